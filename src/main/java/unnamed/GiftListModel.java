/*
 * Holds the gift catalogue reply: the gift list, its categories and the amount choices. setGifts
 * stores the list and fills giftMap with the list's own gift objects keyed by id. sortGifts
 * reorders the list in place by price.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The gift catalogue: all gifts, their tabs and the amount choices.
 */
public class GiftListModel extends ResponseBaseModel {
    private List<GiftInfo3> gifts;
    private List<GiftCategoryModel> categories;
    private List<LiveNumberModel> amountConfigs;
    private boolean giftNameSwitch;
    private boolean compactGrid;
    private int version;
    private long updateTime;
    /**
     * Built only by setGifts or replaced by setGiftMap.
     */
    private SparseGiftArray<GiftInfo3> giftMap;

    public List<GiftInfo3> getGiftList() {
        return gifts;
    }

    /**
     * Returns the same list as getAmountConfigs.
     */
    public List<LiveNumberModel> getNumberItems() {
        return amountConfigs;
    }

    public void setGifts(List<GiftInfo3> gifts) {
        this.gifts = gifts;
        // A fresh map on each call drops entries from an earlier list; a null list yields an empty
        // map, not null.
        giftMap = new SparseGiftArray<>();
        if (gifts != null) {
            for (GiftInfo3 gift : gifts) {
                giftMap.put(gift.getGiftId(), gift);
            }
        }
    }

    /** Orders the gifts by price, cheapest first. */
    public void sortGifts() {
        if (gifts != null) {
            // Sorts in place; Collections.sort is stable, so gifts of equal price keep their
            // previous order. Lookups by id through giftMap need no rebuild afterwards.
            Collections.sort(gifts, new Comparator<GiftInfo3>() {
                @Override
                public int compare(GiftInfo3 a, GiftInfo3 b) {
                    // Integer.compare avoids the overflow that subtracting prices could hit.
                    return Integer.compare(a.getPrice(), b.getPrice());
                }
            });
        }
    }

    public List<GiftInfo3> getGifts() {
        return gifts;
    }

    public List<GiftCategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(List<GiftCategoryModel> categories) {
        this.categories = categories;
    }

    public List<LiveNumberModel> getAmountConfigs() {
        return amountConfigs;
    }

    public void setAmountConfigs(List<LiveNumberModel> amountConfigs) {
        this.amountConfigs = amountConfigs;
    }

    public boolean isGiftNameSwitch() {
        return giftNameSwitch;
    }

    public void setGiftNameSwitch(boolean giftNameSwitch) {
        this.giftNameSwitch = giftNameSwitch;
    }

    public boolean isCompactGrid() {
        return compactGrid;
    }

    public void setCompactGrid(boolean compactGrid) {
        this.compactGrid = compactGrid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public SparseGiftArray<GiftInfo3> getGiftMap() {
        return giftMap;
    }

    /**
     * Replaces the map without touching gifts, so the two match only when this is given a map
     * built from the same list.
     */
    public void setGiftMap(SparseGiftArray<GiftInfo3> giftMap) {
        this.giftMap = giftMap;
    }
}
