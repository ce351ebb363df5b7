/*
 * Reports every chat message as valid: isValid returns true for any argument, null included.
 */
package unnamed;

public class FightMessageUtils {

    public static boolean isValid(ChatMessage message) {
        return true;
    }
}
