/*
 * Base controller for one list item: it inflates the item layout, binds itself to the resulting
 * view and holds the ShareItem shown there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseItemView2 extends BaseViewController {

    protected ShareItem item;

    public BaseItemView2(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
    }

    public ShareItem getItem() {
        return item;
    }

    /***
     * 加载项View，利用LayoutInflater将布局文件inflate成一个View，并返回给调用者。
     */
    public View inflateItemView(int layout, ViewGroup parent) {
        View view = LayoutInflater.from(manager.getActivity()).inflate(layout, parent, false);
        // Tagging the view with this controller lets code that holds only the view get back to it.
        view.setTag(this);
        initViews(view);
        return view;
    }

    public void setItem(ShareItem item) {
        this.item = item;
    }

}
