/*
 * Produces message ids for outgoing messages.
 */
package unnamed;

import java.util.UUID;

public class IdGenerator {

    /**
     * Returns a random UUID string; if that throws, it falls back to "pp" followed by current
     * milliseconds.
     */
    public static String generateId() {
        String id;
        try {
            id = UUID.randomUUID().toString();
        } catch (Exception e) {
            Logger.error(e);
            id = "pp" + System.currentTimeMillis();
        }

        return id;
    }
}
