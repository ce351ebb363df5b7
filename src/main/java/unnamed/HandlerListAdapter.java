/*
 * Base list adapter that holds a data list and, when built with a PageHost, sends Messages through
 * host.obtainMessage to the handler they are bound to. The Context constructor leaves host null,
 * so the sendMessage methods need the PageHost constructor. Clicks routed to onClick must pass a
 * rate guard before they reach the onViewClicked hook.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class HandlerListAdapter<T> extends BaseAdapter implements View.OnClickListener {
    public List<T> datas;
    public Context context;

    public LayoutInflater inflater;
    public FastClickListener clickGuard;

    public PageHost host;

    public HandlerListAdapter(Context ctx, List<T> datas) {
        this.datas = datas;
        this.context = ctx;
        init();
    }

    public HandlerListAdapter(PageHost host, List<T> datas) {
        this.datas = datas;
        this.host = host;
        // The context is taken from the host's activity, which must already be set when this
        // constructor runs.
        this.context = host.activity;
        init();
    }

    public View inflateView(int resID) {
        // With a null root, the layout's own root LayoutParams are dropped and the view is not
        // attached.
        return inflater.inflate(resID, null);
    }

    public View inflateViewInGroup(int resID, ViewGroup roots) {
        // With a non-null root, the inflated view is attached to it and the root, not the new
        // view, is returned.
        return inflater.inflate(resID, roots);
    }

    public View inflateViewAttached(int resId, ViewGroup group, boolean attached) {
        return inflater.inflate(resId, group, attached);
    }

    private void init() {
        inflater = LayoutInflater.from(context);
        clickGuard = new FastClickListener();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null rather than throwing for a null list or a position outside 0 to size-1,
        // such as position 3 of a three-item list.
        return datas != null && position >= 0 && datas.size() != 0 && position < datas.size() ? datas.get(position) : null;
    }

    /**
     * Each send method fills a fresh Message from host.obtainMessage and posts it with
     * sendToTarget; fields it does not set keep their default values.
     */
    public void sendMessage(int messageCode, Object data) {
        Message msg = host.obtainMessage();
        msg.what = messageCode;
        msg.obj = data;
        msg.sendToTarget();
    }

    public void sendMessageWithArg(int messageCode, int intData) {
        Message msg = host.obtainMessage();
        msg.what = messageCode;
        msg.arg1 = intData;
        msg.sendToTarget();
    }

    public void sendMessageWithObjAndArg(int messageCode, Object data, int intData) {
        Message msg = host.obtainMessage();
        msg.what = messageCode;
        msg.arg1 = intData;
        msg.obj = data;
        msg.sendToTarget();
    }

    public void sendMessageWithArgs(int messageCode, Object data, int i, int k) {
        Message msg = host.obtainMessage();
        msg.what = messageCode;
        msg.arg1 = i;
        msg.arg2 = k;
        msg.obj = data;
        msg.sendToTarget();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Default row: a new TextView showing the position, created on every call because
        // convertView is never reused.
        TextView view = new TextView(context);
        view.setText(String.valueOf(position));
        view.setPadding(20, 50, 20, 60);
        return view;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the GrowingIO agent before the guard check, so throttled clicks
        // are still recorded.
        VdsAgent.onClick(this, v);
        if (!clickGuard.isTooSoon()) {
            onViewClicked(v);
        }
    }

    /**
     * Empty hook, called only for clicks that pass the guard.
     */
    public void onViewClicked(View view) {
    }
}
