/*
 * Runs a feed detail screen: a swipe-to-refresh list built from one flat FeedItem list (feed
 * header, like list, comment count, comments, empty or loading rows), plus a bottom comment bar
 * that switches between share/like counters and a send button. Loading, liking, commenting,
 * sharing, reporting and deleting are never done here directly; each is posted as a Message to
 * manager, and results come back through public callbacks such as bindDetail, appendComments,
 * onCommentAdded, onCommentRemoved and startShare. Those callbacks edit items in place and notify
 * the adapter, so items and the adapter must always change together. feedInfo is null until the
 * first bindDetail, and most actions check for that.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.ScrollLoadMoreListener;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;

/**
 * Combines a list item view with the listeners for refresh, comment text changes, share channel
 * selection, keyboard resize and load-more, so each of these callbacks lands on this instance.
 */
public class FeedDetailFragment extends BaseItemView implements SwipeRefreshLayout.OnRefreshListener, TextWatcher, ItemSelectListener, ResizeLayout.OnResizeListener, ScrollLoadMoreListener.OnScrollEndListener {
    /**
     * Caps comment length both in the input's LengthFilter and in sendComment.
     */
    private static final int MAX_TEXT_LENGTH = 140;
    private ListErrorHolder errorHolder;
    /**
     * Feed id given at construction; it goes into the FeedStats events posted when the comment
     * count changes.
     */
    private final long rid;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refreshLayout;

    private ResizeLayout resizeLayout;
    private EditText commentInput;
    private Button sendButton;
    private TextView shareCountView;
    private TextView likeCountView;
    private View bottomBar;
    /**
     * Single backing list shared with the adapter; every insert or remove below is followed by the
     * matching adapter notification.
     */
    private final List<FeedItem> items = new ArrayList<>();
    private FeedAdapter adapter;
    /**
     * Mirrors the swipe spinner; while true, loadDetail and onScrollToEnd send no request, so only
     * one load runs at a time.
     */
    private boolean refreshing;
    private FeedInfoModel feedInfo;
    private SharePopup sharePopup;
    /**
     * Set from outside before data arrives; bindDetail reads it once to focus the comment box or
     * scroll to the comments.
     */
    private boolean pendingCommentScroll;
    /**
     * Channel chosen in the share popup; startShare needs it to be non-null before it shares
     * anything.
     */
    public ShareItem shareTarget;
    /**
     * Last share info received; onItemSelected reuses it only when its request rid matches the
     * current feed.
     */
    public ShareInfo shareContent;
    /**
     * Created in the constructor and released (then nulled) in onDestroy, so getPlayerController
     * returns null after destroy.
     */
    private ExoVideoPlayer playerController;

    public FeedDetailFragment(@NonNull PageHost pageHost, @NonNull LayoutInflater inflater, ViewGroup container, long rid) {
        super(pageHost, inflater, container);
        // The layout is inflated before initViews can look up any child views.
        inflateView(R.layout.fragment_feed_detail, inflater, container);
        this.rid = rid;
        playerController = new ExoVideoPlayer(pageHost.context);
    }

    @Override
    public void initViews() {
        initTitleBar();
        errorHolder = new ListErrorHolder(manager, view);
        mRecyclerView = view.findViewById(R.id.fragment_feed_detail_list);
        refreshLayout = view.findViewById(R.id.fragment_feed_detail_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.feeds_primary);

        // items is passed by reference, so later changes to items show once the adapter is
        // notified.
        adapter = new FeedAdapter(items, manager, 1);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getActivity()));
        mRecyclerView.addOnScrollListener(new ScrollLoadMoreListener(this));
        // When a drag starts on the list, the keyboard is closed and the bar goes back to
        // counters; hideSendButton keeps the send button if a draft exists.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSendButton();
                    KeyboardUtil.hideSoftInput(manager.getActivity());
                }
            }
        });
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN:
                        hideSendButton();
                        KeyboardUtil.hideSoftInput(manager.getActivity());
                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // clicks still work.
                return false;
            }
        });

        resizeLayout = view.findViewById(R.id.comment_layout);
        commentInput = view.findViewById(R.id.comment_input);
        // A touch-down on the input switches the bar to send mode at once, before the keyboard
        // resize callback fires.
        commentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN:
                        showSendButton();
                        break;
                    default:
                        break;
                }
                // Not consuming the event lets the EditText still take focus and place its cursor.
                return false;
            }
        });
        commentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsTracker.onEventByCountry(manager.context, "feed_details_comment_box_click");
                }

            }
        });
        commentInput.addTextChangedListener(this);
        // The filter silently cuts typed or pasted text at 140 characters.
        commentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TEXT_LENGTH)});
        bottomBar = view.findViewById(R.id.comment_bar);
        sendButton = view.findViewById(R.id.btn_send);
        shareCountView = view.findViewById(R.id.btn_share);
        // Colour 0 is fully transparent, so the counts stay hidden until refreshShareState and
        // refreshLikeState colour a non-zero value.
        shareCountView.setTextColor(0);
        likeCountView = view.findViewById(R.id.btn_like);
        likeCountView.setTextColor(0);

        resizeLayout.setOnResizeListener(this);
        commentInput.setHint(R.string.feeds_write_comment_hint);
        // Starts as one ellipsized line; beforeTextChanged expands it as soon as text is typed.
        setCollapsed(true);

        shareCountView.setOnClickListener(this);
        likeCountView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // Send mode is off at first; showSendButton and hideSendButton flip these three views
        // together.
        sendButton.setVisibility(View.GONE);
        shareCountView.setVisibility(View.VISIBLE);
        likeCountView.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);

        // The first load is sent here, once every view and listener exists, because bindDetail
        // writes to the list, the counters and the input.
        loadDetail();
        AnalyticsTracker.onEventByCountry(manager.context, "feed_details_show");
    }

    /**
     * Collapsed shows one line ending in an ellipsis; expanded allows up to four lines and no
     * ellipsis.
     */
    private void setCollapsed(boolean collapsed) {
        if (collapsed) {
            commentInput.setMaxLines(1);
            commentInput.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            commentInput.setMaxLines(4);
            commentInput.setEllipsize(null);
        }
    }

    /**
     * Handles clicks from the toolbar action button (wired in initTitleBar) and the three
     * bottom-bar buttons, logging an analytics event before each action.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.toolbar_action_btn) {
            AnalyticsTracker.onEvent("feed_details_more_click");
            showMoreMenu();
        } else if (i == R.id.btn_send) {
            AnalyticsTracker.onEventByCountry(manager.context, "feed_details_comment_send_click");
            sendComment();
        } else if (i == R.id.btn_share) {
            AnalyticsTracker.onEventByCountry(manager.context, "feed_details_share_click");
            showSharePopup();
        } else if (i == R.id.btn_like) {
            AnalyticsTracker.onEvent("feed_details_like_click");
            toggleLike();
        }
    }

    public FeedInfoModel getFeedInfo() {
        return feedInfo;
    }

    /**
     * Only the first argument is stored; page is not read.
     */
    public void setPendingCommentScroll(boolean isFromNotification, int page) {
        pendingCommentScroll = isFromNotification;
    }

    /**
     * Item i of the dialog maps to actions.get(i), so the dialog must show the same list, in the
     * same order, that getActions returned.
     */
    private void showMoreMenu() {
        final List<Integer> actions = getActions();
        DialogHelper dialog = new DialogHelper(manager.context);
        dialog.showIdListDialog(actions, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                onActionSelected(actions.get(which), which);
            }
        });
    }

    /**
     * Stores the count in the model, redraws the bottom-bar counter, then writes the count into
     * the mediaType field of each viewType 3 item and rebinds just those rows.
     */
    public void setLikeNum(int likeNum) {
        feedInfo.setLikeNum(likeNum);
        refreshLikeState();
        for (int i = 0; i < items.size(); i++) {
            final FeedItem item = items.get(i);
            if (item.viewType == 3) {
                item.mediaType = likeNum;
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Only the icon changes here; the count text and its colour are set by refreshLikeState.
     */
    public void setLiked(boolean liked) {
        feedInfo.setLiked(liked);
        likeCountView.setCompoundDrawablesWithIntrinsicBounds(liked ? R.drawable.btn_feed_like_checked : R.drawable.btn_feed_like, 0, 0, 0);
    }

    /**
     * Keeps the current user at most once, at the front of each viewType 3 item's user list.
     * Example: list [A, me, B] with isLike true becomes [A, B], then [me, A, B]; with isLike false
     * it stays [A, B].
     */
    public void updateLikeUsers(boolean isLike) {
        for (int i = 0; i < items.size(); i++) {
            final FeedItem item = items.get(i);
            if (item.viewType == 3 && item.mediaList != null) {
                // Stops after the first match, so only one entry for the current user is removed.
                for (int j = 0; j < item.mediaList.size(); j++) {
                    DynamicFeed feedAspectUser = item.mediaList.get(j);
                    if (feedAspectUser.getUid() == UserPrefs.getUserId()) {
                        Logger.log("Like.getUid:" + feedAspectUser.getUid() + "UserConfigs.getUserId:" + UserPrefs.getUserId());
                        item.mediaList.remove(j);
                        break;
                    }
                }

                if (isLike) {
                    DynamicFeed dynamicRecord = FeedLikesHolder.buildUserInfo(UserPrefs.getUserId(), UserPrefs.getAvatar());
                    item.mediaList.add(0, dynamicRecord);
                }

                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Shares through the chosen channel. The link comes from shareInfo for that channel; if that
     * is empty, the feed's own share model is used, with a Facebook-specific URL for the Facebook
     * channel and the generic URL for all others.
     */
    public void startShare(ShareInfo shareInfo) {
        shareContent = shareInfo;
        if (shareTarget != null && shareInfo != null) {
            String shareLink = shareInfo.getUrlForChannel(shareTarget.getChannel());
            if (TextUtils.isEmpty(shareLink)) {
                shareLink = (shareTarget.getChannel() == PP_SHARE_CHANNEL.FACEBOOK)
                        ? feedInfo.getShareModel().getFacebookShareUrl() : feedInfo.getShareModel().getShareUrl();
            }

            Logger.logTagged("feedshare", " channel " + shareTarget.getChannel()
                    + "\n title " + feedInfo.getShareModel().getTitle()
                    + "\n desc " + feedInfo.getShareModel().getDesc()
                    + "\n facebookurl " + feedInfo.getShareModel().getFacebookShareUrl()
                    + "\n shareurl " + feedInfo.getShareModel().getShareUrl()
                    + "\n image " + feedInfo.getShareImageUrl()
                    + "\nvideo " + FeedUtils.getFirstResourceUrl(feedInfo));

            ShareLiveHelper.shareContent(manager, shareTarget.getChannel(),
                    shareInfo.getTitle(),
                    shareInfo.getDesc(),
                    shareLink,
                    feedInfo.getShareImageUrl(),
                    FeedUtils.getFirstResourceUrl(feedInfo),
                    new ShareListener() {
                        @Override
                        public void onSuccess(PP_SHARE_CHANNEL channel) {
                            manager.showToastById(R.string.share_success);
                            // On success the server is told about the share, and the local share
                            // count is raised by one so the counter updates without a reload.
                            manager.sendMessage(manager.obtainMessage(FeedDetailManager.MSG_SHARE_FEED, DynamicShare.Request
                                    .newBuilder().setRid(feedInfo.getRid()).setAb(feedInfo.getM1()).build()));
                            if (feedInfo != null) {
                                feedInfo.setShareNum(feedInfo.getShareNum() + 1);
                                refreshShareState();
                            }
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                        }

                        @Override
                        public void onError(PP_SHARE_CHANNEL channel, Throwable throwable) {
                            manager.showToastById(R.string.asia_share_fail);
                        }

                        @Override
                        public void onCancel(PP_SHARE_CHANNEL channel) {

                        }
                    });
        }
    }

    /**
     * Runs when a channel is picked in the share popup. It quits if the channel can't be used or
     * no feed is loaded yet, else it shares at once with cached info or asks manager for a share
     * URL first.
     */
    @Override
    public void onItemSelected(ShareItem item) {
        if (!ShareLiveHelper.canShareToChannel(manager, item.getChannel())) {
            return;
        }

        if (feedInfo == null) {
            return;
        }

        shareTarget = item;
        // The rid check stops share info fetched for a different feed from being reused.
        if (shareContent != null && shareContent.getShareUrlRequest() != null
                && feedInfo != null && shareContent.getShareUrlRequest().getRid() == feedInfo.getRid()) {
            startShare(shareContent);
        } else {
            manager.sendMessage(manager.obtainMessage(20001,
                    ShareLiveHelper.buildShareUrlRequest(manager, feedInfo.getRid())));
        }
    }

    /**
     * Prints the raw integer; refreshShareState uses AppUtils.formatCount instead.
     */
    public void setShareNum(int shareNum) {
        shareCountView.setText(String.format("%d", shareNum));
    }

    private void showConfirmDialog() {
        OptionDialogHelper.showOptionsDialog(manager.context, new OptionDialogHelper.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * Turns the input into a reply: the hint names the target user, and the user and comment id
     * are kept as view tags for sendComment. onKeyboardHidden clears these tags only if the input
     * is empty.
     */
    public void replyTo(DynamicFeed data) {
        if (data != null) {
            String hint = String.format(manager.getString(R.string.feeds_comment_reply_hint), data.getUsername());
            commentInput.setHint(hint);
            setCollapsed(true);
            commentInput.setTag(R.id.tag_feed_comment_user, data.getUserInfo());
            commentInput.setTag(R.id.tag_feed_comment_id, data.getDynamicId());
            commentInput.requestFocus();
            showSendButton();
            KeyboardUtil.showSoftInput2(commentInput);
        }
    }

    /**
     * Raises the count on the first viewType 4 row and posts the new total as a FeedStats event.
     * It then drops loading rows and puts the new comment right after that row, so it shows first,
     * and scrolls to it.
     */
    public void onCommentAdded(DynamicFeed data) {
        manager.showToastById(R.string.feeds_comment_published);
        for (int i = 0; i < items.size(); i++) {
            final FeedItem item = items.get(i);
            if (item.viewType == 4) {
                item.commentCount++;
                EventBusHelper.post(new FeedStats(rid, item.commentCount));
                adapter.notifyItemChanged(i);
                break;
            }
        }
        // Loading rows are removed before the insert index is computed; removing them afterwards
        // could shift positions that were already notified.
        removeLoadingItems();
        for (int i = 0; i < items.size(); i++) {
            final FeedItem item = items.get(i);
            if (item.viewType == 4) {
                items.add(i + 1, FeedItem.createComment(data, feedInfo.getUid()));
                adapter.notifyItemInserted(i + 1);
                mRecyclerView.smoothScrollToPosition(i + 1);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setVideoPlaying(true);
    }


    public void onStop() {
        setVideoPlaying(false);
    }

    /**
     * Plays or stops the video in each FeedVideoRecordHolder that is currently bound.
     * findViewHolderForAdapterPosition returns null for rows not laid out, and those fail the
     * instanceof check.
     */
    public void setVideoPlaying(boolean isPlaying) {
        if (null == mRecyclerView.getAdapter() || mRecyclerView.getAdapter().getItemCount() <= 0) {
            return;
        }
        for (int i = 0; i < mRecyclerView.getAdapter().getItemCount(); i++) {
            if (mRecyclerView.findViewHolderForAdapterPosition(i) instanceof FeedVideoRecordHolder) {
                if (isPlaying) {
                    ((FeedVideoRecordHolder) mRecyclerView.findViewHolderForAdapterPosition(i)).getVideoView().play();
                } else {
                    ((FeedVideoRecordHolder) mRecyclerView.findViewHolderForAdapterPosition(i)).getVideoView().stop();
                }

            }
        }
    }

    /**
     * Mirrors onCommentAdded in reverse. The count goes down but never below 0, and the first
     * comment row with the same dynamic id is removed. If the count row is then the last row, an
     * empty row is added.
     */
    public void onCommentRemoved(DynamicFeed comment) {
        for (int i = 0; i < items.size(); i++) {
            final FeedItem item = items.get(i);
            if (item.viewType == 4) {
                item.commentCount--;
                if (item.commentCount < 0) {
                    item.commentCount = 0;
                }
                EventBusHelper.post(new FeedStats(rid, item.commentCount));
                adapter.notifyItemChanged(i);
                break;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            final FeedItem item = items.get(i);
            if (item.viewType == 2 && item.comment != null && item.comment.getDynamicId() == comment.getDynamicId()) {
                items.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }

        // A list ending at the count row has no comments left, so it gets the same empty
        // placeholder and zero bottom padding that bindDetail uses when there are no comments.
        if (items.size() > 0 && items.get(items.size() - 1).viewType == 4) {
            items.add(FeedItem.createEmpty());
            adapter.notifyItemInserted(items.size() - 1);
            mRecyclerView.setPadding(0, 0, 0, DensityUtils.dpToPx(manager.context, 0));
        }
    }

    /**
     * Maps server result codes to toasts; codes not listed here show nothing.
     */
    public void showCommentError(ResultResponse.Code code) {
        if (code == ResultResponse.Code.SC_DYNAMIC_COMMENT_FREQUENCY_LIMITED) {
            manager.showToastById(R.string.feeds_operate_too_frequently);
        } else if (code == ResultResponse.Code.SC_DYNAMIC_COMMENT_WORDS_OVER_LONG) {
            manager.showToastById(R.string.feeds_comment_too_long);
        } else if (code == ResultResponse.Code.SC_DYNAMIC_LIMIT_FREQUENTLY_REPEAT_COMMENT) {
            manager.showToastById(R.string.feeds_repeat);
        } else if (code == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) { // 此帖子已被删除
            manager.showToastById(R.string.feeds_not_exist);
            manager.getActivity().finish();
        } else if (code == ResultResponse.Code.SC_DYNAMIC_HAS_NO_RIGHT) {  // 您已被禁止发布该动态
            manager.showToastById(R.string.feeds_deleted_by_admin);
        }
    }

    /**
     * Flips the like state in the UI before the request is sent. The message then carries feedInfo
     * already holding the new state. Only liking (false to true) plays the header animation.
     */
    private void toggleLike() {
        if (feedInfo == null) {
            return;
        }

        final boolean isLike = feedInfo.getLiked();

        setLiked(!isLike);
        if (!isLike) {
            resetHeader();
        }
        manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_CLICK_LIKE, feedInfo));
    }

    /**
     * Plays the like animation on the first header row (viewType 0 or 1). Nothing plays if that
     * row isn't bound to a FeedItemHolder.
     */
    private void resetHeader() {
        for (int i = 0; i < items.size(); i++) {
            final FeedItem item = items.get(i);
            if (item.viewType != 0 && item.viewType != 1) {
                continue;
            }

            final RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof FeedItemHolder) {
                ((FeedItemHolder) holder).playLikeAnimation();
            }
            // The loop ends at the first header row, whether or not it could be animated.
            break;
        }
    }

    /**
     * A new popup is built on every open and kept in sharePopup, so the share success callback can
     * close it.
     */
    private void showSharePopup() {
        if (feedInfo != null) {
            sharePopup = new SharePopup(manager, view);
            sharePopup.setListener(this);
            sharePopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Logger.log("Share pop dismissed");
                }
            });
            sharePopup.show();
        }
    }

    public long getRid() {
        return rid;
    }

    /**
     * Collapse or expand is decided before the edit lands. Example: deleting all of "hi" gives
     * start 0, count 2, after 0, so it collapses; typing one character gives after 1, so it
     * expands. Other edits keep the current state.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (start == 0 && count == s.length() && after == 0) {
            setCollapsed(true);
        } else if (after > 0) {
            setCollapsed(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Send is enabled only while there is text. Text that is set without a touch, such as a
     * restored draft, still switches the bar to send mode.
     */
    @Override
    public void afterTextChanged(Editable s) {
        final boolean hasText = !TextUtils.isEmpty(s);
        sendButton.setEnabled(hasText);
        if (hasText) {
            showSendButton();
        }
    }

    /**
     * The send button and the two counters never show together; this method and hideSendButton
     * keep them swapped.
     */
    private void showSendButton() {
        sendButton.setVisibility(View.VISIBLE);
        shareCountView.setVisibility(View.GONE);
        likeCountView.setVisibility(View.GONE);
    }

    private void hideSendButton() {
        // The bar goes back to the counters only when the input is empty, so a draft keeps the
        // send button visible.
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(commentInput))) {
            sendButton.setVisibility(View.GONE);
            shareCountView.setVisibility(View.VISIBLE);
            likeCountView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks login, length and blank text, then posts the reply. A null comment-id tag becomes 0
     * and a null feedInfo gives an empty value, so a comment with no reply target is still sent.
     */
    private void sendComment() {
        // When ensureLoggedIn returns true, nothing is sent and the text stays in the input.
        if (ShareLiveHelper.ensureLoggedIn(manager)) {
            return;
        }
        final String text = VdsAgent.trackEditTextSilent(commentInput).toString();
        // The LengthFilter already stops input at 140 characters, so this branch only rejects
        // longer text that bypasses it.
        if (text.length() > MAX_TEXT_LENGTH) {
            manager.showToastById(R.string.feeds_comment_too_long);
        } else if (TextUtils.isEmpty(text.trim())) {
            manager.showToastById(R.string.empty);
            commentInput.setText("");
        } else {
            // Tags come from replyTo; onKeyboardHidden resets them once the input is empty, and
            // the next send then has no reply target.
            Object tagId = commentInput.getTag(R.id.tag_feed_comment_id);
            Object tagUser = commentInput.getTag(R.id.tag_feed_comment_user);
            manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_SEND_REPLY, new FeedDetailManager.ReplyData(
                    text,
                    tagId == null ? 0 : (long) tagId,
                    feedInfo == null ? "" : feedInfo.getM1(),
                    (FeedUserModel)tagUser
            )));
            commentInput.setText("");
            KeyboardUtil.hideSoftInput(manager.getActivity());
        }
    }

    /**
     * Ignored while a refresh is marked as running, so a pull-to-refresh during a load sends no
     * second request.
     */
    public void loadDetail() {
        if (!refreshing) {
            manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_LOAD_DETAIL));
        }
    }

    /**
     * Rebuilds the whole list in a fixed order: feed header, like/media list, comment count, then
     * either the comments or one empty row. A full notify follows, then both counters are redrawn
     * from the new feedInfo.
     */
    public void bindDetail(FeedDetailResult data) {
        items.clear();
        feedInfo = data.getFeedInfo();
        items.add(FeedItem.createFeed(feedInfo));
        items.add(FeedItem.createMediaList(feedInfo.getDynamicId(), data.getPageIndex(), data.getComments()));
        items.add(FeedItem.createCommentCount(feedInfo.getCommentNum()));
        if (AppUtils.isListNotEmpty(data.getDynamics())) {
            for (int i = 0; i < data.getDynamics().size(); i++) {
                items.add(FeedItem.createComment(data.getDynamics().get(i), feedInfo.getUid()));
            }
            // The 80dp bottom padding is used only when comments exist; the empty placeholder gets
            // none.
            mRecyclerView.setPadding(0, 0, 0, DensityUtils.dpToPx(manager.context, 80));
        } else {
            items.add(FeedItem.createEmpty());
            mRecyclerView.setPadding(0, 0, 0, DensityUtils.dpToPx(manager.context, 0));
        }
        adapter.notifyDataSetChanged();
        refreshShareState();
        refreshLikeState();

        // Runs after the list has been rebuilt, so the scroll position found below matches the
        // adapter.
        if (pendingCommentScroll) {
            // In guest mode it returns before clearing the flag, so a later bind tries again.
            if (UserPrefs.isGuestMode()) {
                return;
            }
            pendingCommentScroll = false;
            // With no comments yet, the user is sent straight to typing; otherwise the list jumps
            // to the comment count row.
            if (feedInfo.getCommentNum() == 0) {
                commentInput.requestFocus();
                showSendButton();
                KeyboardUtil.showSoftInput2(commentInput);
            } else {
                // Scroll to the comment count header
                int scrollPosition = 0;
                // Falls back to position 0 if no viewType 4 row exists.
                for (int i = 0; i < items.size(); i++) {
                    final FeedItem item = items.get(i);
                    if (item.viewType == 4) {
                        scrollPosition = i;
                        break;
                    }
                }
                mRecyclerView.scrollToPosition(scrollPosition);
            }
        }
    }

    /**
     * Sets the count text and colour, grey for a non-zero count and transparent for zero, then
     * sets the icon through setLiked.
     */
    private void refreshLikeState() {
        final int likeNum = feedInfo != null ? feedInfo.getLikeNum() : 0;
        likeCountView.setText(AppUtils.formatCount(likeNum));
        likeCountView.setTextColor(likeNum != 0 ? ContextCompat.getColor(manager.getActivity(), R.color.feeds_light_grey) : Color.TRANSPARENT);
        Logger.log("点赞状态：" + feedInfo.isLiked());
        setLiked(feedInfo.isLiked());
    }

    /**
     * Same scheme as refreshLikeState: a zero share count is drawn transparent, so the label looks
     * empty.
     */
    private void refreshShareState() {
        final int shareNum = feedInfo != null ? feedInfo.getShareNum() : 0;
        shareCountView.setText(AppUtils.formatCount(shareNum));
        shareCountView.setTextColor(shareNum != 0 ? ContextCompat.getColor(manager.getActivity(), R.color.feeds_light_grey) : Color.TRANSPARENT);
    }

    /**
     * Keep the flag and the spinner in step, since the flag is what blocks new loads.
     */
    public void setRefreshing(boolean isRefreshing) {
        refreshing = isRefreshing;
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Returns the dynamic id of the last row when that row is a comment. It returns 0 for an empty
     * list or when the last row is the empty or loading placeholder.
     */
    public long getLastCommentId() {
        if (items.size() > 0) {
            final FeedItem item = items.get(items.size() - 1);
            if (item.viewType == 2) {
                return item.comment.getDynamicId();
            }
        }
        return 0;
    }

    /**
     * Adds a page of comments at the end. Nothing happens for an empty page or before the first
     * bind, when feedInfo is still null.
     */
    public void appendComments(List<DynamicFeed> comments) {
        if (AppUtils.isListNotEmpty(comments) && feedInfo != null) {
            removeLoadingItems();
            for (int i = 0; i < comments.size(); i++) {
                items.add(FeedItem.createComment(comments.get(i), feedInfo.getUid()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes viewType 5 rows from the top of the list and stops at the first comment row.
     * Example: types [0,3,4,5,2] lose the 5, i goes back to 2, and the scan stops on the 2 at the
     * next step.
     */
    private void removeLoadingItems() {
        for (int i = 0; i < items.size(); i++) {
            final FeedItem item = items.get(i);
            if (item.viewType == 5) {
                // Going back one index keeps the row that slid into slot i from being skipped.
                items.remove(item);
                i--;
            }

            // item is still the row read before any removal, so a removed loading row never ends
            // the scan here.
            if (item.viewType == 2) {
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh reloads the whole detail through the same guarded path as the first load.
     */
    @Override
    public void onRefresh() {
        loadDetail();
    }

    /**
     * Reaching the bottom asks manager for more comments, unless a refresh is running.
     */
    @Override
    public void onScrollToEnd(RecyclerView recyclerView) {
        Logger.log("Scroll to end!");
        if (!refreshing) {
            manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_LOAD_COMMENTS));
        }
    }

    /**
     * The send button shows whenever the keyboard opens, even with an empty input.
     */
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        showSendButton();
    }

    /**
     * Once the keyboard closes with an empty input, the reply hint and reply tags are reset, so
     * the next comment has no reply target. The id tag is set to 0L, not null, which sendComment
     * reads as 0 as well.
     */
    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(commentInput))) {
            commentInput.setHint(R.string.feeds_write_comment_hint);
            commentInput.setTag(R.id.tag_feed_comment_user, null);
            commentInput.setTag(R.id.tag_feed_comment_id, 0L);
        }
        // Posted to the input's queue so the swap runs after this callback has returned.
        commentInput.post(new Runnable() {
            @Override
            public void run() {
                hideSendButton();
            }
        });
    }

    @Override
    public void onKeyboardStateChanged(int keyboardHeight) {

    }

    /**
     * The toolbar's action button sends clicks to onClick, which opens the more menu.
     */
    private void initTitleBar() {
        view.findViewById(R.id.top_title_bar).setVisibility(View.VISIBLE);
        final ToolbarController toolbarController = new ToolbarController(view, manager.getActivity());
        toolbarController.setTitleResId(R.string.feeds_detail);
        toolbarController.setActionButtonIcon(R.drawable.btn_feed_more);
        toolbarController.setActionButtonClickListener(this);
    }

    /**
     * Builds the menu items: the feed owner gets delete only; anyone else gets report, plus delete
     * first if they hold the "delComment" privilege. The list is empty until a feed is loaded.
     */
    @NonNull
    private List<Integer> getActions() {
        List<Integer> actions = new ArrayList<>();
        if (feedInfo != null) {
            if (feedInfo.getUid() == UserPrefs.getUserId()) {
                actions.add(R.string.delete);
            } else {
                if (GuideState2.hasPrivilege("delComment")) {
                    actions.add(R.string.delete);
                }
                actions.add(R.string.report);
            }
        }
        return actions;
    }

    /**
     * action is a string resource id from getActions. Report opens a reason dialog and delete
     * opens a confirm dialog; each sends its request to manager only after the user confirms.
     */
    private void onActionSelected(int action, int position) {
        switch (action) {
            case R.string.report:
                OptionDialogHelper.showOptionsDialog(manager.context, new OptionDialogHelper.OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(DialogInterface dialog, int which) {
                        // The index of the chosen reason becomes the report type sent to the
                        // server.
                        DynamicReport.Request request = DynamicReport.Request.newBuilder()
                                .setRid(feedInfo.getRid())
                                .setDynamicId(feedInfo.getDynamicId())
                                .setDynamicType(3)
                                .setAccessUid(feedInfo.getUid())
                                .setReportType(which)
                                .build();
                        manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_REPORT_FEED, request));
                    }
                });
                break;
            case R.string.delete:
                manager.showOptionsConfirm(R.string.tips, R.string.feeds_message_delete,
                        R.string.cancel, R.string.delete,
                        null, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_DELETE_FEED, feedInfo));
                            }
                        });
                break;
            default:
                break;
        }
    }

    public ExoVideoPlayer getPlayerController (){
        return playerController;
    }

    /**
     * Releases the player after the base class cleanup; the field is then null, so callers of
     * getPlayerController must not use it after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        playerController.release();
        playerController = null;
    }
}
