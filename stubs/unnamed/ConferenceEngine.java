// Stand-in for the Qiniu RTC conference engine (native core, not served by Maven Central): the
// process-wide engine that is initialised once and joins a conference session. The stand-in has
// no network: a join succeeds at once with a local session holding only the joining user.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ConferenceEngine {
    private static final String TAG = "ConferenceEngine";
    private static final ConferenceEngine INSTANCE = new ConferenceEngine();

    private boolean initialized;
    private final Map<String, String> options = new HashMap<>();
    private Session session;
    private SessionCallback sessionCallback;

    public interface JoinCallback {
        void onJoined();

        void onJoinFailed(int errorCode);
    }

    public interface SessionCallback {
        void onSessionEvent(int event, String userId);
    }

    /**
     * A joined conference: its id, the local user and the ids of those taking part.
     */
    public static class Session {
        public final String conferenceId;
        public final String userId;
        public final java.util.List<String> participants = new java.util.ArrayList<>();

        Session(String conferenceId, String userId) {
            this.conferenceId = conferenceId;
            this.userId = userId;
            participants.add(userId);
        }
    }

    public static ConferenceEngine getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns 0 on success.
     */
    public synchronized int init(Context context, String config) {
        initialized = true;
        Log.i(TAG, "init " + config);
        return 0;
    }

    public synchronized void release() {
        initialized = false;
        session = null;
        sessionCallback = null;
    }

    public synchronized void setOption(String key, String value) {
        options.put(key, value);
    }

    public synchronized void sendCommand(String command) {
        Log.i(TAG, "command " + command);
    }

    public void joinConference(String conferenceId, String userId, String token,
                               MixFrameProcessor.MediaConfig config, final JoinCallback callback) {
        final boolean ok;
        synchronized (this) {
            ok = initialized && conferenceId != null && userId != null;
            if (ok) {
                session = new Session(conferenceId, userId);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (ok) {
                    callback.onJoined();
                } else {
                    callback.onJoinFailed(-1);
                }
            }
        });
    }

    public synchronized Session getSession() {
        return session;
    }

    public synchronized void setSessionCallback(SessionCallback callback) {
        this.sessionCallback = callback;
        if (callback == null) {
            session = null;
        }
    }
}
