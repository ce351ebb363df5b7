package unnamed;

/**
 * Receives each status a pay channel reports (see PayManager for the codes).
 */
public interface PayCallback {
    void currentStatus(PayResult resultEntity);
}
