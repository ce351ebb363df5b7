// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0): how a
// channel is joined.
package io.agora.live;

public class LiveChannelConfig {
    public boolean videoEnabled = true;
}
