package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's activities: the support activity that pages (BasePage) and toolbars
 * (ToolbarController) are bound to.
 */
public class HostActivity extends AppCompatActivity {
}
