/*
 * Abstract extension of BaseSimpleActivity that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractChatHolder extends BaseSimpleActivity {
}
