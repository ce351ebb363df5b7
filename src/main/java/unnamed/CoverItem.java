/*
 * Holds one cover entry's thumbnail and resource URLs; either may be null.
 */
package unnamed;

public class CoverItem {
  public String thumbnailUrl;
  public String resourceUrl;
}
