// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0): channel
// statistics.
package io.agora.live;

public class LiveStats {
    public int duration;
    public int txBytes;
    public int rxBytes;
    public int txAudioKBitrate;
    public int rxAudioKBitrate;
    public int txVideoKBitrate;
    public int rxVideoKBitrate;
    public int userCount;
    public double cpuAppUsage;
    public double cpuTotalUsage;
}
