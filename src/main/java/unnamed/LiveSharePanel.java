/*
 * Base panel for the end-of-live screens. It binds the shared views, keeps the room id, uid and
 * room info, and runs the share flow. Subclasses extend initViews, override the follow, avatar and
 * live-time hooks, and call resetPanel to show the panel. Sharing has two steps: shareTo remembers
 * the channel and, if it has no share data, requests it from the manager; setShareResponse stores
 * the reply and calls shareTo again with that remembered channel.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.ui.RootLayout;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.LiveShare;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LiveSharePanel extends BaseLivePanel implements View.OnClickListener {

    protected long roomId;
    protected long uid;
    View view;
    protected RootLayout rootLayout;
    protected SimpleDraweeView backgroundView;

    protected LiveShareResponse shareResponse;
    protected SimpleDraweeView avatarView;
    protected TextView peopleCountView;
    protected TextView liveTimeView;
    protected Button backButton;
    protected LinearLayout contentLayout;
    PP_SHARE_CHANNEL shareChannel;
    protected ShareItemManager shareConfig;
    protected RoomInfoModel roomInfo;
    protected View panelView;
    /**
     * Reapplies full size whenever the root layout reports a changed layout.
     */
    RootLayout.OnRootLayoutListener layoutChangeListener = new RootLayout.OnRootLayoutListener() {
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (changed) {
                updateLayoutSize();
            }
        }
    };

    ShareLiveHelper shareHelper = new ShareLiveHelper();

    public LiveSharePanel(BasePage basePage) {
        super(basePage);
        shareConfig = new ShareItemManager(basePage);
    }

    /**
     * Reply to the request sent by shareTo. Replaying the saved channel completes the pending
     * share, and a null channel makes shareTo do nothing.
     */
    public void setShareResponse(LiveShareResponse shareResponse) {
        this.shareResponse = shareResponse;
        shareTo(shareChannel);
    }

    /**
     * Ids go through setRoomId and setUid so subclass overrides apply, such as LiveFinishPanel's
     * zero-uid fallback.
     */
    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
        if (roomInfo != null) {
            setRoomId(roomInfo.getRoomId());
            setUid(roomInfo.getUid());
        }
    }

    @Override
    public void onChatEvent(ChatEvent message) {
        super.onChatEvent(message);
    }

    @Override
    public void initViews(View rootView) {
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.iv_e_icon);
        peopleCountView = (TextView) rootView.findViewById(R.id.tv_e_viewers);
        liveTimeView = (TextView) rootView.findViewById(R.id.tv_e_time);
        panelView = rootView.findViewById(R.id.panel_e);
        backgroundView = (SimpleDraweeView) rootView.findViewById(R.id.iv_e_bg);
        rootLayout = (RootLayout) rootView.findViewById(R.id.root_e);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.content_e);
        // The avatar is hidden when CountryUtils.isVietnam() is true. Its listener is still set
        // and opens the owner's profile only when roomInfo is known.
        if (CountryUtils.isVietnam()) {
            avatarView.setVisibility(View.GONE);
        } else {
            avatarView.setVisibility(View.VISIBLE);
        }
        avatarView.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "head_portrait_click");
                if (roomInfo != null) {
                    IntentNavigator.startProfile(manager.getActivity(), roomInfo.getUid());
                }
            }
        });

        rootLayout.setOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Needs initViews to have run, since the text views are cleared without null checks.
     */
    @Override
    public void release() {
        super.release();
        dismiss();
        liveTimeView.setText("");
        peopleCountView.setText("");
    }

    /**
     * Forces full size, sets a fixed resource as background, and drops share data so the next
     * share fetches it again for the current ids. It then hides the keyboard and posts message
     * 1027. Visibility is set last, so anything called right after sees a visible panel.
     */
    public void resetPanel(View backgroundView) {
        updateLayoutSize();
        this.backgroundView.setImageURI(Uri.parse("res:///2131558936"));
        shareResponse = null;
        KeyboardUtil.hideSoftInput(manager.getActivity());
        manager.sendEmptyMessage(1027);
        this.panelView.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (this.panelView != null)
            this.panelView.setVisibility(View.GONE);
    }

    protected void updateLayoutSize() {
        if (panelView != null) {
            ViewGroup.LayoutParams layoutParams = this.panelView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            panelView.setLayoutParams(layoutParams);
        }
    }

    public boolean isShowing() {
        // Null-safe, so it can be called before initViews.
        return this.panelView != null && this.panelView.getVisibility() == View.VISIBLE;
    }

    /**
     * Empty hooks for follow changes that subclasses override.
     */
    public void onFollowed(long uid) {
    }

    public void onUnfollowed(long uid) {
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_e_home:
                goHome();
                break;
        }
    }

    public void goHome() {
        Intent intent = new Intent();
        intent.setClass(manager.getActivity(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and removes the
        // activities above it. The current activity is then finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        manager.getActivity().startActivity(intent);
        manager.getActivity().finish();
    }


    /**
     * A null channel is ignored. COPY_LINK copies the reply's Facebook URL and shows a toast.
     * Other channels go through ShareLiveHelper with the subclass avatar, and an event is logged
     * only on success for a channel found in shareConfig.
     */
    public void shareTo(final PP_SHARE_CHANNEL shareChannel) {
        if (shareChannel != null) {
            this.shareChannel = shareChannel;
            if (shareResponse == null) {
                // no share data yet: request it first, the response triggers the share again
                manager.sendMessage(manager.obtainMessage(1022,
                        LiveShare.Request.newBuilder()
                                .setNeedShortUrl(shareConfig.containsMessagingChannel())
                                .setLiveEnd(1).setRoomId(roomId).setZuid(uid).build()));
            } else {
                if (PP_SHARE_CHANNEL.COPY_LINK == shareChannel) {
                    ShareLiveHelper.copyToClipboard(manager, shareResponse.getFacebookUrl());
                    manager.showToastById(R.string.share_copy_success);
                } else {
                    ShareLiveHelper.shareLiveLink(manager, shareChannel, shareResponse, getAvatar(), new ShareListener() {
                        @Override
                        public void onSuccess(PP_SHARE_CHANNEL channel) {
                            ShareItem shareTarget = shareConfig.findItem(channel);
                            if (shareTarget != null)
                                AnalyticsTracker.onEventWithKey("chatroom_share_success", shareTarget.getTitle());
                        }

                        @Override
                        public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
                        }

                        @Override
                        public void onCancel(PP_SHARE_CHANNEL channel) {

                        }
                    });
                }
            }
        }
    }

    public String getAvatar() {
        return "";
    }

    /**
     * Inner class, so a tap can call the outer panel's shareTo with its item's channel.
     */
    public class ShareItemHolder extends ClickableHolder {

        ImageView iconView;

        public ShareItemHolder(BasePage basePage) {
            super(basePage);
        }

        @Override
        public View initContentView(ViewGroup viewGroup) {
            return inflateItemView(R.layout.item_chat_share, viewGroup);
        }

        @Override
        public void initViews(View view) {
            super.initViews(view);
            iconView = (ImageView) view.findViewById(R.id.iv_livemore_icon);
        }


        @Override
        public void setItem(ShareItem shareTarget) {
            super.setItem(shareTarget);
            iconView.setBackgroundResource(shareTarget.getContentId());
        }

        @Override
        public void onClicked() {
            AnalyticsTracker.onEventWithKey("chatroom_live_share", item.getTitle());
            shareTo(item.getChannel());
        }
    }


    public String getLiveTimeText() {
        return String.valueOf("00:00");
    }

    /**
     * wTimes is in milliseconds. Negative values, or anything under 60 seconds, give 0 minutes.
     * Otherwise 5,430,000 ms is 90 minutes, giving hour 1 and m 30, which use the hours template.
     * 125,000 ms gives hour 0 and m 2, which use the minutes template. Seconds are dropped.
     */
    public String formatLiveTime(long wTimes) {
        Logger.d("liveEnd", "time " + wTimes);
        long hour = 0, m = 0;
        if (wTimes < 0) {
            hour = 0;
            m = 0;
        } else {
            if (wTimes / 1000 < 60) {
                hour = 0;
                m = 0;
            } else {
                hour = (wTimes / (1000 * 60 * 60));
                m = (wTimes / 1000 / 60) % 60;
            }
        }
        StringBuilder time = new StringBuilder();
        if (hour == 0) {
            time.append(String.format(manager.getString(R.string.live_time_mins),
                    String.valueOf(m)));
        } else {
            time.append(String.format(manager.getString(R.string.live_time_hours),
                    String.valueOf(hour), String.valueOf(m)));
        }
        return time.toString();
    }
}
