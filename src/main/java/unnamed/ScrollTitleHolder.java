/*
 * Shows the user's name as a title once the profile ScrollView has scrolled far enough. Touches on
 * the scroll view check the position at once. After the finger lifts, a Handler keeps re-reading
 * the position every 20 ms until it stops changing, so the title also follows fling motion. A
 * visibility flag set from outside forces the title hidden during both paths.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public class ScrollTitleHolder extends BaseViewController implements View.OnTouchListener {
    private ScrollView scrollView;
    private TextView titleView;
    /**
     * When this is GONE, the title is kept hidden no matter how far the view is scrolled.
     */
    private int visibility = View.VISIBLE;
    /**
     * Last scroll position read, shared by onTouch and the polling handler to detect when
     * scrolling has stopped.
     */
    private int lastScrollY;

    public ScrollTitleHolder(BasePage manager, View rootView) {
        super(manager);
        initViews(rootView);
    }

    @Override
    public void initViews(View rootView) {
        scrollView = (ScrollView) rootView.findViewById(R.id.profile_scrollview);
        titleView = (TextView) rootView.findViewById(R.id.profile_scroll_title);
        titleView.setText(UserPrefs.getUserName());
        scrollView.setOnTouchListener(this);
    }

    public void refresh() {
        titleView.setText(UserPrefs.getUserName());
    }

    // Keeps polling the scroll position until it stops changing
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if (visibility == View.GONE) {
                titleView.setVisibility(View.GONE);
            } else {
                int scrollY = scrollView.getScrollY();
                // While the position keeps changing, it polls again after 20 ms. It stops once two
                // reads match.
                if (lastScrollY != scrollY) {
                    lastScrollY = scrollY;
                    handler.sendMessageDelayed(handler.obtainMessage(), 20);
                }
                // The title appears from 180 pixels of scroll and down, and hides above that.
                if (scrollY >= 180) {
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }
        }
    };

    private void onScrollStart() {
    }

    private void onScrollEnd() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (visibility == View.GONE) {
            titleView.setVisibility(View.GONE);
        } else {
            lastScrollY = scrollView.getScrollY();
            if (lastScrollY >= 180) {
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // 首先拿到lastscrollby，然后在时间过后拿到scrollby
                    handler.sendMessageDelayed(handler.obtainMessage(), 20);
                    break;
            }
        }
        return false;
    }

    /**
     * Only stores the flag; the title itself changes on the next touch or poll.
     */
    public void setVisibility(int visible) {
        visibility = visible;
    }
}
