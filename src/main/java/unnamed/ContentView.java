package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * The view part of a page: holds the inflated root view. Subclasses inflate their layout in the
 * constructor and find their child views in initViews, which the hosting fragment calls once
 * the view has been created.
 */
public abstract class ContentView {

    protected PageHost host;
    protected View view;
    protected EventBus eventBus = EventBus.getDefault();

    public ContentView(PageHost host, LayoutInflater inflater, ViewGroup container) {
        this.host = host;
    }

    public View getView() {
        return view;
    }

    public abstract void initViews();
}
