/*
 * Wraps the screen's Toolbar together with a separate title TextView and an action button
 * TextView, all found by id in the given root view. Construction installs the toolbar as the host
 * activity's support action bar and hides the bar's own title when the title view exists. It sends
 * menu item clicks to an optional MenuItemListener and, unless turned off, shows a back icon that
 * calls onBackPressed. The title and navigation icon setters skip a missing view; the action
 * button methods, setNavigationOnClickListener and setBackgroundColor need their views to be
 * present.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class ToolbarController implements Toolbar.OnMenuItemClickListener {


    private HostActivity activity;

    private Toolbar toolbar;
    private TextView titleView;
    private TextView actionButton;
    private MenuItemListener menuListener;

    public ToolbarController(View rootView, HostActivity activity) {
        this.activity = activity;
        this.toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        this.titleView = (TextView) rootView.findViewById(R.id.toolbar_title);
        this.actionButton = (TextView) rootView.findViewById(R.id.toolbar_action_btn);
        setupToolbar();
        setupBackNavigation();
    }


    /**
     * Same as the first constructor, except that the back icon and handler are added only when
     * autoBackNavigation is true.
     */
    public ToolbarController(View rootView, HostActivity activity, boolean autoBackNavigation) {
        this.activity = activity;
        this.toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        this.titleView = (TextView) rootView.findViewById(R.id.toolbar_title);
        this.actionButton = (TextView) rootView.findViewById(R.id.toolbar_action_btn);

        setupToolbar();
        if (autoBackNavigation) {
            setupBackNavigation();
        }
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        // A null listener is ignored rather than clearing an existing one.
        if (titleView != null && listener != null) {
            titleView.setOnClickListener(listener);
        }
    }


    public void setText(int txtId) {
        actionButton.setText(txtId);
    }

    public TextView getActionButton() {
        return actionButton;
    }

    public void setActionButtonIcon(int resId) {
        // Places the icon to the left of the button's text, with no other drawables.
        getActionButton().setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setActionButtonClickListener(View.OnClickListener listener) {
        getActionButton().setOnClickListener(listener);
    }

    public void setupBackNavigation() {
        setNavigationIcon(R.mipmap.icon_back);
        setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from onBackPressed is logged instead of escaping the click
                // handler.
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The click counts as handled only when a listener is set; returning false otherwise
        // leaves it to the toolbar's default handling.
        if (menuListener != null) {
            menuListener.onMenuItemSelected(item);
            return true;
        }
        return false;
    }

    public void setMenuItemListener(MenuItemListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setupToolbar() {
        // Does nothing unless both the toolbar and the activity are present.
        if (toolbar != null && activity != null) {
            getActivity().setSupportActionBar(toolbar);
            if (titleView != null) {
                ActionBar actionBar = getActivity().getSupportActionBar();
                if (actionBar != null) {
                    // With a custom title view, the action bar's own title is turned off so only
                    // one title shows.
                    actionBar.setDisplayShowTitleEnabled(false);
                }
            }
            // Menu clicks come back to onMenuItemClick, which passes them on to menuListener.
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    @TargetApi(21)
    public void setElevation(float elevation) {
        // Works through the support action bar, so it takes effect only after setupToolbar has
        // installed the toolbar.
        if (getActivity().getSupportActionBar() != null) {
            getActivity().getSupportActionBar().setElevation(elevation);
        }
    }

    public HostActivity getActivity() {
        return activity;
    }

    public void setNavigationOnClickListener(View.OnClickListener onClickListener) {
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    public void setTitleResId(int titleResId) {
        if (titleView != null) {
            titleView.setText(titleResId);
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleText(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setToolbarTitleResId(int title) {
        if (toolbar != null) {
            // Sets the Toolbar's own title, which setupToolbar hides when a title view exists;
            // setTitleResId and setTitleText write to that view instead.
            toolbar.setTitle(title);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbarTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    protected void setNavigationIcon(Drawable res) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(res);
        }
    }

    public void setBackgroundColor(int colorId) {
        // The value goes straight to setBackgroundColor on the toolbar, the title and the action
        // button, so it is taken as a colour value.
        getToolbar().setBackgroundColor(colorId);
        getTitleView().setBackgroundColor(colorId);
        getActionButton().setBackgroundColor(colorId);
    }

    public void setNavigationIcon(int resId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
        }
    }

    public interface MenuItemListener {
        /**
         * Receives the menu item clicks that onMenuItemClick passes on.
         */
        void onMenuItemSelected(MenuItem item);
    }

}
