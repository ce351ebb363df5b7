/*
 * Provides the RecyclerView adapter for a list of BannerModel items. Each row inflates the wallet
 * banner item layout and is wrapped in a BannerViewHolder bound to the same page manager.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class BannerAdapter extends RecyclerAdapter<BannerModel> {
    public BannerAdapter(List<BannerModel> list, BasePage manager) {
        super(list, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent. BannerViewHolder sets the image's LayoutParams
        // itself after inflation.
        View view = View.inflate(parent.getContext(), R.layout.wallet_banner_item, null);
        return new BannerViewHolder(manager, view);
    }
}
