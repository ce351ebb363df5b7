/*
 * Shows a vertical RecyclerView of banners through a BannerAdapter built in initViews. The adapter
 * is given the same list object this view holds. updateBanners replaces that list's contents in
 * place and notifies the adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.List;
import android.support.annotation.NonNull;

public class BannerView extends BaseItemView implements View.OnClickListener{
    private RecyclerView recyclerView;
    private BannerAdapter adapter;
    private List<BannerModel> banners;

    public BannerView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, List<BannerModel> banners) {
        super(manager, inflater, container);
        this.banners = banners;
        inflateView(R.layout.wallet_banner_recycler_view, inflater, container);
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The adapter receives this same list reference, which lets updateBanners work by mutating
        // it.
        adapter = new BannerAdapter(banners, manager);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Nothing happens until the adapter exists, when the held list is null, or when the new list
     * is null or empty. This means an update can never clear the banners to an empty list.
     */
    public void updateBanners(List<BannerModel> banners) {
        if (adapter != null) {
            if (this.banners != null && banners != null && banners.size() > 0) {
                this.banners.clear();
                this.banners.addAll(banners);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
