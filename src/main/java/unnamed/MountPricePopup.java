/*
 * Bottom popup for choosing one of a mount's prices and buying it. show inflates and builds the
 * PopupWindow once and then reuses it. Each call resets the choice to the first price, rebinds the
 * name, image and one grid cell per price, and highlights the chosen cell. The buy button
 * dismisses the popup and posts MSG_BUY_CLICK to the page, with the chosen index in arg1 and the
 * mount in obj; MallPageController turns this into MallPresenter.buyMount.
 */
package unnamed;

import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 座驾价格弹出层
 */

public class MountPricePopup extends BaseViewController {

    private TextView nameView;
    private SimpleDraweeView iconView;
    private GridLayout priceGrid;
    private TextView buyButton;
    /**
     * Index into the current mount's price list, which is also the child index in priceGrid; it is
     * 0 after every show.
     */
    private int selectedIndex = 0;
    private MallMountInfo.MountInfo mountInfo;

    private PopupWindow popupWindow;
    private View contentView;

    public MountPricePopup(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View viewRoot) {
    }

    /**
     * 展示popupWindows
     *
     * @param mountInfo 座驾信息
     */
    public void show(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
        selectedIndex = 0;
        // The content view and the window are created on the first show only; later shows reuse
        // them with new data.
        if (contentView == null) {
            contentView = LayoutInflater.from(manager.appContext).inflate(R.layout.dialog_price_list, null);
            bindViews(contentView);
            popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View view = manager.getContentView().getView();
        PopupWindow p = popupWindow;
        // The window is shown before setMountInfo fills it, and the background dimming comes last,
        // once the window is showing.
        VdsAgent.showAtLocation(p,view, Gravity.BOTTOM, 0, 0);
        setMountInfo(mountInfo);
        AppUtils.dimBackground(popupWindow);
    }

    private void setMountInfo(final MallMountInfo.MountInfo mountInfo) {
        nameView.setText(mountInfo.getName());
        iconView.setImageURI(MountUtils.getPreviewUrl(mountInfo));
        // A new listener on each bind captures this mount. It reads selectedIndex when clicked, so
        // the last cell tapped decides the price.
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                manager.sendMessage(
                        Message.obtain(
                                manager,
                                MallPresenter.MSG_BUY_CLICK,
                                selectedIndex,
                                0,
                                mountInfo
                        ));
            }
        });
        // Clearing first keeps the grid's child positions equal to the price list indices, which
        // selectPrice relies on.
        priceGrid.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(manager.getActivity());
        List<MallMountInfo.MountPriceConfig> priceConfigs = mountInfo.getPricesList();
        for (int i = 0; i < priceConfigs.size(); i++) {
            final int index = i;
            final MallMountInfo.MountPriceConfig config = priceConfigs.get(i);
            // Inflated against priceGrid for its layout params but not attached; addView below
            // appends it in list order.
            View priceItem = inflater.inflate(R.layout.item_price_option, priceGrid, false);

            priceItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    selectPrice(index);
                }
            });

            FerrariPriceLayout priceLayout = (FerrariPriceLayout) priceItem.findViewById(R.id.price_unit);
            priceLayout.setPrice(config.getPrice());
            priceLayout.setUnit(config.getTimeUnit());

            TextView discount = (TextView) priceItem.findViewById(R.id.discount);
            // 折扣类型：1 折扣率，2 优惠金额
            if (config.getDiscountType() > 0 && config.getDiscountType() <= 2) {
                // Example for type 1 with discountValue 0.8: a zh locale shows 0.8 * 10 = 8.0 in
                // melogin_mount_discount, and any other locale shows round((1 - 0.8) * 100) = 20
                // in melogin_mount_discount_en. Type 2 puts discountValue itself into the
                // original-price text.
                String discountInfo = "";
                if (config.getDiscountType() == 1) {
                    if (LocaleManager.getLanguage().getLanguage().contains("zh")) {
                        discountInfo = String.format(manager.getString(R.string.melogin_mount_discount), config.getDiscountValue() * 10f);
                    } else {
                        int v = Math.round((1.0f - config.getDiscountValue()) * 100f);
                        discountInfo = String.format(manager.getString(R.string.melogin_mount_discount_en), v);
                    }
                } else if (config.getDiscountType() == 2) {
                    discountInfo = String.format(manager.getString(R.string.melogin_ferrari_mall_original_price), config.getDiscountValue());
                }
                discount.setVisibility(View.VISIBLE);
                discount.setText(discountInfo);
            } else {
                // Types outside 1 and 2, including 0, hide the discount label.
                discount.setVisibility(View.GONE);
            }


            priceGrid.addView(priceItem);
        }

        // Highlights the first cell so the grid matches selectedIndex, which show already set to
        // 0.
        selectPrice(0);

    }

    private void bindViews(View contentView) {
        nameView = (TextView) contentView.findViewById(R.id.name);
        iconView = (SimpleDraweeView) contentView.findViewById(R.id.icon);
        priceGrid = (GridLayout) contentView.findViewById(R.id.price_grid);
        buyButton = (TextView) contentView.findViewById(R.id.buy_button);
    }

    /**
     * Stores the chosen index and restyles every cell. The matching cell gets the selected
     * background and white price text; the others get the unselected background and the primary
     * text colour.
     */
    private void selectPrice(int index) {
        selectedIndex = index;
        for (int j = 0; j < priceGrid.getChildCount(); j++) {

            View child = priceGrid.getChildAt(j);
            FerrariPriceLayout priceLayout = (FerrariPriceLayout) child.findViewById(R.id.price_unit);
            if (selectedIndex == j) {
                child.setBackgroundResource(R.drawable.bg_price_selected);
                priceLayout.setTextColor(ContextCompat.getColor(manager.appContext, R.color.white));
            } else {
                child.setBackgroundResource(R.drawable.bg_price_unselected);
                priceLayout.setTextColor(ContextCompat.getColor(manager.appContext, R.color.primaryText));
            }

        }


    }
}
