package unnamed;

/**
 * How a user label badge is shown: its icon, size in dp and gravity.
 */
public class LabelStyle {
    public String icon;
    public int width;
    public int height;
    public int gravity;
}
