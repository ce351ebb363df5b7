package unnamed;

import com.ixdevex.garuda.chatroom.proto.Message;

import java.util.concurrent.TimeUnit;

/**
 * Sends pingMessage every pingIntervalSeconds. Each run schedules the next, so pings continue
 * until pause or stop.
 */
public class HeartbeatTimer {


    private final String TAG = "chatroom";
    private ejd scheduler;
    private ejs scheduledTask;

    private dvh connection;
    // The ping message
    private Message.GMessage pingMessage;
    private long pingIntervalSeconds = 5;

    public HeartbeatTimer() {
        scheduler = new ejd();
    }

    public HeartbeatTimer(dvh connection, Message.GMessage pingMessage) {
        scheduler = new ejd();
        this.connection = connection;
        this.pingMessage = pingMessage;
    }

    public void start() {
        // Cancels the pending task first, so calling start again does not add a second ping chain.
        pause();

        // An interval of 0 or less disables pinging.
        if (pingIntervalSeconds > 0) {
            HeartbeatTask heartbeatTask = new HeartbeatTask();
            scheduler.start();
            scheduledTask = scheduler.a(heartbeatTask, pingIntervalSeconds, TimeUnit.SECONDS);
        }
    }

    public void stop() {
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            try {
                scheduledTask.cancel();
                scheduler.bcH();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (scheduler != null) {
            scheduler.bcH();
        }
        scheduledTask = null;
        // The scheduler is gone after this, and start on the same instance would throw. A new
        // timer is needed.
        scheduler = null;
    }

    /**
     * Pause
     */
    public void pause() {
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            try {
                scheduledTask.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike stop, the scheduler is kept, so start can resume.
        scheduledTask = null;
    }

    class HeartbeatTask implements eju {
        private HeartbeatTask() {
        }

        @Override
        public void a(ejs timeout) throws Exception {
            // The finally block reschedules even after an exception, so one failed ping does not
            // end the chain.
            try {
                Logger.log(TAG, "ping, current thread id:" + Thread.currentThread().getId());
                if (ChatRoomClient.getInstance().isReadTimedOut()) {
                    Logger.log(TAG, "pong-----------");
                    ChatRoomClient.getInstance().retryConnect();
                } else {
                    // Fetched again on every run, so the connection passed to the constructor is
                    // replaced on the first tick.
                    connection = ChatRoomClient.getInstance().getChannel();
                    if (connection.aRL().isActive()) {
                        connection.dw(pingMessage);
                    } else {
                        // Reconnect
                        ChatRoomClient.getInstance().scheduleReconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Schedule the next ping
                scheduledTask = scheduler.a(new HeartbeatTask(), pingIntervalSeconds, TimeUnit.SECONDS);
            }
        }
    }
}
