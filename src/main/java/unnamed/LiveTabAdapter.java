/*
 * Backs a FragmentPagerAdapter with a caller-owned list of fragments, returned by position.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.List;
import android.support.v4.app.FragmentManager;

public class LiveTabAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private List<BaseUpFragment> fragments;

    public LiveTabAdapter(FragmentManager fm, List<BaseUpFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; getItem relies on the position being within the list.
        return fragments == null ? 0 : fragments.size();
    }

}
