/*
 * Draws the user name as white size-14 text centered 12dp above the anchor, shortening long names
 * first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

/**
 * A text label.
 *
 */

public class UserNameSprite extends DrawableComponent {

  private String userName;

  @Override protected Drawable createDrawable() {
    return createNameLabel();
  }

  public UserNameSprite(Context c, String user) {
    super(c);
    this.userName = user;
  }

  protected TextDrawable createNameLabel() {
    if (!TextUtils.isEmpty(userName)) {
      // Names longer than six characters keep their first five characters plus "...", so
      // "abcdefgh" becomes "abcde...". A six-character name stays whole, and null or empty names
      // skip this step.
      userName = userName.length() > 6 ? userName.substring(0, 5) + "..." : userName;
    }
    final TextDrawable label = new TextDrawable(getContext());
    label.setText(userName);
    label.setTextColor(Color.WHITE);
    label.setTextSize(14.0f);
    return label;
  }

  @Override protected Rect getBounds() {
    final int YOFFSET = -dip2px(12);
    int width = ((TextDrawable) getDrawable()).getIntrinsicWidth();
    int height = ((TextDrawable) getDrawable()).getIntrinsicHeight();
    // The negative offset moves the rect up.
    return new Rect(-width / 2, -height / 2 + YOFFSET, width / 2, height / 2 + YOFFSET);
  }
}
