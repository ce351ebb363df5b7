package unnamed;

/**
 * One keyword found in a text: the keyword and its first and last character index.
 */
public class SensitiveMatch {
    private final int start;
    private final int end;
    private final String keyword;

    public SensitiveMatch(int start, int end, String keyword) {
        this.start = start;
        this.end = end;
        this.keyword = keyword;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public String toString() {
        return start + ":" + end + "=" + keyword;
    }
}
