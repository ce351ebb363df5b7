/*
 * Turns the shared end-of-live panel into the viewer's version. It shows the anchor's profile, a
 * follow button, viewer count and duration, and a two-column grid of up to four other rooms drawn
 * from UserPrefs.recentLiveList. showRoom is the entry point and relies on initViews having
 * created the list, adapter and views. The list is shared by reference with RecommendAdapter, so
 * loadRecommendations refills it in place. A global-layout listener sizes the panel to the
 * window's visible height and unregisters itself once it has applied a change.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import android.support.annotation.NonNull;

public class LiveRecommendPanel extends LiveSharePanel implements ViewTreeObserver.OnGlobalLayoutListener {

    private RecyclerView recyclerView;
    private List<LiveListModel> recommendList;
    private View moreButton;
    private View recommendLayout;
    RecommendAdapter adapter;
    protected TextView nameView;
    private Button followButton;
    /**
     * Last applied height. It starts as the screen height, so adjustHeight only acts when the
     * visible area differs from it.
     */
    private int screenHeight;

    public LiveRecommendPanel(BasePage basePage) {
        super(basePage);
    }

    /**
     * State of the ended broadcast, null until showRoom or setProfile sets it. Readers such as
     * getAvatar and getLiveTimeText fall back when it is missing.
     */
    LiveListModel liveInfo;
    ProfileModel profile;
    AnchorDisabledResponse liveStats;

    public void showRoom(View backgroundView, LiveListModel liveInfo, AnchorDisabledResponse liveStats) {
        // Posted before the null check, so the event goes out even when the method returns without
        // showing anything.
        EventBusHelper.post(new CloseEvent(1));
        if (liveStats == null || liveInfo == null) {
            return;
        }
        this.liveStats = liveStats;
        this.liveInfo = liveInfo;
        if (this.peopleCountView != null)
            this.peopleCountView.setText(
                    Html.fromHtml(String.format(manager.getString(R.string.live_end_viewers), String.valueOf(liveStats.getPeoples()))));
        // Ids go through the overridable setters. resetPanel must run before adjustHeight, because
        // adjustHeight ignores a panel that is not visible.
        setRoomId(liveInfo.getRoomId());
        setUid(liveInfo.getUid());
        updateView();
        loadRecommendations();
        resetPanel(backgroundView);

        // After this first pass, the listener keeps calling adjustHeight on later layouts until a
        // height change is applied, and adjustHeight then unregisters it.
        adjustHeight();
        removeListener();
        this.panelView.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void loadRecommendations() {
        // The list is cleared and refilled in place so the adapter's reference stays valid;
        // notifyDataSetChanged at the end redraws the grid. recommendLayout is shown whenever
        // recentLiveList is non-empty and roomInfo is set, even if filtering leaves nothing.
        recommendList.clear();
        if (AppUtils.isListNotEmpty(UserPrefs.recentLiveList) && roomInfo != null) {
            // With four or fewer recent rooms, their order is kept and only the current room id is
            // skipped.
            if (UserPrefs.recentLiveList.size() <= 4) {
                int pos = 0;
                for (LiveListModel liveInfo : UserPrefs.recentLiveList) {
                    if (liveInfo.getRoomId().longValue() != roomInfo.getRoomId()) {
                        recommendList.add(liveInfo);
                        pos++;
                        if (pos == 4) {
                            break;
                        }
                    }
                }
            } else {
                // pick four distinct random rooms of other anchors
                Random rand = new Random();
                int pos = 0;
                // Shuffling a copy leaves UserPrefs.recentLiveList in its order. Here rooms are
                // skipped by anchor uid rather than room id, and contains() drops repeats. For
                // example, six rooms with two by the current anchor yield the first four others in
                // shuffled order, or fewer if fewer qualify.
                List<LiveListModel> shuffled = new ArrayList<>(UserPrefs.recentLiveList);
                Collections.shuffle(shuffled, rand);
                for (LiveListModel model : shuffled) {
                    if (!recommendList.contains(model) && model.getUid() != roomInfo.getUid()) {
                        recommendList.add(model);
                        pos++;
                        if (pos == 4) {
                            break;
                        }
                    }
                }
            }
            recommendLayout.setVisibility(View.VISIBLE);
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Can come before or after showRoom. updateView applies the profile once both the profile and
     * the views exist.
     */
    public void setProfile(ProfileModel profile) {
        this.profile = profile;
        updateView();
    }

    @Override
    public void onGlobalLayout() {
        adjustHeight();
    }


    public void updateView() {
        if (profile != null) {
            if (this.avatarView != null) {
                if (!TextUtils.isEmpty(profile.getAvatar())) {
                    this.avatarView.setImageURI(Uri.parse(profile.getAvatar()));
                }
            }
            if (this.nameView != null)
                this.nameView.setText(profile.getUsername());
            if (this.followButton != null) {
                // Follow types 1 and 3 hide the button with INVISIBLE, which keeps its space. Any
                // other type shows it with the follow label. onFollowed and onUnfollowed set types
                // 1 and 2, which this rule treats as hidden and shown.
                if (profile.getFollowType() == 1
                        || profile.getFollowType() == 3) {
                    this.followButton.setVisibility(View.INVISIBLE);
                } else {
                    this.followButton.setVisibility(View.VISIBLE);
                    this.followButton.setText(manager.getString(R.string.home_follow));
                }
            }
        }
    }

    @Override
    public void goHome() {
        // Reports the room that was open, together with the activity's livetype extra, before the
        // parent starts MainActivity and finishes this activity.
        EventBusHelper.post(new LiveListClickEvent(manager.getActivity().getIntent().getStringExtra("livetype"), liveInfo));
        super.goHome();
    }

    @Override
    public String getLiveTimeText() {
        // Falls back to the parent's "00:00" until showRoom has stored stats.
        return liveStats != null ? formatLiveTime(liveStats.getLiveTimes()) : super.getLiveTimeText();
    }

    @Override
    public void onFollowed(long uid) {
        super.onFollowed(uid);
        // Acts only for the profile on screen, and the snackbar appears only while the panel is
        // visible.
        if (profile != null && profile.getUidLong() == uid) {
            profile.setFollowType(1);
            this.followButton.setVisibility(View.INVISIBLE);
            if (isShowing())
                manager.showLongSnackbarRes(R.string.success_follow);
        }
    }

    @Override
    public void onUnfollowed(long uid) {
        super.onUnfollowed(uid);
        if (profile != null && profile.getUidLong() == uid) {
            profile.setFollowType(2);
            this.followButton.setVisibility(View.VISIBLE);
            this.followButton.setText(R.string.home_follow);
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        followButton = (Button) view.findViewById(R.id.btn_e_follow);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        moreButton = view.findViewById(R.id.btn_e_more);
        recommendLayout = view.findViewById(R.id.tv_e_recommend);
        // This list is the same object that the adapter and loadRecommendations use, so it must
        // exist before showRoom runs.
        recommendList = new ArrayList<>();
        adapter = new RecommendAdapter(recommendList, manager);
        // Two columns, so four recommendations form a 2 by 2 block.
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(manager.getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        nameView = (TextView) view.findViewById(R.id.tv_e_name);
        screenHeight = AppUtils.getScreenHeight(manager.getActivity());
        moreButton.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                goHome();
            }
        });
        followButton.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                try {
                    if (liveInfo != null) {
                        // The button text decides the action. Anything other than the unfollow
                        // label sends a follow request for the anchor's uid, and the label itself
                        // sends an unfollow; both messages carry arg1 100. Nothing is sent while
                        // liveInfo is null, and any exception is only logged.
                        if (!manager.getString(R.string.profile_unfollow).equals(followButton.getText().toString())) {
                            Message msg = manager.obtainMessage(1018,
                                    FollowUserAdd.Request.newBuilder().setFuid(liveInfo.getUid()).build());
                            msg.arg1 = 100;
                            manager.sendMessage(msg);
                        } else {
                            Message unfollowMessage = manager.obtainMessage(1020,
                                    FollowUserUnfollow.Request.newBuilder().setFuid(liveInfo.getUid()).build());
                            unfollowMessage.arg1 = 100;
                            manager.sendMessage(unfollowMessage);
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        });
        updateView();
    }

    /**
     * Height of the window's visible display frame; a frame from top 0 to bottom 1800 gives 1800.
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        this.panelView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Takes the visible height when it differs from the last value and applies it to the panel,
     * then unregisters the listener, so each registration applies at most one change. The cast
     * requires the panel's layout params to be FrameLayout.LayoutParams.
     */
    public void adjustHeight() {
        if (this.panelView.getVisibility() == View.VISIBLE) {
            if (screenHeight != getVisibleHeight()) {
                Logger.d("liveendwatch", "endwatch " + screenHeight);
                screenHeight = getVisibleHeight();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.panelView.getLayoutParams();
                layoutParams.height = screenHeight;
                this.panelView.setLayoutParams(layoutParams);
                removeListener();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the layout listener so the view tree stops calling into this panel after
        // destruction.
        removeListener();
    }

    public void removeListener() {
        // removeOnGlobalLayoutListener exists only from API 16 (Jelly Bean); older releases need
        // the older method name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            this.panelView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            this.panelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    static class RecommendAdapter extends RecyclerAdapter<LiveListModel> {
        public RecommendAdapter(List<LiveListModel> list, BasePage basePage) {
            super(list, basePage);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent,
                                            int viewType) {
            LayoutInflater inflater = LayoutInflater.from(manager.getActivity());
            // Inflated with attachToRoot false because the RecyclerView attaches item views
            // itself.
            View recommendView = inflater.inflate(R.layout.view_item_recommend, parent, false);
            return new RecommendHolder(manager, recommendView);
        }
    }

    static class RecommendHolder extends RecyclerHolder {
        private SimpleDraweeView coverView;
        private TextView nameView;
        private FrameLayout coverContainer;
        /**
         * Position from the last bind, read by the cover click listener so a reused holder reports
         * its current slot.
         */
        private int position;

        @Override
        public void setDatas(@NonNull Object data, int position) {
            // Casts and forwards to bindData. bindData calls super.setDatas directly, so it does
            // not loop back here.
            bindData((LiveListModel) data, position);
        }

        public RecommendHolder(BasePage basePage, View itemView) {
            super(basePage, itemView);
            coverView = (SimpleDraweeView) itemView.findViewById(R.id.iv_livemore_cover);
            nameView = (TextView) itemView.findViewById(R.id.tv_livemore_name);
            coverContainer = (FrameLayout) itemView.findViewById(R.id.img_layout);
        }

        public void bindData(@NonNull final LiveListModel liveInfo, int position) {
            super.setDatas(liveInfo, position);

            this.position = position;
            nameView.setText(liveInfo.getUsername());
            // Square cover size: the activity width minus four times R.dimen.dim_60, halved. At
            // 1080 px wide with the dimension at 60 px, that is (1080 - 240) / 2 = 420 px.
            int width = (AppUtils.getActivityWidth(manager.getActivity()) -
                    manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dim_60) * 4) / 2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
            coverContainer.setLayoutParams(params);
            // An empty big-avatar URL leaves the reused view showing whatever image it already
            // had.
            if (!TextUtils.isEmpty(liveInfo.getBigAvatar())) {
                coverView.setImageURI(Uri.parse(liveInfo.getBigAvatar()));
            }
            coverView.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    trackPosition(RecommendHolder.this.position);
                    IntentNavigator.startActivityWithParcelable(manager.getActivity(), LiveWatchActivity.class, "roominfo", liveInfo);
                }
            });
        }

        public void trackPosition(int position) {
            // Slots 0 to 3 each send their own event; any other position sends nothing.
            switch (position){
                case 0:
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "first_position_click");
                    break;
                case 1:
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "two_position_click");
                    break;
                case 2:
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "three_position_click");
                    break;
                case 3:
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "four_position_click");
                    break;
            }
        }
    }

    @Override
    public String getAvatar() {
        // Avatar passed to share links by shareTo. Before showRoom it is the parent's empty
        // string.
        return liveInfo != null ? liveInfo.getAvatar() : super.getAvatar();
    }
}
