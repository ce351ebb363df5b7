/*
 * Shows a swipe-to-refresh list of users that is paged on the client: setFollowUsers stores the
 * full list and shows the first 10, and each idle scroll to the bottom appends the next 10. An
 * ErrorPlaceholder covers the list when it is empty, or when a network error occurs with nothing
 * shown. Its retry button and the swipe gesture both send messages to the owning page. The
 * refreshing flag blocks paging while a reload runs, and analytics events depend on the label
 * model's primary type.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * @description 用户展示界面
 */
public class NearbyPeopleView  extends BaseItemView {
    /**
     * This is the slice of allUsers bound to the adapter. The adapter holds this same list, so it
     * is only ever changed in place.
     */
    private List<FollowUserModel> displayedUsers;
    // 所有数据,因为前端翻页显示所以需要先保存一份所有的数据
    private List<FollowUserModel> allUsers;
    /**
     * Created in the constructor and registered on the RecyclerView in initViews.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private WrapContentLinearLayoutManager layoutManager;
    private FollowUserAdapter2 adapter;
    private VSwipRefreshLayout swipeRefreshLayout;
    /**
     * True from a swipe refresh until setRefreshing(false). While it is set, reaching the bottom
     * loads nothing.
     */
    private boolean refreshing;
    private LanguageLabelModel labelModel;
    // 数据每次显示10条，当前页索引
    private int currentIndex = 1;
    private ErrorPlaceholder emptyStateLayout;
    /**
     * Updated from the layout manager on every scroll and read when scrolling stops.
     */
    private int lastVisibleItem;

    NearbyPeopleView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container , LanguageLabelModel labelModel) {
        super(manager, inflater, container);
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount() && !refreshing) {
                    // With 10 or fewer users, the first page already shows everything, so no
                    // further page is tried.
                    if (allUsers.size() <= 10) {
                        showLongSnackbarRes(R.string.no_more_data);
                    } else {
                        loadNextPage();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        };
        this.labelModel = labelModel;
        inflateView(R.layout.view_nearby_people, inflater, container);
    }


    @Override
    public void initViews(){
        view.findViewById(R.id.title).setBackgroundColor(getColor(R.color.ui_7));
        view.findViewById(R.id.back).setVisibility(View.GONE);

        RecyclerView  recyclerView = (RecyclerView) view.findViewById(R.id.people_recyclerView);
        swipeRefreshLayout= (VSwipRefreshLayout) view.findViewById(R.id.people_refresh);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.ui_9));

        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        displayedUsers = new ArrayList<>();
        adapter = new FollowUserAdapter2(displayedUsers, manager ,labelModel);
        recyclerView.setAdapter(adapter);

        emptyStateLayout = new ErrorPlaceholder(view, manager);
        emptyStateLayout.setEmptyIconRes(R.drawable.img_usersearch).setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyStateLayout.showLayout();
                // Retry switches back to the normal layout and sends message 102 to the page.
                manager.sendEmptyMessage(102);
            }
        });

        // 显示空页面
        emptyStateLayout.showEmptyError();
    }

    public void setFollowUsers(List<FollowUserModel> followUers) {
        emptyStateLayout.showLayout();
        // The caller's list is kept by reference, not copied, so resetList clearing allUsers also
        // empties the caller's list.
        allUsers = followUers;
        currentIndex = 1;
        displayedUsers.clear();
        // Shows at most the first 10 users: 25 users give subList(0, 10), and 7 users give
        // subList(0, 7).
        displayedUsers.addAll(allUsers.subList(0,
                currentIndex * 10 > allUsers.size() ? allUsers.size() : currentIndex * 10));
        adapter.notifyDataSetChanged();
    }

    private void loadNextPage() {
        // Stops once every user is shown and the current page already covers the list, e.g. 20
        // users after page 2.
        if(allUsers.size() == displayedUsers.size() && allUsers.size() <= (currentIndex * 10)){
            showLongSnackbarRes(R.string.no_more_data);
        }else {
            currentIndex ++ ;
            // With 25 users, page 2 adds items 10 to 19 and page 3 adds 20 to 24, since the end
            // index is clamped to the list size. addAll copies the elements out of the subList
            // view.
            displayedUsers.addAll(allUsers.subList((currentIndex-1) * 10,
                    currentIndex * 10 > allUsers.size() ? allUsers.size() : currentIndex * 10));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears both lists. Afterwards allUsers has size 0, so scrolling to the bottom only shows the
     * no-more-data message.
     */
    void resetList(){
        displayedUsers.clear();
        if (allUsers != null) {
            allUsers.clear();
        }
        adapter.notifyDataSetChanged();
        emptyStateLayout.showEmptyError();
    }

    public void showNetError(){
        // The error placeholder replaces the list only when no users are displayed; otherwise the
        // current rows stay visible.
        if(AppUtils.isListEmpty(displayedUsers)){
            emptyStateLayout.showNetError();
            adapter.notifyDataSetChanged();
        }else{
            // 已有数据时保留当前列表显示
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnRefreshMessage(final int message) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the layout reports it is refreshing. The flag is set before the
                // message is sent, so paging is blocked at once.
                if (swipeRefreshLayout.isRefreshing()){
                    setRefreshing(true);
                    manager.sendEmptyMessage(message);
                }
            }
        });
    }

    public void setRefreshing(final boolean refreshing) {
        this.refreshing = refreshing;
        // The flag changes immediately, but the spinner state is changed through post, so it is
        // applied on the view's UI thread.
        swipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Logs the shown event that matches the label type. A null label model or any other type logs
     * nothing.
     */
    public void trackShown(){
        if (labelModel != null){
            if ( labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.NEARBY ){
                AnalyticsTracker.onEventByCountry(manager.getActivity(),"e_explore_nearby_people_shown");
            }else if ( labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.LABEL ){
                AnalyticsTracker.onEventByCountry(manager.getActivity(),"e_explore_language_people_shown");
            }else if ( labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY ){
                AnalyticsTracker.onEventByCountry(manager.getActivity(),"e_explore_country_people_shown");
            }
        }
    }
}
