package unnamed;

/**
 * Asks the open screen to go to the recharge page.
 */
public class RechargeRedirectEvent {
    public RechargeRedirectEvent() {
    }
}
