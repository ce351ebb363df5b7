package unnamed;

/**
 * Event carrying a number and a label. The recharge screen posts number 1 with the page's JS
 * callback name when a recharge made from an H5 page finished, so the web page is told.
 */
public class NumberLabel {
    private int number;
    private String label;

    public NumberLabel(int number, String label) {
        this.number = number;
        this.label = label;
    }

    public int getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }
}
