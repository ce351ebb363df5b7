/*
 * Offers tracking entry points whose bodies are empty, so calls have no effect.
 */
package unnamed;

import android.content.Context;

public class TrackingStub {
	public static void initSdk(Context ctx) {
		//do nothing
	}

  public static void trackEvent(Context ctx, String topic, String name) {
  	//do nothing
  }
}
