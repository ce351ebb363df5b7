package unnamed;

/**
 * Error reports of the device-fingerprint code: each report is logged with the organization
 * and log URL set at initialisation.
 */
public class ErrorReporter {

    private static volatile String organization;
    private static volatile String url;

    private ErrorReporter() {
    }

    public static void setOrganization(String org) {
        organization = org;
    }

    public static void setUrl(String logUrl) {
        url = logUrl;
    }

    public static void report(Throwable error) {
        Logger.error("SmAntiFraud", "error report org=" + organization + " url=" + url + ": "
                + android.util.Log.getStackTraceString(error));
    }
}
