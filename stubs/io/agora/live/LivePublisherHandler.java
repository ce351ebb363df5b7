// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0): publish
// events. Every method does nothing unless overridden.
package io.agora.live;

public abstract class LivePublisherHandler {
    public void onStreamUrlPublished(String url) {
    }

    public void onPublishStreamUrlFailed(String url, int error) {
    }

    public void onStreamUrlUnpublished(String url) {
    }
}
