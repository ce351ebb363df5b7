// Stand-in for the Shumei device-fingerprint SDK (not served by Maven Central). Its native
// fingerprint cipher is not available, so encrypt() fails and the caller's own fallback (send the
// plain fingerprint, or drop an optional payload) applies.
package com.ishumei.dfp;

public class SMSDK {

    private SMSDK() {
    }

    /**
     * 1 = an id that can be reported as it is. Without the native checks every non-empty id counts
     * as such; an empty one is 0.
     */
    public static int idType(String smid) {
        return smid == null || smid.isEmpty() ? 0 : 1;
    }

    public static String encrypt(String organization, String key, String data) throws Exception {
        throw new Exception("fingerprint cipher unavailable in the stand-in");
    }
}
