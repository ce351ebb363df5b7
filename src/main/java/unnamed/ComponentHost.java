package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One animation scene drawn on an animation view: a set of drawable components about one user.
 * Subclasses add their components in start(). A top-level animated component is removed when its
 * animation ends, and the scene is finished (listeners get onEnd) when none is left or when a
 * subclass calls notifyFinished.
 */
public class ComponentHost implements ComponentCallback {

    private final Context context;
    private View view;
    private UserInfo2 userInfo;
    private String tag;
    private final List<DrawableComponent> components = new ArrayList<>();
    private final List<ComponentListener> listeners = new ArrayList<>();
    private boolean finished;

    public ComponentHost(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public ComponentHost setView(View view) {
        this.view = view;
        for (DrawableComponent component : components) {
            component.setView(view);
        }
        return this;
    }

    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    public ComponentHost setUserInfo(UserInfo2 userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void addListener(ComponentListener listener) {
        listeners.add(listener);
    }

    public List<DrawableComponent> getComponents() {
        return components;
    }

    public void start() {
        for (ComponentListener listener : new ArrayList<>(listeners)) {
            listener.onStart(this);
        }
    }

    public void addComponent(DrawableComponent component) {
        if (view != null) {
            component.setView(view);
        }
        component.init();
        if (component instanceof AnimatedComponent) {
            ((AnimatedComponent) component).setParent(this);
        }
        components.add(component);
    }

    @Override
    public void removeChild(DrawableComponent component) {
        component.destroy();
        components.remove(component);
        if (components.isEmpty()) {
            notifyFinished();
        }
    }

    public void notifyFinished() {
        if (finished) {
            return;
        }
        finished = true;
        for (ComponentListener listener : new ArrayList<>(listeners)) {
            listener.onEnd(this);
        }
    }

    public void draw(Canvas canvas) {
        for (DrawableComponent component : new ArrayList<>(components)) {
            component.draw(canvas);
        }
    }

    public void destroy() {
        for (DrawableComponent component : components) {
            component.destroy();
        }
        components.clear();
    }
}
