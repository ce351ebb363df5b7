package unnamed;

import android.content.Context;

/**
 * Shows a photo at a random spot together with the avatar, both fading out.
 *
 */

public class AvatarPhotoSequence extends ComponentHost {

  private String avatarUrl;
  private String photoUrl;

  public AvatarPhotoSequence(Context context, String avatar, String photo) {
    super(context);
    avatarUrl = avatar;
    photoUrl = photo;
  }

  @Override
  public void start() {
    super.start();

    // The avatar is attached as a child of the photo sprite, and both fade out over 1000 ms.
    addComponent(
            new RandomPhotoFade(getContext(), photoUrl).addChild(
                    new CircleAvatarFade(getContext(), avatarUrl)).setView(getView())
    );

  }
}
