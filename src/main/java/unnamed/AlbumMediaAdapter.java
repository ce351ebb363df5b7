/*
 * Binds a media cursor to a square-celled grid it installs on the given RecyclerView in its
 * constructor. When capture is enabled and the album is the "all" album, position 0 is a capture
 * cell and every media position is shifted by one into the cursor. Tapping a media cell reports it
 * to the click listener and then toggles it in the shared SelectedItemCollection, running the
 * picker's filters and limits before adding. setAlbum does not notify, so it is set before
 * swapCursor for the count and mapping to match.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.ppmediaselector.internal.entity.Album;
import com.ixdevex.ppmediaselector.internal.entity.Item;

/**
 * Grid of the media of one album (a capture cell first when capture is on): a thumbnail and a
 * check mark per cell. Tapping a cell previews it and toggles its selection.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.MediaHolder> {
    private static final int VIEW_TYPE_CAPTURE = 1;
    private static final int VIEW_TYPE_MEDIA = 2;

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnPhotoCapture {
        void capture();
    }

    private final Context context;
    private final SelectedItemCollection selectedCollection;
    private final PickerBuilder spec;
    private final int cellSize;
    private Cursor cursor;
    private Album album;
    private CheckStateListener checkStateListener;
    private OnMediaClickListener onMediaClickListener;
    private OnPhotoCapture onPhotoCapture;

    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView) {
        this.context = context;
        this.selectedCollection = selectedCollection;
        this.spec = PickerBuilder.getInstance();
        // A spanCount below 1 is raised to 1, keeping cellSize's division valid. Example: a 1080
        // px wide screen with 3 spans gives 360 px cells.
        int spanCount = Math.max(spec.spanCount, 1);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        cellSize = context.getResources().getDisplayMetrics().widthPixels / spanCount;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    /**
     * The same cursor is ignored; the old cursor is not closed here.
     */
    public void swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return;
        }
        cursor = newCursor;
        notifyDataSetChanged();
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        checkStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        onMediaClickListener = listener;
    }

    public void registerOnPhotoCapture(OnPhotoCapture listener) {
        onPhotoCapture = listener;
    }

    public void refreshSelection() {
        notifyDataSetChanged();
    }

    private boolean showCapture() {
        return spec.captureEnabled && album != null && album.isAll();
    }

    @Override
    public int getItemCount() {
        // A closed or null cursor counts as empty, but the capture cell still appears when
        // showCapture holds.
        int count = cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
        return showCapture() ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return showCapture() && position == 0 ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    private Item itemAt(int position) {
        // Moves the shared cursor, so the item is read right away; the capture cell at position 0
        // never reaches here because onBindViewHolder returns before calling it.
        cursor.moveToPosition(showCapture() ? position - 1 : position);
        return Item.valueOf(cursor);
    }

    @Override
    public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        // Cells are cellSize square, so spanCount cells fill the screen width; the check badge is
        // a quarter of that in the top end corner.
        cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
        SimpleDraweeView thumbnail = new SimpleDraweeView(parent.getContext());
        cell.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView check = new TextView(parent.getContext());
        check.setTextColor(Color.WHITE);
        check.setGravity(Gravity.CENTER);
        int size = cellSize / 4;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        cell.addView(check, params);
        return new MediaHolder(cell, thumbnail, check);
    }

    @Override
    public void onBindViewHolder(final MediaHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_CAPTURE) {
            // A recycled holder may still show a media image and badge colour, so both are reset
            // for the capture cell.
            holder.thumbnail.setImageURI((Uri) null);
            holder.check.setText("+");
            holder.check.setBackgroundColor(Color.TRANSPARENT);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPhotoCapture != null) {
                        onPhotoCapture.capture();
                    }
                }
            });
            return;
        }
        // The item is read at bind time and captured by the click listener, so a tap acts on the
        // item that was bound even if the cursor moves later.
        final Item item = itemAt(position);
        holder.thumbnail.setImageURI(item.getContentUri());
        bindCheck(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaClickListener != null) {
                    // The listener runs before toggle, so it sees the selection as it was before
                    // this tap.
                    onMediaClickListener.onMediaClick(album, item, holder.getAdapterPosition());
                }
                toggle(item);
            }
        });
    }

    private void bindCheck(MediaHolder holder, Item item) {
        boolean selected = selectedCollection.isSelected(item);
        // With countable on, a selected cell shows its number from checkedNumOf; otherwise a check
        // mark, and unselected cells show an empty badge.
        if (spec.countable && selected) {
            holder.check.setText(String.valueOf(selectedCollection.checkedNumOf(item)));
        } else {
            holder.check.setText(selected ? "\u2713" : "");
        }
        holder.check.setBackgroundColor(selected ? 0xcc1e8ae8 : 0x66000000);
    }

    /**
     * Removal happens without checks. Adding is blocked with a toast by the first non-null filter
     * result; single-selection mode clears the existing selection first, while in multi mode a
     * full collection ignores the tap with no message.
     */
    private void toggle(Item item) {
        if (selectedCollection.isSelected(item)) {
            selectedCollection.remove(item);
        } else {
            FilterResult result = check(item);
            if (result != null) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                if (item.isVideo() && GalleryPickerHub.listener != null) {
                    GalleryPickerHub.listener.onVideoLimitShown();
                }
                return;
            }
            if (spec.singleSelectionModeEnabled()) {
                for (Item selected : selectedCollection.asList()) {
                    selectedCollection.remove(selected);
                }
            } else if (selectedCollection.maxSelectableReached()) {
                return;
            }
            selectedCollection.add(item);
        }
        // The whole grid is redrawn because single-selection mode may have cleared other cells.
        notifyDataSetChanged();
        if (checkStateListener != null) {
            checkStateListener.onUpdate();
        }
    }

    private FilterResult check(Item item) {
        // Filters run in list order and the first non-null result wins; a null list, or all null
        // results, lets the item through.
        if (spec.filters == null) {
            return null;
        }
        for (MediaFilter filter : spec.filters) {
            FilterResult result = filter.filter(context, item);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView thumbnail;
        final TextView check;

        MediaHolder(View itemView, SimpleDraweeView thumbnail, TextView check) {
            super(itemView);
            this.thumbnail = thumbnail;
            this.check = check;
        }
    }
}
