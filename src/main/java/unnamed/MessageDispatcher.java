package unnamed;

import com.asiainnovations.ppim.remote.IMProfile;
import com.google.protobuf.ByteString;
import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMPresenceAuth;

import io.netty.channel.ChannelOutboundInvoker;

/**
 * The two protocol steps of the IM connection that IMConnectionManager delegates: the login frame
 * written when the channel becomes active, and the handling of every frame read from it.
 * Bodies travel AES-encrypted both ways under the profile's cached key (see AesCipher).
 */
public class MessageDispatcher {
    private static final String TAG = "PPIM";

    /** Key of the current login; incoming bodies are decrypted with it. */
    private static volatile byte[] sessionKey;

    /**
     * Writes GMessage{type 1, sId, appkey, body = AES(Ck{uId, timestamp})}. The server answers
     * type 1 with Register{rResult}, which IMServiceStub reports to the login listener.
     */
    public static void login(ChannelOutboundInvoker channel, IMProfile profile, boolean reconnecting) {
        if (channel == null || profile == null || profile.getCachedBytes() == null) {
            Logger.log(TAG, "login skipped: no channel or profile");
            return;
        }
        try {
            sessionKey = profile.getCachedBytes();
            IMPresenceAuth.Ck ck = IMPresenceAuth.Ck.newBuilder()
                    .setUId(profile.getUserId())
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            byte[] body = AesCipher.getInstance().encrypt(ck.toByteArray(), sessionKey);
            IMMessage.GMessage login = IMMessage.GMessage.newBuilder()
                    .setType(1)
                    .setSId(profile.getUserId())
                    .setAppkey(profile.getAppKey() == null ? "" : profile.getAppKey())
                    .setSendTime(System.currentTimeMillis())
                    .setBody(ByteString.copyFrom(body))
                    .build();
            channel.writeAndFlush(login);
            Logger.log(TAG, "login sent, reconnecting=" + reconnecting);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Every frame read counts as traffic (the connection manager reconnects after 60 s without
     * any). Heartbeat answers (type 2) end here; any other frame is decrypted and handed to the
     * manager's listener (IMServiceStub), which acks and delivers it.
     */
    public static void dispatch(IMConnectionManager manager, Object msg) {
        if (!(msg instanceof IMMessage.GMessage)) {
            return;
        }
        IMMessage.GMessage message = (IMMessage.GMessage) msg;
        manager.lastConnectTime = System.currentTimeMillis();
        if (message.getType() == 2) {
            return;
        }
        byte[] key = sessionKey;
        if (!message.getBody().isEmpty() && key != null) {
            try {
                byte[] plain = AesCipher.getInstance().decrypt(message.getBody().toByteArray(), key);
                message = message.toBuilder().setBody(ByteString.copyFrom(plain)).build();
            } catch (Exception e) {
                // Not encrypted under this key: delivered as it came.
                Logger.log(TAG, "body not decrypted: " + e);
            }
        }
        IMConnectionManager.MessageListener listener = manager.getMessageListener();
        if (listener != null) {
            listener.onMessage(message);
        } else {
            Logger.log(TAG, "no message listener for type " + message.getType());
        }
    }
}
