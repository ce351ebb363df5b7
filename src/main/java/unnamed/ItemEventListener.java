package unnamed;

import android.support.annotation.NonNull;

/**
 * Told which gift-panel cell the user picked: a store gift or a backpack cell.
 */
public interface ItemEventListener {
    void onItemChanged(GiftInfo3 gift, int position);

    void onItemSelected(@NonNull PackItem packItem, int position);
}
