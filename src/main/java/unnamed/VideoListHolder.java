package unnamed;

/**
 * Asks the video list to reload.
 */
public class VideoListHolder {
    public VideoListHolder() {
    }
}
