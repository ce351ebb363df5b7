/*
 * Abstract panel holding a public list of LoudSpeakHolderBase items. Subclasses must implement
 * reloadData and may override initViews and the popup onShow and onHide callbacks, which do
 * nothing here.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemPresenter extends BaseLivePanel implements PopupActionListener{
    public List<LoudSpeakHolderBase> items = new ArrayList<>();

    public BaseItemPresenter(BasePage blindDate) {
        super(blindDate);
    }

    @Override
    public void initViews(View view) {
    }

    public abstract void reloadData();

    @Override
    public void onShow(LoudSpeakHolderBase item) {

    }

    @Override
    public void onHide(LoudSpeakHolderBase item) {

    }
}
