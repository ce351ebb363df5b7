// Stand-in for the Tee3 AVD SDK (not served by Maven Central): network counters of a stream.
package cn.tee3.avd;

public class NetworkStats {

    public static class MediaStats {
        private final int bps_received;
        private final int bps_sent;
        private final int lostpercent;
        private final int frame_rate;

        public MediaStats(int bpsReceived, int bpsSent, int lostPercent, int frameRate) {
            this.bps_received = bpsReceived;
            this.bps_sent = bpsSent;
            this.lostpercent = lostPercent;
            this.frame_rate = frameRate;
        }

        public int getBps_received() {
            return bps_received;
        }

        public int getBps_sent() {
            return bps_sent;
        }

        public int getLostpercent() {
            return lostpercent;
        }

        public int getFrame_rate() {
            return frame_rate;
        }
    }
}
