/*
 * Shows the photos of one folder for picking and hands the selection to a preview screen. The
 * constructor reads a Config from the intent and keeps its image path. Code 104 starts an async
 * folder load through PhotoLoader, whose replies either fill the view or just close the dialog.
 * MSG_PHOTO_SELECTED toggles one photo, and MSG_SAVE writes the title and selected paths into the
 * same Config before opening the preview.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;

import java.util.List;

public class PhotoPreviewHandler extends BasePage {

    public static final int MSG_SAVE = 1000;
    public static final int MSG_PHOTO_SELECTED = 1001;

    private PhotoPickerView view;
    private PhotoLoader presenter;
    private Config config;
    private String imagePath;

    public PhotoPreviewHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new PhotoPickerView(this, inflater, container);
        presenter = new PhotoLoader(this);

        // The intent must carry a "config" extra; without it, getImagePath below throws
        // NullPointerException.
        config = getActivity().getIntent().getParcelableExtra("config");
        view.setConfig(config);
        imagePath = config.getImagePath();
    }

    public PhotoPickerView getContentView() {
        return view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 104:
                // An empty image path skips both the load and the dialog.
                if (!TextUtils.isEmpty(imagePath)) {
                    showDefaultLoadingDialog();
                    presenter.loadFolderAsync(imagePath);
                }
                break;

            case PhotoLoader.PHOTOS_LOADED:
                dismissLoadingDialog();
                view.setPhotos((List<PhotoModel>) msg.obj);
                break;

            case PhotoLoader.PHOTOS_EMPTY:
                dismissLoadingDialog();
                break;

            case PhotoLoader.PHOTOS_ERROR:
                dismissLoadingDialog();
                break;

            case MSG_SAVE:
                // msg.obj is the title string; the shared Config is changed in place and then
                // passed on.
                config.setTitle((String) msg.obj);
                config.setSelectedPaths(view.getSelectedPaths());
                IntentNavigator.startPhotoPreview(config, getActivity());

                break;
            case MSG_PHOTO_SELECTED:
                view.togglePhoto((PhotoModel) msg.obj);
                break;
            default:
                break;
        }
    }

    public ContentView getView() {
        return view;
    }
}
