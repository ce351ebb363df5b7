/*
 * Carries the resource URL of a tapped cover; it is null for the blank item.
 */
package unnamed;

/**
 * 被选中的资源
 */
public class ResourceSelectEvent {
  public String resourceUrl;

  public ResourceSelectEvent(String resourceUrl) {
    this.resourceUrl = resourceUrl;
  }
}
