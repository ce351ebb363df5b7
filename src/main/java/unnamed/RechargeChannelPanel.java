/*
 * Fills a payment view's list with recharge options. bindChannels either loads the options for a
 * single group code or, with two or more channels, builds a radio header whose selected button
 * swaps in that channel's options. The adapter holds the same configs list, so each clear and
 * addAll followed by notifyDataSetChanged updates the rows. For the Google Pay group, options that
 * have an order in the local order table get status 1 and that order attached.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeChannelPanel extends BaseLivePanel {
    private View view;
    private RecyclerView recyclerView;
    private RadioGroup channelGroup;
    private RechargeAdapter adapter;
    /**
     * The same list instance is given to the adapter, so it is changed in place and never
     * replaced.
     */
    private List<RechargeConfigModel> configs;
    /**
     * Set by bindChannels on the single-group path or by the checked radio button, and read by
     * filterForPayType, so it must be assigned before any filtering.
     */
    private String groupCode;

    public RechargeChannelPanel(BasePage basePage) {
        super(basePage);
        view = LayoutInflater.from(basePage.getActivity()).inflate(R.layout.view_recharge_payment, null);
        initViews(view);
    }

    public View getView() {
        return view;
    }

    @Override
    public void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recharge_recycler_view);
        configs = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getActivity()));
        adapter = new RechargeAdapter(configs, manager);
        recyclerView.setAdapter(adapter);
        GridItemDecoration divider = new GridItemDecoration(1);
        divider.setColor(manager.getColor(R.color.tmodule_2));
        recyclerView.addItemDecoration(divider);
    }

    public void bindChannels(RechargeGroupResponse rechargeConfigModel) {
        // A null list or at most one channel skips the header and shows the group code's options
        // directly.
        if (rechargeConfigModel.getChannels() == null || rechargeConfigModel.getChannels().size() <= 1) {
            configs.clear();
            // Assigned before the next line, because filterForPayType compares groupCode.
            groupCode = rechargeConfigModel.getGroupCode();
            configs.addAll(filterForPayType(rechargeConfigModel.getRechargeConfigs().get(rechargeConfigModel.getGroupCode())));
            adapter.notifyDataSetChanged();
        } else {
            showChannelTabs(rechargeConfigModel.getChannels(), rechargeConfigModel.getRechargeConfigs(), rechargeConfigModel.getChannelNames());
        }
    }

    private void showChannelTabs(List<String> channels, final Map<String, List<RechargeConfigModel>> configsMap, Map<String, String> nameMap) {
        View headerView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.view_recharge_header, null);
        channelGroup = (RadioGroup) headerView.findViewById(R.id.id_button_title2);
        channelGroup.setLayoutParams(new FrameLayout.LayoutParams(Screens.getActivityWidth(manager.getActivity()), FrameLayout.LayoutParams.WRAP_CONTENT));
        // Buttons are numbered from 1, so the second channel reads "2. " followed by its display
        // name. The raw channel key goes into the tag, which the check listener reads back.
        for (int i = 0; i < channels.size(); i++) {
            RadioButton channelButton = (RadioButton) LayoutInflater.from(manager.getActivity()).inflate(R.layout.view_recharge_header_channel, null);
            channelButton.setText((i + 1) + ". " + resolveDisplayName(channels.get(i), nameMap));
            channelButton.setTag(channels.get(i));
            channelGroup.addView(channelButton, Screens.getActivityWidth(manager.getActivity()), FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        channelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedButton = (RadioButton) group.findViewById(checkedId);
                // A checked view without a tag is ignored, and the list is left as it is.
                if (checkedButton.getTag() == null) {
                    return;
                }
                groupCode = checkedButton.getTag().toString();
                configs.clear();
                // Switching tabs copies the map's list without filterForPayType, so purchase marks
                // on these options only appear once refreshRecharges runs.
                configs.addAll(configsMap.get(groupCode));
                adapter.notifyDataSetChanged();
            }
        });
        ((RadioButton) channelGroup.getChildAt(0)).setChecked(true);
        adapter.setHeaderView(headerView);
    }

    public void refreshRecharges() {
        if (configs == null || configs.size() == 0) {
            return;
        }
        // The return value is unused because markPurchasedItems changes the entries of this list
        // directly.
        filterForPayType(configs);
        adapter.notifyDataSetChanged();
    }

    public String getGroupCode() {
        return groupCode;
    }

    private String resolveDisplayName(String name, Map<String, String> nameMap) {
        // Falls back to the raw channel key when there is no map or no entry for it.
        if (nameMap != null && nameMap.containsKey(name)) {
            return nameMap.get(name);
        }
        return name;
    }

    private List<RechargeConfigModel> filterForPayType(List<RechargeConfigModel> configs) {
        // Only the Google Pay group code gets purchase marking; for any other group the list is
        // returned unchanged.
        if (groupCode.equals(MallOrderModel.PAY_TYPE.GOOGLE_PAY.toString())) {
            return markPurchasedItems(configs);
        }
        return configs;
    }

    // marks the configs that already have a stored order
    private List<RechargeConfigModel> markPurchasedItems(List<RechargeConfigModel> configs) {
        // Each stored order marks only the first option whose config id matches its product id. An
        // exception from the database is swallowed, and options already marked stay marked.
        try {
            List<OrderInfo> orders = DaoManager2.getDaoSession(manager.getActivity()).getOrderInfoDao().loadAll();
            if (orders != null && orders.size() > 0) {
                for (OrderInfo orderInfo : orders) {
                    for (int i = 0; i < configs.size(); i++) {
                        if (orderInfo.getProductId() == configs.get(i).getConfigId()) {
                            configs.get(i).setStatus(1);
                            configs.get(i).setInfo(orderInfo);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return configs;
    }
}
