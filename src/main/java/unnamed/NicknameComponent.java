package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;

/**
 * The user's nickname in a profile scene: white 16sp text with a black outline, centred
 * horizontally just below the avatar (its baseline area starts 196dp from the top).
 */
public class NicknameComponent extends DrawableComponent<TextDrawable> {
    private final String nickname;

    public NicknameComponent(Context context, String nickname) {
        super(context);
        this.nickname = nickname;
    }

    @Override
    protected TextDrawable createDrawable() {
        TextDrawable label = new TextDrawable(getContext());
        label.setText(nickname == null ? "" : nickname);
        label.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        label.setTextColor(0xffffffff);
        label.setTextSize(16);
        label.setStroke(3, 0xff000000);
        return label;
    }

    @Override
    protected Rect getBounds() {
        int width = getDrawable().getIntrinsicWidth();
        int left = (displayMetrics.widthPixels - width) / 2;
        int top = dip2px(196);
        return new Rect(left, top, left + width, top + getDrawable().getIntrinsicHeight());
    }
}
