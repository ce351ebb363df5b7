package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.record.record.RecordActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Starts a new post from a feed list: the post button offers the record page (a video recorded or
 * taken from the gallery there) or a photo picked in the media selector, which opens the publish
 * page with it; a screen that returns picked content ("feedPublish") opens the publish page with it.
 * A guest is asked to bind an account first.
 */
public class FeedPostLauncher {

    private static final int REQUEST_CODE_PICK_PHOTO = 1002;

    private final BasePage manager;
    private final FeedConfig config;

    public FeedPostLauncher(BasePage manager, FeedConfig config) {
        this.manager = manager;
        this.config = config;
    }

    public void showPostMenu() {
        AnalyticsTracker.onEvent("feed_post_click");
        if (ShareLiveHelper.ensureLoggedIn(manager)) {
            return;
        }
        final Integer[] menuIds = {R.string.feed_post_record, R.string.feed_post_photo};
        new DialogHelper(manager.getActivity()).showIdArrayDialog(menuIds, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (menuIds[which] == R.string.feed_post_record) {
                    IntentNavigator.startActivity(manager.getActivity(), RecordActivity.class);
                } else {
                    requestPhotoPick();
                }
            }
        });
    }

    private void requestPhotoPick() {
        new PermissionRequest(manager.getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    openPhotoPicker();
                } else {
                    manager.showDialogText(String.format(manager.getString(R.string.feed_list_text), manager.getString(R.string.app_name)));
                }
            }
        });
    }

    /** The media selector shows the gallery's photos; the one applied goes to the publish page as a photo post. */
    private void openPhotoPicker() {
        GalleryPickerHub.from(manager.getActivity())
                .setMimeTypes(MimeType.ofImage())
                .setOnSelectedCallback(new PickerBuilder.OnSelectedCallback() {
                    @Override
                    public boolean onSelected(List<String> paths) {
                        FeedContentModel photo = new FeedContentModel();
                        photo.setDynamicType(1);
                        photo.setResourceUrls(paths);
                        IntentNavigator.startFeedPublish(manager.getActivity(), photo);
                        return false;
                    }
                })
                .forResult(REQUEST_CODE_PICK_PHOTO);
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
