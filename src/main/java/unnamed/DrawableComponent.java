/*
 * Forms a tree node that owns a Drawable and a lazily created list of child components, drawing
 * itself first and then each child on the same canvas. init builds the drawable through
 * createDrawable and sizes it with getBounds. addChild hands each child the host view, initialises
 * it and, for animated children, registers this node as their parent so they can remove
 * themselves. destroy walks the tree, stopping FrameAnimationDrawable drawables and emptying child
 * lists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public abstract class DrawableComponent<T extends Drawable> implements ComponentCallback {
    protected static DisplayMetrics displayMetrics;


    /**
     * Rounds half up for positive values; for example, at density 2.0, 10.3dp gives 20.6 + 0.5 =
     * 21.1, which becomes 21. A component must have been constructed first so that displayMetrics
     * is set.
     */
    protected static int dip2px(float dpvalue) {
        return (int) (dpvalue * displayMetrics.density + 0.5f);
    }

    private View view;
    private T mDrawable;
    private Context mContext;
    private List<DrawableComponent> children;
    protected boolean started = false;

    protected View getView() {
        return view;
    }

    public DrawableComponent setView(View view) {
        this.view = view;
        // The view is pushed down recursively, so the whole subtree invalidates the same view.
        if (children != null)
            for (DrawableComponent child : children) {
                child.setView(view);
            }
        return this;
    }

    protected List<DrawableComponent> getChildren() {
        return children;
    }


    public DrawableComponent(Context mContext) {
        this.mContext = mContext;
        // Only the first context's metrics are cached, and they are shared by all components.
        if (displayMetrics == null)
            displayMetrics = mContext.getResources().getDisplayMetrics();
    }

    protected Context getContext() {
        return mContext;
    }

    public T getDrawable() {
        return mDrawable;
    }

    protected void setDrawable(T drawable) {
        this.mDrawable = drawable;
    }


    public void draw(@NonNull Canvas canvas) {
        if (mDrawable != null) {
            // A drawing failure is logged and does not stop the children from being drawn.
            try {
                mDrawable.draw(canvas);
            } catch (Exception ex) {
                Logger.logException(ex);
            }catch (OutOfMemoryError error){
                Log.e("AnimationComponent",error.getMessage());
            }
        }

        if (children != null) {
            for (DrawableComponent child : children) {
                child.draw(canvas);
            }
        }
    }

    public void init() {
        mDrawable = createDrawable();
        if (mDrawable != null)
            mDrawable.setBounds(getBounds());
    }

    public void destroy() {
        if (getDrawable() != null && getDrawable() instanceof FrameAnimationDrawable) {
            ((FrameAnimationDrawable) getDrawable()).stop();
        }


        if (children != null) {
            for (DrawableComponent child : children) {
                child.destroy();
            }
            // Children are destroyed before the list is emptied, so each subtree releases its own
            // drawables.
            children.clear();
        }
    }

    protected abstract T createDrawable();

    protected abstract Rect getBounds();

    public int getWidth() {
        return getDrawable() != null ? getDrawable().getIntrinsicWidth() : 0;
    }

    public int getHeight() {
        return getDrawable() != null ? getDrawable().getIntrinsicHeight() : 0;
    }


    public DrawableComponent addChild(DrawableComponent child) {
        // The child receives the view before init. For an AnimatedComponent, init already starts
        // the animator, and its frames invalidate this view.
        if (getView() != null)
            child.setView(getView());

        if (children == null)
            children = new ArrayList<>();
        child.init();
        children.add(child);
        if (child instanceof AnimatedComponent)
            ((AnimatedComponent) child).setParent(this);

        return this;
    }

    @Override
    public void removeChild(DrawableComponent component) {
        // The component is destroyed before removal; children must already exist, meaning addChild
        // has been called at least once.
        component.destroy();
        children.remove(component);
    }
}
