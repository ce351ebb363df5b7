/*
 * Builds the tabbed shell for a rank screen from the RankTypeModel in the host activity's intent.
 * The first title becomes the toolbar title, and any remaining titles become tabs, one
 * RankDetailFragment each. The fragment count, the tab visibility and the layout for embedded or
 * standalone use all follow from that title list. getTitleArrayRes also records a contribution
 * rank type, which getPeriodTitle needs, so it must run before the fragments are created.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.fragment.RankDetailFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankTabPage extends BaseItemView {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SimpleDraweeView starIcon;
    private ToolbarController titleBar;
    private TextView titleView;
    private RankPagerAdapter pagerAdapter;
    //Contribution Rank Only
    private RankListManager.RankType rankType;
    /**
     * True only when the app language is exactly ar-EG; then the adapter reverses the tabs and the
     * pager opens on the last one.
     */
    private boolean isRtl;

    public RankTabPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.page_rank_tab, inflater, container);
    }

    @Override
    public void initViews() {
        tabLayout = (TabLayout) view.findViewById(R.id.tab_rank);
        viewPager = (ViewPager) view.findViewById(R.id.vp_rank);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        titleBar = new ToolbarController(view, manager.getActivity());
        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Without this extra nothing is built and the pager stays empty.
        RankTypeModel rankTypeModel = manager.getActivity().getIntent().getParcelableExtra("rankTypeModel");
        if (null != rankTypeModel) {
            // Changed on the same model object that every fragment below receives.
            rankTypeModel.setTopList(false);
            List<String> titles = new ArrayList<>();
            if (rankTypeModel.getRankType().equals(RankListManager.RankType.STAR.toString())) {
                titles.add(getString(R.string.rank_star));
                starIcon = (SimpleDraweeView) view.findViewById(R.id.rankPage_starIcon);
                starIcon.setVisibility(View.VISIBLE);
                starIcon.setImageURI(rankTypeModel.getIconUrl());
            } else if (rankTypeModel.getRankType().equals(RankListManager.RankType.GUARDIAN.toString())) {
                titles.add(rankTypeModel.getPeriodType() == RankListManager.RankPeriodType.CURRENT.getType() ? getString(
                        R.string.rank_guardian_current) : getString(R.string.rank_guardian));
            } else if (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                titles.add(getString(R.string.event_rank));
            } else {
                // Only this branch calls getTitleArrayRes, so rankType is set only for
                // contribution ranks and stays null for star, guardian and monthly anchor ranks.
                titles.addAll(Arrays.asList(manager.getActivity().getResources().getStringArray(getTitleArrayRes(rankTypeModel))));
            }
            // A title array with no entries leaves the page without a toolbar title or fragments.
            if (titles.size() == 0) {
                return;
            }
            titleBar.setTitleText(titles.get(0));
            // Embedded pages hide the status bar and toolbar and pull the title or tabs up by the
            // status bar height, into the space those took.
            if (rankTypeModel.isEmbedded()) {
                View statusView = view.findViewById(R.id.statusView);
                View toolbar = view.findViewById(R.id.toolbar);
                statusView.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                // The monthly anchor rank has a single title, so a centered title view takes the
                // tab bar's place.
                if (rankTypeModel.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getDimensionPixelSize(R.dimen.title_bar_height));
                    params.topMargin = -getDimensionPixelSize(R.dimen.status_bar_height);
                    params.gravity = Gravity.CENTER;
                    titleView.setLayoutParams(params);
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(titles.get(0));
                } else {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getDimensionPixelSize(R.dimen.title_bar_height));
                    params.topMargin = -getDimensionPixelSize(R.dimen.status_bar_height);
                    tabLayout.setLayoutParams(params);
                }
            } else {
                // Standalone pages keep the toolbar and give the tab bar a fixed height below it.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getDimensionPixelSize(R.dimen.standard_space_56));
                tabLayout.setLayoutParams(params);
            }
            List<RankDetailFragment> fragmentsList = new ArrayList<>();
            // A single title means no tabs: one fragment with period index 0 and the tab bar
            // hidden.
            if (titles.size() == 1) {
                tabLayout.setVisibility(View.GONE);
                fragmentsList.add(RankDetailFragment.newInstance(rankTypeModel, getPeriodTitle(rankTypeModel, 0)));
            } else {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.setupWithViewPager(viewPager);
                // The first entry was the toolbar title, so it is dropped and the rest map to tabs
                // in order, e.g. three titles give two tabs with period indexes 0 and 1.
                titles.remove(0);
                for (int i = 0; i < titles.size(); i++) {
                    fragmentsList.add(RankDetailFragment.newInstance(rankTypeModel, getPeriodTitle(rankTypeModel, i)));
                }
            }
            isRtl = !TextUtils.isEmpty(AppConfig.language)
                    && AppConfig.language.equals("ar-EG");
            // Fragments are owned by the hosting fragment's child manager, so they follow that
            // fragment's lifecycle.
            pagerAdapter = new RankPagerAdapter(manager.fragment.getChildFragmentManager(), fragmentsList, titles);
            pagerAdapter.setRankTypeWithModel(rankType, rankTypeModel);
            pagerAdapter.setReversed(isRtl);
            viewPager.setAdapter(pagerAdapter);
            // Keeps two pages on each side alive, so switching among nearby tabs does not rebuild
            // their fragments.
            viewPager.setOffscreenPageLimit(2);
            // In RTL the reversed adapter puts the first tab last, so the pager starts at the
            // highest index to show it.
            viewPager.setCurrentItem(isRtl ? titles.size() - 1 : 0);
        }

    }

    /**
     * 获取排行榜标题数组的Res
     *
     * @param model 排行榜类型
     */
    private int getTitleArrayRes(RankTypeModel model) {
        // Falls back to R.array.rank_titles if the lookup throws or finds nothing. Contribution ranks use the id
        // from RankType.CONTRIBUTION. Other types use the array named rankType_dateType, with
        // underscores removed from the date type; for example, rank type X and date type a_b give
        // X_ab.
        int titelRes = R.array.rank_titles;
        try {
            if (model.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                // Stored in the field as a side effect; getPeriodTitle reads it to pick
                // contribution periods.
                rankType = RankListManager.RankType.CONTRIBUTION;
                titelRes = RankListManager.RankType.CONTRIBUTION.getType();
            } else {
                // A lookup that finds nothing returns 0, which the check below replaces with the
                // default array.
                titelRes = manager.getActivity().getResources().getIdentifier(model.getRankType() + "_" + model.getDateType().replace("_", ""), "array",
                        manager.getActivity().getPackageName());
                if (titelRes == 0) {
                    titelRes = R.array.rank_titles;
                }
            }
        } catch (Exception e) {
        }
        return titelRes;
    }

    private String getPeriodTitle(RankTypeModel model, int index) {
        // The index must fall inside the period array, which must have at least as many entries as
        // there are tabs, e.g. two tabs read entries 0 and 1.
        return (rankType != null && rankType == RankListManager.RankType.CONTRIBUTION) ? RankListManager.RankType.CONTRIBUTION
                .getTypes()[index].toString() : RankListManager.RankDateType.getRankDateType(
                model.getDateType()).getPeriodTypes()[index].toString();
    }
}
