package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;

/**
 * Starts a new post from a feed list: the post button opens the publish page; a screen that
 * returns picked content ("feedPublish") opens the publish page with it.
 */
public class FeedPostLauncher {

    private final BasePage manager;
    private final FeedConfig config;

    public FeedPostLauncher(BasePage manager, FeedConfig config) {
        this.manager = manager;
        this.config = config;
    }

    public void showPostMenu() {
        AnalyticsTracker.onEvent("feed_post_click");
        IntentNavigator.startFeedPublish(manager.getActivity(), new FeedContentModel());
    }

    public void onActivityResult(ActivityResultEvent event) {
        if (event == null || event.getResultCode() != Activity.RESULT_OK || event.getIntent() == null) {
            return;
        }
        Parcelable content = event.getIntent().getParcelableExtra("feedPublish");
        if (content instanceof FeedContentModel) {
            IntentNavigator.startFeedPublish(manager.getActivity(), (FeedContentModel) content);
        }
    }

    /** The publish page asks for its own permissions; nothing is pending here. */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger.d("FeedPostLauncher", "permissions result " + requestCode + " for feed of " + config.getUid());
    }
}
