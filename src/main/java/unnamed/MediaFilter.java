package unnamed;

import android.content.Context;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.entity.Item;

import java.util.Set;

/**
 * A rule the picker applies to the items of the types it constrains; filter returns the message
 * to show when an item may not be chosen, null when it may.
 */
public abstract class MediaFilter {

    protected abstract Set<MimeType> getConstraintTypes();

    public abstract FilterResult filter(Context context, Item item);

    /**
     * Whether this filter applies to the item.
     */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : getConstraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }
}
