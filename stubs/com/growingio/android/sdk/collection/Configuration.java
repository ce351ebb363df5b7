// Stand-in for the GrowingIO SDK (not served by Maven Central): tracker settings built fluently.
package com.growingio.android.sdk.collection;

/**
 * Settings are only stored; the stub's GrowingIO reads just channel, trackerHost and debugMode.
 */
public class Configuration {
    boolean useId;
    boolean trackAllFragments;
    String channel;
    boolean debugMode;
    String trackerHost;

    public Configuration useID() {
        useId = true;
        return this;
    }

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration setTrackerHost(String trackerHost) {
        this.trackerHost = trackerHost;
        return this;
    }
}
