/*
 * Shows a diamond recharge panel with the current balance, a choice of payment channels, a choice
 * of recharge packages for the chosen channel, a buy button and a restore button. setTabs receives
 * recharge groups and flattens them into channel entries, then selects the first one.
 * selectChannel finds that channel's package list, setConfigs filters it, and
 * refreshSelectedConfig picks the package that covers the live gift price minus the balance.
 * Buying and restoring hand the selected package, or each stored order, to manager as numbered
 * messages. Orders are read from the database on a worker thread and posted back to show either
 * the empty or the orders layout. initViews must run before setTabs, because the channel and
 * config adapters and their lists are created there.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * The fields view and manager used throughout are not declared here and come from the
 * DiamondRechargeView2 hierarchy; the constructor passes null as its fourth argument.
 */
public class DiamondRechargeView extends DiamondRechargeView2 {

    private TextView groupText;
    private TextView amountText;
    private TextView diamondText2;
    private LinearLayout configSelector;
    private Button buyButton;
    private Button restoreButton;
    private View channelArrow;
    private LinearLayout channelSelector;

    private View backgroundView;

    private LinearLayout emptyLayout;
    private LinearLayout ordersLayout;

    private View channelPopupView;
    private ListView channelListView;
    private PopupWindow channelPopup;
    private ChannelAdapter channelAdapter;

    private View configPopupView;
    private ListView configListView;
    private PopupWindow configPopup;
    private ConfigAdapter configAdapter;

    /**
     * channels and configs are the same list objects wrapped by channelAdapter and configAdapter,
     * so they are cleared and refilled in place; assigning new lists would leave the adapters
     * showing stale data.
     */
    private List<ChannelItem> channels;
    private List<RechargeConfigModel> configs;
    private List<RechargeGroupResponse> groups;
    private List<OrderInfo> orderInfos;

    /**
     * Holds either a channel code or a group code, whichever the chosen ChannelItem carried, and
     * getSelectedGroup returns it unchanged.
     */
    private String selectedChannelCode;
    private LiveDiamondModel liveDiamond;
    private RechargeConfigModel selectedConfig;
    /**
     * Packages with an amount below this are dropped in setConfigs: an amount of 100 is hidden,
     * while 200 is kept.
     */
    private int minAmount = 200;

    public DiamondRechargeView(@NonNull BasePage basePage, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(basePage, inflater, viewGroup,null);
        loadOrders();
    }

    @Override
    public void inflateLayout(@NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        inflateView(R.layout.cz_diamond_module, inflater, viewGroup);
    }

    /**
     * The DAO read runs on a new thread and its result is stored in orderInfos. Visibility is then
     * switched on the UI thread through manager.post. On an exception the error is logged and both
     * layouts keep their current visibility. sendOrders reads the same field, so it sees null or
     * old data until this finishes.
     */
    public void loadOrders() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    orderInfos = DaoManager2.getDaoSession(manager.getActivity()).getOrderInfoDao().loadAll();
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (AppUtils.isListNotEmpty(orderInfos)) {
                                emptyLayout.setVisibility(View.GONE);
                                ordersLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                                ordersLayout.setVisibility(View.GONE);
                            }
                        }
                    });

                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }).start();
    }

    @Override
    public void initViews() {
        buyButton = (Button) view.findViewById(R.id.buyButton);

        restoreButton = (Button) view.findViewById(R.id.restoreButton);

        groupText = (TextView) view.findViewById(R.id.groupText);
        amountText = (TextView) view.findViewById(R.id.amountText);
        diamondText2 = (TextView) view.findViewById(R.id.diamond_text2);
        configSelector = (LinearLayout) view.findViewById(R.id.configSelector);
        channelSelector = (LinearLayout) view.findViewById(R.id.channelSelector);
        channelArrow = view.findViewById(R.id.channelArrow);

        emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);
        backgroundView = view.findViewById(R.id.backgroundView);
        ordersLayout = (LinearLayout) view.findViewById(R.id.ordersLayout);

        // The layout params object is resized in place to the activity's width and height, so the
        // background spans the screen and taps on it reach the dismiss branch in onThrottledClick.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) backgroundView.getLayoutParams();
        params.width = AppUtils.getActivityWidth(manager.getActivity());
        params.height = AppUtils.getActivityHeight(manager.getActivity());

        // These lists must exist before the two popups are built, since each adapter is handed its
        // list at construction.
        configs = new ArrayList<>();
        channels = new ArrayList<>();

        initChannelPopup();

        initConfigPopup();

        refreshDiamondBalance();

        configSelector.setOnClickListener(this);
        channelSelector.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        backgroundView.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);
        ordersLayout.setOnClickListener(this);
    }

    public void setLiveDiamond(LiveDiamondModel liveDiamondModel) {
        this.liveDiamond = liveDiamondModel;
        refreshSelectedConfig();
    }

    public void refreshDiamondBalance() {
        this.diamondText2.setText(String.valueOf(UserPrefs.getDiamond()));
    }

    public void bindAmount(TextView view, RechargeConfigModel model) {
        view.setText(String.valueOf(model.getAmount()) + "(" + model.getMoney() / 100 + model.getCurrencySymbol() + ")");
    }

    /**
     * Taps are dispatched by view id. emptyLayout and ordersLayout are registered as listeners but
     * fall to default and do nothing.
     */
    @Override
    public void onThrottledClick(View v) {
        switch (v.getId()) {
            case R.id.channelSelector:
                showChannelPopup();
                break;
            case R.id.configSelector:
                showConfigPopup();
                break;
            case R.id.buyButton:
                confirmPurchase();
                break;
            case R.id.restoreButton:
                sendOrders();
                break;
            case R.id.backgroundView:
                // The dialog comes from liveDiamond, so a background tap before setLiveDiamond has
                // been called is ignored.
                if (liveDiamond != null) {
                    liveDiamond.getDialog().dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each stored order is sent as its own message with code 10029. A null or empty list, for
     * example before the background load completes, sends nothing.
     */
    public void sendOrders() {
        if (AppUtils.isListNotEmpty(orderInfos)) {
            for (OrderInfo orderInfo : orderInfos) {
                manager.sendMessage(manager.obtainMessage(10029, orderInfo));
            }
        }
    }

    /**
     * Does nothing while no package is selected, which happens when no config has ever passed
     * refreshSelectedConfig or a list tap.
     */
    public void confirmPurchase() {
        if (selectedConfig != null) {
            AnalyticsTracker.onEvent("chatroom_diaimond_buy_confirm");
            manager.sendMessage(manager.obtainMessage(10023, selectedConfig));
        }
    }

    @Override
    public void triggerGooglePay() {

    }

    /**
     * A group with channels "a" and "b" adds two items, named from its channelNames map. A group
     * with no channels but a non-empty group code adds one item for the group itself. A group with
     * neither is skipped. When no items result, no channel is selected and configs keeps whatever
     * it held before.
     */
    @Override
    public void setTabs(List<RechargeGroupResponse> groups) {
        this.groups = groups;
        channels.clear();

        if (AppUtils.isListNotEmpty(groups)) {
            for (RechargeGroupResponse group : groups) {
                if (AppUtils.isListNotEmpty(group.getChannels())) {
                    for (String channelCode : group.getChannels()) {
                        channels.add(new ChannelItem(channelCode, group.getChannelNames().get(channelCode)));
                    }
                } else if (!TextUtils.isEmpty(group.getGroupCode())) {
                    channels.add(new ChannelItem(group.getGroupCode(), group.getGroupName()));
                }
            }
        }

        channelAdapter.notifyDataSetChanged();

        if (AppUtils.isListNotEmpty(channels)) {

            // A single choice needs no dropdown indicator, so the arrow is hidden.
            if (channels.size() == 1) {
                channelArrow.setVisibility(View.GONE);
            } else {
                channelArrow.setVisibility(View.VISIBLE);
            }

            selectChannel(channels.get(0).getCode());
        }

        refreshSelectedConfig();
    }

    /**
     * Each group is tested first by its group code, labelled with the group name, and then by its
     * channel list, labelled with the channel name. In both cases rechargeConfigs is indexed by
     * the selected code. The first match wins. If nothing matches, the label and configs stay
     * unchanged.
     */
    public void selectChannel(String channelCode) {
        this.selectedChannelCode = channelCode;

        for (RechargeGroupResponse group : groups) {
            if (this.selectedChannelCode.equals(group.getGroupCode())) {
                groupText.setText(group.getGroupName());
                setConfigs(group.getRechargeConfigs().get(channelCode));
                return;
            } else {
                for (String cccode : group.getChannels()) {
                    if (channelCode.equals(cccode)) {
                        groupText.setText(group.getChannelNames().get(channelCode));
                        setConfigs(group.getRechargeConfigs().get(channelCode));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Filtering keeps the original order, which the popup then shows reversed through
     * ConfigAdapter.
     */
    public void setConfigs(List<RechargeConfigModel> rechargeConfigs) {
        this.configs.clear();

        for (RechargeConfigModel model : rechargeConfigs) {
            if (model.getAmount() >= minAmount) {
                this.configs.add(model);
            }
        }
        configAdapter.notifyDataSetChanged();

        refreshSelectedConfig();
    }

    // Selects the first config covering the missing diamonds, otherwise the largest one seen
    public void refreshSelectedConfig() {
        boolean selected = false;
        RechargeConfigModel defaultSelectorModel = null;

        if (AppUtils.isListNotEmpty(configs) && liveDiamond != null) {

            // Both values are cast to int before subtraction, giving the shortfall. With a price
            // of 1000 and a balance of 300 the shortfall is 700. Against configs of 200, 500 and
            // 1000, the first two fail and 1000 is selected. A balance above the price makes the
            // shortfall negative, so the first config is chosen.
            int price = (int) liveDiamond.getGiftPrice();
            int balance = (int) UserPrefs.getDiamond();
            price -= balance;

            int maxAmount = 0;
            for (RechargeConfigModel model : configs) {
                if (model.getAmount() >= price) {
                    selectConfig(model);
                    selected = true;
                    break;
                }

                // Max Amount
                if (model.getAmount() > maxAmount) {
                    maxAmount = model.getAmount();
                    defaultSelectorModel = model;
                }
            }
        }

        // If configs is empty or liveDiamond is null, defaultSelectorModel stays null and
        // selectConfig ignores it, so the previous selection and label remain.
        if (!selected) {
            selectConfig(defaultSelectorModel);
        }
    }

    /**
     * Built once from initViews. The popup shares channelAdapter with setTabs, so later channel
     * changes appear without rebuilding it.
     */
    public void initChannelPopup() {
        channelPopupView = View.inflate(manager.getActivity(), R.layout.cz_diamond_group_view, null);
        channelListView = (ListView) channelPopupView.findViewById(R.id.channelListView);

        channelAdapter = new ChannelAdapter(manager, channels);
        channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the item click to the GrowingIO agent before handling it.
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The item is taken from the adapter rather than by indexing channels directly, so
                // the code matches the row that was shown.
                ChannelItem item = (ChannelItem) parent.getAdapter().getItem(position);
                selectChannel(item.getCode());
                channelPopup.dismiss();
            }
        });

        channelListView.setAdapter(channelAdapter);
        channelPopup = PopupWindowUtils.buildPop(channelPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void initConfigPopup() {
        configPopupView = View.inflate(manager.getActivity(), R.layout.cz_diamond_recharge_list, null);
        configListView = (ListView) configPopupView.findViewById(R.id.configListView);
        configAdapter = new ConfigAdapter(manager, configs);
        configListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                AnalyticsTracker.onEvent("chatroom_diaimond_buy_change");

                // Going through the adapter's getItem applies ConfigAdapter's reversed indexing,
                // so the chosen model is the one whose row was tapped; configs.get(position) would
                // pick the mirror entry.
                RechargeConfigModel item = (RechargeConfigModel) parent.getAdapter().getItem(position);
                selectConfig(item);
                configPopup.dismiss();
            }
        });
        configListView.setAdapter(configAdapter);
        configPopup = PopupWindowUtils.buildPop(configPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null config is ignored, so selectedConfig is only ever replaced, never cleared.
     */
    public void selectConfig(RechargeConfigModel config) {
        if (config != null) {
            this.selectedConfig = config;
            bindAmount(amountText, this.selectedConfig);
        }
    }

    public void showChannelPopup() {
        showPopup(channelPopup, channelPopupView, channelSelector);
    }

    public void showConfigPopup() {
        showPopup(configPopup, configPopupView, configSelector);
    }

    /**
     * The popup is measured before it is shown, with an AT_MOST limit of 2000 on each axis, so its
     * size is known for positioning. A measured size of 0 falls back to the 86 dp width or the 108
     * dp height resource.
     */
    public void showPopup(PopupWindow popupWindow, View popupView, View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        popupView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        int popupWidth = popupView.getMeasuredWidth();
        if (popupWidth == 0) {
            popupWidth = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp_86);
        }

        int popupHeight = popupView.getMeasuredHeight();
        if (popupHeight == 0) {
            popupHeight = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp_108);
        }
        // set height max  70%
        popupHeight = (popupHeight <= (AppUtils.getActivityHeight(manager.getActivity()) * 7 / 10)) ? popupHeight : (AppUtils.getActivityHeight(manager.getActivity()) * 7 / 10);
        // With an activity 1920 high the cap is 1344, so a measured height of 1500 is set as 1344.
        // That capped value is also used for the y position below.
        popupWindow.setHeight(popupHeight);

        // The x position centres the popup over the anchor. An anchor at x 300, 200 wide, with a
        // popup 260 wide gives x 270. The y position puts the popup's bottom edge at the anchor's
        // top, using the capped height.
        if (popupWindow instanceof  PopupWindow)
            VdsAgent.showAtLocation(popupWindow,anchorView,0, (location[0] - (popupWidth - anchorView.getWidth()) / 2), location[1] - popupHeight);
        else {
            popupWindow.showAtLocation(anchorView, 0, (location[0] - (popupWidth - anchorView.getWidth()) / 2), location[1] - popupHeight);
        }
    }

    /**
     * After a successful purchase the balance label is re-read from UserPrefs and orders are
     * reloaded, so the empty or orders layout reflects the database again.
     */
    @Override
    public void refreshDiamond() {
        AnalyticsTracker.onEvent("chatroom_diaimond_buy_success");
        refreshDiamondBalance();
        loadOrders();
    }

    @Override
    public String getSelectedGroup() {
        return selectedChannelCode;
    }

    @Override
    public void checkBindPhone() {
    }

    /**
     * code is the key used by selectChannel and rechargeConfigs, and name is only displayed. name
     * can be null when channelNames has no entry for the code.
     */
    public class ChannelItem {
        public String code;
        public String name;

        public ChannelItem(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;

        }

        public String getName() {
            return name;
        }

        public void setName(String nPame) {
            this.name = nPame;
        }
    }

    /**
     * Rows are recycled: the holder is stored as the row view's tag and recovered from convertView
     * on reuse.
     */
    public class ChannelAdapter extends BaseListAdapter<ChannelItem> {

        public ChannelAdapter(BasePage basePage, List<ChannelItem> datas) {
            super(basePage, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DiamondRechargeView.ChannelViewHolder viewHolder = null;

            // Reuse relies on initContentView having set the holder as the tag. A recycled view
            // without that tag would fail the cast.
            if (convertView == null) {
                viewHolder = new DiamondRechargeView.ChannelViewHolder(manager);
                convertView = viewHolder.initContentView(parent);
            } else {
                viewHolder = (DiamondRechargeView.ChannelViewHolder) convertView.getTag();
            }
            viewHolder.bindChannel(getItem(position));
            return convertView;
        }
    }

    public class ChannelViewHolder extends BaseViewController {
        TextView nameView;

        public ChannelViewHolder(BasePage basePage) {
            super(basePage);
        }

        @Override
        public View initContentView(ViewGroup parent) {
            view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.cz_diamond_group_item, null);
            view.setTag(this);
            initViews(view);
            return view;
        }

        @Override
        public void initViews(View view) {
            nameView = (TextView) view.findViewById(R.id.nameText);
        }

        /**
         * A null item leaves the recycled row's previous text in place.
         */
        public void bindChannel(ChannelItem channelItem) {
            if (channelItem != null) {
                nameView.setText(channelItem.getName());
            }
        }
    }

    /**
     * datas is the configs list handed in at construction and read through the base adapter.
     */
    public class ConfigAdapter extends BaseListAdapter {

        public ConfigAdapter(BasePage basePage, List<RechargeConfigModel> datas) {
            super(basePage, datas);
        }

        // Configs are listed in reverse order
        public RechargeConfigModel getConfig(int position) {
            // The position is mirrored: with three configs, row 0 shows index 2 and row 2 shows
            // index 0. An empty or null list returns null, which bindConfig skips.
            if (AppUtils.isListNotEmpty(datas)) {
                return (RechargeConfigModel) datas.get(datas.size() - position - 1);
            }

            return null;
        }

        @Override
        public Object getItem(int position) {
            return getConfig(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DiamondRechargeView.ConfigViewHolder viewHolder = null;

            if (convertView == null) {
                viewHolder = new DiamondRechargeView.ConfigViewHolder(manager);
                convertView = viewHolder.initContentView(parent);
            } else {
                viewHolder = (DiamondRechargeView.ConfigViewHolder) convertView.getTag();
            }
            viewHolder.bindConfig(getConfig(position));
            return convertView;
        }
    }

    /**
     * Rows format their amount with the outer bindAmount, so each list entry reads the same as the
     * selected-package label.
     */
    public class ConfigViewHolder extends BaseViewController {
        TextView amountView;

        public ConfigViewHolder(BasePage basePage) {
            super(basePage);
        }

        @Override
        public View initContentView(ViewGroup parent) {
            view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.cz_diamond_recharge_list_item, null);
            view.setTag(this);
            initViews(view);
            return view;
        }

        @Override
        public void initViews(View view) {
            amountView = (TextView) view.findViewById(R.id.amountView);
        }

        public void bindConfig(RechargeConfigModel model) {
            if (model != null) {
                bindAmount(amountView, model);
            }
        }
    }
}
