package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.asiainnovations.ppim.remote.IMProfile;
import com.google.protobuf.Any;
import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * App-side IM login manager. connect asks /im/presence/auth for the IM address and key, builds
 * the IMProfile and starts the IM service through IMServiceConnection; logout and reconnect
 * forward to it. It also keeps the last system (type 11) and user message versions and asks the
 * server for the messages after them (GMessage type 3, answered by a type 12 batch).
 */
public class PpimManager {
    private static final String TAG = "PPIM";
    public static final String APP_KEY = "uplive";
    /** Pull kinds, as the versions are stored: 11 system messages, 7 user messages. */
    private static final int PULL_SYSTEM = 11;
    private static final int PULL_USER = 7;
    private static final int TERM_ANDROID = 1;

    public static long systemMsgVersion;
    public static long userMsgVersion;

    private static volatile PpimManager instance;

    private IMProfile profile;
    private ImLoginStatusHandler statusHandler;
    private ImMessageReceiver messageReceiver;
    private volatile boolean authorizing;

    private PpimManager() {
    }

    public static PpimManager getInstance() {
        if (instance == null) {
            synchronized (PpimManager.class) {
                if (instance == null) {
                    instance = new PpimManager();
                }
            }
        }
        return instance;
    }

    /** Connects when a user is signed in and the IM is not logged in yet. */
    public void tryInit(Context context) {
        if (!AppConfig.imLoggedIn && !TextUtils.isEmpty(UserPrefs.getUserToken()) && UserPrefs.getUserId() != 0) {
            connect(context, false);
        }
    }

    /**
     * With reuseAuth and an address from an earlier auth, the service reconnects with it;
     * otherwise /im/presence/auth is asked first.
     */
    public void connect(final Context context, boolean reuseAuth) {
        if (context == null || TextUtils.isEmpty(UserPrefs.getUserToken())) {
            return;
        }
        if (reuseAuth && profile != null && profile.getUserId() == UserPrefs.getUserId()) {
            startService(context);
            return;
        }
        if (authorizing) {
            return;
        }
        authorizing = true;
        IMPresenceAuth.AuthRequest request = IMPresenceAuth.AuthRequest.newBuilder()
                .setAppkey(APP_KEY)
                .setUId(UserPrefs.getUserId())
                .setUserToken(UserPrefs.getUserToken())
                .setTermType(TERM_ANDROID)
                .build();
        NetRequestHelper.sendProtoRequest(context, request, APIConfigs.presenceAuthUrl(),
                response -> parseAuth(response),
                data -> {
                    authorizing = false;
                    if (data instanceof IMPresenceAuth.AuthResponse) {
                        onAuthorized(context, (IMPresenceAuth.AuthResponse) data);
                    } else {
                        Logger.log(TAG, "im auth failed");
                    }
                },
                error -> {
                    authorizing = false;
                    Logger.log(TAG, "im auth error: " + error);
                });
    }

    private static Object parseAuth(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                Any data = result.getData();
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS && data.is(IMPresenceAuth.AuthResponse.class)) {
                    return data.unpack(IMPresenceAuth.AuthResponse.class);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    private void onAuthorized(Context context, IMPresenceAuth.AuthResponse response) {
        if (response.getAResult() != 0) {
            Logger.log(TAG, "im auth refused: " + response.getAResult());
            return;
        }
        IMProfile p = new IMProfile(UserPrefs.getUserId(), APP_KEY, response.getIp(), response.getPort());
        ArrayList<String> tags = new ArrayList<>();
        for (com.google.protobuf.ByteString addr : response.getAddrsList()) {
            // Each address is Base64 of "ip:port".
            try {
                tags.add(new String(android.util.Base64.decode(addr.toByteArray(), android.util.Base64.DEFAULT), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                tags.add(addr.toStringUtf8());
            }
        }
        p.setTags(tags);
        p.setCachedBytes(response.getM1().toByteArray());
        profile = p;
        startService(context);
    }

    private void startService(Context context) {
        if (statusHandler == null) {
            statusHandler = new ImLoginStatusHandler();
        }
        if (messageReceiver == null) {
            messageReceiver = new ImMessageReceiver(context.getApplicationContext());
        }
        IMServiceConnection.getInstance().init(context, profile, statusHandler, messageReceiver,
                () -> Logger.log(TAG, "im service not reachable"));
    }

    /** Ends the IM login (the app's logout). */
    public void logout() {
        AppConfig.imLoggedIn = false;
        IMServiceConnection.getInstance().logout();
        profile = null;
        systemMsgVersion = 0;
        userMsgVersion = 0;
    }

    /** The app came to the foreground (true) or went to the background (false). */
    public void reconnect(Context context, boolean foreground) {
        if (profile == null) {
            if (foreground) {
                tryInit(context);
            }
            return;
        }
        IMServiceConnection.getInstance().setForeground(context, profile, foreground, statusHandler, messageReceiver,
                () -> Logger.log(TAG, "im service not reachable"));
    }

    /**
     * fromMessage: version of a message just received, kept if newer. Otherwise the server's
     * newest version: when it is ahead, the messages after the local one are pulled.
     */
    public void syncSystemMsgVersion(long version, boolean fromMessage) {
        if (fromMessage) {
            systemMsgVersion = Math.max(systemMsgVersion, version);
        } else if (version > systemMsgVersion) {
            pullSystemMessages(systemMsgVersion);
        }
    }

    public void syncUserMsgVersion(long version, boolean fromMessage) {
        if (fromMessage) {
            userMsgVersion = Math.max(userMsgVersion, version);
        } else if (version > userMsgVersion) {
            pullUserMessages(userMsgVersion);
        }
    }

    /** An item of an offline batch: moves the version of its kind. */
    public void updateMsgVersion(IMMessage.GMessage item) {
        if (item.getType() == PULL_SYSTEM) {
            systemMsgVersion = Math.max(systemMsgVersion, item.getMsgVersion());
        } else {
            userMsgVersion = Math.max(userMsgVersion, item.getMsgVersion());
        }
    }

    public void pullSystemMessages(long afterVersion) {
        pull(PULL_SYSTEM, afterVersion);
    }

    public void pullUserMessages(long afterVersion) {
        pull(PULL_USER, afterVersion);
    }

    private void pull(int kind, long afterVersion) {
        IMMessage.GMessage request = IMMessage.GMessage.newBuilder()
                .setType(3)
                .setMType(kind)
                .setSId(UserPrefs.getUserId())
                .setAppkey(APP_KEY)
                .setMsgVersion(afterVersion)
                .build();
        ChatMessageSender.enqueue(new MessageTask(request));
    }
}
