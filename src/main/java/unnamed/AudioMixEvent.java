package unnamed;

/**
 * Asks the live room to mix this sound file into the stream.
 */
public class AudioMixEvent {
    public String filePath;

    public AudioMixEvent() {
    }

    public AudioMixEvent(String filePath) {
        this.filePath = filePath;
    }
}
