package unnamed;

/**
 * Told which share channel the user picked.
 */
public interface ItemSelectListener {
    void onItemSelected(ShareItem item);
}
