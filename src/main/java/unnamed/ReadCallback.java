package unnamed;

/**
 * Reports the end of reading from a source, or a failure while opening it.
 */
public interface ReadCallback {
    void onFinished();

    void onError2(Throwable e);
}
