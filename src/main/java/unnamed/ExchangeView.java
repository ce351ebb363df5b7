/*
 * Screen for exchanging the user's bill balance into diamonds: it shows the current bill value and
 * a list of exchange options. initViews builds the toolbar, an error placeholder over the list
 * whose retry sends message 10056 to the page, and a linear RecyclerView backed by items. The page
 * then supplies options through setData and updates the screen through refreshBill or
 * showLoadError.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class ExchangeView extends BaseItemView {


    private ToolbarController header;

    private ExchangeDiamondAdapter adapter;

    private List<ExchangeDiamondConfigModel> items;

    private TextView diamondText;
    private ErrorPlaceholder stateView;

    private RecyclerView recyclerView;

    public ExchangeView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.activity_exchange_diamonds, inflater, container);
    }

    @Override
    public void initViews() {

        header = new ToolbarController(view, manager.getActivity());
        header.setTitleResId(R.string.menu_diamonds_exchange);


        diamondText = (TextView) view.findViewById(R.id.tvDiamond);

        recyclerView = (RecyclerView) view.findViewById(R.id.rcDiamonds);

        // The placeholder covers only the RecyclerView. Retry restores it before asking the page
        // to load again.
        stateView = new ErrorPlaceholder(view, manager).setContentContainer(recyclerView).setRetryListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                stateView.showLayout();
                manager.sendEmptyMessage(10056);
            }
        });

        // Must run after diamondText is found, because setupRecycler also writes the balance.
        setupRecycler();

        AnalyticsTracker.onEvent("my_ucoin_change_shown");

    }

    private void setupRecycler() {
        items = new ArrayList<>();

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);


        adapter = new ExchangeDiamondAdapter(items, manager);
        recyclerView.setAdapter(adapter);

        GridItemDecoration decoration = new GridItemDecoration(1);
        decoration.setColor(getColor(R.color.line));

        recyclerView.addItemDecoration(decoration);

        // A stored bill of -1 is shown as 0; any other value is shown unchanged. refreshBill
        // applies the same rule.
        diamondText.setText(String.valueOf(UserPrefs.getBill() == -1 ? 0 : UserPrefs.getBill()));
    }

    /**
     * Replaces the items already shown with the given data.
     */
    public void setData(List<ExchangeDiamondConfigModel> data) {
        // The list is cleared and refilled in place; data must not be null, or addAll throws after
        // the old items are already gone.
        items.clear();
        items.addAll(data);

        adapter.notifyDataSetChanged();
    }

    public void refreshBill() {
        diamondText.setText(String.valueOf(UserPrefs.getBill() == -1 ? 0 : UserPrefs.getBill()));
    }

    public void showLoadError() {
        // The error state is shown even if options were already loaded.
        stateView.showNetError();
    }
}
