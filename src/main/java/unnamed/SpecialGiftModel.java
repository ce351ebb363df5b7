package unnamed;

/**
 * A gift whose animation is played several times.
 */
public class SpecialGiftModel extends GiftInfo3 {
    private int playTimes;

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }
}
