/*
 * Shows a two-column grid of live rooms for a language label, with a followed-users footer row.
 * onItemBound merges each loaded page into liveList. It keeps the next page number in
 * currentIndex, which becomes -1 when there are no more pages. Row kinds are encoded as view
 * types: 15 live room, 9 followed-users footer, 16 empty state, 17 network error.
 * getPositionOffset copies the run of live rooms into the shared UserPrefs.liveList.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.user.FollowUserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表页面实现
 */
public class LabelUserListPage extends LiveListSectionView implements View.OnClickListener {

    private List<FollowUserModel> followUsers;
    /**
     * Ensures the LabelTypeHolder event below is posted at most once.
     */
    private boolean firstLoad = true;
    private View headerView;

    public LabelUserListPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, LanguageLabelModel labelModel) {
        super(manager, inflater, container, labelModel);
    }


    @Override
    public void initViews() {
        setSpanCount(2);
        int offset = getDimensionPixelSize(R.dimen.uplive_padding_small);
        setPadding(offset, 0, 0, offset * 2);
        view.findViewById(R.id.page_content_list).setBackgroundColor(getColor(R.color.uplive_theme_app_bg_color));

        // Labels whose primary type is not LABEL, and every UpVoice build, start in the loading
        // state. They use the label as the empty-state title and get top padding.
        if (languageLabel != null && !TextUtils.isEmpty(languageLabel.getValue())) {
            if (languageLabel.getPrimaryLabelType().getValue() != LanguageLabelModel.LabelType.LABEL.getValue() || BuildFlavor.isUpVoiceBuild()) {
                showLoadingState();
                emptyLayoutHelper.setTitleText(languageLabel.getValue());
                setPadding(offset, offset, 0, offset * 2);
            }
        }

        super.initViews();

        headerView = view.findViewById(R.id.header_view);
        headerView.setOnClickListener(this);
    }

    @Override
    public int getDecorationSizeRes() {
        return R.dimen.uplive_padding_small;
    }

    @Override
    public int getSpan(int type) {
        // A live room (type 15) takes one column, so two share a row at span count 2. Every other
        // row type spans the full width.
        return type == 15 ? 1 : spanCount;
    }


    /**
     * 数据绑定
     *
     * @param item       列表数据
     * @param isLoadMore 页码，1 为第一页
     */
    @Override
    public void onItemBound(HomeData item, int isLoadMore) {
        // Does nothing unless canAutoPlay() allows it, and holds touchLocked while rows are
        // rewritten. Page 1 replaces the followed users and all rows. Later pages drop the
        // trailing footer before appending, and the footer is re-added only on the last page.
        try {
            if (canAutoPlay()) {

                touchLocked = true;

                if (isLoadMore == 1) {
                    followUsers = item.getFollowUsers();
                }

                if (AppUtils.isListNotEmpty(item.getLiveList())) {

                    //若是第一页，则清空列表，重置标志
                    if (isLoadMore == 1) {
                        liveList.clear();
                        liveListAdapter.notifyDataSetChanged();
                        // currentIndex is reset to 1 and then incremented, so it names the next
                        // page to request: after page 1 it is 2.
                        currentIndex = 1;
                    }

                    currentIndex++;

                    //列表中是否含有footer
                    if (AppUtils.isListNotEmpty(liveList) && liveList.get(liveList.size() - 1).getViewType() == 9) {
                        liveList.remove(liveList.size() - 1);
                    }

                    appendItems(item.getLiveList());

                    // 判断是否还有下一页
                    if (item.getLiveList().size() < 30) {
                        if (AppUtils.isListNotEmpty(followUsers)) {
                            addFollowUsersFooter();
                        }
                        currentIndex = -1;
                    }
                    super.onItemBound(item, isLoadMore);

                    liveListAdapter.notifyDataSetChanged();
                    postFragmentHidden();
                    touchLocked = false;
                } else {
                    // An empty page also ends paging.
                    currentIndex = -1;
                    if (isLoadMore == 1) {
                        liveList.clear();
                    }

                    //有关注用户时添加footer
                    if (AppUtils.isListNotEmpty(followUsers)) {
                        addFollowUsersFooter();
                    }

                    // The empty placeholder appears only for an empty first page with no followed
                    // users to show in its place.
                    if (isLoadMore == 1 && AppUtils.isListEmpty(followUsers)) {
                        showEmptyError();
                    }
                    liveListAdapter.notifyDataSetChanged();

                    postFragmentHidden();
                    touchLocked = false;

                    // firstLoad limits this event to the first empty first page.
                    if (isLoadMore == 1 && firstLoad) {
                        firstLoad = false;
                        EventBusHelper.post(new LabelTypeHolder(LanguageLabelModel.LabelType.LABEL));
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    private void addFollowUsersFooter() {
        // The footer is a single row carrying the whole followed-users list.
        LiveListItemModel footer = new LiveListItemModel();
        footer.setFollowUserModels(followUsers);
        footer.setViewType(9);
        liveList.add(footer);
    }


    /**
     * 通知列表更新，用于刷新关注状态
     */
    public void update() {
        liveListAdapter.notifyDataSetChanged();
    }


    /**
     * 加载无数据异常状态
     */
    public void showEmptyError() {
        // Appends without notifying; onItemBound notifies right after calling this.
        LiveListItemModel item = new LiveListItemModel();
        item.setViewType(16);
        liveList.add(item);
    }


    /**
     * 加载网络异常状态
     */
    public void showNetError() {
        // When rows exist they are kept and a snackbar appears, unless the last row is already the
        // error row (17). With no rows, the list becomes a single error row.
        if (AppUtils.isListNotEmpty(liveList)) {
            if (liveList.get(liveList.size() - 1).getViewType() != 17) {
                showLongSnackbarRes(R.string.voip_netexception_retry_later);
            }
        } else {
            LiveListItemModel item = new LiveListItemModel();
            item.setViewType(17);
            liveList.clear();
            liveList.add(item);
            liveListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshAdapter();
    }


    @Override
    public int toggleSpanCount() {
        return super.toggleSpanCount();
    }


    @Override
    public boolean supportsScrollHeader() {
        return true;
    }


    /**
     * 设置Header是否显示
     *
     * @param isShow 是否显示
     */
    @Override
    public void postHeaderVisibility(boolean isShow) {
        headerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * 计算直播index偏移量，并把连续的直播项（类型15）存入列表
     */
    @Override
    public int getPositionOffset() {
        // Clears the shared UserPrefs.liveList and refills it with the rows from the first live
        // room (type 15) through the last one, then returns the first room's index. For example,
        // [header, 15, 15, 15, footer 9] gives start 1 and end 4, so three rooms are copied and 1
        // is returned. An empty list copies nothing and returns 0, as does any exception after it
        // is logged.
        try {
            if (UserPrefs.liveList == null) {
                UserPrefs.liveList = new ArrayList<>();
            } else {
                UserPrefs.liveList.clear();
            }
            int start = 0;
            int end = liveList.size();
            int lastChecked = 0;

            for (; start < liveList.size(); start++) {
                if (liveList.get(start).getViewType() == 15) {
                    break;
                }
                lastChecked = start;
            }
            if (start >= liveList.size()) {
                start = lastChecked;
            }

            // end steps down past each trailing non-live row and stops one past the last live
            // room.
            for (int i = liveList.size() - 1; i >= 0 && liveList.get(i).getViewType() != 15; i--) {
                end = i;
            }

            UserPrefs.liveList.addAll(liveList.subList(start, end));
            return start;
        } catch (Exception e) {
            Logger.error(e);
        }
        return 0;
    }

}
