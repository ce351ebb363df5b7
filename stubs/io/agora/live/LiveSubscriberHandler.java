// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0): events
// of the hosts in the channel. Every method does nothing unless overridden.
package io.agora.live;

public abstract class LiveSubscriberHandler {
    public void publishedByHost(int uid, int streamType) {
    }

    public void unpublishedByHost(int uid) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onVideoSizeChanged(int uid, int width, int height, int rotation) {
    }

    public void onStreamTypeChanged(int streamType, int uid) {
    }
}
