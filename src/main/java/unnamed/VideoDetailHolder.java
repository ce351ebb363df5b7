/*
 * Shows a vertically paged feed detail screen in which each page can host one shared
 * SmallVideoDetailView. initViews builds the item list and wires the pager, touch and page
 * listeners. Each page switch resets state and posts a delayed runnable, which binds the
 * controller only once paging has settled and then schedules the guide tips. Gesture handling
 * turns horizontal drags into leaving the screen or opening the author's profile, and turns
 * vertical drags past the list ends into toasts. The package-private update methods are fed from
 * outside and mutate videoModel, the model last built by getCurrentVideo, then ask the controller
 * to refresh.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.widget.VerticalViewPager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * 视频详情
 */
public class VideoDetailHolder extends BaseItemView {

    /**
     * Set by openNextVideo so that a pending tipRunnable shows nothing while the screen is
     * leaving.
     */
    private boolean exiting = false;
    /**
     * Stays true until the first settle runnable runs, so the onPageSelected call fired during
     * setup is not treated as a user swipe.
     */
    private boolean initialPageSetup = true;
    /**
     * Set on every page selection and cleared when a page is bound, letting tipRunnable skip tips
     * if the user moved on during its 700 ms delay.
     */
    private boolean pageChanged = false;
    /**
     * Cleared when a load-more message is sent and set again only when appendPage receives a
     * non-empty page, so at most one request is outstanding and an empty page stops further
     * loading.
     */
    private boolean canLoadMore = true;
    private boolean hasMoreData = false;
    private int currentIndex = 0;
    /**
     * pageIndex and lastRid keep -100 until appendPage copies real values from a response;
     * openNextVideo forwards them only when hasMoreData is true.
     */
    private int pageIndex = -100;
    private long lastRid = -100;

    private List<FeedInfoModel> dataList;
    private FeedPagerAdapter pagerAdapter;
    private VerticalViewPager viewPager;
    private SmallVideoDetailView detailController;
    private FeedDetailResult videoModel;
    private long screenWidth;
    private long lastSwitchTime;
    private View decorView, leftTip, bottomTip, rightTip;
    private FeedInfoModel feedInfo;
    private VideoListConfig videoConfig;

    /**
     * The view is inflated here, but views are looked up later in initViews, which relies on
     * feedInfo being set first.
     */
    VideoDetailHolder(@NonNull BasePage pageContext, @NonNull LayoutInflater layoutInflater, ViewGroup parentView, FeedInfoModel feedInfo) {
        super(pageContext, layoutInflater, parentView);
        this.feedInfo = feedInfo;
        inflateView(R.layout.item_video_detail, layoutInflater, parentView);
    }

    @Override
    public void initViews() {
        // Items come from the static FeedPublishFragment.feedList only when the feed was opened
        // from a list and that list is non-empty; otherwise the pager holds just the given feed.
        videoConfig = manager.getActivity().getIntent().getParcelableExtra("videoConfig");
        viewPager = view.findViewById(R.id.videoDetailViewPager);
        leftTip = view.findViewById(R.id.leftTip);
        bottomTip = view.findViewById(R.id.bottomTip);
        rightTip = view.findViewById(R.id.rightTip);
        dataList = new ArrayList<>();
        if (feedInfo.isFromList()) {
            if (AppUtils.isListNotEmpty(FeedPublishFragment.feedList)) {
                dataList.addAll(FeedPublishFragment.feedList);
            } else {
                dataList.add(feedInfo);
            }
        } else {
            dataList.add(feedInfo);
        }

        pagerAdapter = new FeedPagerAdapter(manager, dataList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnTouchListener(touchListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchSwitcher(touchSwitcher);
        // A multi-item list whose feed position is negative is collapsed to the single feed at
        // index 0. For example, a list of 10 items with position -1 becomes a list of 1 item at
        // position 0.
        if (dataList.size() == 1) {
            feedInfo.setPosition(0);
        } else {
            if (feedInfo.getPosition() < 0) {
                feedInfo.setPosition(0);
                dataList.clear();
                dataList.add(feedInfo);
                pagerAdapter.notifyDataSetChanged();
            }
        }
        viewPager.setCurrentItem(feedInfo.getPosition());
        // Called directly because the adapter's first selection is ignored by pageChangeListener
        // while initialPageSetup is true, so this call is what schedules the first bind.
        onPageChanged(feedInfo.getPosition());

        decorView = manager.getActivity().getWindow().getDecorView();
        screenWidth = Screens.getScreenWidth(manager.getActivity());
        leftTip.setOnClickListener(this);
        bottomTip.setOnClickListener(this);
        rightTip.setOnClickListener(this);
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_show");
    }

    public SmallVideoDetailView getDetailController() {
        return detailController;
    }

    /**
     * Reports a rightward drag of at least a sixth of the screen width with under 50 px of
     * vertical drift, and while it holds it moves the whole window to follow the finger. With
     * screenWidth 1080 the threshold is 1080/6 = 180 px.
     */
    private boolean isSwipeRight(MotionEvent start, MotionEvent end) {
        int moveX = (int) end.getX() - (int) start.getX();
        int y = (int) end.getY() - (int) start.getY();
        if (moveX >= screenWidth / 6 && y < 50 && y > -50) {
            decorView.setX(moveX);
            return true;
        }
        return false;
    }

    /**
     * Same thresholds as isSwipeRight but leftward: moveX must be below -180 on a 1080 px screen.
     * Unlike the right swipe, it does not move the window.
     */
    private boolean isSwipeLeft(MotionEvent start, MotionEvent end) {
        int moveX = (int) end.getX() - (int) start.getX();
        int y = (int) end.getY() - (int) start.getY();
        return moveX < -screenWidth / 6 && y < 50 && y > -50;
    }

    /**
     * Matches a downward drag of at least a fifth of the screen width (216 px on a 1080 px screen)
     * with under 50 px of horizontal drift. It applies only to list-opened feeds and only on the
     * first page, where the pager cannot go further back.
     */
    private boolean isSwipeDown(MotionEvent start, MotionEvent end) {
        int moveX = (int) end.getX() - (int) start.getX();
        int moveY = (int) end.getY() - (int) start.getY();
        return moveY >= screenWidth / 5 && moveX < 50 && moveX > -50 && feedInfo.isFromList() && viewPager.getCurrentItem() == 0;
    }

    /**
     * Mirror of isSwipeDown: an upward drag on the last page of a list-opened feed.
     */
    private boolean isSwipeUp(MotionEvent start, MotionEvent end) {
        int moveX = (int) end.getX() - (int) start.getX();
        int moveY = (int) end.getY() - (int) start.getY();
        return moveY < -screenWidth / 5 && moveX < 50 && moveX > -50 && feedInfo.isFromList() && viewPager.getCurrentItem() == dataList.size() - 1;
    }

    /**
     * Records the index and time of the switch, releases the previous binding and hides the side
     * tips. It then posts runnable 600 ms later; runnable binds only if no further switch happened
     * in the meantime.
     */
    private void onPageChanged(int index) {
        this.currentIndex = index;
        lastSwitchTime = System.currentTimeMillis();
        if (detailController != null) {
            detailController.release();
        }

        leftTip.setVisibility(View.GONE);
        rightTip.setVisibility(View.GONE);
        manager.postDelayed(runnable, 600);
        // Requests more items through message 53 when the index reaches the last three items. For
        // example, with 10 items any index from 7 onward triggers it. It applies only to feeds
        // from a video list with more than one item.
        if (feedInfo != null && feedInfo.isFromVideoList() && AppUtils.isListNotEmpty(dataList) && canLoadMore && dataList.size() > 1) {
            if (index >= dataList.size() - 3) {
                canLoadMore = false;
                manager.sendEmptyMessage(53);
            }
        }
    }

    /**
     * Lets the vertical pager intercept touches only when no page is bound or the bound controller
     * reports idle, so drags inside a busy detail view are not taken as page swipes.
     */
    private VerticalViewPager.onTouchSwitcher touchSwitcher = new VerticalViewPager.onTouchSwitcher() {
        @Override
        public boolean canInterceptTouchEvent() {
            return detailController == null ? true : detailController.isIdle();
        }
    };

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            pageChanged = true;
            // 一开始就会调用onPageSelected
            if (!initialPageSetup) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_slide_switch_video_usage");
                // Only items that have content and pass FeedUtils.isImageType are handled as a
                // page change. Any other item is skipped by jumping one more step in the direction
                // of travel, which fires onPageSelected again, so runs of skipped items are passed
                // over one by one.
                if (dataList.get(position).getContent() != null && FeedUtils.isImageType(dataList.get(position).getDynamicType())) {
                    onPageChanged(position);
                } else {
                    if (currentIndex > position) {
                        viewPager.setCurrentItem(position - 1, false);
                    } else if (currentIndex < position) {
                        viewPager.setCurrentItem(position + 1, false);
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        private GestureDetector gestureDetector;
        private MotionEvent downEvent;
        private int swipeAction;

        {
            // Built with a null handler and ignoreMultitouch true. Double tap likes; a confirmed
            // single tap toggles playback, but only when it did not just close a comment panel and
            // the controller is idle.
            gestureDetector = new GestureDetector(manager.getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (detailController != null) {
                        detailController.likeWithAnimation();
                    }
                    return super.onDoubleTap(e);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (detailController != null && !detailController.dismissCommentIfShown() && detailController.isIdle()) {
                        detailController.togglePlay();
                    }
                    return super.onSingleTapConfirmed(e);
                }
            }, null, true);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // swipeAction records the last gesture matched during the move: 1 right, 2 left, 3
            // down, 4 up. The checks run in that order, and a move that matches nothing keeps the
            // earlier value.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A copy is taken because the event passed to onTouch may be reused by the
                    // system once this callback returns, while the down position is needed on
                    // every later move.
                    downEvent = MotionEvent.obtain(event);
                    swipeAction = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While the controller is busy, moves are consumed here and never reach the
                    // gesture detector or the swipe checks.
                    if (detailController != null && !detailController.isIdle()) {
                        return true;
                    }
                    if (isSwipeRight(downEvent, event)) {
                        swipeAction = 1;
                        break;
                    }
                    if (isSwipeLeft(downEvent, event)) {
                        swipeAction = 2;
                        break;
                    }
                    if (isSwipeDown(downEvent, event)) {
                        swipeAction = 3;
                        break;
                    }
                    if (isSwipeUp(downEvent, event)) {
                        swipeAction = 4;
                        break;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A right swipe released past a third of the screen width (360 px on a 1080 px
                    // screen) slides the window off and finishes the activity. A shorter release
                    // springs the window back to 0. Either way the event is consumed.
                    if (swipeAction == 1) {
                        float x = event.getX() - downEvent.getX();
                        if (x > screenWidth / 3) {
                            animateRightSwipeExit(x);
                        } else {
                            animateBackToOrigin(x);
                        }
                        return true;
                    } else if (swipeAction == 2) {
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_left_slide_click");
                        Intent intent = new Intent(manager.getActivity(), ProfileActivity.class);
                        // Opens the profile of the item at the current pager position, wrapped
                        // through getCurrentVideo, which also replaces videoModel.
                        intent.putExtra("uid", getCurrentVideo().getFeedInfo().getUid());
                        intent.putExtra("from", 0);
                        manager.getActivity().startActivity(intent);
                        manager.getActivity().overridePendingTransition(com.ixdevex.uplive.R.anim.video_detail_override_pending_transition, com.ixdevex.uplive.R.anim.feed_list_override_pending_transition_2);
                    } else if (swipeAction == 3) {
                        manager.showToastById(R.string.video_detail_toast);
                    } else if (swipeAction == 4) {
                        manager.showToastById(R.string.video_detail_toast_2);
                    }
                    break;
            }
            return gestureDetector.onTouchEvent(event);
        }

        private void animateRightSwipeExit(float x) {
            // Animates the window from the release offset to the screen edge over a duration
            // scaled by the offset: a release at 540 px on a 1080 px screen gives 500*540/1080 =
            // 250 ms. The activity finishes when the animation ends.
            ValueAnimator animator = ValueAnimator.ofFloat(x, screenWidth);
            animator.setDuration((long) (500 * x / (float) screenWidth));
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    decorView.setX(value);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_right_slide_click");
                    manager.getActivity().finish();
                }
            });
        }

        private void animateBackToOrigin(float x) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(decorView, "X", x, 0);
            animator.setDuration(300);
            animator.start();
        }
    };

    /**
     * Settle check for page switches: it binds only if at least 590 ms have passed since the last
     * switch. For example, switches at 0 and 400 ms make the first run, at 600 ms, see 200 ms and
     * do nothing; the second run, at 1000 ms, sees 600 ms and binds.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initialPageSetup = false;
            long duration = Math.abs(System.currentTimeMillis() - lastSwitchTime);
            Logger.info("VideoDetail.info", "duration=" + duration + "; CurrentItem=" + viewPager.getCurrentItem());
            if (duration >= 590L && !manager.getActivity().isFinishing() && pagerAdapter != null) {
                pageChanged = false;
                manager.postDelayed(tipRunnable, 700);
                // getCurrentVideo replaces videoModel here, so all later comment, like and share
                // updates apply to this page's model. Message 2 then carries the dynamic id of the
                // same item.
                pagerAdapter.addViewToPage(viewPager.getCurrentItem(), bindDetail(getCurrentVideo()));
                manager.sendMessage(manager.obtainMessage(2, dataList.get(viewPager.getCurrentItem() % dataList.size()).getDynamicId()));
            }
        }
    };

    private Runnable tipRunnable = new Runnable() {
        @Override
        public void run() {
            // Tips are considered in priority order. First comes the network dialog, shown when
            // the tip is due and a connection exists that is not Wi-Fi; closing it may show the
            // left tip. Then come the left tip and the right tip, both only for list-opened feeds.
            // Last is the bottom bubble, shown when the follow button is visible. Each tip is
            // gated by its GuideState2 check.
            if (!exiting && !pageChanged) {
                if (GuideState2.shouldShowNetworkTip() && !Screens.isWifiConnected(manager.getActivity()) && Screens.isNetworkAvailable(manager.getActivity())) {
                    GuideState2.setNetworkTipShown(false);
                    manager.createConfirmDialogWithDismiss("", getString(R.string.video_detail_text), "", getString(R.string.live_room_input_text_5), new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (GuideState2.shouldShowLeftTip()) {
                                if (feedInfo.isFromList()) {
                                    GuideState2.setLeftTipShown(false);
                                    leftTip.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                } else {
                    if (GuideState2.shouldShowLeftTip() && feedInfo.isFromList()) {
                        GuideState2.setLeftTipShown(false);
                        leftTip.setVisibility(View.VISIBLE);
                    } else if (detailController != null && GuideState2.shouldShowRightTip() && feedInfo.isFromList()) {
                        GuideState2.setRightTipShown(false);
                        rightTip.setVisibility(View.VISIBLE);
                    } else if (detailController != null && detailController.isFollowButtonVisible() && GuideState2.shouldShowBottomTip()) {
                        detailController.showTipBubble();
                    }
                }
            }
        }
    };

    /**
     * Reuses one SmallVideoDetailView for every page, creating it on first use. Binding errors are
     * logged rather than thrown, so the view is still returned and attached to the page.
     */
    private View bindDetail(FeedDetailResult model) {
        if (detailController == null) {
            detailController = new SmallVideoDetailView(manager);
        }
        try {
            detailController.bindData(model);
            detailController.refreshComments();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return detailController.getView();
    }

    /**
     * Builds a fresh model around the current item on each call and stores it in videoModel, so
     * earlier references to the old model stop receiving updates. The modulo keeps the index
     * within dataList.
     */
    private FeedDetailResult getCurrentVideo() {
        videoModel = new FeedDetailResult();
        videoModel.setFeedInfo(dataList.get(viewPager.getCurrentItem() % dataList.size()));
        return videoModel;
    }

    public FeedDetailResult getVideoModel() {
        return videoModel;
    }

    /**
     * Adds comments only when the list is non-empty and creates the dynamics list on first use. It
     * expects videoModel to have been set by getCurrentVideo.
     */
    void appendComments(List<DynamicFeed> comments) {
        if (AppUtils.isListNotEmpty(comments)) {
            if (videoModel.getDynamics() == null) {
                videoModel.setDynamics(new ArrayList<>());
            }
            videoModel.getDynamics().addAll(comments);
            if (detailController != null) {
                detailController.refreshComments();
            }
        }
    }

    /**
     * Replaces all comments. The feed's comment count is overwritten only when the stored list
     * holds nine or fewer items: 5 comments set the count to 5, while 20 leave the existing count
     * unchanged.
     */
    void setComments(List<DynamicFeed> comments) {
        if (videoModel.getDynamics() == null) {
            videoModel.setDynamics(new ArrayList<>());
        }
        videoModel.getDynamics().clear();
        if (AppUtils.isListNotEmpty(comments)) {
            videoModel.getDynamics().addAll(comments);
        }
        if (videoModel.getDynamics().size() <= 9) {
            videoModel.getFeedInfo().setCommentNum(videoModel.getDynamics().size());
        }
        if (detailController != null) {
            detailController.refreshComments();
        }
    }

    /**
     * New comments go to the front of the list, and the count rises by one.
     */
    void addComment(DynamicFeed comment) {
        if (videoModel.getDynamics() == null) {
            videoModel.setDynamics(new ArrayList<DynamicFeed>());
        }
        videoModel.getDynamics().add(0, comment);
        videoModel.getFeedInfo().setCommentNum(videoModel.getFeedInfo().getCommentNum() + 1);
        if (detailController != null) {
            detailController.refreshComments();
        }
    }

    /**
     * Maps each comment error code to a toast. A missing or deleted dynamic also finishes the
     * activity; any code not listed gets a generic toast.
     */
    void showCommentError(ResultResponse.Code code) {
        if (code == ResultResponse.Code.SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED) {
            manager.showToastById(R.string.video_detail_toast_3);
        } else if (code == ResultResponse.Code.SC_DYNAMIC_COMMENT_WORDS_OVER_LONG) {
            manager.showToastById(R.string.video_detail_toast_4);
        } else if (code == ResultResponse.Code.SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT) {
            manager.showToastById(R.string.video_detail_toast_5);
        } else if (code == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) {
            manager.showToastById(R.string.mall_gift_toast_5);
            manager.getActivity().finish();
        } else if (code == ResultResponse.Code.SC_DYNAMIC_HAS_NO_RIGHT) {
            manager.showToastById(R.string.video_detail_toast_6);
        } else {
            manager.showToastById(R.string.main_message_res_id_no_cancel);
        }
    }

    /**
     * Does nothing when no comment list exists yet. Otherwise the count is lowered by one but
     * clamped at zero, so a count of 0 stays 0.
     */
    void removeComment(DynamicFeed deleteComment) {
        if (videoModel.getDynamics() != null) {
            videoModel.getDynamics().remove(deleteComment);
            int commentNum = videoModel.getFeedInfo().getCommentNum() - 1;
            videoModel.getFeedInfo().setCommentNum(commentNum < 0 ? 0 : commentNum);
            if (detailController != null) {
                detailController.refreshComments();
            }
        }
    }

    void updateLike(ClickLikeResponse response) {
        videoModel.getFeedInfo().setLikeNum(response.getLikeNum());
        videoModel.getFeedInfo().setLiked(response.isLiked());
        if (detailController != null) {
            detailController.refreshCounts();
        }
    }

    void updateShare(ShareRequestModel response) {
        videoModel.getFeedInfo().setShareNum(response.getShareNum());
        if (detailController != null) {
            detailController.refreshCounts();
        }
    }

    /**
     * Forwards only follow changes for the uid of the video's author; other uids are ignored.
     */
    void onFollowChanged(FollowUserModel followUserModel) {
        if (detailController != null && followUserModel.getUid() == videoModel.getFeedInfo().getUid()) {
            detailController.onFollowChanged(followUserModel);
        }
    }

    /**
     * 更新视频信息
     */
    public void updateVideo(FeedDetailResult videoModel) {
        // Responses are applied only when their dynamic id matches the current model's. A status
        // above 0 shows a toast (1 and 2 have their own) and finishes the activity.
        if (this.videoModel == null) {
            this.videoModel = new FeedDetailResult();
        }
        if (this.videoModel.getFeedInfo() != null && videoModel.getFeedInfo() != null && this.videoModel.getFeedInfo().getDynamicId() == videoModel.getFeedInfo().getDynamicId()) {
            if (videoModel.getFeedInfo().getStatus() > 0) {
                if (videoModel.getFeedInfo().getStatus() == 1) {
                    manager.showToastById(R.string.video_detail_toast_7);
                } else if (videoModel.getFeedInfo().getStatus() == 2) {
                    manager.showToastById(R.string.video_detail_toast_8);
                } else {
                    manager.showToastById(R.string.mall_gift_toast_5);
                }
                manager.getActivity().finish();
            } else if (this.videoModel.getFeedInfo().isJumpByDynamicId()) {
                this.videoModel.setFeedInfo(videoModel.getFeedInfo());
                this.videoModel.setDynamics(videoModel.getDynamics());
                this.videoModel.setCommentCount(videoModel.getCommentCount());
                this.videoModel.setPageIndex(videoModel.getPageIndex());
                this.videoModel.setComments(videoModel.getComments());
                if (detailController != null) {
                    detailController.bindData(this.videoModel);
                    detailController.refreshComments();
                    detailController.updateFollowButton();
                    detailController.updateLiveEntry();
                }
            } else {
                this.videoModel.setDynamics(videoModel.getDynamics());
                this.videoModel.getFeedInfo().setPlayNum(videoModel.getFeedInfo().getPlayNum());
                this.videoModel.getFeedInfo().setCommentNum(videoModel.getFeedInfo().getCommentNum());
                this.videoModel.getFeedInfo().setShareNum(videoModel.getFeedInfo().getShareNum());
                this.videoModel.getFeedInfo().setLikeNum(videoModel.getFeedInfo().getLikeNum());
                this.videoModel.getFeedInfo().setFollowStatus(videoModel.getFeedInfo().getFollowStatus());
                this.videoModel.getFeedInfo().setLiveInfo(videoModel.getFeedInfo().getLiveInfo());
                if (detailController != null) {
                    detailController.refreshComments();
                    detailController.refreshCounts();
                    detailController.updateFollowButton();
                    detailController.updateLiveEntry();

                    // The bottom bubble is shown only when the right tip is neither visible nor
                    // still due, so two tips never compete.
                    if (rightTip.getVisibility() != View.VISIBLE && detailController != null && detailController.isFollowButtonVisible() && GuideState2.shouldShowBottomTip() && !GuideState2.shouldShowRightTip()) {
                        detailController.showTipBubble();
                    }
                }
            }
        }
    }

    /**
     * Returns true when there is nothing to close or when the controller's onBackPressed returns
     * true.
     */
    boolean isPanelClosed() {
        return detailController == null || detailController.onBackPressed();
    }

    void setDetailEnabled(boolean enabled) {
        if (detailController != null) {
            detailController.setCommentLoading(enabled);
        }
    }

    /**
     * Marks the screen as exiting, then posts a FeedListState for the current item. The loaded
     * list, page index and last rid are included only after appendPage has added a page. Finally
     * the pending tip callback is removed and dropped.
     */
    void openNextVideo() {
        if (detailController != null) {
            detailController.destroy();
        }
        exiting = true;
        FeedListState feedListState = new FeedListState();
        feedListState.setFeed(dataList.get(viewPager.getCurrentItem()));
        feedListState.setConfig(videoConfig);
        if (hasMoreData) {
            feedListState.setFeeds(dataList);
            feedListState.setPageIndex(pageIndex);
            feedListState.setLastRid(lastRid);
            EventBusHelper.post(feedListState);
        } else {
            EventBusHelper.post(feedListState);
        }

        if (tipRunnable != null) {
            manager.removeCallbacks(tipRunnable);
            tipRunnable = null;
        }
    }

    /**
     * Empty responses change nothing, which leaves canLoadMore false after a request and so stops
     * further loading.
     */
    void appendPage(FeedListResponse response) {
        if (AppUtils.isListNotEmpty(response.getFeeds())) {
            pageIndex = response.getPageIndex();
            lastRid = response.getLastRid();
            canLoadMore = true;
            dataList.addAll(response.getFeeds());
            pagerAdapter.notifyDataSetChanged();
            hasMoreData = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (detailController != null) {
            detailController.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (detailController != null) {
            detailController.start();
        }
    }

    @Override
    public void onThrottledClick(View view) {
        // Tapping the left tip replaces it with the bottom tip. Tapping the right tip may lead on
        // to the follow bubble, under the same conditions that tipRunnable uses.
        switch (view.getId()) {
            case R.id.leftTip:
                leftTip.setVisibility(View.GONE);
                bottomTip.setVisibility(View.VISIBLE);
                break;
            case R.id.bottomTip:
                bottomTip.setVisibility(View.GONE);
                break;
            case R.id.rightTip:
                rightTip.setVisibility(View.GONE);
                if (detailController != null && detailController.isFollowButtonVisible() && GuideState2.shouldShowBottomTip()) {
                    detailController.showTipBubble();
                }
                break;
        }
    }
}
