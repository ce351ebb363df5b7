/*
 * Binds one feed entry's author, topic tag, text, counts, time and review status into a row view,
 * and turns taps on that row into navigation, like toggles and messages sent to the owning page.
 * The constructor works out the content width and then runs initView. initView finds the child
 * views and asks the subclass for the content area through createContentView. bindData later fills
 * those views and stores the item that every click handler reads. A like flips the model's liked
 * flag in place, refreshes the icon and posts message 9. Two overlays can sit in the content
 * container: a short-lived like hint, guarded by the animating flag, and a double-tap hint that
 * stays while the item is selected.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.widget.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public abstract class FeedItemHolder extends FeedBaseHolder implements View.OnClickListener {

    private Animation animation;

    protected TextView nameView;
    private ImageView likeIcon;
    private ImageView commentIcon;
    private ImageView shareIcon;

    protected TextView statusView;
    protected TextView timeView;
    protected FrameLayout containerLayout;////容器
    protected ExpandableTextView contentView;//动态文字内容
    protected LinearLayout detailLayout;
    protected LinearLayout likeLayout;
    protected LinearLayout commentLayout;
    protected LinearLayout shareLayout;

    protected TextView likeCountView;
    protected TextView commentCountView;
    protected TextView shareCountView;
    protected View expandView;

    protected SimpleDraweeView avatarView;

    protected FeedItem item;
    /**
     * Set once in the constructor and used both for square content sizing and for measuring text
     * before the first layout.
     */
    protected int width;// 内容区宽度

    protected LayoutInflater inflater;
    protected View likeHintView;// 点赞时居中显示的心心
    private View likeAnimView;// 大血红心
    protected View moreButton;

    /**
     * Set in showLikeHint and cleared in hideLikeHint when the sequence ends. While it is true,
     * playLikeAnimation ignores new calls, so rapid likes do not stack hint animations.
     */
    private boolean animating = false;
    private String officialLabel = "offical";//官方标识

    @Override
    public void setDatas(@NonNull FeedItem o, int position) {
        // Delegates to bindData, which does the binding and also records the position on the item.
        bindData(o, position);
    }

    public FeedItemHolder(BasePage manager, View itemView, int showType) {
        // initView runs here, after inflater and width are set, because subclasses'
        // createContentView uses inflater and createSquareParams uses width.
        super(manager, itemView, showType);
        inflater = LayoutInflater.from(manager.getActivity());
        // Pixel width from Screens.getActivityWidth less the dimen_24dp_dip resource. For example,
        // 1080 px minus 72 px gives 1008 px.
        width = Screens.getActivityWidth(manager.getActivity()) - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dimen_24dp_dip);
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        containerLayout = (FrameLayout) itemView.findViewById(R.id.container_layout);

        detailLayout = (LinearLayout) itemView.findViewById(R.id.detail_layout);

        expandView = itemView.findViewById(R.id.expand_view);
        shareCountView = (TextView) itemView.findViewById(R.id.share_count_view);
        commentCountView = (TextView) itemView.findViewById(R.id.comment_count_view);
        likeCountView = (TextView) itemView.findViewById(R.id.like_count_view);
        likeLayout = (LinearLayout) itemView.findViewById(R.id.like_layout);

        commentIcon = (ImageView) itemView.findViewById(R.id.comment_icon);
        shareIcon = (ImageView) itemView.findViewById(R.id.share_icon);

        commentLayout = (LinearLayout) itemView.findViewById(R.id.comment_layout);
        shareLayout = (LinearLayout) itemView.findViewById(R.id.share_layout);
        timeView = (TextView) itemView.findViewById(R.id.time_view);
        nameView = (TextView) itemView.findViewById(R.id.name_view);
        statusView = (TextView) itemView.findViewById(R.id.status_view);
        contentView = (ExpandableTextView) itemView.findViewById(R.id.content_view);
        likeAnimView = itemView.findViewById(R.id.hiv_like_move); // 大心心（点赞动画）
        moreButton = itemView.findViewById(R.id.iv_more);
        likeIcon = (ImageView) itemView.findViewById(R.id.iv_like); // 小心心

        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar_view);

        // Clears the container before inserting the subclass view, so a repeated initView does not
        // stack content views. A null from createContentView leaves the container empty.
        containerLayout.removeAllViews();
        View contentChild = createContentView(containerLayout);
        if (contentChild != null) {
            containerLayout.addView(contentChild);
        }

        // Without a movement method, the topicSpan ClickableSpan set in bindData would not receive
        // taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // With showType 1 the text is never collapsed and has no expand control. Any other value
        // collapses it to three lines, and taps that ExpandableTextView reports through
        // setOnOtherClickListener open details without the comment flag.
        if (showType == 1) {
            expandView.setVisibility(View.GONE);
            contentView.setMaxLinesOnShrink(Integer.MAX_VALUE); //不给临界值
        } else {
            expandView.setVisibility(View.VISIBLE);
            contentView.setMaxLinesOnShrink(3);
            contentView.setOnOtherClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View view) {
                    super.onViewClicked(view);
                    openDetails(false);
                }
            });
        }

        detailLayout.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        nameView.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        avatarView.setOnClickListener(this); //头像点击去个人页面

        // DebouncedClickListener separates single taps, which open the media through
        // onContentClick, from double taps, which like the item.
        containerLayout.setOnClickListener(new DebouncedClickListener(manager) {
            @Override
            public void onSingleClick() {
                super.onSingleClick();
                onContentClick();
            }

            @Override
            public void onDoubleClick() {
                super.onDoubleClick();
                //双击-->属于点赞的操作
                AnalyticsTracker.onEventByCountry(FeedItemHolder.this.manager.getActivity(), "feed_list_doubleclick_like_click");
                dismissDoubleLikeHint();
                // A double tap only ever likes and never unlikes. If the item is already liked,
                // only the animation replays and no message is sent. When canInteract is false,
                // only the analytics event and the hint dismissal happen.
                if (canInteract()) {
                    Logger.d("feedlistdc", "内容区域双击");
                    if (!item.getFeedInfo().isLiked()) {
                        item.getFeedInfo().setLiked(true);
                        updateLikeState();
                        sendLikeMessage();
                    }
                    playLikeAnimation();
                }
            }

        });
    }





    /**
     * showType 0 logs the list avatar event and every other value logs the details event.
     * Navigation happens only when the item, its info and its user info are all present, and 1 is
     * passed as the third argument.
     */
    protected void onAvatarClick() {
        if (showType == 0) {
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "feed_list_author_avatar_click");
        } else{
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "feed_details_author_avatar_click");
        }

        if (item != null && item.getFeedInfo() != null && item.getFeedInfo().getUserInfo() != null) {
            IntentNavigator.startProfileFrom(manager.getActivity(), item.getFeedInfo().getUserInfo().getUid(), 1);
        }
    }

    public void sendLikeMessage() {
        // Message 9 carries the FeedInfoModel whose liked flag callers have already changed, so
        // the page receives the new state and not the old one.
        manager.sendMessage(manager.obtainMessage(9, item.getFeedInfo()));
    }

    public void updateLikeState() {
        Logger.d("feedlistdc", "update like id " + item.getFeedInfo().getRid() + " liked " + item.getFeedInfo().isLiked());
        // bindStatus replaces this icon with the greyed variant when the status is non-zero, so
        // bindStatus has to run after this call.
        if (item.getFeedInfo().isLiked()) {
            likeIcon.setBackgroundResource(R.mipmap.u4_xhsls_tx_like);//已经点赞 是血红色的心心
        } else {
            likeIcon.setBackgroundResource(R.mipmap.u4_xhsls_tx_no_like); //还没点赞  是灰白色的心心
        }
    }

    public void playLikeAnimation() {
        // The centred hint plays for every showType. The burst on likeAnimView is skipped when
        // showType is 1.
        if (!animating) {
            showLikeHint();
            if (showType != 1) {
                playHeartBurst();  //点赞属性动画
            }
        }
    }

    protected void playHeartBurst() {

        //播放动画-属于血红色   likeAnimView是属于布局上的大心心的布局
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(likeAnimView, "scaleX", 1.0f, 1.7f);// 心心的缩放
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(likeAnimView, "scaleY", 1.0f, 1.7f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(likeAnimView, "alpha", 1.0f, 0f); //心心不断的从有变化到镂空了
        //集合
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);//缩放 淡化时间为0.5s
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);//一起执行
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) { //动画结束后 隐藏大心心
                // Hides the enlarged, fully transparent view once the 500 ms run finishes.
                likeAnimView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        likeAnimView.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    protected void showLikeHint() {
        // The hint view is inflated once and reused on later likes.
        if (likeHintView == null) {
            //在容器中展示心心的View
            likeHintView = inflater.inflate(R.layout.big_like_icon, containerLayout, false);
        }
        // Removing the view first is required: addView throws IllegalStateException for a view
        // that already has a parent, which happens when a new like arrives before hideLikeHint
        // runs.
        containerLayout.removeView(likeHintView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        containerLayout.addView(likeHintView, params);

        // Set before the sequence starts, so a second like during the roughly 850 ms run (300 + 50
        // + 500 ms) is ignored.
        animating = true;
        likeHintView.setVisibility(View.VISIBLE);
        SequentialAnimator sequentialAnimator = new SequentialAnimator();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(likeHintView, "alpha", 0.0f, 1.0f);//大心心从镂空变化到有内容  1.0f->透明度1
        // The scales chain across the three stages: 0.8 to 1.2, then 1.2 to 1.1, then 1.1 to 1.7.
        // Each stage starts where the previous one ended, so the heart does not jump.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(likeHintView, "scaleX", 0.8f, 1.2f);//大心心从原来的大小放大
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(likeHintView, "scaleY", 0.8f, 1.2f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, objectAnimator); //透明动画、缩放动画一起执行

        sequentialAnimator.addAnimators(animatorSet, createShowAnimator(), createHideAnimator()); // (1)透明动画、缩放动画一起执行  (2)createShowAnimator  xy缩放 (3)createHideAnimator  xy缩放+渐隐动画
        sequentialAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only completion triggers cleanup. The listener does nothing on start, cancel or
                // repeat.
                hideLikeHint();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        sequentialAnimator.start();
    }

    /**
     * Targets likeHintView as it is at call time, so likeHintView must already be inflated.
     * showLikeHint ensures this before calling.
     */
    public AnimatorSet createShowAnimator() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(likeHintView, "scaleX", 1.2f, 1.1f);//缩放
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(likeHintView, "scaleY", 1.2f, 1.1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(50);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        return animatorSet;
    }

    /**
     * Same precondition as createShowAnimator. The hint grows from 1.1 to 1.7 while fading out
     * over 500 ms.
     */
    public AnimatorSet createHideAnimator() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(likeHintView, "alpha", 1f, 0.0f);//渐隐的动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(likeHintView, "scaleX", 1.1f, 1.7f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(likeHintView, "scaleY", 1.1f, 1.7f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, objectAnimator);
        return animatorSet;
    }

    /**
     * Removes the hint from the container but keeps the reference, so the next showLikeHint reuses
     * the same view.
     */
    public void hideLikeHint() {
        likeHintView.setVisibility(View.INVISIBLE);
        containerLayout.removeView(likeHintView);
        animating = false;
    }

    public void onContentClick() {
        // Any tap on the content first clears a pending double-tap hint.
        dismissDoubleLikeHint();
        Logger.d("feedlistdc", "内容区域点击");
        if (item.getFeedInfo() == null) return;
        FeedContentModel contentModel = item.getFeedInfo().getContent();
        if (contentModel == null) return;
        // Copies the feed's dynamic type onto the content model, so the type check below and
        // startFeedMedia both see it there.
        contentModel.setDynamicType(item.getFeedInfo().getDynamicType());
        if (FeedUtils.isImageType(contentModel.getDynamicType())) { //如果属于图片类型
            // Image feeds with status 0 are handed to the page as message 28. Image feeds with any
            // other status, and all non-image feeds, open the media screen directly with the
            // current showType.
            if (item.getFeedInfo().getStatus() == 0) {
                manager.sendMessage(manager.obtainMessage(28, item.getFeedInfo()));
            } else {
                IntentNavigator.startFeedMedia(manager.getActivity(), contentModel, showType);
            }
        } else {
            IntentNavigator.startFeedMedia(manager.getActivity(), contentModel, showType);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.name_view:
            case R.id.avatar_view:
                onAvatarClick();
                break;
            case R.id.detail_layout:
                // Tapping the detail area opens details only when showType is 0. Other values
                // ignore the tap.
                if (showType == 0) {
                    openDetails(false);
                }
                break;
            case R.id.like_layout:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "feed_list_like_click");
                if (canInteract()) {
                    // Toggles the liked flag. The animation plays only when the flag becomes true,
                    // but message 9 is sent in both directions, so an unlike is reported as well.
                    item.getFeedInfo().setLiked(!item.getFeedInfo().isLiked());
                    if (item.getFeedInfo().isLiked()) {
                        playLikeAnimation();
                    }
                    updateLikeState();
                    sendLikeMessage(); //发一条点赞的消息
                }
                break;
            case R.id.comment_layout:
                //点击评论
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "feed_list_comment_click");
                // Opens details with the comment flag only when ShareLiveHelper.ensureLoggedIn
                // returns false.
                if (!ShareLiveHelper.ensureLoggedIn(manager)) {
                    openDetails(true);
                }
                break;
            case R.id.share_layout:
                // Share sends message 18 only when canInteract allows it. The more button below
                // sends message 12 whatever the status.
                if (canInteract()) {
                    manager.sendMessage(manager.obtainMessage(18, item.getFeedInfo()));
                }
                break;
            case R.id.iv_more:
                //更多界面
                AnalyticsTracker.onEvent("feed_list_more_click");
                manager.sendMessage(manager.obtainMessage(12, item.getFeedInfo()));
                break;
            default:
        }
    }

    public void openDetails(boolean showComment) {
        // Leaves any double-tap hint dismissed even when the status blocks navigation.
        dismissDoubleLikeHint();
        //跳转到详情
        if (canInteract()) {
            Logger.d("feedlistdc", "点击跳转详情");
            Bundle b = new Bundle();
            // The details screen receives two extras: the boolean under "comment" and the
            // FeedInfoModel parcel under "feedinfo".
            b.putBoolean("comment", showComment);
            b.putParcelable("feedinfo", item.getFeedInfo());
            IntentNavigator.startActivityWithBundle(manager.activity, FeedDetailsActivity.class, b);
        }
    }

    public FrameLayout.LayoutParams createSquareParams() {
        // A square of the content width, for example 1008 by 1008 px when width is 1008.
        return new FrameLayout.LayoutParams(width, width);
    }

    /**
     * Records the position on the item and keeps it for the click handlers. Any exception during
     * binding is caught and printed, so a malformed item leaves the row partly bound instead of
     * ending the app.
     */
    public void bindData(@NonNull FeedItem item, int position) {
        super.setDatas(item, position);
        item.setPosition(position);//重新定义position
        this.item = item;
        try {
            if (item != null) {

                bindBadge(item.getFeedInfo().getUserInfo());
                // Runs before bindStatus, which overrides the like icon for non-zero statuses.
                updateLikeState();//更新属性点赞状态

                FeedInfoModel feedInfoModel = item.getFeedInfo();
                if (feedInfoModel.getUserInfo() != null) {
                    nameView.setText(item.getFeedInfo().getUserInfo().getUserName());//名字
                    if (!TextUtils.isEmpty(feedInfoModel.getUserInfo().getAvatar())) {
                        // Requests the avatar with "_100_100" inserted before the file extension.
                        // An empty avatar string makes no request.
                        avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(item.getFeedInfo().getUserInfo().getAvatar(), "_100_100")));
                    }
                }
                // Hidden first and shown again only when there is text or a topic tag to display.
                contentView.setVisibility(View.GONE);
                // The topic tag needs a positive topic id and a non-empty name. The wrapped name
                // plus a trailing space is coloured main_red and made clickable over its full
                // length. Otherwise setSpan is called with no argument.
                if (feedInfoModel.getTopicInfo().getTopicId() > 0 && !TextUtils.isEmpty(feedInfoModel.getTopicName())) {

                    String topic = Screens.wrapWithHashMarks(feedInfoModel.getTopicName()) + " ";

                    SpannableString spannableString = new SpannableString(topic);
                    spannableString.setSpan(new ForegroundColorSpan(manager.getColor(R.color.main_red)), 0, topic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The same topicSpan instance is attached on every bind. It reads item when
                    // tapped, so it always opens the topic of the item bound at that moment.
                    spannableString.setSpan(topicSpan, 0, topic.length(), 0);

                    contentView.setSpan(spannableString);
                } else {
                    contentView.setSpan();
                }

                if (feedInfoModel.getContent() != null) {
                    String text = feedInfoModel.getContent().getText();
                    // The view is shown for text, for a valid topic tag, or for both. Text may be
                    // empty while the tag alone is displayed.
                    if (!TextUtils.isEmpty(text) || (feedInfoModel.getTopicInfo().getTopicId() > 0 && !TextUtils.isEmpty(feedInfoModel.getTopicName()))) {
                        contentView.setVisibility(View.VISIBLE);
                        // Before the first layout the width is 0, so it is measured against the
                        // content area width.
                        if (contentView.getMeasuredWidth() == 0) {
                            contentView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        }
                        contentView.updateForRecyclerView(text, contentView.getMeasuredWidth(), TextView.BufferType.SPANNABLE, 0);
                    }
                }
                //绑定点赞、评论、分享数量
                bindCounts(feedInfoModel);
                //时间
                timeView.setText(TimeFormatter.formatTimeAgo(manager.getActivity(), item.getFeedInfo().getCreateTime()));
                // Runs after updateLikeState and bindCounts, so for non-zero statuses its greyed
                // icons and colours win over the normal ones.
                bindStatus(feedInfoModel);
                updateDoubleLikeHint();//更新双击心心的状态

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes only the like icon and the three counts, leaving text, avatar, time and status
     * untouched.
     */
    public void update() {
        //更新大小心心
        updateLikeState();
        bindCounts(item.getFeedInfo());
    }

    public void dismissDoubleLikeHint() {
        // Acts only while the item is selected. It clears the selection, removes the hint and
        // sends empty message 23 once, so repeated calls send nothing more.
        if (item != null && item.isSelected()) {
            item.setSelected(false);
            updateDoubleLikeHint();
            manager.sendEmptyMessage(23);
        }
    }

    private View doubleLikeHintView;

    public void updateDoubleLikeHint() {
        if (item != null) {
            Logger.d("feedlistdc", " updateDoubleLikeHint position " + item.getPosition() + " should " + item.isSelected());
            // While selected, the hint is (re)added on every call. On deselect the view is removed and
            // dropped, so the next selection inflates a new one.
            if (item.isSelected()) {
                if (doubleLikeHintView == null) {
                    doubleLikeHintView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.layout_feed_full_like, containerLayout, false);
                }
                // Tapping the full-size hint dismisses it and notifies the page through
                // dismissDoubleLikeHint.
                doubleLikeHintView.setOnClickListener(new FastClickListener() {
                    @Override
                    public void onViewClicked(View view) {
                        super.onViewClicked(view);
                        dismissDoubleLikeHint();//点击消失
                    }
                });
                FrameLayout.LayoutParams doubleLikeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                doubleLikeParams.gravity = Gravity.CENTER;
                containerLayout.removeView(doubleLikeHintView);
                containerLayout.addView(doubleLikeHintView, doubleLikeParams);

            } else {
                if (doubleLikeHintView != null) {
                    containerLayout.removeView(doubleLikeHintView);
                    doubleLikeHintView = null;
                }
            }
        }
    }

    public void bindCounts(FeedInfoModel feedInfoModel) {
        bindCount(likeCountView, feedInfoModel.getLikeNum());
        bindCount(commentCountView, feedInfoModel.getCommentNum());
        bindCount(shareCountView, feedInfoModel.getShareNum());
    }

    public void bindCount(TextView view, int count) {
        // Zero uses INVISIBLE rather than GONE, so the count keeps its space and the action row
        // does not shift. Other values, negatives included, are formatted by AppUtils.formatCount.
        if (count == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(AppUtils.formatCount(count));
        }
    }



    public boolean canInteract() {
        // True when there is no item or info, or when the status is 0. Statuses 1, 2 and 3 block
        // likes, shares, double taps and opening details.
        return (item == null || item.getFeedInfo() == null || item.getFeedInfo().getStatus() == 0);
    }

    public void bindStatus(FeedInfoModel feedInfoModel) {
        // Status 0 hides the status label and restores the normal icons and grey counts. Any other
        // status uses the lb icon set and the feed_action_count colour and shows the label.
        if (feedInfoModel.getStatus() == 0) {//0 正常
            statusView.setVisibility(View.GONE);//隐藏

            updateLikeState();
            commentIcon.setBackgroundResource(R.mipmap.u4_xhsls_tx_comment);
            shareIcon.setBackgroundResource(R.mipmap.u4_xhsls_tx_forward);

            likeCountView.setTextColor(manager.getColor(R.color.house_house_gray_text));
            shareCountView.setTextColor(manager.getColor(R.color.house_house_gray_text));
            commentCountView.setTextColor(manager.getColor(R.color.house_house_gray_text));
        } else {
            likeCountView.setTextColor(manager.getColor(R.color.feed_action_count));
            shareCountView.setTextColor(manager.getColor(R.color.feed_action_count));
            commentCountView.setTextColor(manager.getColor(R.color.feed_action_count));

            likeIcon.setBackgroundResource(R.mipmap.u4_xhsls_lb_like);
            commentIcon.setBackgroundResource(R.mipmap.u4_xhsls_lb_comment);
            shareIcon.setBackgroundResource(R.mipmap.u4_xhsls_lb_forward);

            statusView.setVisibility(View.VISIBLE);
            // Only 1, 2 and 3 set the label text. Any other non-zero status shows the label with
            // whatever text it already had.
            if (feedInfoModel.getStatus() == 1) { //审核中 1
                statusView.setText(R.string.feed_status_check);
            } else if (feedInfoModel.getStatus() == 2) {
                statusView.setText(R.string.feed_status_check_failure); //审核失败 2
            } else if (feedInfoModel.getStatus() == 3) {
                statusView.setText(R.string.feed_status_publish_failure); // 发布失败 3
            }
        }
    }



    /**
     * When tapped, builds a DynamicTopic from the bound item's topic id and name and passes it as
     * the serializable "topic" extra to TopicActivity. updateDrawState keeps the default link
     * styling but removes the underline.
     */
    private ClickableSpan topicSpan = new ClickableSpan() {
        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                    .setTopicId(item.getFeedInfo().getTopicId())
                    .setTopicName(item.getFeedInfo().getTopicName()).build();
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic", topic);
            IntentNavigator.startActivityWithBundle(manager.getActivity(), TopicActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    /**
     * ----------------- 创建内容区视图-------------------
     */
    public abstract View createContentView(ViewGroup parent);

}
