/*
 * Shows the phone number the account is bound to, along with a list of rewards for binding it.
 * initViews builds the toolbar and a linear RecyclerView backed by a BindRewardAdapter, then fills
 * the phone label from stored preferences. showData, addReward and removeReward change the reward
 * list or the adapter's reward ids, then redraw the whole list. They use the adapter and views
 * that initViews sets up.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class BindPhoneRewardView extends BaseItemView {

    private TextView phoneText;
    private RecyclerView recyclerView;
    private ToolbarController header;
    private View emptyView;

    private List<RewardItem> rewards;

    private BindRewardAdapter adapter;


    public BindPhoneRewardView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.activity_bind_reward, inflater, container);
    }

    @Override
    public void initViews() {
        header = new ToolbarController(view, manager.getActivity());
        header.setTitleResId(R.string.bind_reward_title);

        phoneText = (TextView) view.findViewById(R.id.tvPhone);

        recyclerView = (RecyclerView) view.findViewById(R.id.rcBindRewards);

        emptyView = view.findViewById(R.id.vEmpty);

        setupRecycler();

        showPhone();

        AnalyticsTracker.onEventByCountry(manager.getActivity(), "bind_phone_reward_shown");
    }

    private void setupRecycler() {
        // This list object is handed to the adapter below; showData later clears and refills this
        // same object rather than assigning a new one.
        rewards = new ArrayList<>();

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);


        adapter = new BindRewardAdapter(rewards, manager);

        GridItemDecoration decoration = new GridItemDecoration(1);
        decoration.setColor(manager.getColor(R.color.line));

        recyclerView.addItemDecoration(decoration);

        recyclerView.setAdapter(adapter);


    }

    private void showPhone() {
        // The bind source is a JSON object string. A missing or empty value leaves the label
        // untouched.
        String bindSource = UserPrefs.getBindSource();
        if (TextUtils.isEmpty(bindSource)) {
            return;
        }
        JsonObject asJsonObject = new JsonParser().parse(bindSource).getAsJsonObject();
        if (asJsonObject.has(String.valueOf(1))) {

            // The first four characters are taken as a zero-padded country code. For "0086138..."
            // the country is "0086", which the loop strips to "86", and the label shows "+86
            // 138...". The value must have at least four characters for substring.
            String phone = asJsonObject.get(String.valueOf(1)).getAsString();
            String country = phone.substring(0, 4);
            phone = phone.replaceFirst(country, "");

            while (country.startsWith("0")) {
                country = country.replaceFirst("0", "");
            }

            phone = "+" + country + "  " + phone;
            phoneText.setText(phone);
        }

    }

    public void showData(ListResponse data) {
        rewards.clear();
        // An empty or missing entry list shows the empty view and leaves the list empty.
        if (AppUtils.isListNotEmpty(data.getEntries())) {
            emptyView.setVisibility(View.GONE);
            rewards.addAll(data.getEntries());
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        // Stage ids are passed on even when there are no entries.
        adapter.addRewardStages(data.getIds());

        adapter.notifyDataSetChanged();
    }

    /**
     * Only the adapter's state changes, through acceptReward with the item's config id; the
     * rewards list is untouched.
     */
    public void addReward(RewardItem item) {
        adapter.acceptReward(item.getConfigId());
        adapter.notifyDataSetChanged();
    }

    public void removeReward(RewardItem item) {
        // Passes the config id to adapter.addRewardId and redraws every row.
        adapter.addRewardId(item.getConfigId());
        adapter.notifyDataSetChanged();
    }
}
