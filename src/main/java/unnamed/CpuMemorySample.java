/*
 * Holds one CPU and memory reading; toString prints only the CPU text and the PSS total in KB,
 * leaving privateDirty out.
 */
package unnamed;

/**
 * Reports the CPU and MEMORY usage.
 *
 */
public class CpuMemorySample {

    public int memoryKb;
    public int privateDirty;
    public String cpuUsage;

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CPU usage : ").append(cpuUsage).append("\n");
        sb.append("Memory : ").append(memoryKb).append(" KB\n");
        return sb.toString();

    }
}
