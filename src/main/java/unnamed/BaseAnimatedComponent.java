/*
 * Declares an empty abstract subclass of BaseSimpleActivity that adds no members.
 */
package unnamed;

public abstract class BaseAnimatedComponent extends BaseSimpleActivity {
}
