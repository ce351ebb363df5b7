package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * A screen's controller. It is a Handler on the main looper: presenters and views post their
 * results to it as messages, and the subclass reacts in handleMessage. It is bound either to an
 * activity or to a fragment (then the activity is the fragment's).
 */
public class PageHost extends Handler {

    /** hostActivity, activity and context are the same activity, under the names pages use. */
    public HostActivity hostActivity;
    public HostActivity activity;
    public HostActivity context;
    public Context appContext;
    public BaseFragment fragment;
    protected EventBus eventBus = EventBus.getDefault();

    public PageHost(HostActivity host) {
        super(Looper.getMainLooper());
        this.hostActivity = host;
        this.activity = host;
        this.context = host;
        this.appContext = host.getApplicationContext();
    }

    public PageHost(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        this((HostActivity) fragment.getActivity());
        this.fragment = fragment;
    }

    public Context getContext() {
        return context;
    }

    private ContentView contentView;

    public void setContentView(ContentView contentView) {
        this.contentView = contentView;
    }

    /**
     * The view part of this page; its root view is what the fragment or activity shows.
     */
    public ContentView getContentView() {
        return contentView;
    }
}
