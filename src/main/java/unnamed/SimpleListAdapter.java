/*
 * Base list adapter over a data list, with an inner ViewHolder that inflates a row layout and tags
 * itself on it. The list can be replaced through setDatas, updateDatas or refreshDatas. Only
 * refreshDatas calls notifyDataSetChanged, so after the other two an attached list needs a
 * separate notify before it redraws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class SimpleListAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> datas;

    public LayoutInflater inflater;
    /**
     * Size recorded whenever the list is set; getCount reads datas directly instead of this field.
     */
    public int count;

    public SimpleListAdapter(Context ctx, List<T> datas) {
        this.datas = datas;
        this.count = countOf(datas);
        this.context = ctx;

        // A null context also nulls the list, so getCount returns 0 and no row is requested while
        // there is no inflater.
        if (context != null) {
            inflater = LayoutInflater.from(this.context);
        } else {
            this.datas = null;
            Logger.warn("Attention  :  PengOptBaseAdapter's Context is Null !!! Please Check !!!");
        }
    }

    public void setContext(Context ctx) {
        this.context = ctx;
        // A null context leaves the previous inflater in place.
        if (context != null) {
            inflater = LayoutInflater.from(this.context);
        }
    }

    @Override
    public int getCount() {
        return AppUtils.isListNotEmpty(datas) ? datas.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // A position at or past the end returns the last item, so position 5 of a three-item list
        // returns item 2. A null list returns null.
        return datas == null ? null : position >= datas.size() ? datas.get(datas.size() - 1) : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = new TextView(context);
        view.setText(String.valueOf(position));
        return view;
    }

    /**
     * The constructor calls initViews, so it runs before any field initializers of a subclass.
     * setTag lets later code recover the holder from the row view with getTag().
     */
    public abstract class ViewHolder {
        protected View convertView;
        public LinearLayout rootLayout;
        public View itemView;

        public ViewHolder(int resId) {
            this.convertView = inflater.inflate(resId, null);
            this.convertView.setTag(this);
            initViews();
        }

        public View getRootView() {
            return convertView;
        }

        public abstract void initViews();

        public abstract void bindView(int position, View convertView);

        public abstract void reset();
    }

    private int countOf(List<T> list) {
        return list == null ? 0 : list.size();
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        this.count = countOf(datas);
    }

    public void updateDatas(List<T> datas) {
        this.datas = datas;
        this.count = countOf(datas);
    }

    public void refreshDatas(List<T> datas) {
        updateDatas(datas);
        notifyDataSetChanged();
    }
}
