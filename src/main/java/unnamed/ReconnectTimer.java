/*
 * Repeats ChatRoomClient.connect every reconnectIntervalSeconds on a Netty HashedWheelTimer until
 * paused or stopped, using the same self-rescheduling chain as HeartbeatTimer. Each run
 * reschedules only while scheduledTask is still its own timeout and a scheduler remains, whether
 * connect succeeded or threw. stop and shutdown release the timer thread and null the scheduler,
 * so the instance cannot be started again.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.netty.util.HashedWheelTimer;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

public class ReconnectTimer {
    private final String TAG = "chatroom";
    private ChatRoomClient client;
    //重连间隔时间秒
    private long reconnectIntervalSeconds = 3;
    private HashedWheelTimer scheduler;
    private Timeout scheduledTask;


    public ReconnectTimer() {
        scheduler = new HashedWheelTimer();
    }

    public ReconnectTimer(ChatRoomClient client) {
        this.client = client;
        scheduler = new HashedWheelTimer();
    }

    public synchronized void start() {
        pause();

        if (reconnectIntervalSeconds > 0) {
            ReconnectTask reconnectTask = new ReconnectTask();
            scheduler.start();
            scheduledTask = scheduler.newTimeout(reconnectTask, reconnectIntervalSeconds, TimeUnit.SECONDS);
        }
    }

    public void stop() {
        Logger.log(TAG, "client-reconnect-stop");
        // pause clears scheduledTask first, so the cancel branch below is skipped and the else
        // branch stops the scheduler.
        pause();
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

    public void shutdown() {
        stop();
    }

    /**
     * Pause
     */
    public synchronized void pause() {
        Logger.log(TAG, "client-last-reconnect-pause");
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            try {
                scheduledTask.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        scheduledTask = null;
    }

    /**
     * Reconnect-Task
     */
    class ReconnectTask implements TimerTask {
        private ReconnectTask() {
        }

        @Override
        public void run(Timeout timeout) throws Exception {
            try {
                Logger.log(TAG, "client-reconnect-run,current thread id:" + Thread.currentThread().getId());
                // With no client, a run does nothing but still schedules the next attempt.
                if (client != null) {
                    client.connect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //重新连接
                synchronized (ReconnectTimer.this) {
                    // The scheduler check covers a run that finishes after stop has nulled the
                    // scheduler.
                    if (scheduledTask == timeout && scheduler != null) {
                        scheduledTask = scheduler.newTimeout(new ReconnectTask(), reconnectIntervalSeconds, TimeUnit.SECONDS);
                    }
                }
            }
        }
    }
}
