package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Base for view helpers that keep a BasePage; initContentView returns null unless a subclass
 * overrides it.
 */
public abstract class BaseViewController {
    public BasePage manager;

    public BaseViewController(BasePage manager) {
        this.manager = manager;
    }

    public abstract void initViews(View view);

    public View initContentView(ViewGroup group) {
        return null;
    }
}
