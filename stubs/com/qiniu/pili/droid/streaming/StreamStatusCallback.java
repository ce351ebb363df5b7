// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central).
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
