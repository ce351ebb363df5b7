/*
 * Holds one gift-panel tab: its id, name, icon and gift list, plus a helper that picks gifts by a
 * rule the caller gives. The negative constants are fixed ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the gift panel (a gift label) with its gifts.
 */
public class GiftCategoryModel {
    public static final int ALL_CATEGORY_ID = -1;
    public static final int PACK_ID = -2;
    /**
     * Same value, -2, as PACK_ID, so a check against either matches the same tab.
     */
    public static final int TAB_ID_BAG = PACK_ID;

    private int id;
    private String name;
    private String icon;
    private List<GiftInfo3> gifts = new ArrayList<>();

    public interface GiftFilter {
        boolean accept(GiftInfo3 gift);
    }

    /** The gifts the filter accepts, in list order. */
    public List<GiftInfo3> filter(GiftFilter filter) {
        // A new list each call. Null gifts give an empty list, and accept is called once per gift.
        List<GiftInfo3> result = new ArrayList<>();
        if (gifts != null) {
            for (GiftInfo3 gift : gifts) {
                if (filter.accept(gift)) {
                    result.add(gift);
                }
            }
        }
        return result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<GiftInfo3> getGifts() {
        return gifts;
    }

    /**
     * Stored as given, null allowed; getGifts returns this same list.
     */
    public void setGifts(List<GiftInfo3> gifts) {
        this.gifts = gifts;
    }
}
