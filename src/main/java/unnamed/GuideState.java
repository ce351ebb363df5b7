package unnamed;

/**
 * Whether the new-user guide overlay is shown on the hot list, and at which list position.
 * Also posted on the event bus to show or hide the guide.
 */
public class GuideState {

    private boolean showGuide;
    private int position;

    public GuideState(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
