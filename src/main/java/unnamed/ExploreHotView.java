/*
 * Shows the hot list as a two-column grid under a header row, filters it by sex, and can open a
 * random live room. ExploreHotPage drives it: loaded HomeData arrives in onHotListLoaded, which
 * rebuilds liveList through appendSections. The same pass keeps allList, maleList and femaleList
 * so that applySexFilter can rebuild the list later. The sex, language and grid popups are built
 * lazily on first show and dim the activity window until dismissed. onTouch maps taps in a band at
 * the top of the list to the header's controls. autoPlayRandom and the pendingAutoPlay path in
 * onHotListLoaded pick a non-recharge room from at most twenty live items.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.UpRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExploreHotView extends LiveListSectionView implements View.OnClickListener, UpRecyclerView.IDispatchTouchListener {
    private TextView sexLabel;
    private View headerView, voiceButton, broadcastButton;
    /**
     * Stays true until a load returns a non-empty live list; while it is true, showNetError never
     * shows the snackbar.
     */
    private boolean emptyState = true;
    private PopupWindow sexPopup, languagePopup;
    /**
     * 0 shows all items, 1 selects maleList and 2 selects femaleList; the sex popup's radio group
     * sets it.
     */
    private int sexFilter = 0;
    /**
     * Holds the negation of HomeData.isFinished() from the last appendSections. When it is false,
     * applySexFilter reuses maleList and femaleList as they are; when it is true, it regroups
     * allList by gender.
     */
    private boolean noMoreSections = true;
    /**
     * allList keeps every live item of the last load; maleList and femaleList are the subsets
     * shown when sexFilter is 1 or 2.
     */
    private List<LiveListModel> maleList, femaleList, allList;
    private GuideState guideHelper;
    private PopupWindow gridPopup;
    private List<FeedHotList.Button> buttonList;
    private HotCountryBannerHolder.CountryAdapter gridAdapter;
    /**
     * width is the activity width and the basis of onTouch's horizontal split; screenTop is the
     * list's y position on screen, or -1 when unknown.
     */
    private int width, screenTop = -1;
    /**
     * Set when autoPlayRandom is called before data is ready, so that onHotListLoaded plays a room
     * once data arrives.
     */
    private boolean pendingAutoPlay  = false;
    private boolean isRTL;
    /**
     * Becomes true only after a non-empty load completes; autoPlayRandom waits for it.
     */
    private boolean dataLoaded = false;

    public ExploreHotView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        width = AppUtils.getActivityWidth(manager.getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_hot;
    }

    @Override
    public int getSpan(int viewType) {
        // With two spans, type-15 items take one column each and so pair up in rows, while every
        // other type fills a whole row.
        return viewType == 15 ? 1 : spanCount;
    }

    @Override
    public void initViews() {
        // Layout direction is read once here; onTouch uses it to mirror the header hit areas.
        isRTL = isRTL();

        setSpanCount(2);

        setPadding(getDimensionPixelSize(R.dimen.live_list_space), 0, 0, 0);

        // Span count and padding are set before the base setup runs, and liveListAdapter and
        // recyclerView are used only after it returns.
        super.initViews();

        liveListAdapter.setHeaderView2(buildHeaderView());

        if (recyclerView instanceof UpRecyclerView) {
            ((UpRecyclerView) recyclerView).setListener(this);
        }

        // allList must exist before the first sex-filter change, because applySexFilter adds from
        // it directly when sexFilter is 0.
        allList = new ArrayList<>();

        loadCachedItems();
    }

    @Override
    public void findRecyclerView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_live);
    }

    @Override
    public int getDecorationSizeRes() {
        return R.dimen.live_list_space;
    }

    /**
     * Stores the list's top y on screen. On failure it stores -1, so onTouch ignores header taps
     * until a later measure succeeds.
     */
    private void updateScreenTop() {
        try {
            int[] location = new int[2];
            recyclerView.getLocationOnScreen(location);
            screenTop = location[1];
        } catch (Exception e) {
            Logger.logException(e);
            screenTop = -1;
        }
    }

    @Override
    public String getLiveType() {
        return "e_explore_hot_click";
    }

    /**
     * Wires the sex area and the voice and broadcast buttons to onThrottledClick. The language
     * label is shown only when BuildFlavor.isUpVoiceBuild() is false.
     */
    private View buildHeaderView() {
        headerView = View.inflate(manager.getActivity(), R.layout.item_live_list_header_view, null);
        sexLabel = (TextView) headerView.findViewById(R.id.tv_text_sex_button);

        headerView.findViewById(R.id.ll_sex).setOnClickListener(ExploreHotView.this);

        voiceButton = headerView.findViewById(R.id.iv_voice_header_button);
        broadcastButton = headerView.findViewById(R.id.iv_broadcast_header_button);

        voiceButton.setOnClickListener(this);
        broadcastButton.setOnClickListener(this);

        if (!BuildFlavor.isUpVoiceBuild()) {
            headerView.findViewById(R.id.tv_language).setVisibility(View.VISIBLE);
        }

        return headerView;
    }




    /**
     * guideHelper is created only on the first entry, so on later entries the adapter receives
     * null. Any cached live models are then shown until onHotListLoaded clears the list.
     */
    private void loadCachedItems() {

        if (UserPrefs.isFirstEnter()) {
            guideHelper = new GuideState(true);
            AnalyticsTracker.onEvent("e_explore_hot_guide_shown");
        }

        liveListAdapter.setGuideState(guideHelper);

        List<LiveListModel> models = FeedListPresenter.loadAllLiveModels();
        if (models != null) {

            liveList.addAll(models);

            liveListAdapter.notifyDataSetChanged();

        }
    }

    public void onHotListLoaded(HomeData data) {

        try {

            // When canAutoPlay() is false, the loaded data is dropped and the current list stays
            // as it is.
            if (!canAutoPlay()) {
                return;
            }

            // touchLocked stays true while the list is cleared and rebuilt, and is reset on both
            // normal exits.
            touchLocked = true;

            liveList.clear();
            liveListAdapter.notifyDataSetChanged();

            // All three cached lists are emptied before the new data refills them.
            if (femaleList != null) {
                femaleList.clear();
            }

            if (maleList != null) {
                maleList.clear();
            }

            if (allList != null) {
                allList.clear();
            }

            // With no live items, only the recommend list is shown, without a footer item. The
            // adapter start becomes -1 and the lists cached in UserPrefs are dropped.
            if (AppUtils.isListEmpty(data.getLiveList())) {
                liveListAdapter.setStart(-1);

                UserPrefs.liveList = null;
                UserPrefs.recentLiveList = null;


                liveList.addAll(data.getRecommendList());

                liveListAdapter.notifyDataSetChanged();
                touchLocked = false;
                return;
            } else {
                emptyState = false;


                // The start index equals the number of recommend items, because appendSections
                // puts them ahead of the live items.
                liveListAdapter.setStart(data.getRecommendList().size()
                );
            }

            appendSections(data);

            showGuideIfNeeded();

            liveListAdapter.notifyDataSetChanged();

            postFragmentHidden();
        /*
            FINISHED SETTING DATA, AUTOPLAY NOW
         */
            touchLocked = false;

            dataLoaded = true;

            // Runs when autoPlayRandom was called before data had loaded. The live list is
            // non-empty on this path, so limit is at least 1 and nextInt gets a valid bound.
            if (pendingAutoPlay) {

                playController.setFlag(false);
                pendingAutoPlay = false;
                LiveListModel model = null;
                // Only the first twenty live items are candidates: for example, 35 items give
                // limit 20 and a random index from 0 to 19.
                int limit = data.getLiveList().size() > 20 ? 20 : data.getLiveList().size();

                int randomNumber = new Random().nextInt(limit);

                // A recharge pick is replaced by a nearby non-recharge item. With limit 20,
                // indices below 13 (20*2/3) search forward up to 19, and the others search
                // backward down to 0. If that finds nothing, a scan from 0 takes the first
                // non-recharge item below limit.
                if (data.getLiveList().get(randomNumber).isRechargeLive()) {
                /* we should not auto start a recharge room*/
                    if (randomNumber < limit * 2 / 3) {
                /*
                try to find one non recharge room after the random one, up to limit - 1;
                */

                        for (int i = randomNumber + 1; i <= limit - 1; i++) {
                            if (!data.getLiveList().get(i).isRechargeLive()) {
                                model = data.getLiveList().get(i);
                                break;
                            }
                        }
                    } else {
                /*
                try to find one non recharge room before the random one, down to 0
                 */
                        for (int i = randomNumber - 1; i >= 0; i--) {
                            if (!data.getLiveList().get(i).isRechargeLive()) {
                                model = data.getLiveList().get(i);
                                break;
                            }
                        }
                    }

                    if (model == null) {

                        for (int i = 0; i <= limit - 1; i++) {
                            if (!data.getLiveList().get(i).isRechargeLive()) {
                                model = data.getLiveList().get(i);
                                break;
                            }
                        }

                    }

                } else {
                    model = data.getLiveList().get(randomNumber);
                }

                // No room is launched when every candidate is a recharge room.
                if (model != null) {
                    if (!model.isRechargeLive()) {

                        LiveWatchActivity.launch(manager.getActivity(), String.valueOf(model.getRoomId()), String.valueOf(model.getUid()));
                    }

                }
            }

        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Fills liveList with recommend items, then live items, then the single type-4 item from
     * addFooterItem. The live part is the whole live list unless the data is finished and
     * sexFilter is 1 or 2. In that case it is the hot list or the new list, as copied into
     * maleList or femaleList.
     */
    private void appendSections(HomeData data) {
        // Stored for applySexFilter, which reuses the cached sex lists only when the data was
        // finished.
        noMoreSections = !data.isFinished();

        if (allList == null) {
            allList = new ArrayList<>();
        }

        allList.clear();

        if (data.getLiveList() != null) {
            allList.addAll(data.getLiveList());
        }


        liveList.addAll(data.getRecommendList());

        if (sexFilter == 0 && !data.isFinished()) {
            liveList.addAll(data.getLiveList());

            addFooterItem();

        } else {

            if (data.isFinished()) {

                if (maleList == null) {
                    maleList = new ArrayList<>();
                }

                maleList.clear();

                if (data.getHotList() != null) {
                    maleList.addAll(data.getHotList());
                }

                if (femaleList == null) {
                    femaleList = new ArrayList<>();
                }

                femaleList.clear();

                if (data.getNewList() != null) {
                    femaleList.addAll(data.getNewList());
                }

                if (sexFilter == 0) {
                    liveList.addAll(data.getLiveList());
                } else {
                    liveList.addAll(sexFilter == 1 ? maleList : femaleList);
                }

                addFooterItem();

            } else {
                /*
                if it is not finished, we should show all
                 */
                liveList.addAll(data.getLiveList());
                addFooterItem();
            }
        }
    }

    /**
     * Appends a placeholder item of view type 4; every path through appendSections ends with one.
     */
    private void addFooterItem() {
        LiveListItemModel emptyModel = new LiveListItemModel();
        emptyModel.setViewType(4);

        liveList.add(emptyModel);
    }

    /**
     * Appends a placeholder of view type 16; applySexFilter adds it when a selection leaves the
     * list empty.
     */
    private void addEmptyItem() {
        LiveListItemModel emptyModel = new LiveListItemModel();
        emptyModel.setViewType(16);
        liveList.add(emptyModel);
    }


    /**
     * With items present, a snackbar appears only if the last item is not the type-17 item and a
     * non-empty load has happened. With an empty list, the list becomes a single type-17 item
     * instead.
     */
    public void showNetError() {

        if (AppUtils.isListNotEmpty(liveList)) {
            if (liveList.get(liveList.size() - 1).getViewType() != 17 && !emptyState) {
                showLongSnackbarRes(R.string.live_net_error);
            }
        } else {

            LiveListItemModel networkModel = new LiveListItemModel();
            networkModel.setViewType(17);

            liveList.clear();
            liveList.add(networkModel);
            liveListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hiding a guide that is showing also refreshes the adapter. Guide state is untouched when
     * guideHelper is null, which is the case after a non-first entry. Either way,
     * showGuideIfNeeded then runs unless a refresh is in progress.
     */
    public void setGuideShown(boolean show) {

        if (guideHelper != null) {
            if (!show && isShowGuide()) {
                guideHelper.setShowGuide(false);
                liveListAdapter.notifyDataSetChanged();
            } else {
                guideHelper.setShowGuide(show);
            }
        }

        refreshIfIdle();

    }

    private void refreshIfIdle() {
        if (!refreshing) {
            showGuideIfNeeded();
        }
    }

    @Override
    public boolean isShowGuide() {
        return guideHelper != null && guideHelper
                .isShowGuide();
    }

    @Override
    public boolean shouldRecordSection() {
        return true;
    }
    @Override
    public void updateSortIcon() {
    }

    public int getSexFilter() {
        return sexFilter;
    }

    private void applySexFilter() {
        /*
        Keep the leading items up to and including the no-more marker, then rebuild
        the rest of the list for the selected sex and put the kept items back in front.
         */
        List<LiveListModel> anySexModelList = new ArrayList<>();
        // If no item has view type 13, every current item is kept as the prefix.
        for (int i = 0; i < liveList.size(); i++) {

            anySexModelList.add(liveList.get(i));
            if (liveList.get(i).getViewType() == 13) {
                break;
            }
        }

        liveList.clear();
        /*
         *must notify adapter when we notify data set changed outside of this adapter
         *  and here is it.
         */

        liveListAdapter.notifyDataSetChanged();

        // For all sexes, the live items come straight from allList.
        if (sexFilter == 0) {
            liveList.addAll(allList);

        } else {

            if (maleList == null) {
                maleList = new ArrayList<>();
            }

            if (femaleList == null) {
                femaleList = new ArrayList<>();
            }



            // When the last data was finished, appendSections already filled maleList and
            // femaleList from the hot and new lists, so they are used unchanged.
            if (!noMoreSections) {

                liveList.addAll(sexFilter == 1 ? maleList : femaleList);
                // The emptiness check runs before the prefix is put back, so an empty selection
                // gets a type-16 item even when prefix items exist.
                if (liveList.size() == 0) {
                    addEmptyItem();
                }

                liveList.addAll(0, anySexModelList);

                liveListAdapter.notifyDataSetChanged();
                return;
            }

            // Otherwise the per-sex lists are rebuilt from allList by gender: 1 goes to maleList,
            // 2 goes to femaleList, and any other value goes to neither.
            maleList.clear();
            femaleList.clear();



            // With no live items at all, the prefix is kept and the type-16 item is added.
            if (allList == null || allList.size() == 0) {
                liveList.addAll(0, anySexModelList);
                addEmptyItem();
                liveListAdapter.notifyDataSetChanged();
                return;
            }

            for (LiveListModel model : allList) {

                if (model.getGender() == 1) {
                    maleList.add(model);

                } else if (model.getGender() == 2) {
                    femaleList.add(model);
                }
            }



            liveList.addAll(sexFilter == 1 ? maleList : femaleList);
        }

        if (liveList.size() == 0) {
            addEmptyItem();
        }

        liveList.addAll(0, anySexModelList);

        liveListAdapter.notifyDataSetChanged();
    }

    /**
     * Built once by showSexPopup at 80% of the activity width. Each selection sets sexFilter,
     * rebuilds the list, closes the popup and updates the header label.
     */
    private void buildSexPopup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View sexView = inflater.inflate(R.layout.layout_hot_menu_sex, null);


        sexPopup = PopupWindowUtils.buildPop(sexView, (int) (Screens
                .getActivityWidth(manager.getActivity()) * .8), ViewGroup.LayoutParams.WRAP_CONTENT);

        RadioGroup sexGroup = (RadioGroup) sexView.findViewById(R.id.rg_sex);
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {

                // An unknown id keeps the all-sexes label while sexFilter keeps its previous
                // value.
                int res = R.string.sex_all;

                switch (checkId) {

                    case R.id.rb_sex_all:
                        sexFilter = 0;
                        break;
                    case R.id.rb_sex_male:
                        res = R.string.sex_male;
                        sexFilter = 1;
                        break;
                    case R.id.rb_sex_female:
                        res = R.string.sex_female;
                        sexFilter = 2;
                        break;
                    default:
                        break;
                }

                AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_hot_sex_click");
                applySexFilter();
                sexPopup.dismiss();

                sexLabel.setText(res);
            }
        });

        // Restores the window alpha that was dimmed to 0.5 when the popup was shown.
        sexPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }


    /**
     * Does nothing when the activity is missing or finishing, and never shows the popup twice. Any
     * exception is logged and swallowed.
     */
    private void showSexPopup() {
        try {
            if (manager.activity == null || manager.activity.isFinishing()) {
                return;
            }
            if (sexPopup == null) {
                buildSexPopup();
            }

            if (!manager.getActivity().isFinishing() && !sexPopup.isShowing()) {
                sexPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                setWindowAlpha(0.5f);
            }

            AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_hot_sex_shown");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Built on first use, like the sex popup; its two entries send their clicks to
     * onThrottledClick.
     */
    private void showLanguagePopup() {
        try {
            if (manager.activity == null || manager.activity.isFinishing()) {
                return;
            }
            if (languagePopup == null) {
                buildLanguagePopup();
            }

            if (manager.getActivity().isFinishing() || languagePopup.isShowing()) {
                return;
            }

            languagePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
            setWindowAlpha(0.5f);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void buildLanguagePopup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View langView = inflater.inflate(R.layout.popup_layout_language_filter, null);

        languagePopup = PopupWindowUtils.buildPop(langView, (int) (Screens
                .getActivityWidth(manager.getActivity()) * .8), ViewGroup.LayoutParams.WRAP_CONTENT);

        langView.findViewById(R.id.voice_property).setOnClickListener(this);
        langView.findViewById(R.id.broadcast_property).setOnClickListener(this);

        languagePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

    }

    /**
     * Changes the alpha of the whole activity window: each popup sets 0.5 when shown, and its
     * dismiss listener sets 1 again.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = manager.getActivity().getWindow()
                .getAttributes();
        params.alpha = alpha;
        manager.getActivity().getWindow().setAttributes(params);
    }

    @Override
    public void onThrottledClick(View v) {

        switch (v.getId()) {

            case R.id.rl_scroll_to_top:
                // Scroll-to-top also asks the page for a reload through message 102.
                recyclerView.scrollToPosition(0);
                manager.sendEmptyMessage(102);
                break;
            case R.id.ll_sex:
                showSexPopup();
                break;

            case R.id.tv_language:
                showLanguagePopup();
                break;


            // Both header buttons open DiscoverByLanguageActivity with a LanguageLabelModel under
            // the key language. They differ only in label text and primary label type.
            case R.id.iv_voice_header_button:
                LanguageLabelModel model = new LanguageLabelModel();
                model.setValue(manager.getString(R.string.voice_live));
                model.setPrimaryLabelType(LanguageLabelModel.LabelType.VOICE);

                IntentNavigator.startActivityWithParcelable(manager.getActivity(),
                        DiscoverByLanguageActivity.class, "language", model);
                break;
            case R.id.iv_broadcast_header_button:
                model = new LanguageLabelModel();
                model.setValue(manager.getString(R.string.broadcast));
                model.setPrimaryLabelType(LanguageLabelModel.LabelType.BROADCAST);

                IntentNavigator.startActivityWithParcelable(manager.getActivity(),
                        DiscoverByLanguageActivity.class, "language", model);

                break;
            default:
                // Other ids go to the base class handler.
                super.onThrottledClick(v);
                break;
        }
    }

    /**
     * Acts only on ACTION_DOWN within the band from screenTop down to screenTop plus
     * common_live_bar_height, and only when the adapter has a header. Every other event returns
     * false, and any exception is swallowed with false returned.
     */
    @Override
    public boolean onTouch(MotionEvent event) {

        try {
            // A stored value of 0 or -1 counts as unmeasured, so the measurement is retried on
            // each touch until it yields a positive value.
            if (screenTop <= 0) {
                updateScreenTop();
            }

            if (!liveListAdapter.getHasHeader()) {
                return false;
            }


            if (event.getAction() == MotionEvent.ACTION_DOWN && screenTop != -1) {
                float rawY = event.getRawY();
                float rawX = event.getRawX();

                if (rawY < screenTop || rawY > screenTop +
                        getDimensionPixelSize(R.dimen.common_live_bar_height)) {
                    return false;
                }

                if (BuildFlavor.isUpVoiceBuild()) {
                    showSexPopup();
                    return true;
                }

                // The band is split at width/2.3. With width 1080, the sex area is x below about
                // 470 in left-to-right layouts, and x above about 610 (1080*1.3/2.3) in
                // right-to-left ones.
                if ((rawX > width * 1.3 / 2.3 && isRTL) || (rawX < width / 2.3 && !isRTL)) {
                    showSexPopup();

                } else if (voiceButton != null && !isRTL && rawX > (voiceButton.getX() + width / 2.3) && rawX < (voiceButton.getWidth() + voiceButton
                        .getX() + width / 2.3)) {
                    // In left-to-right layouts, the button's getX() is shifted by width/2.3 before
                    // being compared with the raw screen x; the right-to-left branches compare
                    // getX() unshifted.
                    voiceButton.callOnClick();

                } else if (voiceButton != null && isRTL && rawX > voiceButton.getX() && rawX < (voiceButton.getX() +
                        voiceButton.getWidth())) {
                    voiceButton.callOnClick();
                } else if (broadcastButton != null && isRTL && rawX < (broadcastButton.getX() + broadcastButton.getWidth())) {
                    broadcastButton.callOnClick();
                } else if (broadcastButton != null && !isRTL && rawX > ((broadcastButton.getX() + width / 2.3))) {
                    broadcastButton.callOnClick();
                }
                // Any down event inside the band is consumed, even when no control matched.
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public boolean supportsScrollHeader() {
        return true;
    }

    /**
     * Layout direction exists only from API 17; earlier versions always count as left-to-right.
     */
    private boolean isRTL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && manager.getActivity().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The popup's adapter holds buttonList itself, so later calls refill that same list and notify
     * the adapter instead of rebuilding. The list must be filled before buildGridPopup, because
     * the adapter receives it at construction.
     */
    public void showGridPopup(List<FeedHotList.Button> buttons) {
        try {
            if (manager.activity == null || manager.activity.isFinishing()) {
                return;
            }
            if (gridPopup == null) {
                buttonList = new ArrayList<>();
                buttonList.addAll(buttons);
                buildGridPopup();
            } else {
                buttonList.clear();
                buttonList.addAll(buttons);
                gridAdapter.notifyDataSetChanged();
            }

            if (gridPopup == null || manager.getActivity().isFinishing() || gridPopup.isShowing()) {
                return;
            }

            gridPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
            setWindowAlpha(0.5f);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void dismissGridPopup() {
        try {
            if (manager.activity == null || manager.activity.isFinishing()) {
                return;
            }

            if (gridPopup != null) {
                gridPopup.dismiss();
            }



        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Built at 90% of the activity width, with a GridView backed by buttonList; dismissing it
     * restores the window alpha.
     */
    private void buildGridPopup() {
        LayoutInflater inflater = LayoutInflater.from(manager.getActivity());
        final View gridView = inflater.inflate(R.layout.popup_hot_country, null);

        gridPopup = PopupWindowUtils.buildPop(gridView, (int) (Screens
                .getActivityWidth(manager.getActivity()) * .9), ViewGroup.LayoutParams.WRAP_CONTENT);

        GridView grid = (GridView) gridView.findViewById(R.id.grid);

        gridAdapter = new HotCountryBannerHolder.CountryAdapter(manager, buttonList);

        grid.setAdapter(gridAdapter);

        gridPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

    }

    /**
     * Returns the index of the first type-15 item. It also copies the range from the first to the
     * last type-15 item, inclusive, into UserPrefs.liveList and UserPrefs.recentLiveList. Example:
     * items typed 13, 15, 15, 15, 4 give position 1 and footerPosition 4, so three items are
     * copied and 1 is returned.
     */
    @Override
    public int getPositionOffset() {
        try {
            // without any live item the start falls back to the last index
            int position = Math.max(liveList.size() - 1, 0);
            int footerPosition = 0;

            // Existing shared lists are reused, so their contents are replaced rather than
            // appended to.
            if (UserPrefs.liveList == null) {
                UserPrefs.liveList = new ArrayList<>();
            } else {

                UserPrefs.liveList.clear();
            }

            for (int i = 0; i < liveList.size(); i++) {
                if (liveList.get(i).getViewType() == 15) {

                    position = i;
                    break;
                }
            }

            // end is exclusive: one past the last live item
            for (int i = liveList.size() - 1; i >= 0; i--) {

                if (liveList.get(i).getViewType() == 15) {

                    footerPosition = i + 1;
                    break;
                }
            }

            // With no type-15 item and more than one entry, the start exceeds the end of 0, so
            // subList throws and the method logs it and returns 0.
            UserPrefs.liveList.addAll(liveList.subList(position, footerPosition));

            if (UserPrefs.recentLiveList == null) {
                UserPrefs.recentLiveList = new ArrayList<>();
            } else {

                UserPrefs.recentLiveList.clear();
            }

            UserPrefs.recentLiveList.addAll(UserPrefs.liveList);
            return position;

        } catch (Exception e) {
            Logger.logException(e);
        }
        return 0;
    }



    /**
     * Launches a random non-recharge room from at most twenty entries, starting at the first
     * type-15 item. If the list is empty or no load has completed, it only sets pendingAutoPlay so
     * that onHotListLoaded plays later. With no type-15 item, nothing plays and the flag is
     * cleared.
     */
    public void autoPlayRandom() {
        pendingAutoPlay = true;
        if (!AppUtils.isListNotEmpty(liveList) || !dataLoaded) {
            return;
        }

        int position = 0;
        int footerPosition = liveList.size();



        for (int i = 0; i < liveList.size(); i++) {
            if (liveList.get(i).getViewType() == 15) {

                position = i;
                pendingAutoPlay = false;
                playController.setFlag(false);
                break;
            }
        }

        if (!pendingAutoPlay) {

            // end is exclusive: one past the last live item
            for (int i = liveList.size() - 1; i >= 0; i--) {

                if (liveList.get(i).getViewType() == 15) {

                    footerPosition = i + 1;
                    break;
                }
            }

            int limit = footerPosition - position;

            try {

                int randomNumber = 0;

                // limit becomes an exclusive end index. Example: type-15 items from 3 to 39 give
                // footerPosition 40, a span of 37 above 20, limit 23, and a random index from 3 to
                // 22. A span of 5 from 3 keeps limit at footerPosition 8.
                if (limit > 20) {
                    limit = 20 + position;
                } else {
                    limit = footerPosition;
                }

                randomNumber = new Random().nextInt(limit - position) + position;
                LiveListModel model = null;

                // A recharge pick is swapped as in onHotListLoaded, but the split lies at position
                // plus two thirds of the range: 3 + 20*2/3 = 16 in the example above. Below the
                // split the search runs forward; otherwise it runs backward down to position,
                // followed by a scan from position.
                if (liveList.get(randomNumber).isRechargeLive()) {
                /* we should not auto start a recharge room*/
                    if (randomNumber < position + (limit - position) * 2 / 3) {
                /*
                try to find one non recharge room after the random one, up to limit - 1;
                */

                        for (int i = randomNumber + 1; i <= limit - 1; i++) {
                            if (!liveList.get(i).isRechargeLive()) {
                                model = liveList.get(i);
                                break;
                            }
                        }
                    } else {
                /*
                try to find one non recharge room before the random one, down to position
                 */
                        for (int i = randomNumber - 1; i >= position; i--) {
                            if (!liveList.get(i).isRechargeLive()) {
                                model = liveList.get(i);
                                break;
                            }
                        }
                    }

                    if (model == null) {

                        for (int i = position; i <= limit - 1; i++) {
                            if (!liveList.get(i).isRechargeLive()) {
                                model = liveList.get(i);
                                break;
                            }
                        }
                    }
                } else {
                    model = liveList.get(randomNumber);
                }

                if (model != null) {
                    if (!model.isRechargeLive()) {

                        LiveWatchActivity.launch(manager.getActivity(), String.valueOf(model.getRoomId()), String.valueOf(model.getUid()));
                    }

                }
            } catch (Exception e) {

                Logger.logException(e);
            }
        }

        // Cleared on every path that got past the early return.
        pendingAutoPlay = false;

    }
}
