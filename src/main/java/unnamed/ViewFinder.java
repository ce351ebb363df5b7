/*
 * Finds one fixed child view under a root view and returns it as a ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {

    public ViewGroup findViewGroup(View rootView)
    {
        return (ViewGroup) rootView.findViewById(R.id.fl_ad_vp_home);
    }
}
