/*
 * Builds the notification center screen: a two-page pager with tabs, a floating create button and
 * an optional back button. In right-to-left layouts page positions are mirrored, and
 * onPageSelected maps them back to a logical tab: 0 for the chat list, 1 for the friend list. The
 * create button is set INVISIBLE when tab 1 is selected and VISIBLE for tab 0. onResume and
 * incrementNotifyCount read that visibility to decide whether to refresh tab 1's badge. Tapping
 * the button opens a list dialog whose items depend on the stored group permission.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.group.create.GroupCreateActivity;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NotificationCenterView extends BaseItemView {

    private NotificationCenterTabLayout tabLayout;
    private View fab;
    /**
     * String ids of the dialog last shown; the click listener indexes it with the tapped position.
     */
    private Integer[] dialogItems;
    /**
     * Whether the layout was right-to-left at setup; both the adapter and onPageSelected depend on
     * it.
     */
    private boolean rtl;

    NotificationCenterView(@NonNull PageHost manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.notification_center_fragment_2, inflater, parent);
    }

    @Override
    public void initViews() {
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
        rtl = isLayoutRtl();
        NotificationPagerAdapter adapter = new NotificationPagerAdapter(this, manager.fragment.getChildFragmentManager(), rtl);
        viewPager.setAdapter(adapter);
        // The limit equals the page count of 2, so both fragments stay alive when switching tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout = (NotificationCenterTabLayout) view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    if (rtl) {
                        int itemCount = 2;
                        // With two pages, visual position 0 becomes 1 and 1 becomes 0, matching
                        // the adapter's reversed order.
                        position = itemCount - position - 1;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }

                switch (position) {
                    case 0:
                        fab.setVisibility(View.VISIBLE);
                        AnalyticsTracker.onEvent("im_chatlist_shown");
                        tabLayout.hideBadgeCount(1);
                        break;
                    case 1:
                        if(UserPrefs.isOfficialAuth()){
                            tabLayout.setBadgeCount(1, UserPrefs.getVipBadgeCount());
                        }
                        fab.setVisibility(View.INVISIBLE);
                        AnalyticsTracker.onEvent("im_friend_shown");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        if (manager.activity.getIntent().getBooleanExtra("showBack", false)) {
            View backView = view.findViewById(R.id.back);
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);
        }

        // In a right-to-left layout visual item 1 holds the chat list, so the screen opens on the
        // same tab as in left-to-right.
        if (rtl) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                manager.activity.finish();
                break;
            case R.id.fab:
                // With no stored permission string, message 100 asks the host page to fetch it and
                // then show the dialog; otherwise the dialog opens at once.
                if(TextUtils.isEmpty(UserPrefs.getGroupPermissionResponse())){
                    manager.sendEmptyMessage(100);
                }else{
                    showCreateGroupDialog();
                }
                break;
            default:
                break;
        }

    }


    void showCreateGroupDialog() {
        GroupPermissionResponse permissionResponse = new GroupPermissionResponse();
        permissionResponse.setPermissionModel(UserPrefs.getGroupPermissionResponse());
        if (permissionResponse.hadPermission()) {
            // With permission the items are create, mark read and cancel; without it, mark read
            // and cancel, so the same tapped index means different actions.
            dialogItems = new Integer[] { R.string.create_group, R.string.mark_all_read, R.string.cancel };
        } else {
            dialogItems = new Integer[] { R.string.mark_all_read, R.string.cancel };
        }

        manager.showListDialog(dialogItems, new DialogInterface.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                switch (dialogItems[which]) {
                    case R.string.create_group:
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "im_group_start_click");
                        IntentNavigator.startActivity(manager.getActivity(), GroupCreateActivity.class);
                        break;
                    case R.string.mark_all_read:
                        // Clears every chat badge and the feed badge, then posts ChatListEvent and
                        // BadgeEvent so their subscribers refresh.
                        IMReceiveManager.getInstance(manager.activity).resetAllBadges();
                        FeedBadgeUtil.clearFeedBadge();
                        EventBusHelper.post(new ChatListEvent());
                        EventBusHelper.post(new BadgeEvent());
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // An INVISIBLE button means tab 1 is showing, so its badge is refreshed from the stored
        // count.
        if(fab.getVisibility() == View.INVISIBLE){
            if(UserPrefs.isOfficialAuth()){
                tabLayout.setBadgeCount(1, UserPrefs.getVipBadgeCount());
            }
        }
    }

    /**
     * The stored count rises by one on every call, for example from 3 to 4, but the badge shows
     * the new value only while tab 1 is showing.
     */
    public void incrementNotifyCount(){
        int count = UserPrefs.getVipBadgeCount();
        UserPrefs.setVipBadgeCount(count + 1);
        if(fab.getVisibility() == View.INVISIBLE){
            tabLayout.setBadgeCount(1, count + 1);
        }
    }

    private boolean isLayoutRtl() {
        // Layout direction exists from API 17. On older versions the layout is always treated as
        // left-to-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return manager.getActivity().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }
}
