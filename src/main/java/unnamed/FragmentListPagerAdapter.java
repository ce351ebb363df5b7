/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry in list order.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.List;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<BaseUpFragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseUpFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance for each position rather than creating a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

}
