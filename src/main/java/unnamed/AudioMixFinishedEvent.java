package unnamed;

/**
 * A mixed sound clip finished playing.
 */
public class AudioMixFinishedEvent {
    public AudioMixFinishedEvent() {
    }
}
