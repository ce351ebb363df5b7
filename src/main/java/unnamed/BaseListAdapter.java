/*
 * List adapter base that takes its context from a BasePage, provides a LayoutInflater with inflate
 * shortcuts, and sends Handler messages back to that page. Taps reach onViewClicked only after
 * this adapter's own FastClickListener lets them through.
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

/**
 * 自带inflate Layout方法
 * 带FastClickListener
 */
public class BaseListAdapter<T> extends BaseAdapter implements View.OnClickListener {

    public Context context;
    public LayoutInflater inflater;
    public List<T> datas;
    public BasePage manager;
    public FastClickListener fastClickListener;

    /**
     * The manager must be non-null and already attached to an activity, because the context comes
     * from its getActivity and init needs that context.
     */
    public BaseListAdapter(BasePage manager, List<T> datas) {
        this.datas = datas;
        this.manager = manager;
        this.context = this.manager.getActivity();

        init();
    }

    /**
     * inflate the given layout without a parent
     */
    public View inflateView(int layout) {
        return inflater.inflate(layout, null);
    }

    /**
     * inflate the given layout into the group
     */
    public View inflateIntoGroup(int layout, ViewGroup group) {
        return inflater.inflate(layout, group);
    }

    /**
     * inflate the given layout, optionally attaching it to the group
     */
    public View inflateAttached(int layout, ViewGroup group, boolean attach) {
        return inflater.inflate(layout, group, attach);
    }

    /**
     * Runs after the context is set; building the inflater any earlier would fail on a null
     * context.
     */
    private void init() {
        inflater = LayoutInflater.from(context);
        fastClickListener = new FastClickListener();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // Any position outside the list, or a null list, gives null rather than an exception.
        return datas == null || position < 0 || datas.size() == 0 || position >= datas.size() ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Placeholder row that only shows the position number; subclasses override this for real rows.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(String.valueOf(position));
        textView.setPadding(20, 50, 20, 60);
        return textView;
    }

    /**
     * The message is taken from the page and sent back to it, so the page handles it in its own
     * message handling.
     */
    public void sendMessage(int what, Object obj) {
        Message msg = manager.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    public void sendMessageWithArg(int what, int arg1) {
        Message msg = manager.obtainMessage();
        msg.what = what;
        msg.arg1 = arg1;
        msg.sendToTarget();
    }

    /**
     * Replaces the list reference rather than copying it, then notifies the view to redraw.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Subclasses can set the adapter as a click listener on row views and override onViewClicked;
     * isTooSoon records each accepted click, so taps within 500 ms of it are dropped.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!fastClickListener.isTooSoon()) {
            onViewClicked(v);
        }
    }

    public void onViewClicked(View v) {

    }
}
