/*
 * Sets up one ranking category's pager. It picks the pager, tab strip and banner views for the
 * given RankType, builds one RankDetailFragment per sub-type, and links the tabs to the pager.
 * initViews runs from the constructor and ends by calling setupTabs, so the views are found before
 * the adapter is attached. For Arabic the adapter is reversed and the pager starts on the last
 * index.
 */
package unnamed;

import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.fragment.RankDetailFragment;
import com.ixdevex.uplive.widget.UpViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:排行榜分页管理
 */
public class RankPageHolder extends BaseViewController {

    private UpViewPager viewPager;
    private TabLayout tabLayout;
    private SimpleDraweeView bannerView;

    private RankListManager.RankType rankType;

    public RankPageHolder(BasePage manager, View view, RankListManager.RankType rankType) {
        super(manager);
        this.rankType = rankType;
        initViews(view);
    }

    @Override
    public void initViews(View root) {
        // A null rank type finds no views and builds no tabs.
        if (rankType != null) {
            if (rankType == RankListManager.RankType.ANCHOR) {
                viewPager = (UpViewPager) root.findViewById(R.id.vp_anchor);
                tabLayout = (TabLayout) root.findViewById(R.id.tab_anchor);
                bannerView = (SimpleDraweeView) root.findViewById(R.id.img_rank_anchor);
                bannerView.setImageURI(Uri.parse("res:///" + R.drawable.img_rank_anchor_nor));
            } else if (rankType == RankListManager.RankType.WEALTH) {
                viewPager = (UpViewPager) root.findViewById(R.id.vp_gift);
                tabLayout = (TabLayout) root.findViewById(R.id.tab_gift);
                bannerView = (SimpleDraweeView) root.findViewById(R.id.img_rank_gift);
                bannerView.setImageURI(Uri.parse("res:///" + R.drawable.img_rank_gift_nor));
            } else if (rankType == RankListManager.RankType.STAR) {
                viewPager = (UpViewPager) root.findViewById(R.id.vp_wealth);
                tabLayout = (TabLayout) root.findViewById(R.id.tab_wealth);
                bannerView = (SimpleDraweeView) root.findViewById(R.id.img_rank_wealth);
                bannerView.setImageURI(Uri.parse("res:///" + R.drawable.img_rank_top_nor));
            } else if (rankType == RankListManager.RankType.GUARDIAN) {
                viewPager = (UpViewPager) root.findViewById(R.id.vp_contribute);
                tabLayout = (TabLayout) root.findViewById(R.id.tab_contribute);
                bannerView = (SimpleDraweeView) root.findViewById(R.id.img_rank_contribute);
                bannerView.setImageURI(Uri.parse("res:///" + R.drawable.img_rank_guard_nor));
            } else if (rankType == RankListManager.RankType.GAME) {
                viewPager = (UpViewPager) root.findViewById(R.id.vp_monthly);
                tabLayout = (TabLayout) root.findViewById(R.id.tab_monthly);
                bannerView = (SimpleDraweeView) root.findViewById(R.id.img_rank_monthly);
                bannerView.setImageURI(Uri.parse("res:///" + R.drawable.img_rank_monthly));
            }
            setupTabs(rankType);
        }

    }

    private void setupTabs(RankListManager.RankType rankType) {
        List<RankDetailFragment> fragments = new ArrayList<>();
        // One page per sub-type of the rank type; each model carries the type and sub-type names
        // and ids and is marked as a top list.
        for (int i = 0; i < rankType.getTypes().length; i++) {
            RankTypeModel rankModel = new RankTypeModel();
            rankModel.setTypeName(rankType.toString());
            rankModel.setType(rankType.getType());
            rankModel.setSubTypeName(rankType.getTypes()[i].toString());
            rankModel.setSubType(rankType.getTypes()[i].getType());
            rankModel.setTopList(true);
            String periodRank = RankListManager.RankPeriodType.CURRENT.toString();
            // STAR and GUARDIAN pages are split by period instead: page i takes period i of the
            // first sub-type, and GUARDIAN also uses that period's type as its sub-type. For
            // example, GUARDIAN page 1 gets getTypes()[0].getPeriodTypes()[1] for both, while all
            // other types use CURRENT.
            if (rankType == RankListManager.RankType.STAR || rankType == RankListManager.RankType.GUARDIAN) {
                periodRank = rankType.getTypes()[0].getPeriodTypes()[i].toString();
                if (rankType == RankListManager.RankType.GUARDIAN) {
                    rankModel.setSubType(rankType.getTypes()[0].getPeriodTypes()[i].getType());
                }
            }
            fragments.add(RankDetailFragment.newInstance(rankModel, periodRank));
        }
        // Only the exact language tag ar-EG counts as Arabic.
        boolean isArabic = !TextUtils.isEmpty(AppConfig.language) && AppConfig.language.equals("ar-EG");

        RankPagerAdapter adapter = new RankPagerAdapter(manager.fragment.getChildFragmentManager(), fragments,
                Arrays.asList(manager.getActivity().getResources().getStringArray(rankType.getType())));
        adapter.setRankTypeWithPeriod(rankType, true);
        adapter.setReversed(isArabic);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The offscreen limit equals the page count, so every page stays alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(rankType.getTypes().length);
        // With 3 sub-types, an Arabic user starts on index 2 and others start on index 0.
        viewPager.setCurrentItem(isArabic ? rankType.getTypes().length - 1 : 0);
    }
}
