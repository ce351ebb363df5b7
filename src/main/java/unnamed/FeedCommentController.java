/*
 * Runs a comment panel for one feed item: a comment list with pull-to-refresh and
 * load-more-on-scroll, plus an input box and send button for new comments and replies. bindFeed
 * stores the feed and its publisher's uid, resets the input and loads the first page; later pages
 * are added through appendComments. The reply target lives in two tags on the input view, the user
 * and the dynamic id. Tapping a comment sets them, clearReplyTarget resets them and sendComment
 * reads them into a reply message for the page manager. Refresh and paging both send message code
 * 5 to the manager.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class FeedCommentController extends BaseViewController implements TextWatcher, View.OnClickListener {
    private List<DynamicFeed> comments;
    private RecyclerView recyclerView;
    private CommentAdapter adapter;
    private EditText inputView;
    private FeedDetailResult feed;
    private long publisherId;
    private Button sendButton;
    private VSwipRefreshLayout refreshLayout;
    private TextView titleView;
    /**
     * Set at once by setLoading; while true, the scroll listener sends no further page request.
     */
    private boolean loading;
    /**
     * Adapter index of the last visible row, updated on every scroll and read when scrolling
     * stops.
     */
    private int lastVisibleItem;
    private LinearLayoutManager layoutManager;
    private ErrorPlaceholder statusLayout;
    private Boolean deleteCommentEnabled = null;

    public FeedCommentController(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.title_text);

        inputView = (EditText) rootView.findViewById(R.id.comment_input_view);
        sendButton = (Button) rootView.findViewById(R.id.send_btn);

        refreshLayout = (VSwipRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(manager.getColor(R.color.swipe_refresh_main));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        statusLayout = new ErrorPlaceholder(rootView, manager).setEmptyTextRes(R.string.comment_empty);

        comments = new ArrayList<>();
        adapter = new CommentAdapter(comments, manager);
        recyclerView.setLayoutManager(layoutManager = new WrapContentLinearLayoutManager(manager.getActivity()));
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(adapter);
        sendButton.setOnClickListener(this);
        inputView.addTextChangedListener(this);
        inputView.setOnClickListener(this);
        // Pull-to-refresh will send message code 5, the same code the scroll listener uses for the
        // next page.
        initRefresh(5);
    }

    class CommentViewHolder extends FeedCommentHolder {

        CommentViewHolder(BasePage manager, View itemView) {
            super(manager, itemView);
        }

        @Override
        public void initView(View rootView) {
            super.initView(rootView);
        }

        public void bind(@NonNull final DynamicFeed comment) {
            bindComment(comment);
            itemView.setTag(comment);
            // publisherId is set in bindFeed before bindFeed loads comments, so rows are compared
            // against the current feed's publisher.
            if (comment.getUid() == publisherId) {
                manageView.setVisibility(View.VISIBLE);
            } else {
                manageView.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            final DynamicFeed feedcomment = (DynamicFeed) itemView.getTag();
            if (feedcomment == null) {
                return false;
            }
            // show the actions available for this comment and run the chosen one
            DialogHelper dialog = new DialogHelper(manager.context);
            // The list holds Integer action ids; the dialog's selected index picks one, and both
            // the id and the index are passed to onMenuSelected.
            final List menuActions = getMenuItems(feedcomment, publisherId);
            dialog.showIdListDialog(menuActions, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    VdsAgent.onClick(this, dialogInterface, which);
                    CommentViewHolder.this.onMenuSelected(((Integer) menuActions.get(which)).intValue(), which, feedcomment);
                }
            });
            return true;
        }


        @Override
        public void comment(DynamicFeed comment) {
            // Replying from the row's own comment action goes through the same path as tapping the
            // row.
            FeedCommentController.this.setReplyTarget(comment);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            DynamicFeed comment = (DynamicFeed) itemView.getTag();
            if (comment == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.user_icon:
                    IntentNavigator.startProfile(v.getContext(), comment.getUid());
                    break;
                // Any other clicked view in the row, including the row itself, makes its comment
                // the reply target.
                default:
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_comment_list_click");
                    FeedCommentController.this.setReplyTarget(comment);
                    break;
            }
        }
    }


    /**
     * Builds the title from the comment string and the feed's count, for example a count of 12
     * gives the comment string followed by "(12)".
     */
    void updateTitle() {
        String title = manager.getString(R.string.comment) + "("
                + feed.getFeedInfo().getCommentNum()
                + ")";
        titleView.setText(title);
    }


    /**
     * Must run before comments are bound, since updateTitle, the row check and sendComment all
     * read feed or publisherId; the input is cleared and the reply tags reset, so a new feed
     * starts as a top-level comment.
     */
    void bindFeed(FeedDetailResult feed) {
        this.feed = feed;
        this.publisherId = feed.getFeedInfo().getUid();
        updateTitle();
        inputView.setText("");
        inputView.setTag(R.id.tag_user, null);
        inputView.setTag(R.id.tag_dynamic_id, 0L);
        // Page 1 replaces whatever comments were shown for an earlier feed.
        appendComments(feed.getDynamics(), 1);
        deleteCommentEnabled = GuideState2.isEnabled("delComment");
    }

    /**
     * Only resets when the box is empty, so a half-typed reply keeps its target and "reply to"
     * hint.
     */
    void clearReplyTarget() {
        if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(inputView))) {
            inputView.setTag(R.id.tag_user, null);
            inputView.setTag(R.id.tag_dynamic_id, 0L);
            inputView.setHint(R.string.comment_hint);
        }
    }

    /**
     * The user tag and dynamic id set here stay on the input view until bindFeed or
     * clearReplyTarget resets them, and are read by sendComment.
     */
    private void setReplyTarget(DynamicFeed comment) {
        focusInput();
        inputView.setTag(R.id.tag_user, comment.getUserInfo());
        inputView.setTag(R.id.tag_dynamic_id, comment.getDynamicId());
        inputView.setHint(String.format(manager.getString(R.string.reply_frmt), comment.getUsername()));
    }

    private void sendComment() {
        // Returns without sending when ensureLoggedIn reports true.
        if (ShareLiveHelper.ensureLoggedIn(manager)) {
            return;
        }
        String content = VdsAgent.trackEditTextSilent(inputView).toString();
        // Length is checked before trimming, so 141 characters are rejected even if most are
        // spaces.
        if (content.length() > 140) {
            manager.showToastById(R.string.comment_too_long);
            return;
        }
        // A whitespace-only entry shows a toast and empties the box, which also disables the send
        // button via afterTextChanged.
        if (TextUtils.isEmpty(content.trim())) {
            manager.showToastById(R.string.room_enter3);
            inputView.setText("");
            return;
        }
        Object tagId = inputView.getTag(R.id.tag_dynamic_id);
        // A dynamic id of 0 means a top-level comment; a nonzero id targets the comment set by
        // setReplyTarget.
        long dynamicId = tagId == null ? 0 : (long) tagId;
        Object tagTarget = inputView.getTag(R.id.tag_user);
        FeedUserModel replyTarget = tagTarget == null ? null : (FeedUserModel) tagTarget;
        // Falls back to an empty string when there is no feed or feed info, so the message is
        // still built.
        String m1 = feed != null && feed.getFeedInfo() != null ? feed.getFeedInfo().getM1() : "";
        manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_SEND_REPLY, new FeedDetailManager.ReplyData(content, dynamicId, m1, replyTarget)));
        // The input is cleared as soon as the message is queued, before any result from the
        // manager.
        inputView.setText("");
        KeyboardUtil.hideSoftInput(manager.getActivity());
    }

    /**
     * Page 1 clears the list first, for example page 1 with 10 items shows 10, then page 2 with 10
     * shows 20. A null or empty page adds nothing.
     */
    public void appendComments(List<DynamicFeed> comments, int page) {
        if (page == 1) {
            this.comments.clear();
        }
        if (AppUtils.isListNotEmpty(comments)) {
            this.comments.addAll(comments);
        }
        // Only an empty combined list shows the empty placeholder; otherwise the list view is
        // restored and the adapter is notified of the change.
        if (AppUtils.isListEmpty(this.comments)) {
            showEmptyError();
        } else {
            statusLayout.showLayout();
            adapter.notifyDataSetChanged();
        }
    }

    void focusInput() {
        inputView.requestFocus();
        KeyboardUtil.showSoftInput2(inputView);
    }

    void clearFocus() {
        inputView.clearFocus();
        KeyboardUtil.hideSoftInput(manager.getActivity());
    }

    /**
     * With no comments the empty placeholder is shown; with comments the list stays visible and a
     * failure snackbar is shown instead.
     */
    private void showEmptyError() {
        if (AppUtils.isListEmpty(comments)) {
            statusLayout.showEmptyError();
            adapter.notifyDataSetChanged();
        } else {
            manager.showLongSnackbarRes(R.string.error_fail_loading_comments);
            statusLayout.showLayout();
        }

    }

    /**
     * Same choice for network failures: a full-screen error only when nothing is shown yet,
     * otherwise a snackbar over the existing list.
     */
    private void showNetError() {
        if (AppUtils.isListEmpty(comments)) {
            statusLayout.showNetError();

        } else {
            manager.showLongSnackbarRes(R.string.loading_failed);
            statusLayout.showLayout();
        }

    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        switch (v.getId()) {
            // The send button is enabled only while the input has text, see afterTextChanged.
            case R.id.send_btn:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_comment_list_comment_send_click");
                sendComment();
                break;
            // Tapping the input only records an analytics event; focus and keyboard are left to
            // the view.
            case R.id.comment_input_view:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Small_video_details_comment_list_comment_box_click");
                break;
        }
    }

    /**
     * Inflates one layout for every row and binds each row through CommentViewHolder.bind.
     */
    class CommentAdapter extends RecyclerAdapter<DynamicFeed> {
        private LayoutInflater inflater;

        CommentAdapter(List<DynamicFeed> datas, BasePage manager) {
            super(datas, manager);
            inflater = LayoutInflater.from(manager.context);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.view_holder_dynamic_comment, parent, false);
            return new CommentViewHolder(manager, view);
        }


        @Override
        public boolean bindHolder(RecyclerHolder holder, int position) {
            ((CommentViewHolder) holder).bind(datas.get(position));
            return true;
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Stopping a scroll also drops input focus and hides the keyboard.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                clearFocus();
                // load the next page once the last item has been reached
                if (lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (adapter.getItemCount() >= 8 && !loading) {
                        refreshLayout.setEnabled(true);
                        setLoading(true);
                        // The oldest shown comment's dynamic id goes with message code 5 so the
                        // manager can fetch what comes after it; loading stays true until
                        // setLoading(false) is called.
                        manager.sendMessage(manager.obtainMessage(5, comments.get(comments.size() - 1).getDynamicId()));
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any character, including spaces, enables send; sendComment rejects blank text itself.
        if (s.length() > 0) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
    }

    public void initRefresh(final int refreshWhat) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Requests data only while the spinner is active, and marks loading so the scroll
                // listener does not send a page request at the same time.
                if (refreshLayout.isRefreshing()) {
                    setLoading(true);
                    manager.sendEmptyMessage(refreshWhat);
                }
            }
        });
    }

    /**
     * The flag changes right away, while the spinner change is posted to the view's message queue
     * and runs later.
     */
    public void setLoading(final boolean isLoading) {
        loading = isLoading;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(isLoading);
            }
        });
    }

}
