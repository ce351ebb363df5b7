/*
 * Copies the received and sent bit rates, the loss percentage and the frame rate out of a
 * NetworkStats.MediaStats when constructed; the getters return these copied ints, so later changes
 * to the source object do not show here.
 */
package unnamed;

import cn.tee3.avd.NetworkStats;

public class MediaStatsSnapshot {
    private int bpsReceived;
    private int bpsSent;
    private int lostPercent;
    private int frameRate;

    public MediaStatsSnapshot(NetworkStats.MediaStats mediaStats) {
        this.bpsReceived = mediaStats.getBps_received();
        this.bpsSent = mediaStats.getBps_sent();
        this.lostPercent = mediaStats.getLostpercent();
        this.frameRate = mediaStats.getFrame_rate();
    }

    public int getBpsReceived() { return bpsReceived; }
    public int getBpsSent() { return bpsSent; }
    public int getLostPercent() { return lostPercent; }
    public int getFrameRate() { return frameRate; }
}
