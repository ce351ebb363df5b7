/*
 * Builds the live tab: a toolbar controller plus a three-page ViewPager, with tabs for a
 * hot-country list, a country video list and a user list. An optional language extra on the
 * activity intent retitles the toolbar and gives the video list a key. In right-to-left layouts
 * the adapter is reversed and the pager opens at the far index. Tab colors are refreshed once
 * after the first page is set, and again on every later selection.
 */
package unnamed;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.hot.HotCountryLiveListFragment;
import com.ixdevex.uplive.main.livelist.LiveListUserFragment;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class LiveTabFragment extends BaseItemView {
    private ToolbarController pageHelper;
    private ViewPager viewPager;
    private NotificationCenterTabLayout tabLayout;
    /**
     * Set once in initViews from the configuration's layout direction, and used for both the
     * adapter order and the starting page.
     */
    private boolean isRtl = false;

    public LiveTabFragment(@NonNull BasePage itemView, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(itemView, inflater, container);
        inflateView(R.layout.fragment_live_tab, inflater, container);
    }

    @Override
    public void initViews() {
        view.findViewById(R.id.live_tab_toolbar_extra).setVisibility(View.VISIBLE);
        pageHelper = new ToolbarController(view, manager.getActivity());
        VideoListConfig config = new VideoListConfig();
        // The config always uses the COUNTRY type. It gets a key only from a language extra whose
        // value is non-empty.
        config.setCurrentType(VideoListConfig.VideoType.COUNTRY);

        LanguageLabelModel languageModel = manager.getActivity().getIntent().getParcelableExtra("language");
        // A missing extra, or one with an empty value, keeps the default title and leaves the
        // config without a key.
        if (languageModel != null && !TextUtils.isEmpty(languageModel.getValue())) {
            pageHelper.setTitleText(languageModel.getValue());
            config.setKey(languageModel.getKey());
        }
        isRtl = isRtlLayout();
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        tabLayout = (NotificationCenterTabLayout) view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        List<BaseUpFragment> liveListFragmentList = new ArrayList<>();
        liveListFragmentList.add(HotCountryLiveListFragment.newInstance());
        liveListFragmentList.add(VideoListFragment.newInstanceWithConfig(config));
        liveListFragmentList.add(LiveListUserFragment.newInstance(null));

        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(
                manager.fragment.getChildFragmentManager(),
                liveListFragmentList,
                new String[]{getString(R.string.live_tab_text), getString(R.string.live_tab_text_2),
                        getString(R.string.live_tab_text_3)});
        // This works with the reversed adapter: in right-to-left layouts the pager opens at index
        // 2, the far end, where left-to-right opens at 0.
        adapter.setReversed(isRtl);
        viewPager.setAdapter(adapter);
        // A limit of 3 covers both of the other two pages, so swiping never destroys one of the
        // three fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(isRtl ? 2 : 0);
        // Called directly here because setCurrentItem runs before the page listener is added, so
        // that first selection never reaches onPageSelected.
        tabLayout.refreshTabColors();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.refreshTabColors();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private boolean isRtlLayout() {
        // Layout direction is only available from API 17, so older devices always count as
        // left-to-right.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Index 1 is the middle of three pages, so it is the same page whether or not the adapter is
     * reversed. Before initViews the pager is null and the call does nothing.
     */
    public void selectLiveTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

}
