package unnamed;

/**
 * Asks the mall to open the garage page.
 */
public class GotoGarageEvent {
    public GotoGarageEvent() {
    }
}
