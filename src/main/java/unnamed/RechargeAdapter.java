/*
 * Creates the recharge-option rows, pairing each star-buy item view with a RechargeConfigHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class RechargeAdapter extends RecyclerAdapter<RechargeConfigModel> {

    public RechargeAdapter(List<RechargeConfigModel> datas, BasePage manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Shares the star-buy layout; the holder binds a RechargeConfigModel into it.
        View convertView = View.inflate(parent.getContext(), R.layout.item_activity_star_buy, null);
        RechargeConfigHolder holder = new RechargeConfigHolder(manager, convertView);

        return holder;
    }
}
