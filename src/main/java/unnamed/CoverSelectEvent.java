/*
 * Carries a chosen cover's file path to subscribers such as VideoEditView.
 */
package unnamed;

/**
 * 被选中的封面
 */
public class CoverSelectEvent {
  public String coverPath;

  public CoverSelectEvent(String coverPath) {
    this.coverPath = coverPath;
  }
}
