/*
 * Shows a panel listing a room's managers, each row with avatar, name, level badge and a remove
 * button. The panel views are looked up in the view given to initViews the first time the panel is
 * shown, filled or given a kick result. Rows send page messages: removing a manager sends message
 * 2028, and tapping an avatar sends 2025 and 1012. onKickResult drops the removed manager from the
 * list, and refreshEmptyState swaps between the list and the empty view after each change.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ManagerListHolder extends BaseLivePanel {

    /**
     * Root handed to initViews; initPanelViews searches it, so it must be set before the panel is
     * first built.
     */
    private View view;
    private ListView managerList;
    private View emptyView;
    private List<ProfileModel> managers;
    private ManagerAdapter managerAdapter;

    /**
     * Null until initPanelViews runs; showPanel, setManagers, onKickResult and isShowing check it.
     */
    private LinearLayout panelView;

    public ManagerListHolder(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        this.view = view;

    }

    public void showPanel() {
        if (panelView == null) {
            initPanelViews();
        }
        panelView.setVisibility(View.VISIBLE);
    }

    public void initPanelViews() {

        emptyView = view.findViewById(R.id.empty_view);
        managerList = (ListView) view.findViewById(R.id.manager_list);
        panelView = (LinearLayout) view.findViewById(R.id.manager_panel);

        // A one-pixel divider in the board divider colour.
        managerList.setDivider(new ColorDrawable(manager.getActivity().getResources().getColor(R.color.fan_board_divider)));
        managerList.setDividerHeight(1);

        // The adapter is given this list object, so clearing or filling it and then calling
        // notifyDataSetChanged refreshes the rows.
        managers = new ArrayList<>();
        managerAdapter = new ManagerAdapter(manager, managers);
        managerList.setAdapter(managerAdapter);

        // A click on the panel itself closes it.
        panelView.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                ManagerListHolder.this.dismiss();
            }
        });
    }

    public void dismiss() {

        // Hides rather than removes the panel, so the built views and list stay for the next
        // showPanel; the panel views must already be built.
        panelView.setVisibility(View.GONE);
    }

    @Override
    public void release() {

        super.release();
        // The list is emptied and the empty state refreshed after the root is dropped, using
        // whatever panel views were found earlier.
        view = null;
        if (managers != null) {
            managers.clear();
        }
        if (managerAdapter != null) {
            managerAdapter.notifyDataSetChanged();
        }

        refreshEmptyState();
    }

    /**
     * Empties the shown manager list, so a stale list is not shown while a new one loads.
     */
    public void clearRoomList() {
        if (managers != null) {
            managers.clear();
            managerAdapter.notifyDataSetChanged();
        }
        refreshEmptyState();
    }

    public void setManagers(List<ProfileModel> managers) {

        if (panelView == null) {
            initPanelViews();
        }
        // A null or empty list leaves the current managers in place; only a non-empty one replaces
        // them.
        if (AppUtils.isListNotEmpty(managers)) {

            this.managers.clear();
            this.managers.addAll(managers);
            managerAdapter.notifyDataSetChanged();
        }

        refreshEmptyState();
    }

    public class ManagerAdapter extends HandlerListAdapter<ProfileModel> {

        public ManagerAdapter(BasePage manager, List<ProfileModel> data) {
            super(manager, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ManagerItemHolder holder;
            // Rows are recycled: a new holder is stored in the view's tag and fetched back for
            // reused views, then rebound to the item at this position.
            if (convertView == null) {
                holder = new ManagerItemHolder(manager);
                convertView = holder.initContentView(parent);
                convertView.setTag(holder);
            } else {
                holder = (ManagerItemHolder) convertView.getTag();
            }

            holder.bindProfile(getItem(position));
            return convertView;
        }

        class ManagerItemHolder extends BaseLivePanel {

            private Button kickButton;
            private SimpleDraweeView avatarView;
            private TextView nameView;
            private LevelBadgeView gradeView;

            ProfileModel profile;

            public ManagerItemHolder(BasePage manager) {
                super(manager);
            }

            public View initContentView(ViewGroup parent) {

                View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_manager, null);
                initViews(view);
                return view;
            }

            @Override
            public void initViews(View view) {

                kickButton = (Button) view.findViewById(R.id.btn_action);
                avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar);
                nameView = (TextView) view.findViewById(R.id.name);
                gradeView = new LevelBadgeView(view);

                kickButton.setOnClickListener(new FastClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        super.onViewClicked(v);
                        // The profile comes from the button's tag, set in bindProfile, so a
                        // recycled row acts on the manager it currently shows.
                        ProfileModel profile = (ProfileModel) v.getTag();
                        String name = profile.getUsername();
                        // Asks the page with message 2028 to withdraw the room control permission
                        // from this user, carrying the name along.
                        ManagerAdapter.this.sendMessage(2028, new LabelPermissionItem(UserLabelPermissionUse.Request.newBuilder()
                                .setRoomId(ManagerListHolder.this.roomInfo.getRoomId())
                                .setRuid(ManagerListHolder.this.roomInfo.getUid())
                                .setPermission("delRoomControl")
                                .setPuid(profile.getUidLong())
                                .build(), name));
                    }});

                avatarView.setOnClickListener(new FastClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        super.onViewClicked(v);
                        // Uses the holder's profile field; before the first bind it is null and
                        // the tap does nothing.
                        if (profile != null) {
                            manager.sendMessage(manager.obtainMessage(2025, Long.valueOf(profile.getUidLong())));
                            manager.sendMessage(manager.obtainMessage(1012, Long.valueOf(profile.getUidLong())));
                        }
                    }
                });
            }

            public void bindProfile(ProfileModel profile) {

                // A null profile leaves the row's previous values in place.
                if (profile != null) {

                    this.profile = profile;

                    // An empty avatar clears the image, so a recycled row does not keep the
                    // previous user's picture.
                    if (!TextUtils.isEmpty(profile.getAvatar())) {
                        avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(profile.getAvatar(), "_100_100")));
                    } else {
                        avatarView.setImageURI((Uri) null);
                    }

                    gradeView.setGrade(profile.getGrade());

                    nameView.setText(profile.getUsername());

                    kickButton.setTag(profile);
                }
            }
        }
    }

    public boolean isShowing() {
        // False until the panel views exist.
        if (panelView == null || panelView.getVisibility() != View.VISIBLE) {
            return false;
        }
        return true;
    }

    public void refreshEmptyState() {

        // Does nothing until the panel views are built.
        if (emptyView == null || managerList == null) {
            return;
        }
        if (AppUtils.isListEmpty(managers)) {
            emptyView.setVisibility(View.VISIBLE);
            managerList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            managerList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {

        // While the panel is visible, back only closes it and reports the press as handled;
        // otherwise the base class decides.
        boolean on;
        if (isShowing()) {
            this.dismiss();
            on = true;
        } else {
            on = super.onBackPressed();
        }
        return on;
    }

    public void onKickResult(KickResponse model) {
        if (model == null) {
            return;
        }
        if (panelView == null) {
            initPanelViews();
        }
        // Only successful replies change the list; the first manager whose id matches the
        // request's user id is removed.
        if (ResultResponse.Code.SC_SUCCESS == model.getCode()) {
            // 遍历
            if (AppUtils.isListNotEmpty(managers) && model.getRequest() != null) {

                Iterator iterator = managers.iterator();
                while (iterator.hasNext()) {

                    ProfileModel profileModel = (ProfileModel) iterator.next();
                    if (profileModel.getUidLong() == model.getRequest().getPuid()) {
                        iterator.remove();
                        break;
                    }
                }
                managerAdapter.notifyDataSetChanged();
            }
            // 重置EmptyView的状态
            refreshEmptyState();
        }
    }
}
