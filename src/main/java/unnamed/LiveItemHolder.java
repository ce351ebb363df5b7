/*
 * Renders one room or user as a square tile with avatar, name, level cover, auth badge and, in
 * host mode, a follow badge. bindItem stores the model as the item view's tag, and onClick reads
 * it back to choose one of three actions: send a follow request, show the pay dialog before
 * opening, or open the room. openRoom publishes roomList to UserPrefs.liveList and turns off the
 * auto-play flag on listener. It then starts LiveWatchActivity in host mode, or otherwise asks the
 * page to open the room with message 10107.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.weixin.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class LiveItemHolder extends RecyclerHolder implements View.OnClickListener {
    protected SimpleDraweeView avatarImage;
    private TextView nameText;
    private TextView subtitleText;

    private ToggleState2 listener;//设置是否允许列表自动播放的开关
    private String liveType;//房间列表类型
    private OfficialAuthBadge authBadge;

    protected LevelBadgeView coverHelper;
    private int itemSize;
    private LanguageLabelModel labelModel;
    private List<LiveListModel> roomList;//某个标签下房间
    private ImageView badgeView;
    /**
     * Must be true before initViews runs, that is, passed to the constructor, for badgeView to be
     * found; setHostMode afterwards changes bind and click behaviour but leaves badgeView null.
     */
    private boolean hostMode;

    public LiveItemHolder(BasePage manager, View itemView, String liveType) {
        super(manager, itemView);
        this.liveType = liveType;
        initViews(itemView);
    }

    public LiveItemHolder(BasePage manager, View itemView, String liveType, boolean hostMode) {
        super(manager, itemView);
        this.liveType = liveType;
        this.hostMode = hostMode;
        initViews(itemView);
    }

    @Override
    public void setDatas(@NonNull Object model, int position) {
        LiveListModel liveListModel = (LiveListModel) model;
        bindItem(liveListModel, position);
    }

    public void setRoomList(List<LiveListModel> roomList) {
        this.roomList = roomList;
    }

    public void setListener(ToggleState2 listener) {
        this.listener = listener;
    }

    public void setHostMode(boolean hostMode) {
        this.hostMode = hostMode;
    }

    public void setLabel(LanguageLabelModel labelModel) {
        this.labelModel = labelModel;
    }

    public void initViews(View view) {
        avatarImage = (SimpleDraweeView) view.findViewById(R.id.riv_live);
        nameText = (TextView) view.findViewById(R.id.txt_live_name);
        subtitleText = (TextView) view.findViewById(R.id.txt_live_title);
        // The click target is the item view, whose tag bindItem sets to the bound model, so
        // onClick reads the model, or null before the first bind, from v.getTag().
        itemView.setOnClickListener(this);
        coverHelper = new LevelBadgeView(view);
        // getItemSize is overridable and runs from the constructor, so a subclass such as
        // WideLiveItemHolder sizes the avatar and mask here.
        this.itemSize = getItemSize();
        avatarImage.setLayoutParams(new FrameLayout.LayoutParams(itemSize, itemSize));

        authBadge = new OfficialAuthBadge(view);

        View maskline = view.findViewById(R.id.maskline);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemSize, itemSize);
        maskline.setLayoutParams(layoutParams);

        if (hostMode) {
            badgeView = (ImageView) view.findViewById(R.id.badge);
            badgeView.setVisibility(View.VISIBLE);
        }
    }

    public int getItemSize() {
        // Example: a 1080 px wide activity with ymall_value_22 at 30 px gives (1080 - 30) / 3 =
        // 350 px tiles.
        int activityWidth = Screens.getActivityWidth(manager.getActivity());
        return (activityWidth - getDimensionPixelSize(R.dimen.ymall_value_22)) / 3;
    }

    protected int getDimensionPixelSize(int res) {
        return manager.getActivity().getResources().getDimensionPixelSize(res);
    }

    public void bindItem(@NonNull LiveListModel model, int position) {
        if (model != null) {
            try {
                // The position is written into the model, so it records where the model was last
                // bound.
                model.setPosition(position);
                itemView.setTag(model);
                nameText.setText(model.getUsername());
                // Avatar and auth badge are updated only when the avatar URL differs from the
                // cached tag. A null avatar clears the image and the cached tag.
                if (null == model.getAvatar()) {
                    avatarImage.setImageURI((Uri) null);
                    avatarImage.setTag(null);
                } else if (null == avatarImage.getTag() || !model.getAvatar().equals(avatarImage.getTag())) {
                    loadAvatar(model);
                    avatarImage.setTag(model.getAvatar());

                    authBadge.showAuthBadge(model.getOfficialAuth(), R.dimen.ymall_value_17, R.dimen.ymall_value_17);
                }
                // Visibility is recomputed on every bind, even when the avatar is unchanged and
                // showAuthBadge is skipped.
                if(model.getOfficialAuth() > 0){
                    authBadge.setVisibility(View.VISIBLE);
                }else {
                    authBadge.setVisibility(View.GONE);
                }

                if (hostMode && badgeView != null) {
                    // Follow type 6 shows the fans badge and 5 the follow badge; any other type
                    // hides it, so a recycled tile drops an old badge.
                    if (model.getFollowType() == 6) {
                        badgeView.setVisibility(View.VISIBLE);
                        badgeView.setImageResource(R.drawable.icon_live_fans);
                    } else if (model.getFollowType() == 5) {
                        badgeView.setVisibility(View.VISIBLE);
                        badgeView.setImageResource(R.drawable.icon_live_follow);
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                }
                // Empty hook, called at the end of each successful bind, for subclasses to fill
                // extra fields.
                bindExtra(model);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    public void loadAvatar(LiveListModel model) {
        // Requests the avatar URL with "_300_300" inserted before its extension and decodes it
        // resized to 200 by 200; passing the old controller lets Fresco reuse it.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageUrlUtil.insertBeforeExtension(model.getAvatar(), "_300_300")))
                .setResizeOptions(new ResizeOptions(200, 200))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(avatarImage.getController())
                .build();
        avatarImage.setController(controller);
    }

    public void bindExtra(LiveListModel model) {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!Screens.isNetworkAvailable(manager.getActivity())) {//检测网络连接
            manager.showLongSnackbarRes(R.string.no_network);
        } else {
            final LiveListModel model = (LiveListModel) v.getTag();
            switch (v.getId()) {
                default:
                    // Clicks on the current user's own tile, or on a tile with no model, do
                    // nothing.
                    if (model != null && model.getUid() != UserPrefs.getUserId()) {
                        // In host mode, a positive follow type turns the tap into a follow
                        // request: message 10019 carries the model's FollowUserModel.
                        if (hostMode && model.getFollowType() > 0) {
                            manager.sendMessage(manager.obtainMessage(10019, model.getFollowUserModel()));
                        } else if (model.isRechargeLive() && manager instanceof LiveRoomPayPresenter) {
                            ((LiveRoomPayPresenter) manager).showPayDialog(model, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    model.setHasAgreePay(true);
                                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "private_live_pay_ok");
                                    dialog.dismiss();
                                    openRoom(model);
                                }
                            });
                        } else {
                            openRoom(model);
                        }
                    }
            }
        }
    }

    private void openRoom(LiveListModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", model);

        // Host mode reports its own event and puts no livetype in the bundle; otherwise a
        // non-empty liveType is both reported and passed on.
        if (hostMode) {
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_new_language_host");
        } else if (!TextUtils.isEmpty(liveType)) {
            AnalyticsTracker.onEventByCountry(manager.getActivity(), liveType);
            bundle.putString("livetype", liveType);
        }

        // A null or empty roomList leaves UserPrefs.liveList as it was, for example as filled by
        // ExploreGridHolder.getPositionOffset.
        if (roomList != null && roomList.size() > 0) {
            if (UserPrefs.liveList == null) {
                UserPrefs.liveList = new ArrayList<>();
            }
            UserPrefs.liveList.clear();
            UserPrefs.liveList.addAll(roomList);
        }

        // The auto-play flag is cleared before either navigation path runs.
        if (listener != null) {
            listener.setFlag(false);
        }
        if (hostMode) {
            IntentNavigator.startActivityWithBundle(manager.getActivity(), LiveWatchActivity.class, bundle);
        } else {
            // Outside host mode the room is handed to the page as message 10107 instead of
            // starting an activity here.
            manager.sendMessage(manager.obtainMessage(10107, model));
        }
    }


}
