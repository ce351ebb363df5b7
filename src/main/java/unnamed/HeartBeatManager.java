/*
 * Runs a repeating check on a Netty HashedWheelTimer and reports the result through an Android
 * Handler. Each tick asks the IMConnectionManager singleton whether the connection has timed out.
 * If it has, the tick posts RECONNECT; otherwise it posts SEND_LOGIN when the current channel is
 * active. The tick then schedules the next one. start, pause and the task share heartbeatFuture
 * under this object's lock. stop clears the timer reference, so start must not follow it.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;
import io.netty.channel.ChannelHandlerContext;
import io.netty.util.HashedWheelTimer;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

/**
 * 
 * @ClassName: HeartBeatManager
 * @Description: 心跳任务
 *
 */
public class HeartBeatManager {

	private static final String TAG = "PPIM";

	private Handler mHandler;

	/**
	 * In seconds; a value of 0 or less makes start schedule nothing.
	 */
	private long heartbeatInterval = 30;

	private HashedWheelTimer scheduler = new HashedWheelTimer();
	
	private Timeout heartbeatFuture;

	public HeartBeatManager() {
	}

	public HeartBeatManager(Handler handler) {
		mHandler = handler;

	}

	public synchronized void start() {
		// Cancels any running chain first, so start never leaves two ticks pending.
		pause();

		if (heartbeatInterval > 0) {
			HeartBeatTask heartbeat = new HeartBeatTask();
			scheduler.start();
			// The first tick fires one full interval after start, not immediately.
			heartbeatFuture = scheduler.newTimeout(heartbeat, heartbeatInterval, TimeUnit.SECONDS);

		}
	}

	public void stop() {

		if (heartbeatFuture == null || heartbeatFuture.isCancelled()) {
			if (scheduler != null) {
				scheduler.stop();
			}

		} else {
			try {
				heartbeatFuture.cancel();
				scheduler.stop();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		heartbeatFuture = null;
		scheduler = null;

	}

	public synchronized void pause() {

		if (heartbeatFuture == null || heartbeatFuture.isCancelled()) {
		} else {
			try {			
				heartbeatFuture.cancel();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		heartbeatFuture = null;
	}

	class HeartBeatTask implements TimerTask {
		private ChannelHandlerContext channel;

		@Override
		public void run(Timeout timeout) throws Exception {
			
			try {
				Logger.log(TAG, "HeartBeatTask run");
				
				if (IMConnectionManager.getInstance().isConnectTimeout()) {
					if (mHandler != null) {
						Logger.log(TAG,"HeartBeatTask mHandler != null ");
						mHandler.sendEmptyMessage(IMConstants.RECONNECT);
					}

				} else {
					channel = IMConnectionManager.getInstance().getChannel();
					if (channel != null && channel.channel().isActive()) {
						Logger.log(TAG, "ping, current thread id:"+Thread.currentThread().getId());
						if (mHandler != null) {
							mHandler.sendEmptyMessage(IMConstants.SEND_LOGIN);
						}
					}
				}

			} catch (Exception e) {

				e.printStackTrace();
			}finally {
				synchronized (HeartBeatManager.this) {
					// Rescheduling only while the stored future is this tick's own timeout means
					// that a pause, or a restart that replaced it, ends the old chain.
					if (heartbeatFuture == timeout) {
						heartbeatFuture = scheduler.newTimeout(new HeartBeatTask(), heartbeatInterval, TimeUnit.SECONDS);
					}
				}
			}
		}
	}
}
