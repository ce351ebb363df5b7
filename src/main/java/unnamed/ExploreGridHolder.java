/*
 * Drives the explore grid, a three-column list of LiveListItemModel rows filled from HomeData
 * pages that ExploreLivePage hands in. onItemBound either resets liveList (type 1) or appends a
 * page, adding placeholder rows for load-more (view type 19) and network error (view type 17).
 * currentIndex is set to 1 on a reset and incremented after each non-empty page. touchLocked is
 * raised around list changes, and getPositionOffset copies the visible rooms into the shared
 * UserPrefs.liveList.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.weixin.R;

import java.util.ArrayList;
import android.support.annotation.NonNull;

public class ExploreGridHolder extends LiveListSectionView implements View.OnClickListener {

    public ExploreGridHolder(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
    }

    @Override public void initViews() {
        setSpanCount(3);
        setPadding(
                getDimensionPixelSize(R.dimen.ymall_value_5), 0, 0,
                getDimensionPixelSize(R.dimen.ymall_value_48));
        super.initViews();
    }

    @Override public void findRecyclerView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
    }

    @Override public int getLayoutId() {
        return R.layout.item_recyclerview;
    }

    @Override public int getDecorationSizeRes() {
        return R.dimen.ymall_value_5;
    }

    @Override public int getSpan(int type) {
        // Type 3 rows take one of the three columns; every other type, placeholders included,
        // spans the full row.
        return type == 3 ? 1 : 3;
    }

    @Override public String getLiveType() {
        return "e_explore_new_click";
    }

    @Override
    public void onItemBound(HomeData data, int type) {
        try {
            // When canAutoPlay() is false the page is dropped, and liveList, currentIndex and the
            // adapter stay unchanged.
            if (canAutoPlay()) {
                // touchLocked stays true while liveList and the adapter are changed, and
                // is cleared at the end of both branches.
                touchLocked = true;
                if (AppUtils.isListEmpty(data.getLiveList())) {
                    // An empty live list on a reset (type 1) rebuilds the list from
                    // recommendations alone; with any other type it only shows the
                    // tip_finish_reflash snackbar.
                    if (type == 1) {
                        currentIndex = 1;
                        liveList.clear();
                        if (AppUtils.isListNotEmpty(data.getRecommendList())) {
                            liveList.addAll(data.getRecommendList());
                            // When the last recommended row has view type 5, a type 19 row is
                            // appended after it; with no recommendations at all, the type 19 row
                            // is the only content.
                            if (data.getRecommendList().get(data.getRecommendList().size() - 1).getViewType() == 5) {
                                //插入一条数据改变状态
                                addLoadMoreItem();
                            }
                        } else {
                            addLoadMoreItem();
                        }
                        liveListAdapter.notifyDataSetChanged();
                    } else {
                        showLongSnackbarRes(R.string.tip_finish_reflash);
                    }
                    touchLocked = false;
                } else {
                    //重置列表
                    if (type == 1) {
                        // A reset puts recommendations before the live rooms and restarts the
                        // count at 1. After the increment below, currentIndex is 2 following a
                        // reset, 3 after the next appended page, and so on.
                        currentIndex = 1;
                        liveList.clear();
                        if (AppUtils.isListNotEmpty(data.getRecommendList())) {
                            liveList.addAll(data.getRecommendList());
                        }
                    }
                    liveList.addAll(data.getLiveList());
                    liveListAdapter.notifyDataSetChanged();
                    currentIndex++;
                    postFragmentHidden();
                    touchLocked = false;
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Appends a blank model with view type 19, the load-more placeholder row.
     */
    private void addLoadMoreItem() {
        LiveListItemModel empty = new LiveListItemModel();
        empty.setViewType(19);
        liveList.add(empty);
    }

    public void refreshAdapter2() {
        liveListAdapter.notifyDataSetChanged();
    }

    /**
     * ExploreLivePage calls this when message 10020 arrives.
     */
    void refreshList() {
        //更新视图刷新状态
        touchLocked = true;
        liveListAdapter.notifyDataSetChanged();
        touchLocked = false;
    }

    /**
     * When rows are already present, a failure only shows a snackbar, and not even that when the
     * last row is already the type 17 error row. An empty list is replaced by a single type 17
     * row, so the error shows in place of content.
     */
    public void showNetError() {
        //网络异常时检测列表
        if (AppUtils.isListNotEmpty(liveList)) {
            if (liveList.get(liveList.size() - 1).getViewType() != 17) {
                showLongSnackbarRes(R.string.no_network);
            }
        } else {
            LiveListItemModel empty = new LiveListItemModel();
            empty.setViewType(17);
            liveList.clear();
            liveList.add(empty);
            liveListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        switch (v.getId()) {
            case R.id.pub_empty_txt_try:
                EventBusHelper.post(new IntTypeHolder(0));
                break;
        }
    }

    @Override public void onResume() {
        super.onResume();
        refreshAdapter();
    }

    @Override public boolean supportsScrollHeader() {
        return true;
    }

    /**
     * Finds the first type 3 row, copies it and every row after it into UserPrefs.liveList, and
     * returns its index. For view types [5, 5, 3, 3] it returns 2 and copies two rows. With no
     * type 3 row the loop ends on the last index, so only the last row is copied. An empty list
     * returns 0 and copies nothing, and any exception also yields 0.
     */
    @Override public int getPositionOffset() {
        int firstItemOffset = 0;
        try {
            if (UserPrefs.liveList == null) {
                UserPrefs.liveList = new ArrayList<>();
            } else {
                UserPrefs.liveList.clear();
            }
            int size = liveList.size();//总数
            for (int i = 0; i < liveList.size(); i++) {
                firstItemOffset = i;
                if (liveList.get(i).getViewType() == 3) {//可见的第一个为房间，退出
                    break;
                }
            }
            UserPrefs.liveList.addAll(liveList.subList(firstItemOffset, size));
        } catch (Exception e) {
            Logger.logError(e);
            firstItemOffset = 0;
        }
        return firstItemOffset;
    }
}
