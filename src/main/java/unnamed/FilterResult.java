package unnamed;

/**
 * Outcome of a check with the message to show.
 */
public class FilterResult {
    private String message;

    public FilterResult() {
    }

    public FilterResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
