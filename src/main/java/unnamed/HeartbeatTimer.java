/*
 * Sends a ping message over the chat room channel every pingIntervalSeconds, using a chain of
 * HeartbeatTask timeouts on a Netty HashedWheelTimer in which each run schedules the next. start
 * cancels any pending timeout and schedules the first ping one interval ahead; pause cancels the
 * pending timeout and so ends the chain. Each run asks the ChatRoomClient singleton what to do:
 * retry on a read timeout, reconnect on an inactive channel, and otherwise write the ping. stop
 * nulls the scheduler, so the instance cannot be started again.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Message;

import java.util.concurrent.TimeUnit;
import io.netty.channel.ChannelHandlerContext;
import io.netty.util.HashedWheelTimer;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

public class HeartbeatTimer {


    private final String TAG = "chatroom";
    private HashedWheelTimer scheduler;
    private Timeout scheduledTask;

    /**
     * Only the initial value comes from the constructor; each run replaces it with the client's
     * current channel.
     */
    private ChannelHandlerContext connection;
    // The ping message
    private Message.GMessage pingMessage;
    /**
     * With 5, the first ping goes out 5 seconds after start and then every 5 seconds. A value of 0
     * or less makes start schedule nothing.
     */
    private long pingIntervalSeconds = 5;

    public HeartbeatTimer() {
        scheduler = new HashedWheelTimer();
    }

    public HeartbeatTimer(ChannelHandlerContext connection, Message.GMessage pingMessage) {
        scheduler = new HashedWheelTimer();
        this.connection = connection;
        this.pingMessage = pingMessage;
    }

    public synchronized void start() {
        pause();

        if (pingIntervalSeconds > 0) {
            HeartbeatTask heartbeatTask = new HeartbeatTask();
            scheduler.start();
            scheduledTask = scheduler.newTimeout(heartbeatTask, pingIntervalSeconds, TimeUnit.SECONDS);
        }
    }

    // Not synchronized: scheduler.stop() waits for a running task, whose reschedule takes this lock.
    public void stop() {
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            try {
                scheduledTask.cancel();
                scheduler.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (scheduler != null) {
            scheduler.stop();
        }
        scheduledTask = null;
        scheduler = null;
    }

    /**
     * Pause
     */
    public synchronized void pause() {
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            try {
                scheduledTask.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        scheduledTask = null;
    }

    class HeartbeatTask implements TimerTask {
        private HeartbeatTask() {
        }

        @Override
        public void run(Timeout timeout) throws Exception {
            try {
                Logger.log(TAG, "ping, current thread id:" + Thread.currentThread().getId());
                // After a read timeout no ping is sent; the run only asks the client to retry the
                // connection, and it still reschedules.
                if (ChatRoomClient.getInstance().isReadTimedOut()) {
                    Logger.log(TAG, "pong-----------");
                    ChatRoomClient.getInstance().retryConnect();
                } else {
                    connection = ChatRoomClient.getInstance().getChannel();
                    if (connection.channel().isActive()) {
                        connection.writeAndFlush(pingMessage);
                    } else {
                        // Reconnect
                        ChatRoomClient.getInstance().scheduleReconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Schedule the next ping, unless this chain was paused, stopped or replaced meanwhile
                synchronized (HeartbeatTimer.this) {
                    // Identity check: if start or pause runs while this task executes,
                    // scheduledTask no longer equals this timeout. The old chain then ends here
                    // instead of running beside the new one.
                    if (scheduledTask == timeout) {
                        scheduledTask = scheduler.newTimeout(new HeartbeatTask(), pingIntervalSeconds, TimeUnit.SECONDS);
                    }
                }
            }
        }
    }
}
