/*
 * Turns bytes into lower-case hex through a digit lookup table.
 */
package unnamed;

public class HexUtils {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    /** Two lower-case hex digits per byte; null gives "". */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask after the shift drops a negative byte's sign bits: (byte) 0xA5 gives "a",
            // then "5".
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
