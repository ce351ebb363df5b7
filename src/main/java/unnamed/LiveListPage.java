/*
 * Shows the follow feed as a two-column grid, and the optional language label's primary type
 * decides both its layout and its empty state. Data arrives through onItemBound or onItemsLoaded.
 * In both, page 1 clears liveList and restarts currentIndex, later pages append, and touchLocked
 * is set while the list is rebuilt and liveListAdapter is notified. Empty and error states are
 * extra items with special view types added to liveList rather than separate views. That is why
 * removeItem, showNetError and getPositionOffset inspect view types. scrollToTop and reloadList
 * both go back through message 102 on the owning side.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.ArrayList;
import java.util.List;

public class LiveListPage extends LiveListSectionView {
    /**
     * Lets an empty first page post a LabelTypeHolder event at most once per instance, and is
     * cleared when either switch branch fires.
     */
    private boolean autoSwitchPending = true;

    public LiveListPage(@NonNull BasePage page, @NonNull LayoutInflater inflater, ViewGroup parent, LanguageLabelModel languageLabel) {
        super(page, inflater, parent, languageLabel);
    }

    @Override
    public int getSpan(int viewType) {
        // view type 15 takes a single column, everything else spans the full row
        if (viewType == 15) {
            return 1;
        } else {
            return spanCount;
        }
    }

    @Override
    public String getLiveType() {
        return "e_explore_follow_click";
    }

    @Override
    public void initViews() {
        // With a span count of 2, getSpan makes view type 15 items half a row and every other item
        // a full row.
        setSpanCount(2);
        if (languageLabel != null) {
            // A null or below-9 primary type takes this branch, where COUNTRY also gets the
            // discover background and the back-to-top button. A type valued 9 or more shows
            // loading, pads the top and wires back-to-top. No label at all only pads the top.
            if (languageLabel.getPrimaryLabelType() == null || languageLabel.getPrimaryLabelType().getValue() < 9) {
                if (languageLabel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY) {
                    view.findViewById(R.id.list_layout).setBackgroundColor(getColor(R.color.discover_bg));

                    // In this build flavor the COUNTRY list also shows the loading state and keeps
                    // the top padding.
                    if (BuildFlavor.isUpVoiceBuild()) {
                        showLoadingState();
                        applyTopPadding(true);
                        super.initViews();
                    } else {
                        applyTopPadding(false);
                        super.initViews();
                    }
                    backToTopButton = view.findViewById(R.id.live_back_to_top);
                    backToTopButton.setOnClickListener(this);
                } else {
                    applyTopPadding(false);
                    super.initViews();
                }
            } else {
                showLoadingState();
                applyTopPadding(true);
                super.initViews();
                backToTopButton = view.findViewById(R.id.live_back_to_top);
                backToTopButton.setOnClickListener(this);
            }
        } else {
            applyTopPadding(true);
            super.initViews();
        }
        // The empty-state title uses the label's text only when the label has non-empty text.
        if (emptyLayoutHelper != null && languageLabel != null && !TextUtils.isEmpty(languageLabel.getValue())) {
            emptyLayoutHelper.setTitleText(languageLabel.getValue());
        }
    }

    @Override
    public boolean supportsScrollHeader() {
        return true;
    }

    @Override
    public void postHeaderVisibility(boolean visibile) {
        // For COUNTRY labels, header visibility toggles the back-to-top button instead of using
        // the parent's handling. initViews assigns backToTopButton for every COUNTRY label, so it
        // must run before this.
        if (languageLabel != null && languageLabel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY) {
            backToTopButton.setVisibility(visibile ? View.VISIBLE : View.GONE);
        } else {
            super.postHeaderVisibility(visibile);
        }
    }

    public void applyTopPadding(boolean add) {
        // Example: with a list_padding of 8px, add=true gives left 8, top 8, right 0 and bottom
        // 32.
        int padding = getDimensionPixelSize(R.dimen.list_padding);
        int top = add ? padding : 0;
        setPadding(padding, top, 0, padding * 4);
    }

    @Override
    public int getDecorationSizeRes() {
        return R.dimen.list_padding;
    }

    @Override
    public void onItemBound(HomeData homeData, int page) {
        try {
            // When canAutoPlay is false the result is dropped and liveList stays as it was.
            if (!canAutoPlay()) {
                return;
            }
            touchLocked = true;
            // On page 1 an empty live list falls back to the recommend list, or to the empty-state
            // item when that is empty too. On later pages it only shows an end-of-list snackbar.
            if (AppUtils.isListEmpty(homeData.getLiveList())) {
                if (page == 1) {
                    currentIndex = 1;
                    liveList.clear();

                    if (AppUtils.isListNotEmpty(homeData.getRecommendList())) {
                        liveList.addAll(homeData.getRecommendList());
                    } else {
                        showEmptyError();
                    }
                    liveListAdapter.notifyDataSetChanged();
                    touchLocked = false;
                    // Only the first empty first page posts a label-type switch: NEARBY when
                    // getLiveType reports the nearby type, otherwise COUNTRY for a COUNTRY label.
                    if (getLiveType().equals("e_explore_nearby_click") && autoSwitchPending) {
                        autoSwitchPending = false;
                        EventBusHelper.post(new LabelTypeHolder(LanguageLabelModel.LabelType.NEARBY));
                    } else if (languageLabel != null && languageLabel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY && autoSwitchPending) {
                        autoSwitchPending = false;
                        EventBusHelper.post(new LabelTypeHolder(LanguageLabelModel.LabelType.COUNTRY));
                    }
                } else {
                    showLongSnackbarRes(R.string.error_reload_end);
                }
            } else {
                // On page 1 the recommend items go first and the live items are appended below
                // them.
                if (page == 1) {
                    currentIndex = 1;
                    liveList.clear();
                    if (AppUtils.isListNotEmpty(homeData.getRecommendList())) {
                        liveList.addAll(homeData.getRecommendList());
                    }
                }
                // currentIndex is reset to 1 on page 1 and then incremented, so after page 1 it
                // reads 2, and each later page adds one.
                currentIndex++;
                liveList.addAll(homeData.getLiveList());
                liveListAdapter.notifyDataSetChanged();
                postFragmentHidden();
                touchLocked = false;
                // Only this non-empty path calls the parent's onItemBound.
                super.onItemBound(homeData, page);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onItemsLoaded(List<LiveListModel> items, int page) {
        if (!canAutoPlay()) {
            return;
        }
        touchLocked = true;
        // Unlike onItemBound, an empty page 1 here shows the empty-state item with no recommend
        // fallback. The parent's onItemsLoaded runs on every path past the canAutoPlay check.
        if (AppUtils.isListEmpty(items)) {
            if (page == 1) {
                liveList.clear();
                showEmptyError();
            } else {
                showLongSnackbarRes(R.string.error_reload_end);
            }
        } else {
            if (page == 1) {
                liveList.clear();
                liveListAdapter.notifyDataSetChanged();
                currentIndex = 1;
            }
            currentIndex++;
            appendItems(items);

            liveListAdapter.notifyDataSetChanged();
            postFragmentHidden();
        }
        touchLocked = false;
        super.onItemsLoaded(items, page);
    }

    @Override
    public void removeItem(LiveListModel model) {
        if (model == null) {
            return;
        }
        try {
            for (int i = 0; i < liveList.size(); i++) {
                // Finds the first entry equal to the model, removes it through the adapter and
                // stops. If the list is then empty, or its last entry has view type 5, the
                // empty-state item is appended.
                if (model.equals(liveList.get(i))) {
                    liveListAdapter.removeItem(i);
                    if (liveList.size() == 0 || liveList.get(liveList.size() - 1).getViewType() == 5) {
                        showEmptyError();
                    }
                    break;
                }
            }
            // Runs even when no entry matched.
            liveListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void scrollToTop() {
        // Jumps to the first row and asks the manager for a reload through message 102.
        recyclerView.scrollToPosition(0);
        manager.sendEmptyMessage(102);
    }

    public void showEmptyError() {
        // A missing label or primary type gets view type 18. COUNTRY, or any type valued 9 or
        // more, gets 16, and all other types get 18. The item is only added to liveList; this
        // method does not notify the adapter.
        if (languageLabel == null || languageLabel.getPrimaryLabelType() == null) {
            LiveListItemModel errorItem = new LiveListItemModel();
            errorItem.setViewType(18);
            liveList.add(errorItem);
            return;
        }

        if (languageLabel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY || languageLabel.getPrimaryLabelType().getValue() >= 9) {
            LiveListItemModel errorItem = new LiveListItemModel();
            errorItem.setViewType(16);
            liveList.add(errorItem);
        } else {
            LiveListItemModel errorItem = new LiveListItemModel();
            errorItem.setViewType(18);
            liveList.add(errorItem);
        }
    }

    public void showNetError() {
        // With items already shown, a snackbar appears unless the last item is already the type 17
        // error item. An empty list is replaced by a single type 17 item.
        if (AppUtils.isListNotEmpty(liveList)) {
            if (liveList.get(liveList.size() - 1).getViewType() != 17) {
                showLongSnackbarRes(R.string.error_load_net);
            }
        } else {
            LiveListItemModel errorItem = new LiveListItemModel();
            errorItem.setViewType(17);
            liveList.clear();
            liveList.add(errorItem);
            liveListAdapter.notifyDataSetChanged();
        }
    }

    public void reloadList() {
        // Re-enables pull-to-refresh and sets the refresh to send message 102.
        setRefreshEnabled(true);
        setRefreshMessage(102);
        liveListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getPositionOffset() {
        try {
            // Rebuilds the shared UserPrefs.liveList from the first view type 15 item to the end
            // of the list and returns that index. If no such item exists, position ends at the
            // last index, so only the last item is copied. An empty list returns 0 and copies
            // nothing. Example: types [16, 15, 15] give position 1 and copy two items.
            if (UserPrefs.liveList == null) {
                UserPrefs.liveList = new ArrayList();
            } else {
                UserPrefs.liveList.clear();
            }
            int count = liveList.size();
            int position = 0;
            for (int i = 0; i < liveList.size(); i++) {
                LiveListModel model = liveList.get(i);
                if (model.getViewType() == 15) {
                    position = i;
                    break;
                }
                position = i;
            }
            UserPrefs.liveList.addAll(liveList.subList(position, count));
            return position;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return 0;
    }
}
