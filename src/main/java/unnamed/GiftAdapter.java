/*
 * Fills a gift grid either from gift entries or from pack items, depending on the type given at
 * construction. Types 0 and 2 cast each entry to GiftInfo3; any other type casts to PackItem,
 * which binds its wrapped gift and then overlays the count and the expiry. A non-static inner view
 * holder reads the adapter's mode, selected position, current time and name flag on every bind,
 * and each setter calls notifyDataSetChanged so all visible cells rebind. The selected cell pulses
 * through a lazily built scale animation, and every other cell stops and resets that animation
 * because cells are recycled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.live.widget.GiftVipBadge;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import android.support.v4.content.ContextCompat;

public class GiftAdapter extends BaseAdapter {

    public  BasePage                manager;
    private List<?>                 datas;
    private final int               type;                   //0、2:礼物 其他:背包packItem
    /**
     * Mode 1 hides the lock overlay and switches the price and name colors; mode 2 hides the tip,
     * sp, label and produce icons; any other value uses the default look.
     */
    private int                     mode = 0;
    /**
     * -1 matches no position, so no cell animates until a selection is set.
     */
    protected int                   selectedPosition = -1;  //选中项
    /**
     * Compared against each pack item's expire time; it starts at construction time and changes
     * only through setCurrentTime.
     */
    private long                    currentTime = System.currentTimeMillis();
    /**
     * When true and a gift has a non-empty name, that name is shown instead of the formatted
     * experience text.
     */
    private boolean                 useGiftName;

    /**
     * @param type 0、2:礼物 其他:packItem
     */
    public GiftAdapter(int type){
        // This constructor leaves manager and the list null, so getCount reports 0 until setDatas
        // supplies a list.
        this.type = type;
    }

    public GiftAdapter(BasePage manager, int type, List<?> datas, int mode, boolean useName) {
        this.mode = mode;
        this.manager = manager;
        this.type = type;
        this.datas = datas;
        this.useGiftName = useName;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        this.notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public long getCurrentTime() {
        return currentTime;
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getDatas() == null ? 0 : getDatas().size();
    }

    @Override
    public Object getItem(int position) {
        return getDatas().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder holder;
        if (convertView == null) {
            // The holder is kept in the view's tag, so a recycled view reuses its looked-up child
            // views instead of searching for them again.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
            holder = new GiftViewHolder(manager, type);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }
        // The entries must match the adapter type: types 0 and 2 need GiftInfo3 entries and
        // anything else needs PackItem entries, or the cast fails.
        if(type == 0 || type == 2) {
            holder.bindGift((GiftInfo3) getDatas().get(position), position);
        } else {
            holder.bindPackItem((PackItem) getDatas().get(position), position);
        }
        return convertView;
    }

    public List getDatas() {
        return datas;
    }


    /**
     * As a non-static inner class it reads the adapter's mode, selectedPosition, currentTime and
     * useGiftName directly, while its own type is the copy that getView passes in.
     */
    class GiftViewHolder extends BaseViewController {

        private final int type;
        private View labelView;
        private SimpleDraweeView picView;
        private TextView         nameView;
        private TextView         tipView;
        private FrameLayout      container;// 用于设置半透明效果
        private TextView         countText;//背包礼物的数量
        private GiftVipBadge     vipBadge;
        private SimpleDraweeView coinIcon;
        private SimpleDraweeView produceIcon;
        private TextView         priceText;
        private SequentialAnimator animator;
        private View             leftBadge;
        private View             rightBadge;
        /**
         * Set by startAnimation and cleared by stopAnimation or by the end listener, so repeated
         * binds of the selected cell do not restart the pulse.
         */
        private boolean          running;//状态
        private SimpleDraweeView spIcon;
        private View lockView;

        public GiftViewHolder(BasePage manager, int type) {
            super(manager);
            this.type = type;
        }

        @Override
        public void initViews(View view) {
            picView = (SimpleDraweeView) view.findViewById(R.id.pic);
            labelView = view.findViewById(R.id.label);
            produceIcon = (SimpleDraweeView) view.findViewById(R.id.produceIcon);
            priceText = (TextView) view.findViewById(R.id.priceView);
            nameView = (TextView) view.findViewById(R.id.nameView);
            container = (FrameLayout) view.findViewById(R.id.container);
            spIcon = (SimpleDraweeView) view.findViewById(R.id.sp);
            tipView = (TextView) view.findViewById(R.id.textView);
            lockView = view.findViewById(R.id.lockView);
            rightBadge = view.findViewById(R.id.rightBadge);
            leftBadge = view.findViewById(R.id.leftBadge);
            countText = (TextView) view.findViewById(R.id.countText);
            vipBadge = (GiftVipBadge) view.findViewById(R.id.subChatItemVip);
            coinIcon = (SimpleDraweeView) view.findViewById(R.id.coinIcon);
        }

        /**
         * The animator is built only once per holder: scaleX and scaleY each run from 1 to 0.7
         * over 1000 ms and reverse forever, so the picture keeps shrinking and growing back. The
         * running flag makes the call do nothing while the pulse is already going.
         */
        public void startAnimation() {
            if (!running) {
                Logger.debug("chatGiftHolder", "start animation");
                if (animator == null) {
                    animator = new SequentialAnimator();

                    AnimatorSet set = new AnimatorSet();
                    set.setDuration(1000);
                    ObjectAnimator sx = ObjectAnimator.ofFloat(picView, "scaleX", 1f, 0.7f);
                    ObjectAnimator sy = ObjectAnimator.ofFloat(picView, "scaleY", 1f, 0.7f);
                    sx.setRepeatMode(ValueAnimator.REVERSE);
                    sx.setRepeatCount(ValueAnimator.INFINITE);
                    sy.setRepeatMode(ValueAnimator.REVERSE);
                    sy.setRepeatCount(ValueAnimator.INFINITE);
                    set.playTogether(sx, sy);
                    animator.addAnimators(set);
                    animator.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            running = false;
                            Logger.debug("chatGiftHolder", "stop animation");
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
                animator.start();
                running = true;
            }
        }

        /**
         * Resets the picture's scale to 1 so a recycled cell does not keep a half-shrunk image.
         * The animator is dropped so the next startAnimation builds a fresh one.
         */
        public void stopAnimation() {
            if (animator != null) {
                animator.stop();
            }
            picView.setScaleX(1);
            picView.setScaleY(1);
            animator = null;
            running = false;
        }

        /**
         * A null gift changes nothing and leaves the cell with whatever it showed before.
         */
        public void bindGift(GiftInfo3 info, int position) {

            if (info != null) {
                // A GiftResource that is not loaded is drawn at half opacity with the lock shown,
                // except in mode 1, where the lock stays hidden. Any other gift class is fully
                // opaque with no lock.
                if (info instanceof GiftResource) {
                    GiftResource gift = (GiftResource)info;
                    if (gift.isLoaded()) {
                        container.setAlpha(1f);
                    } else {
                        container.setAlpha(0.5f);
                    }
                    if (mode == 1) {
                        lockView.setVisibility(View.GONE);
                    } else {
                        lockView.setVisibility((gift.isLoaded()) ? View.GONE : View.VISIBLE);
                    }
                } else {
                    lockView.setVisibility(View.GONE);
                    container.setAlpha(1f);
                }

                // Type 0 shows the right badge and type 1 the left one; any other type, including
                // 2, shows neither.
                if (type == 0) {
                    rightBadge.setVisibility(View.VISIBLE);
                    leftBadge.setVisibility(View.GONE);
                } else if (type == 1) {
                    rightBadge.setVisibility(View.GONE);
                    leftBadge.setVisibility(View.VISIBLE);
                } else {
                    rightBadge.setVisibility(View.GONE);
                    leftBadge.setVisibility(View.GONE);
                }

                // Every bind either starts or stops the animation, because a recycled view may
                // still carry the pulse of a previously selected position.
                if (position == selectedPosition) {
                    startAnimation();
                    container.setBackgroundResource(R.drawable.round_rect_gift_item_s);
                } else {
                    stopAnimation();
                    container.setBackgroundResource(R.drawable.round_rect_gift_item);
                }
                // Default colors are set first so mode 1 can override them, and a type 28 gift
                // then recolors the name whatever the mode.
                priceText.setTextColor(manager.getColor(R.color.white));
                nameView.setTextColor(manager.getColor(R.color.brown));
                if(mode == 1) {
                    priceText.setTextColor(manager.getColor(R.color._E5CCB9));
                    nameView.setTextColor(manager.getColor(R.color._994D21));
                }

                if (28 == info.getType()) {
                    nameView.setTextColor(manager.getColor(R.color._F6494C));
                }

                vipBadge.setGrade(info.getVipGrade());
                // Mode 2 hides all four markers. Otherwise produce type 2 shows only the produce
                // icon. Failing both, gift type 7 shows the sp icon, type 24 the label, and any
                // other type the tip when showTip is set.
                if (mode == 2) {
                    tipView.setVisibility(View.GONE);
                    spIcon.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                    produceIcon.setVisibility(View.GONE);
                } else if (2 == info.getProduceType()) {
                    spIcon.setVisibility(View.GONE);
                    tipView.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                    produceIcon.setVisibility(View.VISIBLE);
                } else {
                    produceIcon.setVisibility(View.GONE);
                    if (7 == info.getType()) { //sp标识
                        spIcon.setVisibility(View.VISIBLE);
                        tipView.setVisibility(View.GONE);
                        labelView.setVisibility(View.GONE);
                    } else if (24 == info.getType()) {
                        spIcon.setVisibility(View.GONE);
                        tipView.setVisibility(View.GONE);
                        labelView.setVisibility(View.VISIBLE);
                    } else {
                        spIcon.setVisibility(View.GONE);
                        labelView.setVisibility(View.GONE);
                        if (info.showTip) {
                            tipView.setVisibility(View.VISIBLE);
                        } else {
                            tipView.setVisibility(View.GONE);
                        }
                    }
                }

                // With an empty URL the picture is left unchanged, so a recycled cell keeps its
                // previous image.
                if (!TextUtils.isEmpty(info.getBigPicUrl())) {
                    picView.setImageURI(Uri.parse(info.getBigPicUrl()));
                }

                // Type 17 shows no coin and a free price, and its name is the remaining experience
                // count until isExperienceFinished turns true. Type 28 uses fixed bag texts, and
                // every other gift shows the coin, its name and its price.
                if(17 == info.getType()) {
                    coinIcon.setVisibility(View.GONE);
                    if(info.isExperienceFinished()) {
                        bindGiftName(info);
                    } else {
                        // A failed format is logged and the name keeps its earlier text instead of
                        // breaking the bind.
                        try {
                            nameView.setText(String.format(manager.getString(R.string.experience_numb), info.getExperienceCount()));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    priceText.setText(manager.getString(R.string.free));
                } else if(28 == info.getType()) {
                    coinIcon.setVisibility(View.GONE);
                    priceText.setText(R.string.bag);
                    nameView.setText(R.string.gift_name_view);
                } else {
                    coinIcon.setVisibility(View.VISIBLE);
                    bindGiftName(info);
                    priceText.setText(String.valueOf(info.getPrice()));
                }
            }
        }

        /**
         * Falls back to the formatted experience text when names are turned off or the gift's name
         * is empty.
         */
        private void bindGiftName(GiftInfo3 info) {
            try {
                if (useGiftName && !TextUtils.isEmpty(info.getName())) {
                    nameView.setText(info.getName());
                } else {
                    nameView.setText(String.format(manager.getString(R.string.experience_numb2), info.getExperience()));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        /**
         * bindGift runs first because it sets the name and the VIP badge, which are then
         * overwritten here: the name becomes the time left before expiry, and the count reads X3
         * for an amount of 3.
         */
        public void bindPackItem(PackItem item, int position) {
            bindGift(item.getGift(), position);
            vipBadge.setGrade(0);// 背包隐藏vip显示
            countText.setText("X" + item.getAmount());
            nameView.setText(TimeFormatter.formatDuration(manager.getContext(), currentTime, item.getExpireTime()));
            // An item whose expire time equals currentTime still counts as valid. Only a later
            // currentTime tints the picture, disables the count and swaps the coin icon.
            if (currentTime <= item.getExpireTime()) {
                picView.setColorFilter(null);
                countText.setEnabled(true);
                coinIcon.setImageResource(R.mipmap.icon_diamond2);
            } else {
                picView.setColorFilter(ContextCompat.getColor(manager.getContext(), R.color.gift));
                countText.setEnabled(false);
                coinIcon.setImageResource(R.mipmap.icon_diamond6);
            }
        }

    }

}
