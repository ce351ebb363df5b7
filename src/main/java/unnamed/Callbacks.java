package unnamed;

/**
 * Another name for {@link RequestCallbacks}: its nested callback types are the same types.
 */
public interface Callbacks extends RequestCallbacks {
}
