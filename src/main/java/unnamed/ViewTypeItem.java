/*
 * Holds an item's type, index and resource id in public fields with matching getters and setters,
 * and defines type constants 0 to 7.
 */
package unnamed;

/**
 * 不同类型item封装
 */
public class ViewTypeItem {
    /**
     * Each constant equals its own number; setType accepts any int, so these are only the named
     * values.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    /**
     * All three fields are public, so direct writes and the setters both change them.
     */
    public int type;
    public int index;
    public int resId;

    /**
     * Any int is kept as type, not only TYPE_0 to TYPE_7. index and
     * resId are stored unchanged.
     */
    public ViewTypeItem(int type, int index, int resId) {
        this.type = type;
        this.index = index;
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
