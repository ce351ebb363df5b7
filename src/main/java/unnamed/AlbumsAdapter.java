/*
 * Binds each row of an album cursor to an inflated album item: CursorAdapter calls newView to
 * create a row and bindView to fill it, with the cursor already moved to that row, so
 * Album.valueOf reads the album the row stands for.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.ppmediaselector.internal.entity.Album;

import java.io.File;

/**
 * Rows of the album list: cover, name and item count.
 */
public class AlbumsAdapter extends CursorAdapter {

    public AlbumsAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    public AlbumsAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list adds the row itself; parent only supplies the
        // layout params.
        return LayoutInflater.from(context).inflate(R.layout.item_album, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(R.id.tv_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(R.id.tv_album_count)).setText(String.valueOf(album.getCount()));
        SimpleDraweeView cover = (SimpleDraweeView) view.findViewById(R.id.iv_avatar);
        // An empty or null cover path clears the image instead of building a file Uri, so a reused
        // row does not keep the previous album's cover.
        if (!TextUtils.isEmpty(album.getCoverPath())) {
            cover.setImageURI(Uri.fromFile(new File(album.getCoverPath())));
        } else {
            cover.setImageURI((Uri) null);
        }
    }
}
