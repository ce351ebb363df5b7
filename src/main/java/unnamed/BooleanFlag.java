/*
 * Mutable boolean holder, readable through the getter or the public field.
 */
package unnamed;

public class BooleanFlag {
    public boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
