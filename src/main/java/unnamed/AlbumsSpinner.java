/*
 * Shows the current album's name in a text view that, when clicked, opens a modal popup list
 * backed by a cursor adapter of albums. Picking a row, by tap or through setSelection, dismisses
 * the popup and copies that album's display name into the text view; a tap also forwards the event
 * to the outside listener. Both setAdapter and setSelectedTextView must have been called before a
 * selection changes the text; until then a selection only dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.ixdevex.ppmediaselector.internal.entity.Album;

/**
 * The album switcher of the picker: a text showing the current album that opens a drop-down
 * list of the albums.
 */
public class AlbumsSpinner {
    /**
     * Most rows the popup shows at once; more albums than this scroll inside a popup capped at
     * this many row heights.
     */
    private static final int MAX_SHOWN_COUNT = 6;

    private final ListPopupWindow listPopupWindow;
    private CursorAdapter adapter;
    private TextView selectedTextView;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public AlbumsSpinner(Context context) {
        listPopupWindow = new ListPopupWindow(context, null, android.R.attr.listPopupWindowStyle);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(parent.getContext(), position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setSelection(Context context, int position) {
        listPopupWindow.setSelection(position);
        onItemSelected(context, position);
    }

    /**
     * Shared by taps and setSelection; the adapter's cursor is moved to the position, so a
     * position outside the cursor leaves the text unchanged.
     */
    private void onItemSelected(Context context, int position) {
        listPopupWindow.dismiss();
        if (adapter == null || selectedTextView == null) {
            return;
        }
        Cursor cursor = adapter.getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            selectedTextView.setText(Album.valueOf(cursor).getDisplayName(context));
        }
    }

    public void setAdapter(CursorAdapter adapter) {
        listPopupWindow.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void setSelectedTextView(TextView textView) {
        selectedTextView = textView;
        // Replaces any click listener the text view had; the hub listener is told before the popup
        // opens.
        selectedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GalleryPickerHub.listener != null) {
                    GalleryPickerHub.listener.onSwitchAlbumClick();
                }
                // Each row is taken as one app icon size tall. Example: 10 albums give 6 row
                // heights, 3 albums give 3, and 0 albums still give 1 so the popup is never zero
                // high.
                int itemHeight = v.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
                int count = adapter != null ? adapter.getCount() : 0;
                listPopupWindow.setHeight(count > MAX_SHOWN_COUNT ? itemHeight * MAX_SHOWN_COUNT : itemHeight * Math.max(count, 1));
                listPopupWindow.show();
            }
        });
    }

    public void setPopupAnchorView(View view) {
        listPopupWindow.setAnchorView(view);
    }
}
