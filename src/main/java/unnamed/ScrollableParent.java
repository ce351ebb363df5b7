package unnamed;

/**
 * Marks a custom scrolling container: a child pager asks it, like a list or scroll view, not to
 * intercept touches while the pager is being swiped.
 */
public interface ScrollableParent {
}
