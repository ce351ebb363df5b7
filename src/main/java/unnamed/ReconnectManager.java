/*
 * Posts message 1001 to an Android Handler on a Netty HashedWheelTimer, waiting
 * manager.getCurrentDelay() seconds before each post. The delay is read afresh for every tick, so
 * it can change between attempts. The chain runs until pause or stop cancels the stored future.
 * The task reschedules only while reconnectFuture still holds its own timeout.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;
import io.netty.util.HashedWheelTimer;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

/**
 * 
 * @ClassName: ReconnectManager
 * @Description: 重连任务
 *
 */
public class ReconnectManager {

	private Handler mHandler;

	private IMConnectionManager manager;


	private HashedWheelTimer scheduler = new HashedWheelTimer();
	
	private Timeout reconnectFuture;

	
	public ReconnectManager() {
	}

	public ReconnectManager(IMConnectionManager manager, Handler handler) {
		this.manager = manager;
		mHandler = handler;

	}

	public void start() {
		pause();

		scheduler.start();
		reconnectFuture = scheduler.newTimeout(new ReconnectTask(), manager.getCurrentDelay(), TimeUnit.SECONDS);
	}
 
	public void stop() {
		Logger.log("PPIM", "client-reconnect-stop");
		if (reconnectFuture == null || reconnectFuture.isCancelled()) {

			if (scheduler != null) {
				scheduler.stop();
			}

		} else {
			try {				
				reconnectFuture.cancel();
				scheduler.stop();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		reconnectFuture = null;
		// With the timer reference cleared, start and continueReconnect must not be called after
		// stop.
		scheduler = null;

	}

	public void pause() {
		synchronized (this) {
			Logger.log("PPIM", "client-last-reconnect-pause");
			if (reconnectFuture != null && !reconnectFuture.isCancelled()) {
				try {			
					reconnectFuture.cancel();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			reconnectFuture = null;
		}
	}

	/**
	 * Returns true and leaves the chain alone when a reconnect is already scheduled. Otherwise it
	 * starts a new chain and returns false, running start under the same lock that pause and the
	 * task use.
	 */
	public boolean continueReconnect() {
		synchronized (this) {
			if (reconnectFuture != null && !reconnectFuture.isCancelled()) {
				Logger.log("PPIM", "continue-reconnect");
				return true;
			}

			start();
			return false;
		}		
	}

	class ReconnectTask implements TimerTask {

		@Override
		public void run(Timeout timeout) throws Exception {
			
			try {
				
				if (mHandler != null) {
					mHandler.sendEmptyMessage(1001);
				}
			} catch (Exception e) {

				e.printStackTrace();
			}finally {
				synchronized (ReconnectManager.this) {
					// A pause or restart replaces or clears reconnectFuture, so the old chain
					// stops here instead of running in parallel.
					if (reconnectFuture == timeout) {
						reconnectFuture = scheduler.newTimeout(new ReconnectTask(), manager.getCurrentDelay(), TimeUnit.SECONDS);
					}
				}
			}
		}
	}
}
