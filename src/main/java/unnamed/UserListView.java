/*
 * Shows a list of users in a swipe-refresh RecyclerView with an error/empty layout. Outside header
 * mode it adds a header with entry points (a group list, plus a VIP list for officially
 * authenticated users). In header mode it has a select-all and send bar for sharing a live
 * broadcast. setData replaces the whole list. When the user scrolls to the last item, the view
 * asks its page for more by sending 103 with the current page, and page advances only when setData
 * is told more can load. Selection lives in selectedUsers and in each user's followType (1
 * selected, 0 not).
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.chat.group.list.GroupListActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.vip.VipListActivity;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.widget.BadgeView;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * 用户列表的视图.
 */
public class UserListView extends BaseItemView {

    protected VSwipRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected RecyclerAdapter adapter;
    protected List<UserInfo> userInfoList;
    /**
     * True while a request is outstanding; it stops the scroll listener from asking again.
     */
    protected boolean loading;
    protected WrapContentLinearLayoutManager layoutManager;
    protected ListErrorHolder errorHolder;
    private TextView vipText;
    private BadgeView unreadBadge;
    /**
     * The next page to request. It starts at 1 and advances only in setData.
     */
    private int page = 1;
    /**
     * The item-count cap for loading more. At -1, load-more never fires until setSize sets a
     * larger value.
     */
    private int size = -1;
    private View headerView;
    private TextView selectAllText;
    private TextView sendButton;
    private List<UserInfo> selectedUsers;
    /**
     * Chooses the layout, and decides whether selection views or the entry header are built.
     */
    private boolean headerMode;

    public UserListView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, boolean headerMode) {
        super(manager, inflater, container);
        this.headerMode = headerMode;
        int resId = headerMode ? R.layout.activity_select_users : R.layout.view_userlist;
        inflateView(resId, inflater, container);
    }

    @Override
    public void initViews() {
        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.vlayout);
        refreshLayout.setColorSchemeColors(getColor(R.color.main));
        // Pull-to-refresh starts disabled and is enabled only for an empty list or a started
        // load-more.
        refreshLayout.setEnabled(false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(layoutManager = new WrapContentLinearLayoutManager(manager.getActivity()));
        recyclerView.addOnScrollListener(scrollListener);

        if (headerMode) {
            // The selection list and the select/send views are created only in header mode.
            initSelectViews();
        }

        userInfoList = new ArrayList<>();
        adapter = createAdapter(userInfoList);
        recyclerView.setAdapter(adapter);
        errorHolder = new ListErrorHolder(manager, view.findViewById(R.id.idLytError));
        // The empty state shows until the first setData brings data.
        showEmptyError();

        if (!headerMode) {
            headerView = LayoutInflater.from(manager.context).inflate(R.layout.item_users_header, (ViewGroup) view, false);
            headerView.findViewById(R.id.layout_group_join).setOnClickListener(this);
            // The top padding pushes the error layout below the header, using the taller value
            // when the VIP row is shown.
            int paddingTop = getDimensionPixelSize(R.dimen.header_height);
            if (UserPrefs.isOfficialAuth()) {
                paddingTop = getDimensionPixelSize(R.dimen.vip_header_height);
                headerView.findViewById(R.id.layout_vip_join).setVisibility(View.VISIBLE);
                headerView.findViewById(R.id.layout_vip_join).setOnClickListener(this);
                vipText = (TextView) headerView.findViewById(R.id.text_vip_title);
                unreadBadge = new BadgeView(manager.context);
                unreadBadge.bindTarget(vipText);
                unreadBadge.setBadgeTextSize(8, true);
                unreadBadge.stroke(Color.WHITE, 1, true);
                unreadBadge.setBadgeTextColor(Color.WHITE);
                unreadBadge.setBadgeBackgroundColor(manager.context.getResources().getColor(R.color.underline));
                unreadBadge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                unreadBadge.setShowShadow(false);
                // The badge starts from the count stored in UserPrefs; onResume and incrementBadge
                // keep it current.
                unreadBadge.setBadgeNumber(UserPrefs.getVipBadgeCount());
            } else {
                headerView.findViewById(R.id.layout_vip_join).setVisibility(View.GONE);
            }
            view.findViewById(R.id.idLytError).setPadding(0, paddingTop, 0, 0);
            adapter.setHeaderView(headerView);
        }

        adapter.notifyDataSetChanged();
    }

    private void initSelectViews() {
        selectAllText = (TextView) view.findViewById(R.id.text_select_all);
        sendButton = (TextView) view.findViewById(R.id.btn_send);
        selectedUsers = new ArrayList<>();

        selectAllText.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }

    /**
     * 创建 RecyclerAdapter.
     */
    public RecyclerAdapter createAdapter(List<UserInfo> data) {
        // Overridable so subclasses can supply another adapter for the same list.
        return new UserListAdapter(data, manager, headerMode);
    }

    /**
     * 设置 SwipeRefreshLayout 的刷新监听.
     */
    public void setOnRefresh(final int refreshMessage) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the indicator is spinning from a user pull.
                if (refreshLayout.isRefreshing()) {
                    setRefreshing(true);
                    manager.sendEmptyMessage(refreshMessage);
                }
            }
        });
    }

    public void setRefreshing(final boolean refreshing) {
        // The flag is set at once so the scroll check sees it. The indicator change is posted so
        // it runs on the layout's message queue.
        loading = refreshing;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    private int lastVisibleItem;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // All five conditions must hold. For example, with size 120, 50 items, the last
            // visible position 49, no load running and page 2, this sends 103 with 2. NO_POSITION
            // is -1, so a page of -1 stops loading.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisibleItem + 1 == adapter.getItemCount())
                    && (adapter.getItemCount() < size)
                    && !loading
                    && page != RecyclerView.NO_POSITION) {
                // enabled refresh layout
                refreshLayout.setEnabled(true);
                // page is boxed as the message obj, and FriendApplyPage unboxes it to call
                // loadList.
                manager.sendMessage(manager.obtainMessage(103, page));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Updated on each scroll so the idle check above uses the latest position.
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * 往 RecyclerAdapter 中添加数据.
     */
    public void setData(List<UserInfo> data, boolean canLoad) {
        refreshLayout.setEnabled(false);
        // The list is replaced rather than appended, which fits the cumulative limits of the
        // store's paged loads.
        userInfoList.clear();
        if (AppUtils.isListNotEmpty(data)) {
            userInfoList.addAll(data);
        }

        if (AppUtils.isListEmpty(userInfoList)) {
            // Refresh is enabled on an empty list so the user can pull to retry.
            refreshLayout.setEnabled(true);
            showEmptyError();
        } else {
            // 要加载数据
            if (canLoad) {
                // Page 1 loads, then page becomes 2, so the next scroll requests the first 60
                // applications in one go.
                page ++;
            }
            errorHolder.showLayout();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        switch (v.getId()) {
            case R.id.layout_group_join:
                AnalyticsTracker.onEvent("im_group_list_inter_click");
                IntentNavigator.startActivity(manager.context, GroupListActivity.class);
                break;
            case R.id.layout_vip_join:
                // Opening the VIP list clears the stored badge count; onResume then shows zero.
                UserPrefs.setVipBadgeCount(0);
                IntentNavigator.startActivity(manager.context, VipListActivity.class);
                break;
            case R.id.text_select_all:
                selectAll();
                break;
            case R.id.btn_send:
                sendMessage();
                break;
        }
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onFollowChanged(UserInfo userInfo) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // followType doubles as the selection flag: 0 removes this user from the selection, 1 adds
        // it.
        if (selectedUsers.size() > 0 && userInfo.getFollowType() == 0) {
            selectedUsers.remove(userInfo);
        }

        if (userInfo.getFollowType() == 1) {
            selectedUsers.add(userInfo);
        }

        // When every listed user is selected, the button offers to cancel all.
        if (selectedUsers.size() == userInfoList.size()) {
            selectAllText.setText(R.string.all_cancel);
        } else {
            selectAllText.setText(R.string.select_all);
        }

        // Send is enabled only while someone is selected.
        if (selectedUsers.size() > 0) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
    }

    public void showNetError() {
        userInfoList.clear();
        errorHolder.showNetError();
        adapter.notifyDataSetChanged();
    }

    public void showEmptyError() {
        userInfoList.clear();
        errorHolder.showEmptyError(getEmptyText());
        adapter.notifyDataSetChanged();
    }

    public String getEmptyText() {
        return getString(R.string.no_follow_data_hint);
    }

    /**
     * 重置 page 为 1
     */
    public void resetPage() {
        page = 1;
    }

    private void selectAll() {
        if (AppUtils.isListEmpty(userInfoList)) {
            return;
        }

        int concernedStatus;

        // A full selection flips to none; anything less flips to all.
        if (selectedUsers.size() == userInfoList.size()) {
            //取消全选
            concernedStatus = 0;
            selectedUsers.clear();
            selectAllText.setText(R.string.select_all);
        } else {
            // 全选
            concernedStatus = 1;
            selectAllText.setText(R.string.all_cancel);
            selectedUsers.clear();
            selectedUsers.addAll(userInfoList);
        }

        for (UserInfo userInfo : userInfoList) {
            // Every user's followType is set to the new flag so rows redraw with the shared state.
            userInfo.setFollowType(concernedStatus);
        }

        adapter.notifyDataSetChanged();
        sendButton.setEnabled(selectedUsers.size() == 0 ? false : true);
    }

    private void sendMessage() {
        // With no shareResponse extra, nothing is sent, but the snackbar still shows and the
        // activity still closes.
        LiveShareResponse shareResponse = manager.getActivity().getIntent().getParcelableExtra("shareResponse");
        if (shareResponse != null) {
            for (UserInfo userInfo : selectedUsers) {
                ChatMessageSender.sendLiveShare(manager.getActivity().getApplicationContext(), shareResponse, userInfo.getUid(), 0);
            }
        }

        showLongSnackbarRes(R.string.broadcast_sent);
        // The activity is closed 500 ms after the snackbar is shown.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.getActivity().finish();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge exists only for officially authenticated users outside header mode.
        if (unreadBadge != null) {
            unreadBadge.setBadgeNumber(UserPrefs.getVipBadgeCount());
        }
    }

    public void incrementBadge() {
        if (unreadBadge != null) {
            int count = UserPrefs.getVipBadgeCount();
            // The incremented count is stored first, so it survives until the VIP list is opened.
            UserPrefs.setVipBadgeCount(++count);
            unreadBadge.setBadgeNumber(count);
        }
    }
}
