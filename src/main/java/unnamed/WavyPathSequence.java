/*
 * Starts a wave-path shooting star with the user's bubble attached as its child, adding both
 * together as one component.
 */
package unnamed;

import android.content.Context;

/**
 * A demonstration of flying shooting stars
 *
 */

public class WavyPathSequence extends ComponentHost {

  public WavyPathSequence(Context context) {
    super(context);
  }

  @Override
  public void start() {
    super.start();
    addComponent(
            new WavyPathFlyer(getContext()).addChild(
                    new AvatarSlideIn(getContext(), getUserInfo())
            ));
  }
}
