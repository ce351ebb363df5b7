/*
 * Shows a looping carousel of image pages: a pager inside this FrameLayout shows one BannerView
 * per Banner entry, and an IndicatorView overlay shows dots or an "i/n" counter plus a title. For
 * n models the entry list holds n + 2 items: index 0 copies the last model and index n + 1 copies
 * the first. Real entries sit at indices 1..n, with positions equal to their index, and copy pages
 * are swapped for their real twins without animation so the loop looks endless. Callers fill the
 * list with addBanner or update, then call start or build, which sizes the pager, shows or hides
 * the indicator and arms autoplay. Autoplay is one Runnable reposted on a handler every delayTime
 * ms; touch-down pauses it and release resumes it, while page selection runs from the pager
 * through selectBanner and Banner.select to the entry's BannerView, which updates the indicator.
 */
package com.ixdevex.uplive.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.json.BannerModel;
import unnamed.Logger;
import android.support.v4.view.PagerAdapter;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 无限轮播的banner图
 */

public class BannerLayout extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * Log tag used when the scroller swap or a page transformer cannot be set up.
     */
    public String tag = "banner";
    /**
     * Optional outside listener. Scroll and state callbacks are passed through as they arrive,
     * while onPageSelected gets the 0-based model index computed in selectBanner rather than the
     * raw pager index.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;


    private Context context;
    private BannerViewPager viewPager;

    /**
     * Created lazily by setData only when the list holds more than 3 entries, that is at least two
     * real banners; null until then.
     */
    private IndicatorView mIndicatorView;
    private BannerPagerAdapter adapter;
    /**
     * Entries in pager order, copies included, so a pager item index is also an index into this
     * list; null until the first addBanner or update.
     */
    private List<Banner> banners;
    /**
     * Carries only the autoplay task; releaseBanner drops everything queued on it.
     */
    private WeakHandler handler = new WeakHandler();
    /**
     * Milliseconds between autoplay steps, read each time the task is posted, so a change applies
     * from the next post.
     */
    private int delayTime = 4000;
    /**
     * Duration handed to BannerScroller once, in initViewPagerScroll during construction.
     */
    private int scrollTime = 800;
    private OnBannerClickListener listener;
    private boolean isAutoPlay = true;
    /**
     * Set by stopAutoPlay and cleared by startAutoPlay; the task checks it before moving the
     * pager.
     */
    private boolean isStopPlay = false;
    /**
     * Snapshot of banners.size() taken in setData, copies included; getBannerCount subtracts the
     * two copies.
     */
    private int count = 0;
    /**
     * Pager index that autoplay steps from; onPageScrollStateChanged rereads it from the pager so
     * manual swipes and copy swaps are picked up.
     */
    private int currentItem;

    /**
     * Hierarchy builder made from the view attributes; each default image view gets its own
     * hierarchy built from it.
     */
    private GenericDraweeHierarchyBuilder builder;

    /**
     * 0 draws one dot per real banner and 1 draws an "i/n" text counter; other values draw
     * neither.
     */
    private int bannerStyle;

    private int indicatorMargin;
    private int indicatorMarginLeft;
    private int indicatorMarginTop;
    private int indicatorMarginRight;
    private int indicatorMarginBottom;

    /**
     * Start and end margins read the same left and right attributes as indicatorMarginLeft and
     * indicatorMarginRight.
     */
    private int indicatorMarginStart;
    private int indicatorMarginEnd;
    private int indicatorDotSpace;

    /**
     * When positive, sets the width of default image views in place of mBannerWidth.
     */
    private int mImageWidth;

    private int indicatorPadding;
    private int indicatorPaddingLeft;
    private int indicatorPaddingTop;
    private int indicatorPaddingRight;
    private int indicatorPaddingBottom;
    /**
     * Replaced by the attribute value, or Gravity.CENTER, when attrs are given.
     */
    private int mIndicatorGravity = -1;
    private int mIndicatorSelectedResId;
    private int mBannerTitleBackgroundResId;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mBannerHeight;
    private int mBannerWidth;
    private float titleWeight;
    private int titleWidth;
    private int titleHeight;
    private int titleTextColor;
    private int titleTextSize;

    /**
     * Reverses the model order in addBanner(List), starts the pager on the last real page and
     * makes autoplay step backwards.
     */
    private boolean isRTL = false;


    /**
     * Reads attributes and builds the pager first, then the image hierarchy builder, which
     * newBanner needs before any entry can create its view.
     */
    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
        inflateHierarchy(attrs);
    }

    public BannerLayout(Context context) {
        this(context, null);
        // The chained constructors already inflated the builder; this call replaces it with one
        // built from null attrs.
        inflateHierarchy(null);

    }

    public BannerLayout(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
        // Replaces the builder already made by the three-argument constructor with one from the
        // same attrs.
        inflateHierarchy(attrs);
    }

    /**
     * With null attrs nothing is read and the field initializers stay in effect. Attributes are
     * fetched by their index constants in R.styleable.Banner.
     */
    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        mBannerWidth = typedArray.getLayoutDimension(R.styleable.Banner_banner_02_banner_width, 0);
        // A default of -1 makes initView fall back to a MATCH_PARENT height.
        mBannerHeight = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_00_banner_height, -1);
        bannerStyle = typedArray.getInt(R.styleable.Banner_banner_01_banner_style, 0);
        mIndicatorWidth = typedArray.getLayoutDimension(R.styleable.Banner_banner_20_indicator_width, 0);
        mIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_08_indicator_height, 0);
        mIndicatorSelectedResId = typedArray.getResourceId(R.styleable.Banner_banner_05_indicator_selected_res_id, R.drawable.banner_indicator_selected_res_id);
        mBannerTitleBackgroundResId = typedArray.getResourceId(R.styleable.Banner_banner_19_banner_title_background_res_id, 0);
        mIndicatorGravity = typedArray.getInt(R.styleable.Banner_banner_07_indicator_gravity, Gravity.CENTER);
        delayTime = typedArray.getInt(R.styleable.Banner_banner_03_delay_time, 4000);
        scrollTime = typedArray.getInt(R.styleable.Banner_banner_22_scroll_time, 800);
        isAutoPlay = typedArray.getBoolean(R.styleable.Banner_banner_21_is_auto_play, true);
        titleWeight = typedArray.getFloat(R.styleable.Banner_banner_27_title_weight, 0);
        titleWidth = typedArray.getLayoutDimension(R.styleable.Banner_banner_28_title_width, 0);
        titleHeight = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_24_title_height, 0);
        titleTextColor = typedArray.getColor(R.styleable.Banner_banner_25_title_text_color, 0);
        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_26_title_text_size, 0);

        indicatorDotSpace = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_04_indicator_dot_space, 5);
        indicatorPadding = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_14_indicator_padding, 5);
        // Each side falls back to the overall padding: indicator_padding 8 with only padding_left
        // 2 gives left 2 and top, right and bottom 8.
        indicatorPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_16_indicator_padding_left, indicatorPadding);
        indicatorPaddingTop = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_18_indicator_padding_top, indicatorPadding);
        indicatorPaddingRight = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_17_indicator_padding_right, indicatorPadding);
        indicatorPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_15_indicator_padding_bottom, indicatorPadding);

        indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_09_indicator_margin, 0);
        // Margins use the same fallback: each side defaults to indicator_margin, which itself
        // defaults to 0.
        indicatorMarginLeft = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_11_indicator_margin_left, indicatorMargin);
        indicatorMarginStart = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_11_indicator_margin_left, indicatorMargin);
        indicatorMarginTop = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_13_indicator_margin_top, indicatorMargin);
        indicatorMarginRight = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_12_indicator_margin_right, indicatorMargin);
        indicatorMarginEnd = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_12_indicator_margin_right, indicatorMargin);
        indicatorMarginBottom = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_10_indicator_margin_bottom, indicatorMargin);
        typedArray.recycle();
    }


    /**
     * Builds the only permanent child, the pager; the indicator is added later by setData.
     */
    private void initView(Context context, AttributeSet attrs) {

        handleTypedArray(context, attrs);

        viewPager = new BannerViewPager(context);
        // The pager is forced left-to-right so item indices always grow rightwards; right-to-left
        // order comes from reversing the data instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        viewPager.addOnPageChangeListener(this);
        // getLayoutDimension returns -1 or -2 for match_parent or wrap_content, and any width up
        // to 0 becomes MATCH_PARENT; a missing or non-positive height also means MATCH_PARENT.
        viewPager.setLayoutParams(new LayoutParams(mBannerWidth <= 0 ? FrameLayout.LayoutParams.MATCH_PARENT : mBannerWidth, mBannerHeight > 0 ? mBannerHeight : LayoutParams.MATCH_PARENT));
        addView(viewPager);
        // Must run after the pager exists, since it swaps the pager's scroller.
        initViewPagerScroll();

    }

    /**
     * Only default image views created after this call use the new height; the pager keeps the
     * size set in initView.
     */
    public void setBannerHeight(int bannerHeight) {
        mBannerHeight = bannerHeight;
    }

    /**
     * Takes effect for default image views created after this call.
     */
    public void setImageWidth(int imageWidth) {
        this.mImageWidth = imageWidth;
    }

    /**
     * Replaces the pager's private mScroller by reflection so animated page changes last
     * scrollTime ms. If the field cannot be reached, the error is logged and the stock scroller
     * stays.
     */
    private void initViewPagerScroll() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            BannerScroller scroller = new BannerScroller(viewPager.getContext());
            scroller.setDuration(scrollTime);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e(tag, e.getMessage());
        }
    }

    /**
     * Only stores the flag; it is checked at the next start, touch or task run.
     */
    public BannerLayout isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public BannerLayout setDelayTime(int time) {
        delayTime = time;
        return this;
    }

    /**
     * Each entry owns one BannerView for its whole life. setBanner runs the view's update, which
     * builds the default image view from builder, so builder must already exist.
     */
    public Banner newBanner() {
        Banner banner = new Banner();
        banner.mParent = this;
        banner.mView = new BannerView(context);
        banner.mView.setBanner(banner);
        return banner;
    }

    /**
     * Appends without adding copies and numbers the entry from 1: the first entry added to an
     * empty list gets position 1.
     */
    public BannerLayout addBanner(Banner banner) {
        if (null == banners)
            banners = new ArrayList<>();
        banner.setPosition(banners.size() + 1);
        banners.add(banner);
        return this;
    }

    /**
     * Appends n + 2 entries in the looped layout: with models A, B, C it adds C(3), A(1), B(2),
     * C(3), A(1), position in brackets. In RTL mode the caller's list is reversed in place first.
     * An empty list fails at get(-1) with IndexOutOfBoundsException, and existing entries are kept
     * ahead of the new ones.
     */
    public BannerLayout addBanner(List<BannerModel> bannerUtls) throws InvocationTargetException, IllegalAccessException {
        if (null == banners)
            banners = new ArrayList<>();
        if (isRTL)
            Collections.reverse(bannerUtls);

        for (int i = 0; i < bannerUtls.size() + 2; i++) {
            BannerLayout.Banner banner = newBanner();

            if (i == 0) {
                populateBanner(banner, bannerUtls.get(bannerUtls.size() - 1));
                banner.setPosition(bannerUtls.size());
                banner.setBannerModel(bannerUtls.get(bannerUtls.size() - 1));
            } else if (i == bannerUtls.size() + 1) {
                populateBanner(banner, bannerUtls.get(0));
                banner.setPosition(1);
                banner.setBannerModel(bannerUtls.get(0));
            } else {
                populateBanner(banner, bannerUtls.get(i - 1));
                banner.setPosition(i);
                banner.setBannerModel(bannerUtls.get(i - 1));
            }
            banners.add(banner);
        }
        return this;
    }


    /**
     * Copies only the image URL; the model itself is stored separately with setBannerModel.
     */
    private void populateBanner(BannerLayout.Banner banner, BannerModel bannerUtl) {
        banner.setBannerImageUrl(bannerUtl.getImages());
    }


    /**
     * Removes by list index, then renumbers every remaining entry to its list index, so after this
     * call positions start at 0 rather than 1.
     */
    public void removeBannerAt(int position) {
        if (null != banners && banners.size() > position)
            banners.remove(position);
        if (null != banners && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                banners.get(i).setPosition(i);
            }
        }
    }

    /**
     * Rewrites entries in place in the looped layout and creates entries when the list is short;
     * entries beyond n + 2 stay. banners must already be non-null, and title must have at least as
     * many items as imageUrl. Autoplay is stopped while rewriting and restarted by start, and the
     * pager then returns to currentItem without animation.
     */
    public void update(List<String> imageUrl, List<String> title) {
        stopAutoPlay();

        for (int i = 0; i < imageUrl.size() + 2; i++) {
            Banner banner;
            if (banners.size() <= i) {
                banner = newBanner();
                // addBanner assigns a provisional position that the branch below overwrites.
                addBanner(banner);
            } else {
                banner = banners.get(i);
            }

            if (i == 0) {
                banner.setBannerImageUrl(imageUrl.get(imageUrl.size() - 1));
                banner.setText(title.get(imageUrl.size() - 1));
                banner.setPosition(imageUrl.size());
            } else if (i == imageUrl.size() + 1) {
                banner.setBannerImageUrl(imageUrl.get(0));
                banner.setText(title.get(0));
                banner.setPosition(1);
            } else {
                banner.setBannerImageUrl(imageUrl.get(i - 1));
                banner.setText(title.get(i - 1));
                banner.setPosition(i);
            }
        }
        start();
        viewPager.setCurrentItem(currentItem, false);
    }

    /**
     * Brings the list to exactly n + 2 entries in the looped layout and refreshes each view. With
     * 7 entries and 3 models, the loop below drops the last 2 and reuses the remaining 5.
     */
    public void update(List<BannerModel> bannerUtls) {
        if (null == banners)
            banners = new ArrayList<>();
        stopAutoPlay();
        // Dropped entries are reset so they keep no link to this layout or their view.
        while (banners.size()>bannerUtls.size()+2){
            banners.get(banners.size()-1).reset();
            banners.remove(banners.size()-1);
        }

        for (int i = 0; i < bannerUtls.size() + 2; i++) {
            Banner banner;
            if (banners.size() <= i) {
                banner = newBanner();
                addBanner(banner);
            } else {
                banner = banners.get(i);
            }

            if (i == 0) {
                populateBanner(banner, bannerUtls.get(bannerUtls.size() - 1));
                banner.setPosition(bannerUtls.size());
                banner.setBannerModel(bannerUtls.get(bannerUtls.size() - 1));
            } else if (i == bannerUtls.size() + 1) {
                populateBanner(banner, bannerUtls.get(0));
                banner.setPosition(1);
                banner.setBannerModel(bannerUtls.get(0));
            } else {
                populateBanner(banner, bannerUtls.get(i - 1));
                banner.setPosition(i);
                banner.setBannerModel(bannerUtls.get(i - 1));
            }
            // populateBanner changes only the entry's fields; this asks the view to reload, and
            // updateImage skips the load when the URL is unchanged.
            banner.mView.updateData();
        }
        // start reruns setData, which jumps the pager back to the first real page.
        start();

    }

    /**
     * Same as start, without the return value.
     */
    public void build() {
        start();
    }


    /**
     * Instantiates the transformer through its no-argument constructor. On failure the error is
     * logged and the current transformer stays.
     */
    public BannerLayout setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            Log.e(tag, "Please set the PageTransformer class");
        }
        return this;
    }

    /**
     * setData sets the limit to count on every start, so a value set before start is replaced.
     */
    public BannerLayout setOffscreenPageLimit(int limit) {
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(limit);
        }
        return this;
    }

    public BannerLayout setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /**
     * Must follow filling the list: setData reads banners.size() and throws NullPointerException
     * if nothing was ever added.
     */
    public BannerLayout start() {
        setData();
        if (isAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    /**
     * Syncs pager and indicator with the current list. With 3 models, count is 5: all 5 pages stay
     * in range, the indicator shows 3 dots and the pager starts on item 1, or item 3 in RTL mode.
     * With 1 model, count is 3, so the indicator is hidden and the first call turns swiping off.
     */
    private void setData() {
        count = banners.size();
        // A limit of count keeps all pages, copies included, inside the pager's attached range.
        viewPager.setOffscreenPageLimit(count);

        if (count <= 3) {
            if (null != mIndicatorView) {
                mIndicatorView.setVisibility(GONE);
            }
        } else {
            if (null == mIndicatorView) {
                mIndicatorView = new IndicatorView(context);
                LayoutParams params = new LayoutParams(mIndicatorWidth == 0 ? LayoutParams.WRAP_CONTENT : mIndicatorWidth, mIndicatorHeight != 0 ? mIndicatorHeight : LayoutParams.WRAP_CONTENT);
                // A gravity of 0 falls back to bottom centre.
                params.gravity = mIndicatorGravity != 0 ? mIndicatorGravity : Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                params.setMargins(indicatorMarginLeft, indicatorMarginTop, indicatorMarginRight, indicatorMarginBottom);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(indicatorMarginStart);
                    params.setMarginEnd(indicatorMarginEnd);
                }
                addView(mIndicatorView, params);

            } else {
                mIndicatorView.setVisibility(VISIBLE);
                mIndicatorView.update();
            }
        }

        // Only the first call creates the adapter and decides scrolling. Later calls keep the
        // scrollable flag, notify the adapter and jump to the first real page without animation.
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
            viewPager.setAdapter(adapter);
            viewPager.setFocusable(true);
            // getBannerCount is the last real index, where the reversed RTL list begins its
            // backward run.
            currentItem = isRTL ? getBannerCount() : 1;
            viewPager.setCurrentItem(currentItem);
            if (count > 3) {
                viewPager.setScrollable(true);
            } else {
                viewPager.setScrollable(false);
            }
        } else {
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(isRTL ? getBannerCount() : 1, false);
        }


    }

    /**
     * Needs more than 3 entries, at least two real banners. Any pending run is removed before
     * posting, so repeated calls leave one run queued, firing delayTime ms later.
     */
    public void startAutoPlay() {
        try {
            isStopPlay = false;
            if (handler != null && task != null && banners.size()>3) {
                handler.removeCallbacks(task);
                handler.postDelayed(task, delayTime);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Removes the queued run and raises isStopPlay, which the task also checks.
     */
    public void stopAutoPlay() {
        try {
            isStopPlay = true;
            if (handler != null && task != null) {
                handler.removeCallbacks(task);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }


    /**
     * Moves one page per run and reposts itself. Left to right with count 5, pages go 1, 2, 3
     * animated. From 3 the next index is 4, the copy of the first page, so the pager jumps without
     * animation to 0, the copy matching page 3, and reposts at once; that run computes 4 % 4 + 1 =
     * 1 and animates from 0 to 1. Right to left counts down, and on reaching 0 the next run jumps
     * to count - 2 and reposts at once.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            try {

                if (!isStopPlay && viewPager != null && adapter != null && count > 1 && isAutoPlay) {
                    if (isRTL) {
                        if (currentItem == 0) {
                            currentItem = count - 2;
                            viewPager.setCurrentItem(currentItem, false);
                            handler.post(task);
                        } else {
                            currentItem = currentItem - 1;
                            viewPager.setCurrentItem(currentItem);
                            handler.postDelayed(task, delayTime);
                        }
                    } else {
                        // The modulo keeps the result in 1..count - 1: with count 5, 2 gives 3 and
                        // 4 gives 1.
                        currentItem = currentItem % (count - 1) + 1;
                        if (currentItem == count - 1) {
                            viewPager.setCurrentItem(0, false);
                            handler.post(task);
                        } else {
                            viewPager.setCurrentItem(currentItem);
                            handler.postDelayed(task, delayTime);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
            }

        }
    };

    /**
     * 设置touch事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only while autoplay is on: down pauses it, and up, cancel and outside resume it with a
        // full delayTime wait. Move events are also handed straight to the pager before normal
        // dispatch, and super still dispatches every event.
        if (isAutoPlay) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_MOVE) {
                viewPager.onTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {

        // Passes the pager index to selectBanner, which marks that entry and reports its 0-based
        // model index; item 4 of count 5, the copy of the first page, reports 0.
        selectBanner(position);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
        // Refreshed before the switch so the copy check sees where the pager rests now.
        currentItem = viewPager.getCurrentItem();
        // Resting on, or starting a drag from, a copy page swaps in the real page holding the same
        // model, without animation: index count - 1 becomes 1, and index 0 becomes count - 2. With
        // count 5, 4 -> 1 and 0 -> 3.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (currentItem == count - 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(count - 2, false);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (currentItem == count - 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(count - 2, false);
                }
                break;
        }
        // Read again because a copy swap above may have moved the pager, so autoplay continues
        // from the real page.
        currentItem = viewPager.getCurrentItem();

    }

    /**
     * The listener gets the Banner whose image view was tapped.
     */
    public BannerLayout setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * Drops every queued run, empties the list and clears the pager reference. Afterwards any call
     * that reaches viewPager, such as start or getSelectPosition, throws NullPointerException.
     */
    public void releaseBanner() {
        handler.removeCallbacksAndMessages(null);
        if (banners != null) banners.clear();
        viewPager.clearAnimation();
        viewPager = null;
    }

    /**
     * Serves each entry's own BannerView as its page, so views are reused rather than created per
     * position.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        private BannerPagerAdapter() {

        }

        @Override
        public int getCount() {
            return banners == null ? 0 : banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // On notifyDataSetChanged, pages whose entry is still in the list keep their slot, and
            // pages of removed entries are dropped.
            return banners.contains(((BannerView) object).getBanner()) ? POSITION_UNCHANGED : POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BannerView bannerView = banners.get(position).mView;
            // The view may still be attached from an earlier instantiate, so it is added only when
            // it is not a child yet.
            if (container.indexOfChild(bannerView) == -1) {
                container.addView(bannerView);
            }
            return bannerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Called with the entry whose image view was clicked.
     */
    public interface OnBannerClickListener {
        void click(Banner banner);
    }

    /**
     * Horizontal overlay row: a title TextView followed by dots in a RadioGroup or by a text
     * counter, according to bannerStyle.
     */
    class IndicatorView extends LinearLayout {

        private View mCustomView;

        private LinearLayout mIndicatorDot;
        private TextView mIndicatorNum;
        private TextView mTitle;

        /**
         * Background, padding and gravity are applied once here; only the children are rebuilt
         * later.
         */
        public IndicatorView(Context context) {
            super(context);
            if (mBannerTitleBackgroundResId != 0) {
                setBackgroundResource(mBannerTitleBackgroundResId);
            }
            setPadding(indicatorPaddingLeft, indicatorPaddingTop, indicatorPaddingRight, indicatorPaddingBottom);
            setGravity(mIndicatorGravity);
            setOrientation(LinearLayout.HORIZONTAL);
            setIndicatorView();
        }


        /**
         * During construction mIndicatorView is still null, so the first call takes the else
         * branch. When no custom view is found, all children are removed and the child fields
         * cleared, so the block at the end recreates title and indicator, and the dot count
         * follows the current getBannerCount.
         */
        private void setIndicatorView() {
            View customView = mIndicatorView != null ? mIndicatorView.getCustomView() : null;

            if (null != customView) {
                final ViewParent parent = customView.getParent();
                if (parent != this) {
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(customView);
                    }
                    addView(customView);
                }
                mCustomView = customView;
                if (null != mIndicatorDot) {
                    mIndicatorDot.setVisibility(GONE);
                }
                addView(mCustomView);
            } else {
                if (mCustomView != null) {
                    removeView(mCustomView);
                    mCustomView = null;
                }
                removeAllViews();

                mIndicatorDot = null;
                mIndicatorNum = null;
                mTitle = null;
            }

            if (mCustomView == null && mTitle == null) {
                mTitle = new TextView(context);
                if (titleTextColor != 0) {
                    // titleTextColor already holds a color value, not a resource id
                    mTitle.setTextColor(titleTextColor);
                }
                if (titleTextSize != 0) {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                }
                if (titleHeight != 0) {
                    mTitle.setHeight(titleHeight);
                }
                // Zero width or height means WRAP_CONTENT, and a positive titleWeight gives the
                // title a share of the row's free width.
                LayoutParams params = new LayoutParams(titleWidth == 0 ? LayoutParams.WRAP_CONTENT : titleWidth, titleHeight != 0 ? titleHeight : LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.weight = titleWeight;
                addView(mTitle, params);
                initIndicatorByType();
            }
        }

        /**
         * Style 0 adds a left-to-right RadioGroup with one dot per real banner, and style 1 adds a
         * TextView for the counter; each hides the other kind if it exists.
         */
        private void initIndicatorByType() {

            if (bannerStyle == 0) {
                if (mIndicatorNum != null) {
                    mIndicatorNum.setVisibility(GONE);
                }
                if (null == mIndicatorDot) {
                    mIndicatorDot = new RadioGroup(context);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        mIndicatorDot.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    }
                    mIndicatorDot.setOrientation(RadioGroup.HORIZONTAL);
                    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    addIndicatorView();
                    addView(mIndicatorDot, params);
                }
            }

            if (bannerStyle == 1) {
                if (mIndicatorDot != null) {
                    mIndicatorDot.setVisibility(View.GONE);
                }
                if (mIndicatorNum == null) {
                    mIndicatorNum = new TextView(context);
                    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    addView(mIndicatorNum, params);
                }
            }
        }

        public void update() {
            setIndicatorView();
        }

        private void addIndicatorView() {
            // One RadioButton per real banner, so count 5 gives 3 dots. Each uses
            // mIndicatorSelectedResId as its button drawable, with indicatorDotSpace as left and
            // right padding.
            for (int i = 0; i < getBannerCount(); i++) {
                RadioButton indicator = new RadioButton(context);
                indicator.setButtonDrawable(mIndicatorSelectedResId);
                indicator.setPadding(indicatorDotSpace, 0, indicatorDotSpace, 0);
                mIndicatorDot.addView(indicator);
            }
        }

        /**
         * Positions 1..n map to dots 0..n - 1, and with style 1 and position 2 of 3 the counter
         * reads "2/3". Counter and title change only on selection, while a dot is also unchecked
         * on deselection.
         */
        public void setSelected(boolean selected, Banner banner) {
            if (bannerStyle == 0 && mIndicatorDot != null && mIndicatorDot.getChildCount() >= banner.getPosition()) {
                ((RadioButton)mIndicatorDot.getChildAt(banner.getPosition() -1)).setChecked(selected);
            }
            if (bannerStyle == 1 && null != mIndicatorNum && selected) {
                mIndicatorNum.setText(banner.getPosition() + "/" + getBannerCount());
            }
            if (null != mTitle && selected) {
                mTitle.setText(banner.getText());
            }
        }

        public View getCustomView() {
            return mCustomView;
        }
    }

    /**
     * Page view of one entry: it shows either the entry's custom layout or a default
     * SimpleDraweeView created once, and loads the entry's image into it.
     */
    class BannerView extends FrameLayout {
        private SimpleDraweeView mBannerView;
        private SimpleDraweeView mCustomBannerView;
        private Banner mBanner;
        private View mCustomView;

        public BannerView(@NonNull Context context) {
            super(context);
        }

        @Override
        public void setSelected(boolean selected) {
            // Forwards the state to the indicator for this view's entry; the accessibility event
            // is sent only below Jelly Bean.
            final boolean changed = isSelected() != selected;

            if (changed && selected && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }

            if (null != mIndicatorView)
                mIndicatorView.setSelected(selected, mBanner);
        }

        /**
         * Binds the entry and rebuilds the content. It then marks the entry selected only when its
         * position equals the pager's current item, as for the entry at index 2 with the pager on
         * item 2.
         */
        void selectBanner(@Nullable final Banner banner) {
            this.mBanner = banner;
            update();
            this.setSelected(banner != null && banner.isSelected());
        }

        /**
         * A custom view is moved here from any other parent, and the default image view is hidden.
         * The custom view must hold a SimpleDraweeView with id android.R.id.icon, since images and
         * clicks go through it; a missing one throws NullPointerException at setOnClickListener.
         */
        void update() {
            final Banner banner = mBanner;
            final View customView = banner != null ? banner.getCustomView() : null;
            if (customView != null) {
                final ViewParent customParent = customView.getParent();
                if (customParent != this) {
                    if (customParent != null) {
                        ((ViewGroup) customParent).removeView(customView);
                    }
                    addView(customView);
                }
                mCustomView = customView;
                if (null != mBannerView) {
                    mBannerView.setVisibility(View.GONE);
                }
                mCustomBannerView = (SimpleDraweeView) customView.findViewById(android.R.id.icon);

                mCustomBannerView.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (null != mBanner && null != listener) {
                            listener.click(banner);
                        }
                    }
                });


            } else {
                if (mCustomView != null) {
                    removeView(mCustomView);
                    mCustomView = null;
                }
                mCustomBannerView = null;
            }
            // The default image view is created once per BannerView. Width is mImageWidth if
            // positive, else mBannerWidth, else MATCH_PARENT, so with 0 and 720 it is 720 px.
            if (mCustomBannerView == null && mBannerView == null) {
                mBannerView = new SimpleDraweeView(context);
                int imageW = BannerLayout.this.mImageWidth > 0? BannerLayout.this.mImageWidth: BannerLayout.this.mBannerWidth;
                LayoutParams params = new LayoutParams(imageW > 0? imageW: LayoutParams.MATCH_PARENT, mBannerHeight > 0 ? mBannerHeight : LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                mBannerView.setLayoutParams(params);
                mBannerView.setHierarchy(builder.build());
                addView(mBannerView);

                // The click reports the entry captured when this listener was made, and only while
                // the view is still bound to an entry.
                mBannerView.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (null != mBanner && null != listener) {
                            listener.click(banner);
                        }
                    }
                });
            }

            updateData();
        }

        /**
         * Reloads each image view that exists.
         */
        private void updateData() {
            if (mBannerView != null) {
                this.updateImage(mBannerView);
            }
            if (mCustomBannerView != null) {
                this.updateImage(mCustomBannerView);
            }
        }

        /**
         * A resource id wins over a URL. The URL is kept in the view's tag, and the load is
         * skipped when the tag already equals it, so repeated updates of the same entry don't
         * restart the request.
         */
        private void updateImage(SimpleDraweeView imageView){
            if (mBanner != null) {
                if (mBanner.getBannerImage() != 0){
                    imageView.setImageResource(mBanner.getBannerImage());
                }else if (!TextUtils.isEmpty(mBanner.getBannerImageUrl()) && (imageView.getTag() == null || !imageView.getTag().toString().equals(mBanner.getBannerImageUrl()))){
                    imageView.setTag(mBanner.getBannerImageUrl());
                    imageView.setImageURI(mBanner.getBannerImageUrl());
                }

            }
        }

        public Banner getBanner() {
            return mBanner;
        }

        /**
         * A different entry triggers a full rebuild, while the same entry only reloads images.
         */
        void setBanner(@Nullable Banner banner) {
            if (banner != mBanner) {
                mBanner = banner;
                update();
            } else {
                updateData();
            }
        }

    }

    /**
     * One carousel entry: image resource or URL, title, description, model, optional custom view
     * and a 1-based position; newBanner sets mParent and mView.
     */
    public class Banner {

        /** An invalid position for a banner. */
        public static final int INVALID_POSITION = -1;

        private View mCustomView;
        private BannerModel mTag;
        private int mBannerImage;
        private String mBannerImageUrl;
        private CharSequence mText;
        private CharSequence mContentDesc;
        private int mPosition = INVALID_POSITION;

        BannerLayout mParent;
        BannerView mView;

        Banner() {
        }

        @Nullable
        public BannerModel getBannerModel() {
            return mTag;
        }

        @NonNull
        public Banner setBannerModel(@Nullable BannerModel tag) {
            mTag = tag;
            return this;
        }


        @Nullable
        public View getCustomView() {
            return mCustomView;
        }

        /**
         * Rebinds the entry's view at once, so the custom view replaces the default image.
         */
        @NonNull
        public Banner setCustomView(@Nullable View view) {
            mCustomView = view;
            updateView();
            return this;
        }

        /**
         * Inflated with the entry's view as parent for layout params but not attached;
         * setCustomView(View) attaches it.
         */
        @NonNull
        public Banner setCustomView(@LayoutRes int resId) {
            return setCustomView(LayoutInflater.from(mView.getContext())
                    .inflate(resId, mView, false));
        }

        public int getBannerImage() {
            return mBannerImage;
        }

        public Banner setBannerImage(int bannerImage) {
            this.mBannerImage = bannerImage;
            return this;
        }

        @Nullable
        public String getBannerImageUrl() {
            return mBannerImageUrl;
        }

        public Banner setBannerImageUrl(String bannerImageUrl) {
            this.mBannerImageUrl = bannerImageUrl;
            return this;
        }

        public int getPosition() {
            return mPosition;
        }

        /**
         * Positions 1..n mark the model shown, and copies share their twin's position;
         * INVALID_POSITION marks a reset entry.
         */
        void setPosition(int position) {
            mPosition = position;
        }

        @Nullable
        public CharSequence getText() {
            return mText;
        }

        @NonNull
        public Banner setText(@Nullable CharSequence text) {
            this.mText = text;
            return this;
        }

        /**
         * Needs mParent, which newBanner sets and reset clears; without it
         * IllegalArgumentException is thrown.
         */
        @NonNull
        public Banner setText(@StringRes int resId) {
            if (mParent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setText(mParent.getResources().getText(resId));
        }

        @NonNull
        public Banner setContentDescription(@StringRes int resId) {
            if (mParent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setContentDescription(mParent.getResources().getText(resId));
        }

        @Nullable
        public CharSequence getContentDescription() {
            return mContentDesc;
        }

        /**
         * Sets a description for this banner.
         *
         * @param contentDesc Description for this banner.
         *
         * @return The current instance.
         */
        @NonNull
        public Banner setContentDescription(@Nullable CharSequence contentDesc) {
            mContentDesc = contentDesc;
            return this;
        }

        /**
         * Does nothing for a reset entry, whose view link was cleared.
         */
        void updateView() {
            if (mView != null) {
                mView.selectBanner(this);
            }
        }

        void select() {
            updateView();
        }

        /**
         * Compares the 1-based position with the pager's item index. Copies, at index 0 with
         * position n and at index n + 1 with position 1, never match.
         */
        boolean isSelected() {
            return mPosition == viewPager.getCurrentItem();
        }

        /**
         * Clears every field, including the links to the layout and view, so later select calls do
         * nothing and setText by resource id throws.
         */
        void reset() {
            mParent = null;
            mView = null;

            mTag = null;
            mBannerImage = 0;
            mBannerImageUrl = null;
            mText = null;
            mContentDesc = null;
            mPosition = INVALID_POSITION;
            mCustomView = null;
        }


    }


    /**
     * Real banner count, valid once setData has set count: 3 models give count 5 and 3 here.
     */
    private int getBannerCount() {
        return count - 2;
    }

    /**
     * 0-based model index of the page shown: item 4 of count 5, the copy of the first model, gives
     * 0, and an index past the list also gives 0.
     */
    public int getSelectPosition() {
        int currentItem = viewPager.getCurrentItem();
        int pos = banners != null  && banners.size()> currentItem ? banners.get(currentItem).getPosition() -1: 0;
        return pos;
    }

    /**
     * Takes a 0-based model index and selects list index position + 1, updating the entry's view,
     * indicator and listener; it does not move the pager.
     */
    public void setCurrentBanner(int position) {
        int pos = position + 1;
        selectBanner(pos);
    }

    /**
     * An index outside the list is ignored. The listener gets position - 1, or 0 when the position
     * is not positive.
     */
    private void selectBanner(int index) {
        if (null != banners && banners.size()> index ) {
            banners.get(index).select();
            if (this.mOnPageChangeListener != null){
                int position = (banners.get(index).getPosition() > 0 ? banners.get(index).getPosition() - 1: 0);
                this.mOnPageChangeListener.onPageSelected(position);
            }
        }
    }


    /**
     * Every default image view built later gets its hierarchy from this builder.
     */
    private void inflateHierarchy(@Nullable AttributeSet attrs) {
        builder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
    }

    public boolean isRTL() {
        return isRTL;
    }

    /**
     * Set before addBanner(List) and the first start, which read it for ordering and for the
     * starting item.
     */
    public void setRTL(boolean RTL) {
        this.isRTL = RTL;
    }

}
