/*
 * Draws a component under a matrix built from a Transform. applyTransform stores the Transform,
 * sets the drawable's alpha and rebuilds the matrix, and draw concatenates that matrix inside a
 * save/restore pair. As a result, the drawable and its children are transformed while later canvas
 * drawing is not.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

abstract class TransformedComponent<T extends Drawable> extends DrawableComponent<T> {
    private Transform transform;
    private final Matrix mMatrix = new Matrix();

    protected Transform getTransform() {
        return transform;
    }

    protected Matrix getMatrix() {
        return mMatrix;
    }

    TransformedComponent(Context context) {
        super(context);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        // Until applyTransform runs, the matrix is the identity and drawing is unchanged.
        canvas.save();
        canvas.concat(mMatrix);
        super.draw(canvas);
        canvas.restore();
    }


    protected void applyTransform(Transform transform) {
        this.transform = transform;
        if (getDrawable() != null)
            getDrawable().setAlpha(transform.getAlpha());
        // setTranslate resets the matrix. With the pre-operations that follow, points are scaled
        // first, then rotated in degrees about the origin, then moved to (x, y).
        mMatrix.setTranslate(transform.getX(), transform.getY());
        mMatrix.preRotate(transform.getRotation());
        mMatrix.preScale(transform.getScale(), transform.getScale());
    }
}
