package unnamed;

import android.view.View;

/**
 * Told where a zoomable photo view was tapped.
 */
public interface ViewTapListener {
    void onViewTap(View view, float x, float y);
}
