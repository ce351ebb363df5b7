/*
 * Pager adapter that serves a fixed list of BaseUpFragment pages with matching titles, optionally
 * in reverse order. When reversed, page p maps to index size - p - 1 for both fragment and title;
 * with 3 fragments, page 0 shows index 2. getCount is 0 for a null list.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.List;
import android.support.v4.app.FragmentManager;

public class FragmentTitlePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<BaseUpFragment> fragments;
    private String[] titles;
    private boolean reversed;

    public FragmentTitlePagerAdapter(FragmentManager fm, List<BaseUpFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;

    }

    public BaseUpFragment getFragment(int position) {
        if (reversed) {
            return fragments.get(fragments.size() - position - 1);
        } else {
            return fragments.get(position);
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = "";
        try {
            // A null or short titles array gives an empty title instead of an index error, and any
            // other exception is logged and also yields "".
            if (titles != null && titles.length > position) {
                if (reversed) {
                    title = titles[titles.length - position - 1];
                } else {
                    title = titles[position];
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return title;
    }
}
