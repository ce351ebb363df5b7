/*
 * Drives the group info screen: it binds the message switch, the owner-only entries and the member
 * count, and shows member tiles in a five-column grid built from the last loaded member list.
 * State comes in through setGroupInfo or refreshGroupInfo and through onMembersLoaded, and
 * refreshMembers rebuilds the tiles from allMembers using the owner and full flags. User actions
 * post request messages through manager (on/off, quit, dismiss) instead of calling the network
 * directly. setGroupInfo has to run before onGroupInfoUpdated or the switch listener, because both
 * read groupInfo without a null check.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixdevex.uplive.chat.group.edit.changename.GroupChangeNameActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupInfoView extends GroupBaseViewHolder {
    private View ownerSettingsEntry;
    private View changeNameEntry;
    private View viewMembersEntry;
    private View quitEntry;
    private View extraEntry;
    private TextView memberCountText;
    private RecyclerView memberList;
    private SwitchCompat messageSwitch;

    /**
     * The tiles handed to the adapter: a capped slice of allMembers plus marker entries. It is the
     * same list object the adapter was built with, so it is changed in place and never replaced.
     */
    private List<UserInfo> userInfos;
    /**
     * The full member list from the last non-empty load; null until onMembersLoaded receives
     * members.
     */
    private List<UserInfo> allMembers;

    // 群成员数据集
    private GroupUserAdapter memberAdapter;

    public GroupInfoView(@NonNull BasePage basePage, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(basePage, inflater, parent);
        // The layout has to be inflated before initViews, because initViews looks up every child
        // view in it.
        inflateView(R.layout.layout_group_info, inflater, parent);

        initViews();
    }

    /**
     * Needs a non-null group: unlike the base version, it dereferences it right away.
     */
    @Override
    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;

        // Setting the switch here fires the change listener, but the listener compares against
        // this same msgOnoff value, so this update sends no request.
        messageSwitch.setChecked(groupInfo.getMsgOnoff() == 1);

        updateOwnerControls();

        // The full-list entry appears only when there are more members than the grid cap, for
        // example 20 members for a non-owner against a cap of 14.
        if (groupInfo.getTotal() > maxShownMembers()) {
            viewMembersEntry.setVisibility(View.VISIBLE);
        } else {
            viewMembersEntry.setVisibility(View.GONE);
        }

        memberCountText.setText(String.format(manager.getString(R.string.group_info_text), groupInfo.getTotal()));
    }

    public void updateOwnerControls() {
        if (isGroupOwner()) {
            ownerSettingsEntry.setVisibility(View.VISIBLE);
            changeNameEntry.setVisibility(View.VISIBLE);
        } else {
            changeNameEntry.setVisibility(View.GONE);
            ownerSettingsEntry.setVisibility(View.GONE);
        }
        // For a non-owner, negative-uid entries (the owner-only tile added in refreshMembers) are
        // removed from the shown list. A later refreshMembers rebuilds the list anyway.
        if(AppUtils.isListNotEmpty(userInfos)){
            Iterator<UserInfo> iter = userInfos.iterator();
            while(iter.hasNext()){
                UserInfo info = iter.next();
                if(info.getUid() < 0 && !isGroupOwner()){
                    iter.remove();
                }
            }
        }
    }

    public void onGroupInfoUpdated(GroupInfoUpdateEvent event) {
        // Ignores events that carry no group or a different group id. The comparison calls
        // getGidlongValue on the current groupInfo, so a group must already be set.
        if (event.getGroupInfo() == null || event.getGroupInfo().getGidlongValue() != groupInfo.getGidlongValue()) {
            return;
        }
        groupInfo = event.getGroupInfo();
        // A quit triggers no reload. For any other operation, message 100 is posted first, then
        // the load request carrying the group id.
        if (event.getOperateType() != GroupPresenter.OPERATE_TYPE_QUIT) {
            manager.sendEmptyMessage(100);
            manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_LOAD_GROUP, groupInfo.getGid()));
        }
    }

    public void refreshGroupInfo(GroupInfo groupInfo) {
        // The group info is applied first because refreshMembers reads the owner and full state
        // from it.
        setGroupInfo(groupInfo);

        refreshMembers();
    }

    @Override
    public void initViews() {
        ToolbarController toolbar = new ToolbarController(view, manager.getActivity());
        toolbar.setupBackNavigation();
        toolbar.setTitleResId(R.string.group_info_toolbar);

        // Created before the adapter so that the adapter and refreshMembers share one list
        // instance.
        userInfos = new ArrayList<>();

        memberAdapter = new GroupUserAdapter(userInfos, manager, GroupUserAdapter.VIEW_TYPE_MEMBER);

        memberList = (RecyclerView) view.findViewById(R.id.rv_group_members);
        memberCountText = (TextView) view.findViewById(R.id.tv_group_member_count);
        viewMembersEntry = view.findViewById(R.id.ll_group_members);
        changeNameEntry = view.findViewById(R.id.ll_group_change_name);
        ownerSettingsEntry = view.findViewById(R.id.ll_group_owner_settings);
        extraEntry = view.findViewById(R.id.ll_group_extra);
        quitEntry = view.findViewById(R.id.tv_group_quit);

        messageSwitch = (SwitchCompat) view.findViewById(R.id.group_setting_message_switch);

        // Five columns. With the caps used in refreshMembers there are at most fifteen tiles,
        // which is three full rows.
        GridLayoutManager gm = new GridLayoutManager(manager.getActivity(), 5);

        memberList.setLayoutManager(gm);
        memberList.setAdapter(memberAdapter);
        memberList.setHasFixedSize(true);
        // Turns off nested scrolling for the grid, so it does not take part in the nested
        // scrolling of an enclosing scroll container.
        memberList.setNestedScrollingEnabled(false);

        changeNameEntry.setOnClickListener(this);
        ownerSettingsEntry.setOnClickListener(this);
        viewMembersEntry.setOnClickListener(this);
        quitEntry.setOnClickListener(this);
        messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // A request goes out only when the new state differs from the stored one. It
                // carries status 1 for on or 0 for off, with type 0.
                if (isChecked != (groupInfo.getMsgOnoff() == 1)) {
                    manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_ONOFF_REQUEST,
                            ImGroupOnoff.Request.newBuilder()
                                    .setGid(groupInfo.getGid().longValue())
                                    .setType(0)
                                    .setStatus(isChecked ? 1 : 0)
                                    .build()));
                }
            }
        });
    }

    /**
     * 群成员列表回调
     */
    public void onMembersLoaded(GroupUsersReponse resp) {
        // A null or empty reply leaves the previous members and tiles unchanged.
        if (resp != null
                && AppUtils.isListNotEmpty(resp.getUserInfos())) {
            allMembers = resp.getUserInfos();

            refreshMembers();
        }
    }

    /**
     * 成员数据展示
     */
    private void refreshMembers() {
        // Rebuilds the tiles from scratch: a capped run of real members, then an add tile unless
        // the group is full, then a remove tile for the owner.
        if (!AppUtils.isListEmpty(allMembers)) {
            userInfos.clear();

            int maxShown = maxShownMembers();
            boolean isMax = isGroupFull();
            // A full group shows no add tile, so one more real member takes its slot.
            if (isMax) {
                ++maxShown;
            }
            // Example: an owner of a non-full 40-member group has a cap of 13, so 13 members plus
            // the add and remove tiles make 15. A non-owner in a full group has a cap of 15 and
            // sees 15 members with no extra tile.
            if (allMembers.size() > maxShown) {
                userInfos.addAll(allMembers.subList(0, maxShown));
            } else {
                userInfos.addAll(allMembers);
            }
            if (!isMax) { // 如果数据未满员显示添加好友按钮
                UserInfo addition = new UserInfo();
                addition.setUid(0L);
                // The marker uids 0 and -1 tell these tiles apart from real members and are always
                // appended after them.
                userInfos.add(userInfos.size(), addition);
            }
            if(isGroupOwner()){ // 群主显示踢人按钮
                UserInfo removal = new UserInfo();
                removal.setUid(-1L);
                userInfos.add(userInfos.size(), removal);
            }
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The owner's cap is one lower because the remove tile takes one slot.
     */
    public int maxShownMembers() {
        return isGroupOwner() ? 13 : 14;
    }


    @Override
    public void onThrottledClick(View view) {
        // The member list screen is opened with 0 from the members entry and with 2 from the owner
        // settings entry.
        switch (view.getId()) {
            case R.id.tv_group_quit:
                confirmQuit();
                break;
            case R.id.ll_group_members:
                AnalyticsTracker.onEvent("im_group_view_member");

                IntentNavigator.startGroupMemberList(manager.getActivity(), groupInfo, 0);
                break;
            case R.id.ll_group_change_name:
                IntentNavigator.startActivityWithParcelable(manager.getActivity(), GroupChangeNameActivity.class,
                        "KEY_GROUP_INFO", groupInfo);
                break;
            case R.id.ll_group_owner_settings:
                IntentNavigator.startGroupMemberList(manager.getActivity(),
                        groupInfo, 2);
                break;
            default:
                break;
        }
    }

    public void confirmQuit() {
        // The owner gets a two-choice dialog: the first choice calls quit(), which dismisses the
        // group for an owner, and the second opens the member-list quit screen with 2. Non-owners
        // quit right away with no confirmation.
        if (isGroupOwner()) {
            manager.showOptionsConfirm(R.string.group_info_options_confirm,
                    R.string.group_info_text_2,
                    R.string.group_info_text_3, R.string.group_info_text_4,
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            quit();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            IntentNavigator.startGroupMemberListQuit(manager.getActivity(), groupInfo, 2);
                        }
                    });
        } else {
            quit();
        }
    }

    public void quit() {
        // Owners send a dismiss request and everyone else sends a quit request with type 0. Both
        // go through the manager's message queue rather than through the API directly.
        if (isGroupOwner()) {
            manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_DISMISS_REQUEST,
                    ImGroupDismiss.Request.newBuilder().setGid(groupInfo.getGid().longValue()).build()));
        } else {
            manager.sendMessage(manager.obtainMessage(GroupPresenter.MSG_QUIT_REQUEST,
                    ImGroupQuit.Request.newBuilder().setGid(groupInfo.getGid().longValue()).setType(0).build()));
        }
    }

}
