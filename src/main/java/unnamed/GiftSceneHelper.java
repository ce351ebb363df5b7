/*
 * Supplies the gift scene number for label-list requests, always zero.
 */
package unnamed;

public class GiftSceneHelper {
    public static int getDefaultScene() {
        return 0;
    }
}
