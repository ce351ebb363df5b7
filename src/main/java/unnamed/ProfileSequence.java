/*
 * Starts a blank full-screen frame and attaches avatar, nickname, title and text-bubble components
 * to it, filled from getUserInfo and the given userId.
 */
package unnamed;

import android.content.Context;

/**
 * Shows the user's profile details over a blank screen
 *
 */

public class ProfileSequence extends ComponentHost {

  private String userId;

  public ProfileSequence(Context context, String userId) {
    super(context);
    this.userId = userId;
  }

  @Override
  public void start() {
    super.start();
    // getUserInfo is called separately for each child that reads a field from it.
    addComponent(new BlankScreenAnimation(getContext())
            .addChild(new AvatarComponent(getContext(), getUserInfo().avatar))
            .addChild(new NicknameComponent(getContext(), getUserInfo().userName))
            .addChild(new TitleComponent(getContext(), getUserInfo().extraInfo))
            .addChild(new TextBubble(getContext(), userId)));

  }
}
