package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;

/**
 * The line under the nickname in a profile scene (for a gift, the receiver): light 12sp text with
 * a black outline, centred horizontally 220dp from the top. An empty title draws nothing.
 */
public class TitleComponent extends DrawableComponent<TextDrawable> {
    private final String title;

    public TitleComponent(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected TextDrawable createDrawable() {
        if (title == null || title.isEmpty()) {
            return null;
        }
        TextDrawable label = new TextDrawable(getContext());
        label.setText(title);
        label.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        label.setTextColor(0xffeeeeee);
        label.setTextSize(12);
        label.setStroke(2, 0xff000000);
        return label;
    }

    @Override
    protected Rect getBounds() {
        int width = getDrawable().getIntrinsicWidth();
        int left = (displayMetrics.widthPixels - width) / 2;
        int top = dip2px(220);
        return new Rect(left, top, left + width, top + getDrawable().getIntrinsicHeight());
    }
}
