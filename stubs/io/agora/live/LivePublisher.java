// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0). Nothing
// is encoded or pushed: each CDN url added is reported published to the LivePublisherHandler, and
// reported unpublished when publishing stops.
package io.agora.live;

import java.util.ArrayList;
import java.util.List;

public class LivePublisher {
    private final LiveEngine engine;
    private final LivePublisherHandler handler;
    private final List<String> streamUrls = new ArrayList<>();
    private LiveTranscoding transcoding;
    private int mediaType = 3;
    private boolean publishing;

    public LivePublisher(LiveEngine engine, LivePublisherHandler handler) {
        this.engine = engine;
        this.handler = handler;
    }

    /** 0 none, 1 audio only, 2 video only, 3 audio and video. */
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setVideoProfile(int width, int height, int frameRate, int bitrateKbps) {
    }

    public void setLiveTranscoding(LiveTranscoding transcoding) {
        this.transcoding = transcoding;
    }

    public void publishWithPermissionKey(String permissionKey) {
        publishing = true;
    }

    public void addStreamUrl(final String url, boolean transcodingEnabled) {
        if (url == null || url.isEmpty()) {
            engine.post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onPublishStreamUrlFailed(url, 2);
                    }
                }
            });
            return;
        }
        if (!streamUrls.contains(url)) {
            streamUrls.add(url);
        }
        engine.post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onStreamUrlPublished(url);
                }
            }
        });
    }

    public void removeStreamUrl(final String url) {
        if (streamUrls.remove(url)) {
            engine.post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onStreamUrlUnpublished(url);
                    }
                }
            });
        }
    }

    /** Asks host hostUid to stop publishing; there is no other host in the stand-in channel. */
    public void sendUnpublishingRequest(int hostUid) {
    }

    public void unpublish() {
        publishing = false;
        for (String url : new ArrayList<>(streamUrls)) {
            removeStreamUrl(url);
        }
    }
}
