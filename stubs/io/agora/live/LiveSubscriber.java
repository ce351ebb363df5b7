// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0): keeps
// which hosts are subscribed and where they would be drawn. No other host joins a stand-in
// channel, so no video arrives.
package io.agora.live;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class LiveSubscriber {
    private final LiveEngine engine;
    private final LiveSubscriberHandler handler;
    private final Map<Integer, View> subscribed = new HashMap<>();

    public LiveSubscriber(LiveEngine engine, LiveSubscriberHandler handler) {
        this.engine = engine;
        this.handler = handler;
    }

    public void subscribe(int uid, int mediaType, View view, int renderMode, int videoType) {
        subscribed.put(uid, view);
    }

    public void unsubscribe(int uid) {
        subscribed.remove(uid);
    }
}
