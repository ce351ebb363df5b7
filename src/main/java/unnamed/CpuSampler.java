package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;

/**
 * Samples this process's CPU usage from /proc: each update compares the process's and the whole
 * system's CPU time since the previous update.
 */
public class CpuSampler {

    private long lastProcessTime = -1;
    private long lastTotalTime = -1;
    private float cpuUsage;

    /**
     * Reads the current times; the usage is computed from the second update on. On a read
     * failure the previous usage is kept.
     */
    public void update() {
        try {
            long total = readTotalTime();
            long process = readProcessTime();
            if (lastTotalTime >= 0 && total > lastTotalTime) {
                cpuUsage = 100f * (process - lastProcessTime) / (total - lastTotalTime);
            }
            lastTotalTime = total;
            lastProcessTime = process;
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /** Share of all CPU time used by this process between the last two updates, e.g. "12.5%". */
    public String getCpuUsage() {
        return String.format(Locale.US, "%.1f%%", cpuUsage);
    }

    // first line of /proc/stat: "cpu  user nice system idle iowait irq softirq ..."
    private static long readTotalTime() throws Exception {
        String[] fields = readLine("/proc/stat").trim().split("\\s+");
        long total = 0;
        for (int i = 1; i < fields.length; i++) {
            total += Long.parseLong(fields[i]);
        }
        return total;
    }

    // /proc/self/stat: fields 14-17 are utime, stime, cutime, cstime (after the ")" of the name)
    private static long readProcessTime() throws Exception {
        String line = readLine("/proc/self/stat");
        String[] fields = line.substring(line.lastIndexOf(')') + 2).split("\\s+");
        return Long.parseLong(fields[11]) + Long.parseLong(fields[12])
                + Long.parseLong(fields[13]) + Long.parseLong(fields[14]);
    }

    private static String readLine(String path) throws Exception {
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }
}
