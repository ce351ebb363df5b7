package unnamed;

/**
 * Cubic easing curves: each returns the value at time of a change from start by end over
 * duration.
 */
public final class Easing {

    private Easing() {
    }

    public static float easeOut(float time, float start, float end, float duration) {
        return end * ((time = time / duration - 1.0f) * time * time + 1.0f) + start;
    }

    public static float easeIn(float time, float start, float end, float duration) {
        return end * (time /= duration) * time * time + start;
    }

    public static float easeInOut(float time, float start, float end, float duration) {
        return (time /= duration / 2.0f) < 1.0f
                ? end / 2.0f * time * time * time + start
                : end / 2.0f * ((time -= 2.0f) * time * time + 2.0f) + start;
    }
}
