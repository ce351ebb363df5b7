/*
 * Base item view that turns a click on its root view into a call to the subclass's onClicked,
 * passing first through FastClickListener's own handling.
 */
package unnamed;

import android.view.View;

public abstract class ClickableHolder extends BaseItemView2 {
    public ClickableHolder(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        // With a null root view no listener is set, so onClicked is never called.
        if (view != null) {
            view.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    ClickableHolder.this.onClicked();
                }
            });
        }
    }

    public abstract void onClicked();
}
