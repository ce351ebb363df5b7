/*
 * Creates the diamond-exchange rows, pairing each inflated item view with an
 * ExchangeDiamondHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class ExchangeDiamondAdapter extends RecyclerAdapter<ExchangeDiamondConfigModel> {

    public ExchangeDiamondAdapter(List<ExchangeDiamondConfigModel> datas, BasePage manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Reuses the star-buy item layout; the holder fills it from an ExchangeDiamondConfigModel.
        View convertView = View.inflate(parent.getContext(), R.layout.item_activity_star_buy, null);
        ExchangeDiamondHolder holder = new ExchangeDiamondHolder(manager, convertView);

        return holder;
    }
}
