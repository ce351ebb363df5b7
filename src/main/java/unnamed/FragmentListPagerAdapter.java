package unnamed;

import android.support.v4.app.Fragment;

import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.List;

public class FragmentListPagerAdapter extends ho {
    private List<BaseUpFragment> fragments;

    public FragmentListPagerAdapter(hl fm, List<BaseUpFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment aQ(int position) {
        // The position indexes the list directly, so page order is list order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

}
