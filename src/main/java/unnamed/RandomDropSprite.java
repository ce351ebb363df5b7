/*
 * Shows one of four drop images, picked at random when the drawable is created, and runs a
 * five-second animation that holds it 100dp above the given start position.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class RandomDropSprite extends  AnimatedComponent {

    private int[] dropDrawableIds = new int[] {
            R.drawable.tko_pb_drop_e,
            R.drawable.tko_pb_drop_n,
            R.drawable.tko_pb_drop_c,
            R.drawable.tko_pb_drop_a,
    };

    public RandomDropSprite(Context context, Transform startPos) {
        super(context);
        position = startPos;
    }


    private Transform position;

    @Override
    protected ValueAnimator createAnimator() {
        // Raises the start position by 100dp before using it as both the start and the end value.
        position.setY(position.getY() - dip2px(100));
        ValueAnimator fade = ValueAnimator.ofObject(this, position, position);
        fade.setDuration(5000);
        return fade;
    }

    @Override
    protected Drawable createDrawable() {

        // Creates a new Random on each call, so every drawable creation picks among the four ids
        // on its own.
        return getContext().getResources().getDrawable(dropDrawableIds[new Random().nextInt(dropDrawableIds.length)]);

    }

    @Override
    protected Rect getBounds() {
        // Width is fixed at 100dp and height follows the image's aspect ratio, centred on the
        // origin.
        int w = dip2px(100);
        int h = (int) ((float) w * getDrawable().getIntrinsicHeight()/getDrawable().getIntrinsicWidth() );
        return new Rect(-w/2, -h/2, w/2, h/2);
    }
}
