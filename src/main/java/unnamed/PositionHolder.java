/*
 * Mutable holder for one int index, set in the constructor and changeable through the setter.
 */
package unnamed;

public class PositionHolder {
    private int index;

    public PositionHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
