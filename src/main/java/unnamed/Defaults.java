package unnamed;

/**
 * Default endpoints of the device-fingerprint service used by AntiFraudManager's options:
 * the profile upload, the cloud configuration and the error log.
 */
public class Defaults {

    public static final String URL = "http://fp.antifraud.example/v3/profile/android";
    public static final String SDK_URL = "http://fp.antifraud.example/v3/cloudconf";
    public static final String LOG_URL = "http://fp.antifraud.example/v3/tracker?os=android";

    private Defaults() {
    }
}
