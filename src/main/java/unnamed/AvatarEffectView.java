/*
 * Builds a layered avatar effect when started: a color-wheel loader holds a bobbing image, and
 * that image holds the user's round avatar, the user name and a sprite built from extraText.
 */
package unnamed;

import android.content.Context;

public class AvatarEffectView extends ComponentHost {

    private String extraText;

    public AvatarEffectView(Context context) {
        super(context);
    }

    /**
     * start() reads extraText when it builds the sprite, so set it before calling start().
     */
    public void setExtraText(String text) {
        this.extraText = text;
    }

    @Override
    public void start() {
        super.start();
        addComponent(new ColorWheelLoader(getContext())
                .addChild(new BobbingDrawable(getContext())
                        .addChild((new AvatarRoundDrawable(getContext(), getUserInfo().avatar)))
                        .addChild(new UserNameSprite(getContext(), getUserInfo().userName))
                        .addChild(new UrlBitmapSprite(getContext(), extraText))
                )
        );
    }
}
