/*
 * Creates threads that first set the Android thread priority passed to the constructor, then run
 * the submitted Runnable and log any Exception it throws.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
	
	private final int mThreadPriority;	
	
	public PriorityThreadFactory(int threadPriority) {
		mThreadPriority = threadPriority;
	}
	
	@Override
	public Thread newThread(final Runnable r) {
		Runnable wrapperRunnable = new Runnable() {
			@Override
			public void run() {
				try {
					// setThreadPriority applies to the calling thread, so it must run inside the
					// new thread. A rejected priority is ignored and the task still runs.
					Process.setThreadPriority(mThreadPriority);
				} catch (Throwable t) {
				}
				
				try {
					r.run();
				} catch (Exception e) {
					Logger.error(e);
				}
			}
		};

		return new Thread(wrapperRunnable);
	}	
}
