/*
 * Two fixed string result codes, one named normal and one named error.
 */
package unnamed;

public class ResultCodes {
    public static final String NORMAL_CODE = "N000000";
    public static final String ERROR_CODE = "E000210";
}
