/*
 * Common interface for sources that open a file and report through a ReadCallback.
 */
package unnamed;

public interface AudioSource {
    void open(String fileName_);

    void setCallback(ReadCallback callback);
}
