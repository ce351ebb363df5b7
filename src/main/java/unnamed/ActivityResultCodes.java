/*
 * Defines six request codes and two result codes as int constants. All eight values differ, so any
 * two can be told apart when compared.
 */
package unnamed;

public class ActivityResultCodes {
    public static final int REQUEST_ONE = 2000;
    public static final int REQUEST_TWO = 3001;
    public static final int REQUEST_THREE = 3002;
    public static final int REQUEST_FOUR = 2001;
    public static final int REQUEST_FIVE = 10029;
    public static final int REQUEST_SIX = 10030;

    public static final int RESULT_ONE = 4000;
    public static final int RESULT_TWO = 4001;
}
