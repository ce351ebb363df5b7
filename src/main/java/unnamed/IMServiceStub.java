/*
 * Serves the IM service inside its own process. It hands the network connection to
 * IMConnectionManager and tracks outgoing messages until they are acknowledged. send stores each
 * message under its id in pendingMessages and sends its payload. onMessage removes the record and
 * reports status 1 when an ack arrives. A single background thread in ResendRunnable resends
 * unacknowledged messages with growing delays and gives up with status 0. connect starts that
 * thread, and logout stops it and clears the executor so the next connect starts a new one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMServerActivity;
import com.asiainnovations.ppim.remote.IMProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IMServiceStub extends IMService.Stub implements IMConnectionManager.MessageListener {

    private final static String TAG = "PPIM";

    private Context context;

    private IMProfile profile;

    private LoginStatusListener statusCallback;

    private MessageReceiver callback;

    private ExecutorService executorService;

    /**
     * Concurrent map because send and onMessage run on Binder and connection threads while the
     * resend thread iterates it; the key is the message id, so a second send with the same id
     * replaces the earlier record.
     */
    private Map<String, MessageRecord> pendingMessages;

    /**
     * Milliseconds; it is both the resend loop's sleep and the step by which each retry's delay
     * grows.
     */
    private int resendTimeout = 4000;

    private int maxResendCount = 10;

    /**
     * Volatile so the resend thread sees logout's false without locking.
     */
    private volatile boolean running;

    public IMServiceStub(Context context) {
        this.pendingMessages = new ConcurrentHashMap<>();
        this.running = true;
        this.context = context;
    }

    /**
     * Saves the profile and listener, restarts the network connection in the background and starts
     * the resend loop only if none is running. profile must be non-null.
     */
    @Override
    public void connect(IMProfile profile, LoginStatusListener statusCallback) throws RemoteException {
        Logger.paused = profile.isPaused();
        Logger.log(TAG, "IMServiceStub:connect");
        this.profile = profile;
        this.statusCallback = statusCallback;
        initInBackground();
        if (executorService == null) {
            running = true;
            executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new ResendRunnable());
        }
    }

    /**
     * A new connection is made only when disconnect returns true. It runs on a fresh thread so the
     * Binder thread calling this does not block on network work.
     */
    private void initInBackground() {
        if (IMConnectionManager.getInstance().disconnect()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    IMConnectionManager.getInstance().connect(profile);
                }
            }).start();
        }
    }

    /**
     * The Bundle must hold the id and send time under the BundleKeys names. A null Bundle or task
     * throws here, and the catch reports status 0 to the client.
     */
    @Override
    public void send(TaskWrapper taskWrapper, Bundle props) throws RemoteException {
        try {
            Logger.log(TAG, "IMServiceStub:send");
            MessageRecord messageRecord = new MessageRecord(taskWrapper);
            messageRecord.setMsgId(props.getString(BundleKeys.MSG_ID));
            messageRecord.setSendTime(props.getLong(BundleKeys.MSG_SEND_TIME));
            // The record is stored before the payload goes out, so an ack that arrives quickly
            // still finds it.
            pendingMessages.put(messageRecord.getMsgId(), messageRecord);
            IMConnectionManager.getInstance().sendMessage(taskWrapper.getPayload());
        } catch (Exception e) {
            Logger.error(e);
            if (taskWrapper != null) {
                taskWrapper.setStatus(0);
            }
        }
    }

    @Override
    public void setCallback(MessageReceiver callback) throws RemoteException {
        this.callback = callback;
    }

    /**
     * shutdownNow interrupts the resend thread's sleep, and running=false stops it if it is
     * between sleeps; nulling the executor lets a later connect start a fresh one.
     */
    @Override
    public void logout() throws RemoteException {
        this.running = false;
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
        Logger.log(TAG, "IMServiceStub:logout");
        IMConnectionManager.getInstance().logout(true);
    }

    /**
     * Reconnects on foreground (flag 1) only if the manager has not been stopped, has no eventLoop
     * and a full connect has already supplied the profile and both callbacks.
     */
    @Override
    public void setForeground(int flag) throws RemoteException {
        Logger.log(TAG, "IMServiceStub:setForeground: " + flag);
        if (!IMConnectionManager.getInstance().stopped && flag == 1) {
            if (IMConnectionManager.getInstance().eventLoop == null && profile != null && callback != null && statusCallback != null) {
                initInBackground();
            }
        }
    }

    /**
     * Handles every packet from the server; any exception, including a missing callback or
     * unparsable body, is logged and the packet is dropped.
     */
    @Override
    public void onMessage(IMMessage.GMessage packet) {
        try {
            Logger.log(TAG, "IMServiceStub:onReceive");
            String msgId = packet.getMsgid();
            int type = packet.getType();
            int mType = packet.getMType();

            // Type 5 with mType 1 is an ack: the pending record with the same id is removed and
            // its task gets status 1. An ack for an unknown id is ignored, and an ack is never
            // passed to the client.
            if (type == 5 && mType == 1) {
                Logger.log(TAG, "ack");
                for (Map.Entry<String, MessageRecord> entry : pendingMessages.entrySet()) {
                    MessageRecord messageRecord = entry.getValue();
                    if (messageRecord.getMsgId().equals(msgId)) {
                        pendingMessages.remove(entry.getKey());
                        messageRecord.getPacket().setStatus(1);
                        break;
                    }
                }
                return;
            }

            // Type 1 carries a Register body whose result code goes to the status listener rather
            // than the message callback.
            switch (type) {
                case 1:
                    int rResult = IMServerActivity.Register.parseFrom(packet.getBody()).getRResult();
                    statusCallback.onStatus(rResult);
                    break;
                case 6:
                    // For mType 32 or 33 the connection manager is logged out with false before
                    // the packet is still delivered to the client.
                    if (mType == 32 || mType == 33) {
                        IMConnectionManager.getInstance().logout(false);
                    }
                    callback.onReceive(packet.toByteArray());
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    // acknowledge the notification, then deliver it like any other message
                    try {
                        // The ack echoes the message version and appkey and is typed 5, with mType
                        // chosen by source type: type 12 copies the incoming mType, type 11 sends
                        // 3, and types 7 to 10, 13 and 14 send 2. For example, a type 9 packet is
                        // acked with mType 2.
                        IMMessage.GMessage ackPacket = IMMessage.GMessage.newBuilder().setMsgVersion(packet.getMsgVersion()).setType(5).
                                setMType(type == 12 ? packet.getMType() :
                                        (type == 11 ? 3 :
                                                2)).setSId(profile.getUserId())
                                .setAppkey(packet.getAppkey()).build();
                        IMConnectionManager.getInstance().sendMessage(ackPacket.toByteArray());
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                // Cases 7 to 14 fall through to here, so after the ack the packet is delivered
                // like any other.
                default:
                    callback.onReceive(packet.toByteArray());
                    break;
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * One pass over pendingMessages. A record whose retry count exceeds maxResendCount (10) is
     * dropped with status 0. Otherwise it is resent once the time since its original send reaches
     * retryCount × resendTimeout, and its count is increased. For example, with sendTime 10000 and
     * count 2, it is resent at or after 18000 and its count becomes 3.
     */
    private void resendPending() {
        try {
            for (Map.Entry<String, MessageRecord> entry : pendingMessages.entrySet()) {
                MessageRecord messageRecord = entry.getValue();
                if (messageRecord.getRetryCount() > maxResendCount) {
                    Logger.log(TAG, "resend failure");
                    pendingMessages.remove(entry.getKey());
                    messageRecord.getPacket().setStatus(0);
                } else if ((System.currentTimeMillis() - messageRecord.getSendTime()) >= messageRecord.getRetryCount() * resendTimeout) {
                    messageRecord.setRetryCount(messageRecord.getRetryCount() + 1);

                    Logger.log(TAG, "resend");
                    IMConnectionManager.getInstance().sendMessage(messageRecord.getPacket().getPayload());
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    class ResendRunnable implements Runnable {
        private ResendRunnable() {
        }

        @Override
        public void run() {
            // Scans about every resendTimeout (4000 ms), so a resend can come up to one period
            // after it is due.
            while (running) {
                resendPending();
                try {
                    // An interrupt from shutdownNow ends the loop, as does seeing running as
                    // false.
                    Thread.sleep(resendTimeout);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
