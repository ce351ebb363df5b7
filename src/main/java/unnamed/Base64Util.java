package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Util {

    private Base64Util() {
    }

    /** Decodes Base64 text given as bytes and returns the result as UTF-8 text. */
    public static String decode(byte[] encoded) {
        if (encoded == null || encoded.length == 0) {
            return "";
        }
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
