/*
 * Builds and runs a full-screen detail screen for one short video feed item. It inflates a layout,
 * wires click and resize listeners, owns an ExoVideoPlayer that draws into a TextureView, and
 * hands the gift and reward area to a VideoRewardPanel. bindData fills the views from a
 * FeedDetailResult, sizes the texture and plays the first resource URL. start, stop, togglePlay
 * and release then drive the player, while a DynamicVideoPlayInfo builder collects begin time,
 * watched seconds and end time, and release may add the finished record to a static buffer on
 * VideoDetailPresenter2. Likes, follows, deletes, reports and shares are mostly sent as numbered
 * messages through the manager. The comment panel is created on first use, and bindData must run
 * before any method that reads feedDetail.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.DynamicAnchorLiveInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.DynamicVideoPlayInfoOuterClass;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.widget.MagicTextView;
import com.ixdevex.uplive.widget.ScaleManager;
import com.ixdevex.uplive.widget.ScaleType;
import com.ixdevex.uplive.widget.ScrollViewWithRecycleView;
import com.ixdevex.uplive.widget.Size;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.facebook.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SmallVideoDetailView extends BaseViewController implements View.OnClickListener, ItemSelectListener, VideoRewardPanel.VisibilityListener, ResizeLayout.OnResizeListener {
    private View view;

    private SimpleDraweeView avatarView;
    private TextView userNameText;
    private TextView playCountText;
    private Button followButton;
    private SimpleDraweeView liveButton;
    private ImageView moreButton;
    private ImageView closeButton;
    private MagicTextView reposterText;
    private TextView commentBoxText;
    private TextView commentCountText;
    private TextView likeCountText;
    private ImageView likeIcon;
    private ImageView likeAnimIcon;
    private TextView shareCountText;
    private TextView contentText;
    private TextView topicText;
    private View bottomBar;

    private View commentButton;
    private View likeButton;
    private View shareButton;

    private TextView coverView;
    private View pauseOverlay;
    private ExoVideoPlayer player;

    private FeedCommentController commentView;

    private RelativeLayout commentLayout;
    private View commentDim;
    private ImageView commentCloseButton;
    private View commentDimButton;
    /**
     * Screen height minus the status bar height, in pixels, set once in the constructor. With
     * width it is the full-screen box used to size the cover and the texture.
     */
    private float height;
    private float width;
    private TextureView textureView;
    private View contentBackground;
    private View loadingView;
    private View likeBarBackground;
    private BadgeAnimator likeAnimator;
    private FrameLayout likeAnimContainer;

    /**
     * Set when a data source is started and cleared by stop. release adds the player position to
     * the play time only while this is true.
     */
    private boolean playedOnce = false;
    private long position = 0;
    private VideoRewardPanel presenter;
    /**
     * Recreated on every bindData call, so values from the previous feed item are never mixed into
     * the current record.
     */
    private DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder playInfoBuilder;
    private boolean released;
    private boolean destroyed = false;
    /**
     * Player position in milliseconds, captured each time stop runs.
     */
    private long beginPosition;
    private FeedDetailResult feedDetail;
    private ResizeLayout rootLayout;

    private SharePopup sharePopup;
    public ShareInfo shareInfo;
    public ShareItem shareChannel;
    private String lastDirection;
    private View tipAnchor;
    private BubblePopupWindow tipBubble;

    /**
     * Kept so destroy can remove the pending tip callback from the manager's queue.
     */
    private Runnable tipRunnable;
    /**
     * Null until showMoreMenu first runs. Both switches are then read once and cached for the life
     * of this view.
     */
    private Boolean hotVideoEnabled = null;
    private Boolean deleteEnabled = null;
    private ScrollViewWithRecycleView scrollView;
    private ProgressBar progressBar;

    /**
     * The order matters. height and width must be set before initViews sizes the cover view, and
     * presenter must exist before initViews calls presenter.initViews.
     */
    SmallVideoDetailView(BasePage page) {
        super(page);
        height = Screens.getScreenHeight(page.getActivity()) - Screens.getStatusBarHeight(page.getActivity());
        width = Screens.getScreenWidth(page.getActivity());

        // Inflated with no parent, so the root view is not attached here. Callers get it through
        // getView.
        view = LayoutInflater.from(page.getActivity()).inflate(R.layout.layout_small_video_detail, null);
        presenter = new VideoRewardPanel(page);
        initViews(view);
    }

    public VideoRewardPanel getPresenter() {
        return presenter;
    }

    /**
     * Every clickable child uses this object as its listener, so all taps go through onClick,
     * which branches on the view id.
     */
    @Override
    public void initViews(View view) {
        avatarView = view.findViewById(R.id.avatarView);
        userNameText = view.findViewById(R.id.userNameText);
        playCountText = view.findViewById(R.id.playCountText);
        followButton = view.findViewById(R.id.followButton);
        tipAnchor = view.findViewById(R.id.tipAnchor);
        liveButton = view.findViewById(R.id.liveButton);
        moreButton = view.findViewById(R.id.moreButton);
        closeButton = view.findViewById(R.id.closeButton);
        reposterText = view.findViewById(R.id.reposterText);
        coverView = view.findViewById(R.id.coverView);
        commentBoxText = view.findViewById(R.id.commentBoxText);
        commentCountText = view.findViewById(R.id.commentCountText);
        likeCountText = view.findViewById(R.id.likeCountText);
        likeIcon = view.findViewById(R.id.likeIcon);
        likeAnimIcon = view.findViewById(R.id.likeAnimIcon);
        shareCountText = view.findViewById(R.id.shareCountText);
        contentText = view.findViewById(R.id.contentText);
        topicText = view.findViewById(R.id.topicText);
        commentButton = view.findViewById(R.id.commentButton);
        likeButton = view.findViewById(R.id.likeButton);
        shareButton = view.findViewById(R.id.shareButton);
        bottomBar = view.findViewById(R.id.bottomBar);
        pauseOverlay = view.findViewById(R.id.pauseOverlay);
        commentDim = view.findViewById(R.id.commentDim);
        textureView = view.findViewById(R.id.textureView);
        contentBackground = view.findViewById(R.id.contentBackground);
        likeBarBackground = view.findViewById(R.id.likeBarBackground);
        likeAnimContainer = view.findViewById(R.id.likeAnimContainer);
        commentLayout = view.findViewById(R.id.commentLayout);
        commentCloseButton = view.findViewById(R.id.commentCloseButton);
        commentDimButton = view.findViewById(R.id.commentDimButton);
        rootLayout = view.findViewById(R.id.rootLayout);
        scrollView = view.findViewById(R.id.scrollView);
        progressBar = view.findViewById(R.id.progressBar);
        loadingView = view.findViewById(R.id.loadingView);

        // Scrolling of the wrapping scroll view is turned off, so the screen stays fixed on the
        // video.
        scrollView.setScrollingEnabled(false);

        // The live button shows an animated image from a local resource, set to play its animation
        // on its own.
        liveButton.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///2131558752")).setAutoPlayAnimations(true).build());

        // The cover is forced to the full-screen box, whatever size the layout file gives it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
        layoutParams.height = (int) height;
        layoutParams.width = (int) width;
        coverView.setLayoutParams(layoutParams);

        avatarView.setOnClickListener(this);
        followButton.setOnClickListener(this);
        liveButton.setOnClickListener(this);

        moreButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        reposterText.setOnClickListener(this);

        commentBoxText.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        commentCloseButton.setOnClickListener(this);
        commentDimButton.setOnClickListener(this);

        topicText.setOnClickListener(this);

        rootLayout.setOnResizeListener(this);

        // The player needs textureView, which must already be found above. The reward panel is set
        // up afterwards on the same inflated view, with this object as its visibility listener.
        initPlayer();
        presenter.initViews(view);
        presenter.setListener(this);
    }

    /**
     * Skipped when presenter is null, so a ranking result that arrives without a panel is dropped.
     */
    public void setDetailOption(GiftRankResponse detail) {
        if (presenter != null) presenter.handleContributors(detail);
    }

    private void initPlayer() {
        // The player renders into textureView and is built with the manager's activity.
        player = new ExoVideoPlayer(manager.getActivity(), textureView);
        player.setEventListener(new ExoVideoPlayer.DefaultEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);
                // Only states 2 and 3 change the loading view. Any other state leaves it as it
                // was.
                switch (playbackState) {
                    case 2: // buffering
                        loadingView.setVisibility(View.VISIBLE);
                        break;
                    case 3: // ready
                        loadingView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        player.setVideoListener(new com.google.android.exoplayer2.video.VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                final Size thisSize = new Size(textureView.getWidth(), textureView.getHeight());
                final Size videoSize = new Size(width, height);

                ScaleManager scaleManager = new ScaleManager(thisSize, videoSize);
                Matrix matrix = scaleManager.getScaleMatrix(ScaleType.CENTER_CROP);
                // When ScaleManager returns no matrix, the existing transform is kept.
                if (matrix != null) {
                    textureView.setTransform(matrix);
                }
            }

            @Override
            public void onRenderedFirstFrame() {

            }
        });
    }

    /**
     * These three methods only forward to the reward panel. onCommentRemoved passes a GiftOrder to
     * its send-result handler, and onCommentUpdated passes a GiftSelectEvent to its select
     * handler.
     */
    public void onGiftsLoaded(GiftListModel result) {
        presenter.onGiftsLoaded(result);
    }

    public void onCommentRemoved(GiftOrder event) {
        presenter.onGiftSendResult(event);
    }

    public void onCommentUpdated(GiftSelectEvent event) {
        presenter.onGiftSelectEvent(event);
    }

    /**
     * Fills every view from the feed, resets progress, prepares a new play-info record and starts
     * playback. Follow and live buttons are left hidden here; updateFollowButton, onFollowChanged
     * and updateLiveEntry show them later.
     */
    public void bindData(FeedDetailResult feedDetail) {
        this.feedDetail = feedDetail;

        playInfoBuilder = DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.newBuilder();

        // When the feed is flagged to jump by dynamic id, nothing below runs, and the views keep
        // whatever the last bind put there.
        if (feedDetail.getFeedInfo().isJumpByDynamicId()) {
        } else {
            if(presenter != null) presenter.bind(feedDetail);
            position = 0;
            progressBar.setProgress(0);
            playInfoBuilder.setRid(feedDetail.getFeedInfo().getRid());

            FeedInfoModel feedInfo = feedDetail.getFeedInfo();
            if (feedInfo != null) {
                // The record gets the feed's rid and its M1 value as ab. The same pair is sent
                // with a successful share.
                playInfoBuilder.setAb(feedInfo.getM1());
                avatarView.setImageURI(ImageUrlUtil.insertBeforeExtension(feedInfo.getUserInfo().getAvatar(), "_50_50"));
                userNameText.setText(feedInfo.getUserInfo().getUserName());


                // Empty content text is cleared and hidden, so text from an earlier bind cannot
                // show through.
                if (!TextUtils.isEmpty(feedInfo.getContent().getText())) {
                    contentText.setText(feedInfo.getContent().getText());
                    contentText.setVisibility(View.VISIBLE);
                } else {
                    contentText.setText("");
                    contentText.setVisibility(View.GONE);
                }

                // A topic is shown only when the topic info id is above zero and the name is not
                // empty. The DynamicTopic proto stored as the tag is what the topicText click
                // reads to open TopicActivity.
                if (feedInfo.getTopicInfo().getTopicId() > 0 && !TextUtils.isEmpty(feedInfo.getTopicName())) {
                    topicText.setText(feedInfo.getTopicName());
                    topicText.setVisibility(View.VISIBLE);
                    DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                            .setTopicId(feedInfo.getTopicId())
                            .setTopicName(feedInfo.getTopicName())
                            .build();
                    topicText.setTag(topic);
                } else {
                    topicText.setText("");
                    topicText.setVisibility(View.GONE);
                }

                // Hidden on every bind. Only updateLiveEntry can make it visible again.
                liveButton.setVisibility(View.GONE);
                adjustVideoLayout(feedInfo);

                // For dynamic type 5, the reposter line shows the content owner's name, with their
                // uid as a Long tag for the reposterText click, and the first background pair is
                // used. Other types clear that line and use the _2 backgrounds.
                if (feedInfo.getDynamicType() == 5) {
                    String text = String.format(manager.getString(R.string.small_video_detail_text), feedInfo.getContent().getUserModel().getUserName());
                    reposterText.setTag(Long.valueOf(feedInfo.getContent().getUserModel().getUid()));
                    // Two format passes: the name goes into one string, and that result goes into
                    // a second string that is parsed as HTML.
                    reposterText.setText(Html.fromHtml(String.format(manager.getString(R.string.small_video_detail_text_2), text)));
                    contentBackground.setBackgroundResource(R.drawable.small_video_detail_content_background);
                    likeBarBackground.setBackgroundResource(R.drawable.small_video_detail_like_bar_background);
                } else {
                    reposterText.setText("");
                    contentBackground.setBackgroundResource(R.drawable.small_video_detail_content_background_2);
                    likeBarBackground.setBackgroundResource(R.drawable.small_video_detail_like_bar_background_2);
                }
                refreshCounts();

                followButton.setVisibility(View.GONE);
                // The follow button's tag carries the author's user info. The follow click itself
                // sends the uid from feedDetail.
                followButton.setTag(feedInfo.getUserInfo());

                // Only an existing comment controller is rebound here. One created later binds
                // itself in ensureCommentView.
                if (commentView != null) commentView.bindFeed(feedDetail);
                likeIcon.setImageResource(feedInfo.getLiked() ? R.mipmap.small_video_detail_2 : R.mipmap.small_video_detail_3);
                lastDirection = "down";

                // Only the first resource URL is played. Any other URLs are ignored.
                if (!AppUtils.isListEmpty(feedInfo.getContent().getResourceUrls())) {
                    startPlay(feedInfo.getContent().getResourceUrls().get(0));
                }
            }
        }
    }

    /**
     * Sizes the texture from the resource description. The width always fills the screen, and the
     * height follows the video's aspect ratio. If the height reaches three quarters of the screen
     * it becomes full screen and gets a center-crop transform. Example on a 1080 by 1920 box: a
     * 720x1280 video gives 1080*1280/720 = 1920, which is at least 1440, so it is full screen and
     * cropped. A 1280x720 video gives 607, which stays letterboxed with no new transform.
     */
    private void adjustVideoLayout(FeedInfoModel feedInfo) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textureView.getLayoutParams();

        int videoWidth, videoHeight;

        // Without a description, the video is assumed to fill the screen exactly.
        if (feedInfo.getContent() == null || TextUtils.isEmpty(feedInfo.getContent().getResourceDesp())) {
            videoWidth = (int) width;
            videoHeight = (int) height;
            layoutParams.width = (int) width;
            layoutParams.height = (int) height;
        } else {
            int[] wh = new int[2];
            feedInfo.getContent().getResourceDespSize(wh);
            // A zero dimension is replaced by the screen size, which keeps the division below from
            // dividing by zero.
            if (wh[0] == 0) wh[0] = (int) width;
            if (wh[1] == 0) wh[1] = (int) height;

            layoutParams.width = (int) width;
            // width is a float, so this is float math before the cast: 1080f*720/1280 = 607.5,
            // which becomes 607.
            layoutParams.height = (int) (width * wh[1] / wh[0]);

            if (layoutParams.height >= height * 3f / 4) {
                layoutParams.height = (int) height;
            }

            videoWidth = wh[0];
            videoHeight = wh[1];
        }

        // A transform is set only in the full-height case. Otherwise the texture keeps its current
        // transform until onVideoSizeChanged runs.
        if (layoutParams.height == height) {
            Size thisSize = new Size((int) width, (int) height);
            Size videoSize = new Size(videoWidth, videoHeight);
            ScaleManager scaleManager = new ScaleManager(thisSize, videoSize);
            Matrix matrix = scaleManager.getScaleMatrix(ScaleType.CENTER_CROP);
            if (matrix != null) {
                textureView.setTransform(matrix);
            }
        }

        textureView.setLayoutParams(layoutParams);
    }

    /**
     * An empty URL does nothing, and playedOnce stays as it was. The begin time is wall-clock
     * milliseconds, which release compares with the end time.
     */
    private void startPlay(String url) {
        if (!TextUtils.isEmpty(url)) {
            Logger.debug("VideoDetail", " 开始播放 " + url);
            playInfoBuilder.setBeginTime(System.currentTimeMillis());
            player.setDataSource(url);
            player.start();
            playedOnce = true;
        }
    }

    /**
     * The visible pause overlay is the user-paused marker. start checks it and will not resume
     * while it shows.
     */
    void togglePlay() {
        if (player != null && player.isPlaying()) {
            pauseOverlay.setVisibility(View.VISIBLE);
            player.pause();
        } else if (player != null && !player.isPlaying()) {
            pauseOverlay.setVisibility(View.GONE);
            player.start();
        }
    }

    /**
     * Adds the current position in whole seconds to the play time. For example, 12,750 ms adds 12.
     * It then pauses the player and clears playedOnce.
     */
    void stop() {
        beginPosition = player.getCurrentPosition();
        if (playInfoBuilder != null) {
            playInfoBuilder.setPlayTime((int) (playInfoBuilder.getPlayTime() + beginPosition / 1000));
        }
        playedOnce = false;
        player.pause();
    }

    /**
     * Does nothing while the user has paused. Otherwise it sets the first resource URL as the data
     * source again and starts the player, building a new player if the old one is gone.
     */
    void start() {
        if (pauseOverlay.getVisibility() == View.VISIBLE) return;
        if (player == null) initPlayer();
        if (feedDetail != null && feedDetail.getFeedInfo() != null) {
            // Returns quietly when the content is missing, or when the resource list is empty.
            if (feedDetail.getFeedInfo().getContent() == null) return;
            if (!AppUtils.isListEmpty(feedDetail.getFeedInfo().getContent().getResourceUrls())) {
                String url = feedDetail.getFeedInfo().getContent().getResourceUrls().get(0);
                player.setDataSource(url);
                player.start();
                playedOnce = true;
            }
        }
    }

    /**
     * Clears the visible state, finishes the play record and frees the player. player.release sits
     * outside the try, so it still runs after a caught failure in the steps before it.
     */
    void release() {
        try {
            pauseOverlay.setVisibility(View.GONE);

            if (null != presenter) {
                presenter.release();
            }
            // Only counts the position when playback was started since the last stop, so a
            // position already added by stop is not added twice by this path.
            if (playedOnce && playInfoBuilder != null) {
                playInfoBuilder.setPlayTime((int) (playInfoBuilder.getPlayTime() + player.getCurrentPosition() / 1000));
            }
            released = true;

            avatarView.setImageURI("");
            contentText.setText("");
            contentText.setVisibility(View.GONE);
            topicText.setText("");
            topicText.setVisibility(View.GONE);

            // A record is kept only if playback began and at least 2500 ms of wall-clock time
            // passed, and only if more than one second was watched. For example, begin 10,000 and
            // end 13,000 qualifies on time. A play time of 1 is then dropped, while 2 is buffered.
            if (null != playInfoBuilder && playInfoBuilder.getBeginTime() > 0) {
                playInfoBuilder.setEndTime(System.currentTimeMillis());
                if (playInfoBuilder.getEndTime() - playInfoBuilder.getBeginTime() >= 2500) {
                    // The shared static buffer is created on first use and collects records from
                    // every detail view.
                    if (null == VideoDetailPresenter2.playInfoBuffer) {
                        VideoDetailPresenter2.playInfoBuffer = new ArrayList();
                    }
                    if (playInfoBuilder.getPlayTime() > 1) {
                        VideoDetailPresenter2.playInfoBuffer.add(playInfoBuilder.build());
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        player.release();
    }

    boolean isFollowButtonVisible() {
        return followButton.getVisibility() == View.VISIBLE;
    }

    /**
     * destroyed is set first, so a tip runnable that is already running or queued returns at once.
     * The queued callback is then removed as well.
     */
    void destroy() {
        destroyed = true;
        release();
        if (tipRunnable != null) {
            manager.removeCallbacks(tipRunnable);
            tipRunnable = null;
        }
    }

    /**
     * Updates the comment count. An existing comment controller also refreshes its title and gets
     * the feed's dynamics, with 1 as the second argument.
     */
    void refreshComments() {
        commentCountText.setText(formatCount(feedDetail.getFeedInfo().getCommentNum()));
        if (commentView != null) {
            commentView.updateTitle();
            commentView.appendComments(feedDetail.getDynamics(), 1);
        }
    }

    void setCommentLoading(boolean loading) {
        if (commentView != null) {
            commentView.setLoading(loading);
        }
    }

    /**
     * All four counters come from the current feed info, so they must be called after bindData.
     */
    void refreshCounts() {
        commentCountText.setText(formatCount(feedDetail.getFeedInfo().getCommentNum()));
        likeCountText.setText(formatCount(feedDetail.getFeedInfo().getLikeNum()));
        shareCountText.setText(formatCount(feedDetail.getFeedInfo().getShareNum()));
        playCountText.setText(String.format(manager.getString(R.string.small_video_detail_text_3), formatCount(feedDetail.getFeedInfo().getPlayNum())));
    }

    /**
     * Zero or negative counts show a single space instead of a number.
     */
    private String formatCount(int count) {
        return count > 0 ? AppUtils.formatCount(count) : " ";
    }

    /**
     * Stores the new follow type on the feed. Types 1 and 3 hide the button, and any other type
     * shows it.
     */
    void onFollowChanged(FollowUserModel result) {
        feedDetail.getFeedInfo().setFollowStatus(result.getFollowType());
        if (result.getFollowType() == 1 || result.getFollowType() == 3) followButton.setVisibility(View.GONE);
        else followButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shown only when the author is not followed and is not the signed-in user.
     */
    void updateFollowButton() {
        followButton.setVisibility(!feedDetail.getFeedInfo().isFollowed() && feedDetail.getFeedInfo().getUid() != UserPrefs.getUserId()
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Can only show the live entry, never hide it. It returns without change when there is no live
     * info, when the room id is zero or less, or when the build flavor turns the entry off.
     */
    void updateLiveEntry() {
        if (feedDetail.getFeedInfo().getLiveInfo() == null || feedDetail.getFeedInfo().getLiveInfo().getRoomId() <= 0 || BuildFlavor.isLiveEntryDisabled()) {
            return;
        }
        // The live info tag is what the liveButton click reads to enter the room.
        liveButton.setTag(feedDetail.getFeedInfo().getLiveInfo());
        liveButton.setVisibility(View.VISIBLE);
    }

    /**
     * Only a not-yet-liked feed is marked liked and sends message 9. On a liked feed the animation
     * still plays, but nothing is sent.
     */
    void likeWithAnimation() {
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_doubleclick_like_click");
        if (!feedDetail.getFeedInfo().isLiked()) {
            feedDetail.getFeedInfo().setLiked(true);
            manager.sendEmptyMessage(9);
        }

        // The animator is created once and reused for every later like.
        if (likeAnimator == null) {
            likeAnimator = new BadgeAnimator(manager, likeAnimContainer, likeAnimIcon);
        }
        likeAnimator.show(true);
        likeIcon.setImageResource(R.mipmap.small_video_detail_2);
    }

    /**
     * Unliking flips the flag, sets the empty icon and sends the same message 9 as a like. Liking
     * goes through likeWithAnimation.
     */
    private void toggleLike() {
        if (feedDetail.getFeedInfo().isLiked()) {
            feedDetail.getFeedInfo().setLiked(false);
            likeIcon.setImageResource(R.mipmap.small_video_detail_3);
            manager.sendEmptyMessage(9);
        } else {
            likeWithAnimation();
        }
    }

    /**
     * Returns true when it closed the comment panel, so onClick treats the tap as used and does
     * nothing else.
     */
    boolean dismissCommentIfShown() {
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentDim.setVisibility(View.GONE);
            hideComment();
            return true;
        }
        return false;
    }

    /**
     * Idle means the comment panel is hidden and the share popup is either never created or not
     * showing.
     */
    boolean isIdle() {
        return commentLayout.getVisibility() != View.VISIBLE
                && (sharePopup == null || !sharePopup.getPopupWindow().isShowing());
    }

    /**
     * Returns false when this view handled back, either by closing the comment panel or because
     * the reward panel used it. It returns true only when neither did.
     */
    boolean onBackPressed() {
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.setVisibility(View.GONE);
            commentDim.setVisibility(View.GONE);
        } else {
            if (presenter.onBackPressed()) return false;
            return true;
        }
        return false;
    }

    private File getCacheFile(String url) {
        return CacheManager.getCacheFile(url);
    }

    public View getView() {
        return view;
    }

    /**
     * Topic, comment, like, share and dim taps act even while the comment panel is open. Every
     * other tap first closes an open panel and then stops there.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.topicText:
                if (topicText.getTag() == null || !(topicText.getTag() instanceof DynamicTopicOuterClass.DynamicTopic)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("topic", (DynamicTopicOuterClass.DynamicTopic) topicText.getTag());
                IntentNavigator.startActivityWithBundle(manager.getActivity(), TopicActivity.class, bundle);
                break;
            case R.id.commentBoxText:
            case R.id.commentButton:
                // The comment box opens the panel with input focus and no dim. The comment button
                // shows the dim and the panel without focus. This difference decides whether
                // onKeyboardHidden closes the panel.
                if (view.getId() == R.id.commentBoxText) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_comment_box_click");
                    openComment();
                } else {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_comment_button_click");
                    ensureCommentView();
                    commentDim.setVisibility(View.VISIBLE);
                    commentLayout.setVisibility(View.VISIBLE);
                }
                return;
            case R.id.likeButton:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_like_click");
                toggleLike();
                return;
            case R.id.shareButton:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_share_click");
                showShareMenu();
                return;
            // A tap on the dim button only takes focus from the comment input. The panel stays
            // open.
            case R.id.commentDimButton: {
                if (commentView != null) {
                    commentView.clearFocus();
                }
                return;
            }
            default:
                // While the comment panel is open, a tap elsewhere only closes it
                if (dismissCommentIfShown()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.avatarView:
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_head_click");
                        IntentNavigator.startProfile(manager.getActivity(), feedDetail.getFeedInfo().getUid());
                        return;
                    case R.id.followButton:
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_focus_click");
                        // Sends message 10019 with the author uid as a Long. The button is not
                        // hidden here; onFollowChanged does that when the result comes back.
                        manager.sendMessage(manager.obtainMessage(10019, Long.valueOf(feedDetail.getFeedInfo().getUid())));
                        break;
                    case R.id.liveButton:
                        if (view.getTag() != null) {
                            AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_live_button_click");

                            final DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo = (DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo) view.getTag();
                            // A room id of zero is ignored, even though a tag is present.
                            if (liveInfo.getRoomId() == 0) {
                                return;
                            }
                            enterLiveRoom(liveInfo);
                        }
                        return;
                    case R.id.moreButton:
                        AnalyticsTracker.onEvent("Small_video_details_more_click");
                        showMoreMenu();
                        return;
                    case R.id.closeButton:
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_close_click");
                        manager.getActivity().onBackPressed();
                        break;
                    case R.id.reposterText:
                        // The uid tag set in bindData opens that user's profile. Any other tag
                        // type is ignored.
                        if (view.getTag() != null && view.getTag() instanceof Long) {
                            IntentNavigator.startProfile(manager.getActivity(), (Long) view.getTag());
                        }
                        return;
                    case R.id.commentCloseButton: {
                        commentDim.setVisibility(View.GONE);
                        commentLayout.setVisibility(View.GONE);
                        return;
                    }
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * For live type 1, a confirm dialog showing the diamonds needed to enter appears first. Its
     * first listener only dismisses, and its second records an event and opens the room with
     * payment agreed. Other types open at once without payment agreed.
     */
    private void enterLiveRoom(DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo) {
        if (liveInfo.getLiveType() == 1) {

            manager.createConfirmDialog(manager.getString(R.string.small_video_detail_text_4),
                    String.format(manager.getString(R.string.small_video_detail_text_5), "" + liveInfo.getEnterNeedDiamond()),
                    manager.getString(R.string.chat_queue_text_2), manager.getString(R.string.small_video_detail_text_6),
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            VdsAgent.onClick(this, dialogInterface, which);
                            dialogInterface.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    VdsAgent.onClick(this, dialogInterface, which);
                    dialogInterface.dismiss();
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "private_live_pay_ok");
                    openLiveRoom(liveInfo, true);
                }
            });
        } else {
            openLiveRoom(liveInfo, false);
        }
    }

    /**
     * The room is keyed by the feed author's uid and the live room id, and is passed to
     * LiveWatchActivity as the "roominfo" parcelable.
     */
    private void openLiveRoom(DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo, boolean hasAgreePay) {
        LiveListModel roomModel = new LiveListModel();
        roomModel.setUid(feedDetail.getFeedInfo().getUid());
        roomModel.setRoomId(liveInfo.getRoomId());
        roomModel.setHasAgreePay(hasAgreePay);
        IntentNavigator.startActivityWithParcelable(manager.getActivity(), LiveWatchActivity.class, "roominfo", roomModel);
    }

    /**
     * The menu entries are string resource ids, and each id is both the label and the action key.
     * The tapped index maps back through the same list.
     */
    private void showMoreMenu() {
        final List<Integer> menuItems = new ArrayList<>();

        if (hotVideoEnabled == null) {
            hotVideoEnabled = GuideState2.isSwitchOn("hotVideoManage");
            deleteEnabled = GuideState2.isSwitchOn("delDynamic");
        }
        // The hot-video entry appears only for feeds opened from the video list, and only when
        // that switch is on.
        if (feedDetail.getFeedInfo().isFromVideoList() && hotVideoEnabled) {
            menuItems.add(R.string.small_video_detail_text_7);
        }
        // The owner always gets delete. Other users get delete only when the delDynamic switch is
        // on, and they always get report.
        if (UserPrefs.getUserId() == feedDetail.getFeedInfo().getUid()) {
            menuItems.add(R.string.chat_queue_text);
        } else {
            if (deleteEnabled) {
                menuItems.add(R.string.chat_queue_text);
            }
            menuItems.add(R.string.small_video_detail_text_8);
        }

        // Copied into an Integer array for showListDialog. Order is kept, so dialog indexes match
        // menuItems.
        Integer[] items = new Integer[menuItems.size()];
        for (int i = 0; i < menuItems.size(); i++) {
            items[i] = menuItems.get(i);
        }

        manager.showListDialog(items, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                VdsAgent.onClick(this, dialogInterface, which);
                switch (menuItems.get(which)) {
                    case R.string.small_video_detail_text_7: {
                        manager.sendEmptyMessage(50);
                        break;
                    }
                    case R.string.chat_queue_text: {
                        // Message 22 is sent only from the confirm listener. The other button has
                        // no listener.
                        manager.showOptionsConfirm(R.string.group_info_options_confirm, R.string.small_video_detail_options_confirm,
                                R.string.chat_queue_text_2, R.string.chat_queue_text, null, new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        manager.sendEmptyMessage(22);
                                    }
                                });
                        break;
                    }
                    case R.string.small_video_detail_text_8: {
                        OptionDialogHelper.showOptionsDialog(manager.context, new OptionDialogHelper.OnOptionSelectedListener() {
                            @Override
                            public void onOptionSelected(DialogInterface dialog, int optionValue) {
                                // The report carries the feed's rid, dynamic id and author uid, a
                                // fixed dynamic type of 3 and the chosen option as report type,
                                // and is sent as message 14.
                                DynamicReport.Request request = DynamicReport.Request.newBuilder()
                                        .setRid(feedDetail.getFeedInfo().getRid())
                                        .setDynamicId(feedDetail.getFeedInfo().getDynamicId())
                                        .setDynamicType(3)
                                        .setAccessUid(feedDetail.getFeedInfo().getUid())
                                        .setReportType(optionValue)
                                        .build();
                                manager.sendMessage(Message.obtain(manager, 14, request));
                            }
                        });
                        break;
                    }
                }
            }
        });
    }

    /**
     * ensureCommentView runs first, so commentView is never null when focusInput is called.
     */
    private void openComment() {
        ensureCommentView();
        commentLayout.setVisibility(View.VISIBLE);
        commentView.focusInput();
    }

    /**
     * Leaves commentDim as it is. Callers that also need the dim gone hide it themselves.
     */
    private void hideComment() {
        if (commentView != null) {
            commentView.clearFocus();
        }
        commentLayout.setVisibility(View.GONE);
    }

    /**
     * Created once, on the same inflated view, and bound to the feed current at that moment. Later
     * feeds are bound in bindData.
     */
    private void ensureCommentView() {
        if (commentView == null) {
            commentView = new FeedCommentController(manager);
            commentView.initViews(view);
            commentView.bindFeed(feedDetail);
        }
    }

    @Override
    public void onKeyboardShown(int feedType) {
    }

    /**
     * Always drops the reply target. The panel closes only when it was opened without the dim,
     * that is, from the comment box.
     */
    @Override
    public void onKeyboardHidden(int feedType) {
        if (commentView != null) {
            commentView.clearReplyTarget();
        }
        if (commentLayout.getVisibility() == View.VISIBLE && commentDim.getVisibility() != View.VISIBLE) {
            hideComment();
        }
    }

    @Override
    public void onKeyboardStateChanged(int state) {
    }

    /**
     * The popup is built once and reused, with this object as its item listener, so a chosen
     * channel arrives in onItemSelected.
     */
    private void showShareMenu() {
        if (feedDetail != null && feedDetail.getFeedInfo() != null) {
            if (sharePopup != null) {
                sharePopup.show();
            } else {
                sharePopup = new SharePopup(manager, view);
                sharePopup.setListener(this);
                sharePopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                sharePopup.show();
            }
        }
    }

    /**
     * Caches the result for later shares of the same rid. The URL for the channel is used when
     * present; otherwise it falls back to the feed's Facebook share URL for Facebook, or to the
     * generic share URL for any other channel.
     */
    public void shareToChannel(ShareInfo result) {
        shareInfo = result;
        if (shareChannel != null && result != null) {
            String url = result.getUrlForChannel(shareChannel.getChannel());
            if (TextUtils.isEmpty(url)) {
                url = shareChannel.getChannel() == PP_SHARE_CHANNEL.FACEBOOK
                        ? feedDetail.getFeedInfo().getShareModel().getFacebookShareUrl()
                        : feedDetail.getFeedInfo().getShareModel().getShareUrl();
            }
            ShareLiveHelper.shareContent(manager, shareChannel.getChannel(), result.getTitle(), result.getDesc(),
                    url, feedDetail.getFeedInfo().getShareImageUrl(), FeedUtils.getFirstResourceUrl(feedDetail.getFeedInfo()), new ShareListener() {
                        @Override
                        public void onSuccess(PP_SHARE_CHANNEL channel) {
                            manager.showToastById(R.string.small_video_detail_toast);
                            manager.sendMessage(manager.obtainMessage(20, DynamicShare.Request.newBuilder()
                                    .setRid(feedDetail.getFeedInfo().getRid())
                                    .setAb(feedDetail.getFeedInfo().getM1())
                                    .build()));
                            if (feedDetail.getFeedInfo() != null) {
                                feedDetail.getFeedInfo().setShareNum(feedDetail.getFeedInfo().getShareNum() + 1);
                                refreshCounts();
                            }
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                        }

                        @Override
                        public void onError(PP_SHARE_CHANNEL channel, Throwable tr) {
                            // The error toast is posted through the manager instead of being shown
                            // inside the callback.
                            manager.post(new Runnable() {
                                @Override
                                public void run() {
                                    manager.showToastById(R.string.dynamic_feed_toast);
                                }
                            });
                        }

                        @Override
                        public void onCancel(PP_SHARE_CHANNEL channel) {

                        }
                    });
        }
    }

    /**
     * Ignored when the feed has no rid. The chosen channel is stored first, so shareToChannel can
     * use it once a ShareInfo is available.
     */
    @Override
    public void onItemSelected(ShareItem result) {
        if (feedDetail != null && feedDetail.getFeedInfo() != null && feedDetail.getFeedInfo().getRid() != null) {
            AnalyticsTracker.onShareEvent("Small_video_details_share_selected", result.getChannel());

            shareChannel = result;
            // The cached ShareInfo is reused only when its request rid matches this feed.
            // Otherwise message 20001 asks for a new share URL.
            if (shareInfo != null && shareInfo.getShareUrlRequest().getRid() == feedDetail.getFeedInfo().getRid().longValue()) {
                shareToChannel(shareInfo);
            } else {
                manager.sendMessage(manager.obtainMessage(20001,
                        ShareLiveHelper.buildShareUrlRequest(manager, feedDetail.getFeedInfo().getRid().longValue())));
            }
        }
    }

    /**
     * The runnable is posted once. Its first run turns the guide flag off, shows the bubble and
     * posts itself again after 5000 ms. The second run sees the flag off and dismisses the bubble.
     * If anything throws, any bubble already shown is dismissed.
     */
    void showTipBubble() {
        try {
            if (GuideState2.shouldShowGuide()) {
                manager.post(tipRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Stops the runnable once the view is destroyed, so no bubble is shown or
                        // dismissed after that.
                        if (destroyed) return;

                        if (GuideState2.shouldShowGuide()) {
                            GuideState2.setShouldShowGuide(false);

                            tipBubble = LiveHintPopups.createColoredBubble(tipAnchor, R.string.small_video_detail_tip_bubble,
                                    BubbleStyle.ArrowDirection.Up, manager.getColor(R.color.email_verify),
                                    manager.getColor(com.ixdevex.weixin.R.color.white));
                            manager.postDelayed(this, 5000);
                        } else if (tipBubble != null) {
                            tipBubble.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            if (tipBubble != null) {
                tipBubble.dismiss();
            }
        }
    }

    /**
     * While the reward panel is visible, the bottom bar is made INVISIBLE, so it keeps its space
     * in the layout. It shows again when the panel hides.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        bottomBar.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }
}
