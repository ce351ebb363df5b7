/*
 * Serves one BannerDetailFragment per HomeBannerResponse in a fragment-backed ViewPager. Each page
 * gets that response's banner list, both when the fragment is created and whenever it is
 * re-attached. The reversed flag mirrors only the page titles.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.ixdevex.uplive.main.banner.BannerDetailFragment;

import java.util.List;
import android.support.v4.app.FragmentManager;

public class BannerPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<HomeBannerResponse> banners;
    /**
     * Only getPageTitle reads this flag. getItem and getItemId keep the original order.
     */
    private boolean reversed;

    public BannerPagerAdapter(FragmentManager fm, List<HomeBannerResponse> banners) {
        super(fm);
        this.banners = banners;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void refresh() {
    }

    @Override
    public long getItemId(int position) {
        // The id combines the active id (high 32 bits) with the position (low 32 bits). Example:
        // active id 7 at position 2 gives 7 * 2^32 + 2.
        return banners.get(position).getActiveId() * 0x100000000L + position;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public BannerDetailFragment createFragment(int position) {
        return BannerDetailFragment.newInstance(banners.get(position).getBanners());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass can return an existing fragment, so its banners are refreshed here on
        // every instantiation.
        BannerDetailFragment fragment = (BannerDetailFragment) super.instantiateItem(container, position);
        fragment.updateBanners(banners.get(position).getBanners());
        return fragment;
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            // When reversed, titles are read from the mirrored index. For example, with 3 items
            // position 0 shows item 2's title. An out-of-range position yields "".
            return banners != null && banners.size() > position ? (reversed ? banners.get
                    (banners.size() - position - 1).getActiveTitle() : banners.get
                    (position).getActiveTitle()) : "";
        } catch (Exception e) {
            Logger.logException(e);
        }
        return "";
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always rebuilt
        return -2;
    }
}
