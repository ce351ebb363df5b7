/*
 * Tracks the picker's chosen items in a LinkedHashSet, which keeps the order of choice and ignores
 * duplicates, and derives a bit-flag collection type from the items added. onCreate must run
 * before any other method, because it creates the set, either empty or from a saved Bundle.
 * onSaveInstanceState and getDataWithBundle write the same two keys back. asUriList and asPathList
 * turn the items into content URIs or file paths in the order they were selected.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.ixdevex.ppmediaselector.internal.entity.Item;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The items chosen in the picker, in the order chosen, with the kind of the collection (images,
 * videos or mixed); kept across activity recreation.
 */
public class SelectedItemCollection {
    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final int COLLECTION_UNDEFINED = 0x00;
    public static final int COLLECTION_IMAGE = 0x01;
    /**
     * Image and video are separate bits, so MIXED is 3, with both bits set.
     */
    public static final int COLLECTION_VIDEO = 0x01 << 1;
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    private final Context context;
    private Set<Item> items;
    private int collectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null) {
            items = new LinkedHashSet<>();
        } else {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            // A bundle without the selection key still yields an empty set rather than null.
            items = saved != null ? new LinkedHashSet<>(saved) : new LinkedHashSet<Item>();
            collectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Copied into an ArrayList because putParcelableArrayList takes that type.
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
        outState.putInt(STATE_COLLECTION_TYPE, collectionType);
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
        return bundle;
    }

    public boolean add(Item item) {
        boolean added = items.add(item);
        if (added) {
            if (collectionType == COLLECTION_UNDEFINED) {
                // The first item fixes the type; an item that is neither an image nor a video
                // leaves it UNDEFINED, so the next added item decides again.
                collectionType = item.isImage() ? COLLECTION_IMAGE : (item.isVideo() ? COLLECTION_VIDEO : COLLECTION_UNDEFINED);
            } else if ((collectionType == COLLECTION_IMAGE && item.isVideo())
                    || (collectionType == COLLECTION_VIDEO && item.isImage())) {
                // Adding a video to an IMAGE selection, or an image to a VIDEO selection, widens
                // the type to MIXED, and it does not narrow back while items remain.
                collectionType = COLLECTION_MIXED;
            }
        }
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = items.remove(item);
        if (removed && items.isEmpty()) {
            // Only an empty selection resets the type; removing the last video from a mixed
            // selection keeps MIXED.
            collectionType = COLLECTION_UNDEFINED;
        }
        return removed;
    }

    /**
     * Replaces the selection with the given items (e.g. as changed on the preview screen).
     */
    public void overwrite(ArrayList<Item> items, int collectionType) {
        // The caller's type is taken as given, unless the list is null or empty, in which case the
        // type becomes UNDEFINED.
        this.collectionType = items == null || items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
        // Clears the set in place rather than replacing it, so the instance created in onCreate is
        // kept.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public List<Item> asList() {
        return new ArrayList<>(items);
    }

    public List<Uri> asUriList() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : items) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    public List<String> asPathList() {
        List<String> paths = new ArrayList<>();
        for (Item item : items) {
            paths.add(UriPathResolver.getPath(context, item.getContentUri()));
        }
        return paths;
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    public boolean maxSelectableReached() {
        // Compares the count with the shared PickerBuilder limit; with a limit of 9, choosing the
        // ninth item makes this true.
        return items.size() >= PickerBuilder.getInstance().maxSelectable;
    }

    public int count() {
        return items.size();
    }

    public int getCollectionType() {
        return collectionType;
    }

    /**
     * 1-based position of the item in the selection, or -1 when it is not selected.
     */
    public int checkedNumOf(Item item) {
        // Copies the set into a list to find the position, which costs O(n) per call; for example,
        // the third item chosen has index 2, so the method returns 3.
        int index = new ArrayList<>(items).indexOf(item);
        return index == -1 ? -1 : index + 1;
    }
}
