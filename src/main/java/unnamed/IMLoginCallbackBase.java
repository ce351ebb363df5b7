/*
 * Abstract base for login status callbacks received over Binder.
 */
package unnamed;

public abstract class IMLoginCallbackBase extends LoginStatusListener.Stub {
}
