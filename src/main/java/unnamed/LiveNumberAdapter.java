/*
 * Shows each LiveNumberModel as a row with its amount and description. A holder is created when no
 * recycled row exists; otherwise it is taken back from the row's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.weixin.R;

import java.util.List;

public class LiveNumberAdapter extends BaseListAdapter<LiveNumberModel> {
    public LiveNumberAdapter(BasePage manager, List<LiveNumberModel> list) {
        super(manager, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveNumberViewHolder holder;
        if (convertView == null) {
            holder = new LiveNumberViewHolder(manager);
            convertView = holder.initContentView(parent);
        } else {
            holder = (LiveNumberViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }

    class LiveNumberViewHolder extends BaseViewController {

        TextView amountText;
        TextView descText;

        public LiveNumberViewHolder(BasePage manager) {
            super(manager);
        }

        /**
         * Tagging the view before returning it lets getView recover this holder when the row is
         * recycled; the lookups in initViews run only when inflation succeeded.
         */
        @Override
        public View initContentView(ViewGroup parent) {
            View view = null;
            try {
                view = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_live_number, parent, false);
            } catch (Exception e) {
                // 布局加载失败时返回 null
            }
            if (view != null) {
                view.setTag(this);
                initViews(view);
            }
            return view;
        }

        @Override
        public void initViews(View view) {
            amountText = (TextView) view.findViewById(R.id.amountText);
            descText = (TextView) view.findViewById(R.id.descText);
        }

        /**
         * A null model leaves the row's earlier texts in place, and the amount is shown as its
         * decimal string.
         */
        public void bind(LiveNumberModel data) {
            if (data != null) {
                amountText.setText(String.valueOf(data.getAmount()));
                descText.setText(data.getDescription());
            }
        }
    }
}
