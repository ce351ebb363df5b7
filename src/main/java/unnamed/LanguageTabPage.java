/*
 * Tabbed screen for one language. It reads the language label passed in the hosting activity's
 * intent under "language". The label sets the toolbar title and the video list config key. User,
 * video and live fragments go into a ViewPager linked to a tab layout. In right-to-left layouts
 * the adapter is set reversed and the pager opens at index 2 instead of 0. Tab colours are
 * refreshed at setup and again on every page selection.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageFragment;
import com.ixdevex.uplive.main.livelist.LiveListUserFragment;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

public class LanguageTabPage extends BaseItemView {
    private ViewPager viewPager;
    private ToolbarController titleBar;
    private NotificationCenterTabLayout tabLayout;
    private boolean isRtl = false;

    public LanguageTabPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.layout_video_followtab, inflater, container);
    }

    @Override
    public void initViews() {
        view.findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        titleBar = new ToolbarController(view, manager.getActivity());
        VideoListConfig config = new VideoListConfig();
        config.setCurrentType(VideoListConfig.VideoType.LANGUAGE);

        LanguageLabelModel languageLabel = (LanguageLabelModel) manager.getActivity().getIntent().getParcelableExtra("language");
        // Without a label, or with an empty value, the title stays unset and the config keeps no
        // key.
        if (languageLabel != null && !TextUtils.isEmpty(languageLabel.getValue())) {
            titleBar.setTitleText(languageLabel.getValue());
            config.setKey(languageLabel.getKey());
        }
        isRtl = isRtlLayout();

        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        tabLayout = (NotificationCenterTabLayout) view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        List<BaseUpFragment> fragments = new ArrayList<>();
        fragments.add(DiscoverByLanguageFragment.newInstance());
        fragments.add(VideoListFragment.newInstanceWithConfig(config));
        fragments.add(LiveListUserFragment.newInstance(null));
        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(manager.fragment.getChildFragmentManager()
                , fragments, new String[]{getString(R.string.find_tab_user), getString(R.string.find_tab_video), getString(R.string.find_tab_live)});
        adapter.setReversed(isRtl);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three pages retained once they are created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(isRtl ? 2 : 0);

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
        // Layout direction is available only from API 17, so older devices always count as
        // left-to-right.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void selectVideoTab() {
        if (viewPager != null) {
            // Index 1 is the middle of the three pages, where the video list is added.
            viewPager.setCurrentItem(1);
        }
    }
}
