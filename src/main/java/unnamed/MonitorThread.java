/*
 * Samples this process's CPU usage and memory in a loop on its own thread. Each sample is posted
 * to the handler as a CpuMemorySample with what set to MSG_DEBUG_INFO, until stopMonitor clears
 * the running flag.
 */
package unnamed;

import android.os.Debug;
import android.os.Handler;
import android.os.Message;

/**
 * Monitor. Reports the status to Handler
 *
 */
public class MonitorThread extends Thread {
    public static final int MSG_DEBUG_INFO = 3888;

    private Handler mHandler;
    private boolean mRunning;
    private Debug.MemoryInfo memoryInfo;
    private CpuSampler cpuSampler;
    private CpuMemorySample sample;

    public MonitorThread(Handler handler) {
        mHandler = handler;
        cpuSampler = new CpuSampler();
        memoryInfo = new Debug.MemoryInfo();
        mRunning = true;
        sample = new CpuMemorySample();
    }

    @Override
    public void run() {
        while (mRunning) {
            cpuSampler.update();
            Debug.getMemoryInfo(memoryInfo);

            if (mHandler != null) {
                // A new object per message means the receiver's sample is never overwritten by the
                // next iteration.
                sample = new CpuMemorySample();
                sample.cpuUsage = cpuSampler.getCpuUsage();
                // Total PSS and total private dirty memory, both in kilobytes as Debug.MemoryInfo
                // reports them.
                sample.memoryKb = memoryInfo.getTotalPss();
                sample.privateDirty = memoryInfo.getTotalPrivateDirty();

                Message msg = mHandler.obtainMessage(MSG_DEBUG_INFO, sample);
                msg.sendToTarget();
            }

            try {
                sleep(3);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopMonitor() {
        mRunning = false;
    }
}
