/*
 * Mutable holder for a single boolean flag.
 */
package unnamed;

public class ToggleState2 {
    private boolean flag;

    public ToggleState2(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
