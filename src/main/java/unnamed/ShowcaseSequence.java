/*
 * Starts a pulse spinner and, as a separate component, an intro sprite carrying the user's round
 * avatar and name label as children. endX and startY are passed straight to the intro sprite.
 */
package unnamed;

import android.content.Context;

/**
 * Plays the pulse animation together with the user's avatar and name
 *
 */

public class ShowcaseSequence extends ComponentHost {
  private int endX;
  private int startY;

  public ShowcaseSequence(Context context, int endX, int startY) {
    super(context);
    this.endX = endX;
    this.startY = startY;
  }

  @Override
  public void start() {
    super.start();
    addComponent(
            new PulseSpinner(getContext()));
    addComponent(
            new IntroSequenceSprite(getContext(), endX, startY)
                    .addChild(new RoundAvatarSprite(getContext(), getUserInfo().avatar))
                    .addChild(new NameTextFade(getContext(), getUserInfo().userName)));
  }
}
