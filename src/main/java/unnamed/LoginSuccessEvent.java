package unnamed;

/**
 * Posted when a new account has finished registering (profile completed), just before the
 * registration screens close.
 */
public class LoginSuccessEvent {
}
