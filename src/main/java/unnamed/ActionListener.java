/*
 * Callback pair for when a DanmuAnimationManager.DanmuLine is selected or deselected.
 */
package unnamed;

public interface ActionListener {
    void onSelected(DanmuAnimationManager.DanmuLine line);

    void onDeselected(DanmuAnimationManager.DanmuLine line);
}
