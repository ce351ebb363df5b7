package unnamed;

/**
 * A share red packet the anchor set up: total diamonds, how many parts it splits into, and
 * how long (ms) it stays open. Posted on the event bus to the live screen, which sends it.
 */
public class CountdownTask {

    private final int totalAmount;
    private final int splitNum;
    private final int effectiveTime;

    public CountdownTask(int totalAmount, int splitNum, int effectiveTime) {
        this.totalAmount = totalAmount;
        this.splitNum = splitNum;
        this.effectiveTime = effectiveTime;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getSplitNum() {
        return splitNum;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }
}
