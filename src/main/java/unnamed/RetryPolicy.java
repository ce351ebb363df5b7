package unnamed;

/**
 * How many times the Twitter client retries a failed call.
 */
public class RetryPolicy {
    private final int maxRetries;

    public RetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int getMaxRetries() {
        return maxRetries;
    }
}
