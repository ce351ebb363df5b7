package unnamed;

import android.util.LongSparseArray;

/**
 * Gifts keyed by gift id.
 */
public class SparseGiftArray<T> extends LongSparseArray<T> {

    public SparseGiftArray() {
        super();
    }
}
