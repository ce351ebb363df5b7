package unnamed;

/**
 * Event asking the home screen to switch to the tab at this position.
 */
public class TabState {
    private int tab;

    public TabState(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
