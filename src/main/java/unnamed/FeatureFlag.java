/*
 * Holds one boolean, fixed at construction, that isEnable returns.
 */
package unnamed;

public class FeatureFlag {
    private boolean enable;
    public FeatureFlag(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
