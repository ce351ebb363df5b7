/*
 * Integer constants for six stream states, numbered 1 for STATE_INIT through 6 for STATE_ERROR.
 */
package unnamed;

public class StreamStates {
    public static final int STATE_INIT = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_STREAMING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_ERROR = 6;
}
