/*
 * Extends the stream commands with start, stop and CDN URL setting.
 */
package unnamed;

public interface StreamControl extends StreamCommands {
    void startStreaming();

    void stopStreaming();

    void setCdnUrl(String cdnUrl);
}
