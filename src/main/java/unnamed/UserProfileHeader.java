/*
 * Drives a collapsing profile header and its three tabs. As the app bar scrolls, the overlay color
 * fades in with the scrolled share of the range. Past three quarters of the range the header
 * switches to a collapsed look, showing the name from setTitle and swapping icons, and the
 * collapsed flag makes each switch happen once per crossing. Tabs carry their index as a string
 * tag, and selecting one parses it and moves the ViewPager to that page. setTabCounts writes
 * counts into each tab's custom view.
 */
package unnamed;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class UserProfileHeader extends BaseLivePanel {
    private AppBarLayout appBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private TabLayout tabLayout;
    private String[] tabTitles;
    private ViewPager viewPager;
    private String userName;
    /**
     * Tracks which icon set is showing, so the image and title updates run only when the threshold
     * is crossed.
     */
    private boolean collapsed = false;
    private View overlay;
    private ImageView avatarIcon;
    private ImageView collapsedIcon;
    private TextView collapsedTitle;

    public UserProfileHeader(BasePage basePage, View view) {
        super(basePage);
        initViews(view);
    }

    @Override
    public void initViews(View view) {
        overlay = view.findViewById(R.id.hulaval);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        avatarIcon = (ImageView) view.findViewById(R.id.avatar_icon);
        collapsedIcon = (ImageView) view.findViewById(R.id.collapsed_icon);
        collapsedTitle = (TextView) view.findViewById(R.id.collapsed_title);
        appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is the scrolled share of 255: with a range of 400 and an offset of -200,
                // 255*200/400 = 127. Multiplying first keeps the integer division from dropping to
                // 0.
                overlay.setBackgroundColor(blendThemeColor(255 * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()));
                // At offset 0, when the bar is fully expanded, only the color update runs, and the
                // collapsed look stays as it was last set.
                if (verticalOffset != 0) {
                    if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                        // When fully collapsed, the drawable background replaces the computed
                        // color.
                        overlay.setBackgroundResource(R.drawable.shape_header_profile);
                    }
                    // Example: a range of 400 gives a threshold of 300, so offsets from -300 to
                    // -400 show the collapsed look.
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() * 3 / 4) {
                        if (!collapsed) {
                            collapsed = true;
                            collapsedTitle.setText(userName);
                            avatarIcon.setImageResource(R.drawable.uplive_icon_user_collapsed_icon);
                            collapsedIcon.setImageResource(R.drawable.uplive_icon_back_white);
                        }
                    } else {
                        if (collapsed) {
                            collapsed = false;
                            collapsedTitle.setText("");
                            avatarIcon.setImageResource(R.drawable.uplive_icon_collapsed);
                            collapsedIcon.setImageResource(R.drawable.uplive_icon_back);
                        }
                    }
                }
            }
        });
        collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setCollapsedTitleTextColor(manager.getColor(R.color.toolbar_title));
        collapsingToolbar.setTitle("");
        // An intent extra "from" equal to 2 opens the bar collapsed; any other value, or a missing
        // one (default 0), expands it.
        int from = manager.getActivity().getIntent().getIntExtra("from", 0);
        appBar.setExpanded(from != 2);
        setupTabs();
    }

    // theme color with the given alpha
    private int blendThemeColor(int alpha) {
        int hulavalColor = manager.getColor(R.color.statusbar);
        // Keeps the red, green and blue bytes of the status bar color and replaces its alpha with
        // the given value.
        return Color.argb(alpha, (hulavalColor & 0x00FF0000) >> 16, (hulavalColor & 0x0000FF00) >> 8, hulavalColor & 0x00000000FF);
    }

    public void setTab(int tab) {
        // An index beyond the tab count skips selection, but tab 0 still logs the analytics event;
        // any exception is logged, not thrown.
        try {
            if (tabLayout.getTabCount() > tab) {
                tabLayout.getTabAt(tab).select();
            }
            if (tab == 0) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Homepage_feed_list_show");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void selectTabFromTag(String index) {
        try {
            // Blank or whitespace tags do nothing; a non-numeric tag throws NumberFormatException,
            // which is logged. The position must be below the adapter's page count.
            if (TextUtils.isEmpty(index) || TextUtils.isEmpty(index.trim())) {
                return;
            }
            int position = Integer.parseInt(index);
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > position) {
                viewPager.setCurrentItem(position);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void setupTabs() {
        tabTitles = new String[]{manager.getString(R.string.profile_dynamic), manager
                .getString(R.string.profile_follows), manager.getString(R
                .string.profile_fans)};
        // Tags "0", "1" and "2" match the tab positions and are parsed back by selectTabFromTag.
        for (int i = 0; i < tabTitles.length; i++) {
            View customView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.view_full_tablayout_tab, null, false);
            TextView textView = (TextView) customView.findViewById(R.id.id_tab_title);
            textView.setText(tabTitles[i]);
            tabLayout.addTab(tabLayout.newTab().setCustomView(customView).setTag(String.valueOf(i)));

        }


        // Only onTabSelected acts; reselecting the current tab does not move the pager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null || tab.getTag() == null) {
                    return;
                }
                if (tab.getTag() instanceof String) {
                    selectTabFromTag((String) tab.getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * The name only appears on the next switch into the collapsed look, not immediately.
     */
    public void setTitle(String title) {
        this.userName = title;
    }

    public void setTabCounts(long userId, int likeCount, int followerCount, int feedCount) {
        try {
            // Counts are only written when exactly three tabs exist. Tab 0 gets feedCount, tab 1
            // likeCount and tab 2 followerCount, and any missing view is caught and logged.
            if (tabLayout.getTabCount() != 3) {
                return;
            }
            ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_count)).setText(String.valueOf(feedCount));
            ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_count)).setText(String.valueOf(likeCount));
            ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_count)).setText(String.valueOf(followerCount));

        } catch (Exception e) {
            Logger.logException(e);
        }

    }
}
