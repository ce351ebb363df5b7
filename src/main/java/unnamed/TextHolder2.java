package unnamed;

/**
 * Event carrying one text: posted with the ranking area code when the user switches area.
 */
public class TextHolder2 {
    private final String text;

    public TextHolder2(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
