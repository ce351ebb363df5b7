/*
 * Wraps one ExploreSectionView, which serves as both the page's item holder and its content view,
 * and forwards tab selection and a loading flag to it.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class ExploreTabHolder extends BasePage {

    private ExploreSectionView holder;

    public ExploreTabHolder(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);
        holder = new ExploreSectionView(this, inflater, viewGroup);
        setItemHolder(holder);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return holder;
    }

    public void setTab(int index) {
        holder.setTab(index);
    }


    public void setLoading(boolean loading) {
        // The loading flag sets the visibility of the badge at index 2: true shows it and false
        // hides it.
        holder.setBadgeVisible(loading, 2);
    }


}
