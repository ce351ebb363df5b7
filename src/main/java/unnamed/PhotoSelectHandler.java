/*
 * Lists the device photos grouped into albums and opens one on request. Code 104 shows a dialog
 * and starts PhotoLoader's full async load. PHOTOS_LOADED hands the resulting map to the view, and
 * 103 opens the album of the PhotoModel in msg.obj.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;
import java.util.Map;

public class PhotoSelectHandler extends BasePage {

    /**
     * Because this list is public static, it is shared by every instance and visible to other
     * classes; nothing in this class assigns it.
     */
    public static List<PhotoModel> selectedPhotos;
    private AlbumListView view;
    private PhotoLoader presenter;

    public PhotoSelectHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        view = new AlbumListView(this, inflater, container);
        presenter = new PhotoLoader(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 104:
                showDefaultLoadingDialog();
                presenter.loadAllPhotosAsync();
                break;

            case PhotoLoader.PHOTOS_LOADED:
                dismissLoadingDialog();
                view.setAlbums((Map) msg.obj);
                break;

            case 103:
                view.openAlbum((PhotoModel) msg.obj);
                break;

            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }
}
