package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

/**
 * 
 * @ClassName: HeartBeatManager
 * @Description: 心跳任务
 *
 */
public class HeartBeatManager {

	private static final String TAG = "PPIM";

	private Handler mHandler;

	private long heartbeatInterval = 30;

	private TaskScheduler scheduler = new TaskScheduler();
	
	private ScheduledTask heartbeatFuture;

	public HeartBeatManager() {
	}

	public HeartBeatManager(Handler handler) {
		mHandler = handler;

	}

	public void start() {
		pause();

		if (heartbeatInterval > 0) {
			HeartBeatTask heartbeat = new HeartBeatTask();
			scheduler.start();
			heartbeatFuture = scheduler.schedule(heartbeat, heartbeatInterval, TimeUnit.SECONDS);

		}
	}

	public void stop() {

		if (heartbeatFuture == null || heartbeatFuture.isCancelled()) {
			if (scheduler != null) {
				scheduler.shutdown();
			}

		} else {
			try {
				heartbeatFuture.cancel();
				scheduler.shutdown();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		heartbeatFuture = null;
		scheduler = null;

	}

	public void pause() {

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

	class HeartBeatTask implements TimeoutTask {
		private ChannelContext channel;

		@Override
		public void run(ScheduledTask timeout) throws Exception {
			
			try {
				Logger.log(TAG, "HeartBeatTask run");
				
				if (IMConnectionManager.getInstance().isConnectTimeout()) {
					if (mHandler != null) {
						Logger.log(TAG,"HeartBeatTask mHandler != null ");
						mHandler.sendEmptyMessage(1001);
					}

				} else {
					channel = IMConnectionManager.getInstance().getChannel();
					if (channel != null && channel.channel().isActive()) {
						Logger.log(TAG, "ping, current thread id:"+Thread.currentThread().getId());
						if (mHandler != null) {
							mHandler.sendEmptyMessage(1004);
						}
					}
				}

			} catch (Exception e) {

				e.printStackTrace();
			}finally {
				heartbeatFuture = scheduler.schedule(new HeartBeatTask(), heartbeatInterval, TimeUnit.SECONDS);
			}
		}
	}
}
