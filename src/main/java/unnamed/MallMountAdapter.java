/*
 * A RecyclerView adapter for a mixed list of MountItem records, each either a group title, a mall
 * mount card or a garage entry. getItemViewType reads the type stored in each item and
 * getViewHolder inflates the matching layout and holder. The holders fill their views from the
 * item's payload and turn taps into messages on the BasePage handler (show price list, toggle use
 * status) or into posted events. On a click, the holders look up the item in the adapter's datas
 * list by adapter position rather than keeping a reference to it. MountItem's factories build each
 * record with the payload fields its view type needs.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountMallIndex;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.bubbleview.Utils;
import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import android.support.annotation.NonNull;

/**
 * Mount mall adapter
 */
public class MallMountAdapter extends RecyclerAdapter<MallMountAdapter.MountItem> {


    /**
     * The backing list starts empty, so getItemCount is 0 until items are added to datas.
     */
    public MallMountAdapter(BasePage manager) {
        super(new ArrayList<MountItem>());
        this.manager = manager;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // For a view type other than the three MountItem constants, no case matches and null is
        // returned.
        RecyclerHolder holder = null;
        View view;
        LayoutInflater inflater = LayoutInflater.from(manager.getActivity());
        switch (viewType) {
            case MountItem.TYPE_TITLE:
                view = inflater.inflate(R.layout.layout_mall_mount, parent, false);
                holder = new TitleHolder(manager, view);
                break;
            case MountItem.TYPE_MOUNT:
                view = inflater.inflate(R.layout.layout_mall_mount_2, parent, false);
                holder = new MountHolder(manager, view);
                break;
            case MountItem.TYPE_GARAGE:
                view = inflater.inflate(R.layout.layout_mall_mount_3, parent, false);
                holder = new GarageHolder(manager, view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The viewType comes from the item itself, so it must be one of the MountItem constants
        // set by the factories.
        return datas.get(position).viewType;
    }

    public class TitleHolder extends RecyclerHolder {

        private TextView title;

        public TitleHolder(BasePage manager, View view) {
            super(manager, view);
            title = (TextView) view.findViewById(R.id.title);
        }

        @Override
        public void setDatas(@NonNull Object object) {
            bindTitle((MountItem) object);
        }

        /**
         * For name "Sports" and intro "New" the text is "Sports (New)"; with an empty intro it is
         * "Sports " with a trailing space from the format pattern.
         */
        public void bindTitle(@NonNull MountItem itemData) {
            super.setDatas(itemData);
            MallMountMallIndex.MountGroupTitle groupTitle = itemData.groupTitle;

            String secondName = TextUtils.isEmpty(groupTitle.getIntro()) ? "" : "(" + groupTitle.getIntro() + ")";

            title.setText(MessageFormat.format("{0} {1}", groupTitle.getName(), secondName));
        }

    }


    /**
     * The renew and action buttons both use this holder as their click listener, and onClick tells
     * them apart by view id.
     */
    public class GarageHolder extends RecyclerHolder implements View.OnClickListener {

        private SimpleDraweeView icon;
        private TextView nameText;
        private FerrariPriceLayout priceView;
        private TextView renewButton;
        private TextView expireText;
        private TextView actionButton;

        public GarageHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.icon_2);
            actionButton = (TextView) itemView.findViewById(R.id.action_button_2);
            nameText = (TextView) itemView.findViewById(R.id.name_text);
            priceView = (FerrariPriceLayout) itemView.findViewById(R.id.price_view);
            renewButton = (TextView) itemView.findViewById(R.id.renew_button);
            expireText = (TextView) itemView.findViewById(R.id.expire_text);


            renewButton.setOnClickListener(this);
            actionButton.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull Object object) {
            bind((MountItem) object);
        }


        /**
         * SRC_IN keeps each drawable's shape and alpha but paints it in the given color; the left,
         * top, right and bottom slots that hold no drawable are skipped.
         */
        private void tintDrawables(TextView textView, int resId){
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            for(Drawable drawable : compoundDrawables){
                if(drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(manager.getColor(resId), PorterDuff.Mode.SRC_IN));
                }
            }
        }


        /**
         * Reads both garageInfo and mountInfo, so it needs an item built with ofGarage. The renew
         * color marks whether the mount is still on sale, which matches onClick, where an offline
         * mount only gets a toast.
         */
        public void bind(@NonNull MountItem s) {
            MallMountGarageList.GarageInfo garageInfo = s.garageInfo;
            MallMountInfo.MountInfo mountInfo = s.mountInfo;

            if(mountInfo.getOnLined()){
                int color = manager.getColor(R.color.mall_mount_color);
                renewButton.setTextColor(color);
                tintDrawables(renewButton, R.color.mall_mount_color);
            }else {
                int color = manager.getColor(R.color.mall_mount_color_2);
                renewButton.setTextColor(color);
                tintDrawables(renewButton, R.color.mall_mount_color_2);
            }
            priceView.setPrice(mountInfo.getPrice());
            priceView.setUnit(mountInfo.getTimeUnit());
            nameText.setText(mountInfo.getName());
            icon.setImageURI(MountUtils.getPreviewUrl(s.mountInfo));

            int status = garageInfo.getStatus();

            // The expire time is in seconds and Date needs milliseconds; the long literal makes
            // the product a long, so it cannot overflow int.
            long expireVal = garageInfo.getExpireTime() * 1000L;

            String key = formatDate(expireVal);

            String expireDate = String.format(manager.getString(R.string.mall_mount_expire_date), key);

            expireText.setText(expireDate);
            expireText.setTextColor(manager.getColor(R.color.mall_mount_color_2));

            // Status 0 and 1 store their own value in the tag, which onClick flips; status 2 shows
            // days since expiry in another color and disables the button.
            if (status == 0) {
                actionButton.setTag(0);
                actionButton.setEnabled(true);
                actionButton.setBackgroundResource(R.drawable.mall_mount_action_button);
                actionButton.setText(R.string.mall_mount_action_button);
            } else if (status == 1) {
                actionButton.setTag(1);
                actionButton.setEnabled(true);
                actionButton.setBackgroundResource(R.drawable.mall_mount_action_button_2);
                actionButton.setText(R.string.mall_mount_action_button_2);
            } else if (status == 2) {
                // Expired 2.5 days ago gives 2.5 days of milliseconds, cast to 2; expired three
                // hours ago gives 0, which is raised to 1.
                long now = System.currentTimeMillis();

                // whole days since expiry, at least 1
                int flag = (int) ((now - expireVal * 1.0) / TimeUnit.DAYS.toMillis(1));
                flag = flag <= 0 ? 1 : flag;
                expireDate = String.format(manager.getString(R.string.mall_mount_expire_date_2), flag);
                expireText.setText(expireDate);
                expireText.setTextColor(manager.getColor(R.color.chat_queue));

                actionButton.setTag(0);
                actionButton.setBackgroundResource(R.drawable.mall_mount_action_button_3);
                actionButton.setEnabled(false);
                actionButton.setText(R.string.mall_mount_action_button);
            }
        }


        /**
         * Medium-length date style in the language returned by LocaleManager.
         */
        private String formatDate(long time) {
            return DateFormat.getDateInstance(DateFormat.MEDIUM, LocaleManager.getLanguage()).format(new Date(time));
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // getAdapterPosition is negative when the holder is no longer tied to a data position,
            // such as during removal, so the tap is ignored.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            MountItem mountItem = MallMountAdapter.this.datas.get(position);
            switch (v.getId()) {
                case R.id.renew_button:
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "My_car_list_renewal_clicks");
                    // A renewal only opens the price list for a mount still on sale; otherwise a
                    // toast explains why it can't be renewed.
                    if(mountItem.mountInfo.getOnLined()) {
                        manager.sendMessage(Message.obtain(manager, MallPresenter.MSG_SHOW_PRICE_LIST, mountItem.mountInfo));
                     }else {
                        manager.showToastById(R.string.mall_mount_toast);
                    }
                    break;
                case R.id.action_button_2:
                    // The tag holds the 0 or 1 set in bind, and the message carries 1 - value as
                    // arg1, so tag 0 sends 1 and tag 1 sends 0.
                    int value = (int) actionButton.getTag();
                    if (value == 0) {
                        AnalyticsTracker.onEvent("My_car_list_enables_clicks");
                    } else {
                        AnalyticsTracker.onEvent("My_car_list_disables_button_clicks");
                    }
                    Message msg = Message.obtain(manager, MallPresenter.MSG_STATUS_CLICK, 1 - value, 0, mountItem.mountInfo);
                    manager.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    }

    public class MountHolder extends RecyclerHolder implements View.OnClickListener {

        private SimpleDraweeView icon;
        private TextView detailText;
        private TextView nameText;
        private FerrariPriceLayout priceView;
        private FerrariPriceLayout originalPriceView;
        private TextView discountText;
        private TextView vipBadge;

        private ImageView previewIcon;

        public MountHolder(BasePage manager, View itemView) {
            // Calls the one-argument super constructor and stores manager itself, unlike the other
            // two holders.
            super(itemView);
            this.manager = manager;
            icon = (SimpleDraweeView) itemView.findViewById(R.id.icon_2);
            detailText = (TextView) itemView.findViewById(R.id.detail_text);
            nameText = (TextView) itemView.findViewById(R.id.name_text);
            priceView = (FerrariPriceLayout) itemView.findViewById(R.id.price_view_2);
            originalPriceView = (FerrariPriceLayout) itemView.findViewById(R.id.original_price_view);
            previewIcon = (ImageView) itemView.findViewById(R.id.preview_icon);

            vipBadge = (TextView) itemView.findViewById(R.id.vip_badge);
            discountText = (TextView) itemView.findViewById(R.id.discount_text);
        }

        @Override
        public void setDatas(@NonNull Object object, int position) {
            bind((MountItem) object, position);
        }

        public void bind(@NonNull MountItem s, int position) {
            MallMountInfo.MountInfo mountInfo = s.mountInfo;

            // Only discount types 1 and 2 build a label; a negative type passes this test but
            // matches neither branch, so text stays empty and the price views are left unchanged.
            if (mountInfo.getDiscountType() != 0 && mountInfo.getDiscountType() <= 2) {
                // When the VIP badge is shown, the discount label is pulled 10dp toward the start
                // so the two overlap instead of pushing each other apart.
                setDiscountMargin(mountInfo.getVipGrade() > 0);
                String text = "";
                if (mountInfo.getDiscountType() == 1) {
                    if (LocaleManager.getLanguage().getLanguage().contains("zh")) {
                        // With a value of 0.8, Chinese locales show 8.0 (the value times ten);
                        // other locales show round((1 - 0.8) * 100) = 20.
                        float discount = mountInfo.getDiscountValue() * 10;
                        text = String.format(manager.getString(R.string.mall_mount_text), discount);
                    } else {
                        int discount = Math.round((1 - mountInfo.getDiscountValue()) * 100);
                        text = String.format(manager.getString(R.string.mall_mount_text_2), discount);
                    }
                } else if (mountInfo.getDiscountType() == 2) {
                    // Type 2 shows the value cut to an int, so 30.7 is shown as 30.
                    text = String.format(manager.getString(R.string.mall_mount_text_3), (int) mountInfo.getDiscountValue());
                }

                if (!TextUtils.isEmpty(text)) {
                    discountText.setVisibility(View.VISIBLE);
                    discountText.setText(text);
                    priceView.setPrice(mountInfo.getPrice());
                    priceView.setUnit(mountInfo.getTimeUnit());
                    originalPriceView.setVisibility(View.VISIBLE);
                    originalPriceView.setPrice(mountInfo.getOriginalPrice());
                    originalPriceView.setUnit(mountInfo.getTimeUnit());
                }
            } else {
                discountText.setVisibility(View.GONE);
                priceView.setPrice(mountInfo.getPrice());
                priceView.setUnit(mountInfo.getTimeUnit());
                originalPriceView.setVisibility(View.GONE);
            }

            // Shown for any VIP grade above 0, the same test that sets the discount margin.
            vipBadge.setVisibility(mountInfo.getVipGrade() > 0 ? View.VISIBLE : View.GONE);

            nameText.setText(mountInfo.getName());

            icon.setImageURI(MountUtils.getPreviewUrl(s.mountInfo));

            // Listeners are set again on every bind; all three views share onClick, which looks up
            // the current item by position.
            previewIcon.setOnClickListener(this);
            detailText.setOnClickListener(this);
            icon.setOnClickListener(this);
        }

        /**
         * API 17 and up sets only the start margin, which respects right-to-left layouts; older
         * versions set the left margin and also reset top, right and bottom to 0.
         */
        private void setDiscountMargin(boolean inVip) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) discountText.getLayoutParams();
            if (inVip) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(-Utils.dp2px(10));
                } else {
                    params.setMargins(-Utils.dp2px(10), 0, 0, 0);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(0);
                } else {
                    params.setMargins(0, 0, 0, 0);
                }
            }
            // Setting the params again makes the view lay itself out with the changed margin.
            discountText.setLayoutParams(params);
        }





        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            MountItem mountItem = MallMountAdapter.this.datas.get(adapterPosition);

            switch (v.getId()) {
                // The icon and the preview icon both post a preview event for this mount; the
                // detail text asks the handler for the price list instead.
                case R.id.icon_2:
                case R.id.preview_icon:
                    EventBusHelper.post(new MountInfoPreviewEvent(mountItem.mountInfo));
                    AnalyticsTracker.onEvent("Car_shopping_trigger_preview_animation_clicks");
                    break;
                case R.id.detail_text:
                    Message msg = Message.obtain(manager, MallPresenter.MSG_SHOW_PRICE_LIST, mountItem.mountInfo);
                    manager.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * A single list entry whose viewType says which payload is filled: groupTitle for titles,
     * mountInfo for mall cards, and both mountInfo and garageInfo for garage rows.
     */
    public static class MountItem {
        /**
         * These values are the view types returned by getItemViewType and switched on by the
         * fragment's span lookup, where titles and garage rows take two columns.
         */
        public static final int TYPE_TITLE = 0, TYPE_MOUNT = 1, TYPE_GARAGE = 2;

        public int viewType;

        public MallMountInfo.MountInfo mountInfo;
        public MallMountGarageList.GarageInfo garageInfo;
        public MallMountMallIndex.MountGroupTitle groupTitle;

        public static MountItem ofMount(MallMountInfo.MountInfo mountInfo) {
            MountItem mountItem = new MountItem();
            mountItem.mountInfo = mountInfo;
            mountItem.viewType = TYPE_MOUNT;
            return mountItem;
        }

        public static MountItem ofTitle(MallMountMallIndex.MountGroupTitle groupTitle) {
            MountItem mountItem = new MountItem();
            mountItem.groupTitle = groupTitle;
            mountItem.viewType = TYPE_TITLE;
            return mountItem;
        }

        /**
         * The garage holder needs both arguments: it reads price, name and online state from
         * mountInfo and status and expiry from garageInfo.
         */
        public static MountItem ofGarage(MallMountGarageList.GarageInfo garageInfo, MallMountInfo.MountInfo mountInfo) {
            MountItem mountItem = new MountItem();
            mountItem.mountInfo = mountInfo;
            mountItem.garageInfo = garageInfo;
            mountItem.viewType = TYPE_GARAGE;
            return mountItem;
        }
    }
}
