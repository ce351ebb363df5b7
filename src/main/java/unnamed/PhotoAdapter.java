/*
 * Creates album grid cells, one AlbumItemHolder per inflated item_album view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class PhotoAdapter extends RecyclerAdapter<PhotoModel> {

    public PhotoAdapter(List<PhotoModel> photoModelList, BasePage manager) {
        super(photoModelList, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout's own layout params are not applied here.
        View itemView = View.inflate(parent.getContext(), R.layout.item_album, null);
        return new AlbumItemHolder(manager, itemView);
    }
}
