/*
 * Opens a photo preview page. It creates the PhotoPreviewView, reads a Config parcelable named
 * "config" from the activity's launch intent, passes it to the view and asks a PhotoLoader to load
 * the photos for it. The loader's result comes back as a message whose what equals
 * PhotoLoader.PHOTOS_LOADED and whose obj is the photo list handed to the view.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;

import java.util.List;

public class PhotoPreviewFragment extends BasePage {

    private PhotoPreviewView photoPreviewView;

    private Config config;

    private PhotoLoader presenter;

    public PhotoPreviewFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        photoPreviewView = new PhotoPreviewView(this, inflater, container);

        Intent intent = getActivity().getIntent();
        config = (Config) intent.getParcelableExtra("config");
        // finish() does not leave the constructor, so the steps below still run after it is
        // called.
        if (config == null) {
            getActivity().finish();
        }
        photoPreviewView.setConfig(config);
        presenter = new PhotoLoader(this);
        presenter.loadPhotosForConfig(config);
    }

    public PhotoPreviewView getPhotoPreviewView() {
        return photoPreviewView;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case PhotoLoader.PHOTOS_LOADED:
                // The cast relies on the loader putting a List<PhotoModel> in obj for this message
                // code.
                List<PhotoModel>  photoModelList = (List<PhotoModel> ) msg.obj;
                photoPreviewView.setPhotos(photoModelList);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return photoPreviewView;
    }
}
