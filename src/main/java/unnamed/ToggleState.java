/*
 * Mutable flag recording whether something is open, set at construction.
 */
package unnamed;

public class ToggleState {

    public boolean open;

    public ToggleState(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
