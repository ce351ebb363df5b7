package unnamed;

import android.content.Context;

/**
 * A demonstration of flowers flying in
 *
 */

public class PetalFlightSequence extends ComponentHost {

  /**
   * rtl is true only for the exact string "ar-EG".
   */
  boolean rtl = AppConfig.language.equals("ar-EG");

  public PetalFlightSequence(Context context) {
    super(context);
  }

  /**
   * Each call adds one more petal sprite.
   */
  public void playFlowerFlight() {
      // Add petal flying sprite to the sequence

      addComponent(new PetalSprite(getContext(), rtl).setView(getView()));

  }
}
