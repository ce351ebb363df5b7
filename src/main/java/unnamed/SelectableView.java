package unnamed;

import android.view.View;

/**
 * Event: a room view was selected (shown full) or deselected.
 */
public class SelectableView {
    private boolean selected;
    private View view;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
