// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0): channel
// events. Every method does nothing unless overridden.
package io.agora.live;

public abstract class LiveEngineHandler {
    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onJoinChannel(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannel(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel() {
    }

    public void onReportLiveStats(LiveStats stats) {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRequestChannelKey() {
    }

    public void unpublishingRequestReceived(int hostUid) {
    }
}
