/*
 * Screen for choosing friends either to create a new group or to invite into an existing one; a
 * null groupInfo selects create mode, which adds a group-name field and the search box. Friend
 * pages arrive through onUsersLoaded, selection changes through onFollowChanged, and users already
 * in the group through markExistingMembers. All three work through each UserInfo's follow type: 1
 * for selected, 0 for not, -1 for already a member. Load-more and pull-to-refresh post message 103
 * with the next page number, and the toolbar action button posts the finished request once
 * selection and name are valid.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteFragment extends BaseItemView {
    private ToolbarController titleBar;

    private TextView selectedCountText;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ErrorPlaceholder stateLayout;
    private View listContainer, searchContainer;
    private EditText inputEdit;

    private LinearLayoutManager layoutManager;

    private FriendsAdapter adapter;

    /**
     * Next page to request, starting at 1; onUsersLoaded increments it after each non-empty load,
     * so page - 1 pages have arrived.
     */
    private int page = 1;
    /**
     * Updated on every scroll from the layout manager, and read when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * Mirrors the refresh indicator set through setRefreshing and blocks duplicate load-more
     * requests while true.
     */
    private boolean loading;

    /**
     * existingMembers accumulates users reported by markExistingMembers and is matched with
     * UserInfo.equals; userInfoList is the adapter's backing list, cleared and refilled on each
     * load.
     */
    private List<UserInfo> existingMembers, userInfoList;
    /**
     * Uids of selected users in the order they were chosen; it holds Long objects, so removal is
     * by value.
     */
    private List<Long> selectedUids;

    private GroupInfo groupInfo;

    private GroupPermissionResponse permissionResponse;

    public GroupInviteFragment(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, GroupInfo groupInfo) {
        super(manager, inflater, container);

        this.groupInfo = groupInfo;

        inflateView(R.layout.activity_group_creation, inflater, container);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(null != groupInfo ? R.string.message_group_invite_title : R.string.mine_group_creation_title);
        titleBar.setText(null != groupInfo ? R.string.action_invite : R.string.group_dialog_button_ok);
        titleBar.getActionButton().setOnClickListener(this);
        titleBar.getActionButton().setTextColor(getColor(R.color.text_gray));
        // Half alpha marks the button as not ready; it turns fully opaque only when the selection
        // and name checks in onUsersLoaded, onFollowChanged or the text watcher pass.
        titleBar.getActionButton().setAlpha(0.5f);
        titleBar.getActionButton().setVisibility(View.GONE);

        selectedCountText = (TextView) view.findViewById(R.id.tv_selected_count);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_swipe_ly);
        refreshLayout.setColorSchemeColors(getColor(R.color.primary_color));
        // Pull-to-refresh stays off until an empty load, where it becomes the way to retry, or
        // until the scroll listener starts loading more.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                manager.sendMessage(manager.obtainMessage(103, page));
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.friends_rv);

        listContainer = view.findViewById(R.id.fl_list_container);

        searchContainer = view.findViewById(R.id.winget_search_view);
        searchContainer.setVisibility(null == groupInfo ? View.VISIBLE : View.GONE);

        stateLayout = new ErrorPlaceholder(view, manager)
                .setEmptyTextRes(null == groupInfo ? R.string.error_friend_no_list : R.string.group_user_no_list);
        stateLayout.showEmptyError();

        if (null == groupInfo) {
            inputEdit = (EditText) view.findViewById(R.id.et_chat_content);
            initInputWatcher();
        } else {
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "im_group_invite_click");
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        userInfoList = new ArrayList<>();
        existingMembers = new ArrayList<>();
        selectedUids = new ArrayList<>();

        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        adapter = new FriendsAdapter(userInfoList, manager);
        recyclerView.setAdapter(adapter);
    }

    private void initInputWatcher() {
        permissionResponse = new GroupPermissionResponse();
        permissionResponse.setPermissionModel(UserPrefs.getGroupPermissionResponse());

        inputEdit.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // 群名称最多 40 个 GBK 字节，超出部分截掉
                    if (editable.toString().getBytes("GBK").length > 40) {
                        // The listener is removed during setText, which would otherwise call
                        // afterTextChanged again from inside itself.
                        inputEdit.removeTextChangedListener(this);

                        lastText = editable.toString();
                        while (lastText.getBytes("GBK").length > 40) {
                            lastText = lastText.substring(0, lastText.length() - 1);
                        }

                        inputEdit.setText(lastText);
                        inputEdit.setSelection(lastText.length());
                        inputEdit.addTextChangedListener(this);
                    }

                    // Create-mode readiness: at least two selected users and a name that is not
                    // blank.
                    if (selectedUids.size() < 2
                            || TextUtils.isEmpty(editable.toString())
                            || TextUtils.isEmpty(editable.toString().trim())) {
                        titleBar.getActionButton().setAlpha(0.5f);
                    } else {
                        titleBar.getActionButton().setAlpha(1.0f);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
    }

    public void onUsersLoaded(List<UserInfo> list) {
        refreshLayout.setEnabled(false);

        userInfoList.clear();
        if (AppUtils.isListNotEmpty(list)) {
            userInfoList.addAll(list);
        }

        // An empty result, null included, shows the empty state, hides the action button and
        // leaves page unchanged.
        if (AppUtils.isListEmpty(userInfoList)) {
            refreshLayout.setEnabled(true);
            showEmptyError();
            titleBar.getActionButton().setVisibility(View.GONE);
        } else {
            titleBar.getActionButton().setVisibility(View.VISIBLE);
            // list is non-empty here because userInfoList was filled from it; its items are the
            // same objects the adapter shows, so setting follow types marks rows directly.
            for (int i = 0; i < list.size(); i++) {
                // Membership wins over selection: a member gets -1 even if its uid is selected,
                // and other users keep the follow type they arrived with.
                if (AppUtils.isListNotEmpty(existingMembers) && existingMembers.contains(list.get(i))) {
                    list.get(i).setFollowType(-1);
                } else if (AppUtils.isListNotEmpty(selectedUids) && selectedUids.contains(list.get(i).getUid())) {
                    list.get(i).setFollowType(1);
                }
            }

            page++;
            showLayout();
            adapter.notifyDataSetChanged();

            // Invite mode needs one selected user; create mode needs two plus a non-blank name.
            // Short-circuiting means inputEdit is only read when it is non-null, since in invite
            // mode with no selection the size check fails first.
            if ((null == inputEdit && selectedUids.size() > 0)
                    || (selectedUids.size() >= 2
                    && !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(inputEdit).toString())
                    && !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(inputEdit).toString().trim()))) {
                titleBar.getActionButton().setAlpha(1.0f);
            } else {
                titleBar.getActionButton().setAlpha(0.5f);
            }
        }
    }

    /**
     * Called after a row toggles a user's follow type; the type is already changed, so this only
     * syncs selectedUids, the count text and the button.
     */
    public void onFollowChanged(UserInfo info) {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }

        if (selectedUids.size() > 0 && info.getFollowType() == 0) {
            // getUid is added to List<Long> elsewhere, so it yields a long or Long; either way
            // this resolves to remove(Object) and drops the matching uid, never an index.
            selectedUids.remove(info.getUid());
        }

        if (info.getFollowType() == 1) {
            selectedUids.add(info.getUid());
        }

        if (AppUtils.isListEmpty(selectedUids)) {
            selectedCountText.setText("");
            if (null == inputEdit) {
                titleBar.setText(R.string.action_invite);
            }
        } else {
            // The count is first formatted into group_invite_count, and that text is then
            // formatted into group_invite_select and rendered as HTML.
            String text = String.format(manager.getString(R.string.group_invite_count), selectedUids.size());
            text = String.format(manager.getString(R.string.group_invite_select), text);

            selectedCountText.setText(Html.fromHtml(text));

            if (null == inputEdit) {
                // In invite mode the button shows the count, so 3 selected gives the invite label
                // followed by (3).
                titleBar.getActionButton().setText(getString(R.string.action_invite) + "(" + selectedUids.size() + ")");
            }
        }

        if ((null == inputEdit && selectedUids.size() > 0)
                || (selectedUids.size() >= 2
                && !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(inputEdit).toString())
                && !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(inputEdit).toString().trim()))) {
            titleBar.getActionButton().setAlpha(1.0f);
        } else {
            titleBar.getActionButton().setAlpha(0.5f);
        }
    }

    /**
     * Each current row that appears in list (by UserInfo.equals) becomes -1 and is reported with
     * MSG_FRIEND_INVITED; others that are not selected are set to 0, clearing any earlier -1.
     * Members are also kept in existingMembers so later loads mark them too.
     */
    public void markExistingMembers(List<UserInfo> list) {
        if (AppUtils.isListNotEmpty(list)) {
            existingMembers.addAll(list);
            if (!AppUtils.isListEmpty(userInfoList)) {
                for (UserInfo info : userInfoList) {
                    if (list.contains(info)) {
                        info.setFollowType(-1);
                        manager.sendMessage(manager.obtainMessage(FriendsPresenter.MSG_FRIEND_INVITED, info));
                    } else if (info.getFollowType() != 1) {
                        info.setFollowType(0);
                    }
                }
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Returns to the no-selection state: the adapter's shared select flag is set to true and rows
     * redrawn, the uid list and count text cleared, and the button dimmed.
     */
    private void resetSelection() {
        if (null != adapter) {
            adapter.reset();
        }

        selectedUids.clear();
        selectedCountText.setText("");

        if (null == inputEdit) {
            titleBar.getActionButton().setText(R.string.action_invite);
        }
        titleBar.getActionButton().setAlpha(0.5f);
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 滑到底部且当前页已满 50 条时加载下一页
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() == (page - 1) * 50
                    && !loading
                    && page != -1
                    ) {
                refreshLayout.setEnabled(true);
                manager.sendMessage(manager.obtainMessage(103, page));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };

    public void setRefreshing(final boolean refresh) {
        // loading changes at once for the scroll check, while the indicator update is posted to
        // the layout's message queue.
        loading = refresh;
        refreshLayout.post(new Runnable() {

            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        });
    }

    public void showLayout() {
        stateLayout.showLayout();
        listContainer.setVisibility(View.VISIBLE);
    }

    public void showEmptyError() {
        listContainer.setVisibility(View.GONE);
        stateLayout.showEmptyError();
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        switch (v.getId()) {
            case R.id.toolbar_action_btn:
                // inputEdit is null exactly when groupInfo is non-null, so this branch is invite
                // mode and groupInfo.getGid() is available.
                if (null == inputEdit) {
                    if (!AppUtils.isListEmpty(selectedUids)) {
                        ImGroupApply.Request request = ImGroupApply.Request
                                .newBuilder()
                                .setGid(groupInfo.getGid())
                                .addAllInviteeUids(selectedUids)
                                .build();

                        manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_APPLY_REQUEST, request));
                    }
                } else {
                    String content = VdsAgent.trackEditTextSilent(inputEdit).toString();
                    // Checks run in order: blank name, fewer than two users, more than the
                    // permission limit, then the sensitive-word filter; only the first failing one
                    // is reported.
                    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                        manager.showToastById(R.string.group_error_name_empty);
                    } else if (selectedUids.size() < 2) {
                        manager.showToastById(R.string.group_error_least_people);
                    } else if (selectedUids.size() > permissionResponse.getLimit()) {
                        manager.showOptionsDialog(R.string.im_group_create_failed, R.string.error_group_over_max_num, 0, R.string.common_i_know);
                    } else {
                        String newText = SensitiveWordFilter.filterSensitiveWords(content.trim());
                        if (!newText.equals(content)) {
                            manager.showOptionsDialog(R.string.im_group_create_failed, R.string.group_error_name_sensitive, 0, R.string.common_i_know);
                            // The field is replaced with the filtered text, so the user can review
                            // it and tap again.
                            inputEdit.setText(newText);
                        } else {
                            // 按邀请人数分段统计
                            String level = "1";
                            if (selectedUids.size() >= 401) {
                                level = "401";
                            } else if (selectedUids.size() >= 301) {
                                level = "301";
                            } else if (selectedUids.size() >= 201) {
                                level = "201";
                            } else if (selectedUids.size() >= 101) {
                                level = "101";
                            } else if (selectedUids.size() >= 11) {
                                level = "11";
                            }
                            AnalyticsTracker.onEventWithKey("im_group_start_invite_no", level);

                            ImGroupCreate.Request request = ImGroupCreate.Request
                                    .newBuilder()
                                    .setGname(content)
                                    .addAllInviteeUids(selectedUids)
                                    .build();

                            manager.sendMessage(manager.obtainMessage(GroupCreatePresenter.MSG_GROUP_CREATE, request));
                        }
                    }
                }
                break;
        }
    }
}
