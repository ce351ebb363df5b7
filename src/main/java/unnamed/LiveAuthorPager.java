/*
 * Runs a vertical pager of live rooms in which a single LiveWatchItemFragment moves into whichever
 * page is selected. The room list comes from the launching intent, either a parcelable room or
 * JSON extras, optionally widened with the cached UserPrefs.liveList. Pager positions are offset
 * by 500 × list size so the user can scroll either way through a seemingly endless loop. When a
 * page is selected the fragment is removed at once, and it is re-added only if no other selection
 * follows within 600 ms. Rooms reported through onLiveSelected are flagged unavailable the next
 * time the fragment is removed, which shrinks the pager's item count.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchListFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.PageAdapterListener;
import com.ixdevex.uplive.widget.VerticalViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

/**
 * 直播列表滑动管理类：
 * 防抖，滑动结束后 再刷新需要的数据
 */
public class LiveAuthorPager extends BaseItemView implements LiveSelectListener, PageAdapterListener {

    private VerticalViewPager viewPager;
    private RoomPagerAdapter pagerAdapter;

    /**
     * The one fragment instance that is detached and re-added as pages change.
     */
    private LiveWatchItemFragment itemFragment;
    private LiveListModel currentRoom; // 当前直播间的model
    private List<LiveListModel> roomList;
    /**
     * A pager index rather than a list index; with more than one room it includes the 500 × size
     * offset.
     */
    private int currentPosition = 0;
    /**
     * Room ids are compared in markRoomUnavailable; the field is cleared once a match is flagged.
     */
    private LiveListModel pendingModel; // onLiveSelected() 回调时暂存的直播间，removeCurrentFragment() 时将其标记为不可播放



    private FragmentManager fragmentManager;
    private long scrollDelayMs = 600L;
    /**
     * Stamp of the latest page selection, compared by the delayed refresh to detect further
     * scrolling.
     */
    private long lastScrollTime = 0L;



    private View tipView;
    /**
     * Loaded from preferences under tipKey, so the scroll tip appears at most once across launches
     * after it is saved.
     */
    private boolean hasShownTip = false;
    private String tipKey = "live_author_list_scroll";
    private PrefsHelper preferences;

    private int lastPosition = 0;
    /**
     * Follows the latest page change; scrollToNext keeps moving in that direction.
     */
    private boolean scrollingDown = true;

    public void init() {
        // Guards against rebuilding the fragment on repeated calls; init needs viewPager, so
        // initViews must have run.
        if (itemFragment == null) {
            // Must come first, since the fragment is created from currentRoom and the room list
            // size.
            loadRoomInfo();
            itemFragment = LiveWatchItemFragment.newInstance(currentRoom, buildListModel());
            itemFragment.setViewPager(viewPager);
            itemFragment.setListAdapter(this);
            itemFragment.setPlayerController(this);
            setData();
        }
    }

    public ListModel buildListModel() {
        // A null or empty list gives a count of 0.
        int listCount = AppUtils.isListNotEmpty(roomList) ? roomList.size() : 0;
        LiveWatchListFragment listFragment = (LiveWatchListFragment) manager.fragment;
        return new ListModel(listCount, listFragment);
    }

    public LiveAuthorPager(@NonNull BasePage parent, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        inflateView(R.layout.page_live_author2, inflater, container);
        fragmentManager = parent.getActivity().getSupportFragmentManager();

        preferences = new PrefsHelper(parent.getActivity());
        hasShownTip = preferences.getBoolean(tipKey, false);
    }





    @Override
    public void initViews() {
        viewPager = (VerticalViewPager) view.findViewById(R.id.view_pager);
        tipView = view.findViewById(R.id.tip_layout);
        tipView.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                tipView.setVisibility(View.GONE);
            }
        });
    }

    public void setData() {
        if (AppUtils.isListNotEmpty(roomList)) {
            pagerAdapter = new RoomPagerAdapter(manager.getActivity(), roomList);
            pagerAdapter.setPageListener(this);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setItemCount(roomList.size());

            // position 无限轮播
            if (roomList.size() > 1) {
                // With 5 rooms and the current room at list position 2, this gives 2502, leaving
                // 2500 pages above to scroll up through. A single room keeps position 0.
                currentPosition = 500 * roomList.size() + currentRoom.getPosition();
            }

            viewPager.setCurrentItem(currentPosition);
            pagerAdapter.setCurrentPosition(currentPosition);
            lastPosition = currentPosition;
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                handlePageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    public void handlePageSelected(int position) {
        // An equal position counts as down; for example, moving from 2502 to 2503 is down and
        // moving to 2501 is up.
        scrollingDown = position >= lastPosition;
        lastPosition = position;


        Logger.d("livelist", "List is scrolling " + (scrollingDown ? "down" : "up"));
        AnalyticsTracker.trackEventAndFirebase("user_scroll");

        // 滑动时保存当前播放的 position, 滑动结束后再刷新页面
        currentPosition = position;

        // 销毁当前的fragment
        removeCurrentFragment();

        pagerAdapter.setCurrentPosition(position);

        lastScrollTime = System.currentTimeMillis();

        LiveListModel model = pagerAdapter.getHolder(currentPosition).getModel();
        AppConfig.cachedValue = model.getAb();
        // The selected room's getAb value goes into AppConfig.cachedValue, and its pay-agreement
        // flag is reset before the fragment gets the model.
        model.setHasAgreePay(false);

        itemFragment.updateLiveModel(model);

        // 延迟 scrollDelayMs 后判断用户是否又滑动过，没有则刷新当前页面
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Debounce: with selections at t=0 and t=300, the first runnable fires at 600,
                // sees 300 ms elapsed and skips. The second fires at 900, sees 600 ms and
                // refreshes.
                if (Math.abs(System.currentTimeMillis() - lastScrollTime) >= scrollDelayMs) {
                    if (!manager.getActivity().isFinishing()) {
                        refreshCurrentFragment();
                    }
                }
            }
        }, scrollDelayMs);
    }


    public void refreshCurrentFragment() {
        try {
            RoomPagerAdapter.PageHolder holder = pagerAdapter.getHolder(currentPosition);
            if (holder != null) {
                // An already added fragment cannot be added again, so it is removed before being
                // attached to the new page's container.
                if (itemFragment.isAdded()) {
                    removeCurrentFragment();
                }
                itemFragment.setBackgroundView(holder.getAvatarView());

                Logger.d("authorList", "refresh fragment current position " + currentPosition + " id " + holder.getViewId());

                // State loss is allowed so the move still commits when it happens after the
                // activity saved its state.
                fragmentManager.beginTransaction().add(holder.getViewId(), itemFragment).commitAllowingStateLoss();
                itemFragment.loadModel(holder.getModel());
                // The tip appears 7 s after a refresh, and the shown flag is saved so it is not
                // scheduled on later launches.
                if (!hasShownTip) {
                    manager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tipView.setVisibility(View.VISIBLE);
                            hasShownTip = true;
                            preferences.putBooleanAndApply(tipKey, true);
                        }
                    }, 7000);
                }
            }
        } catch (Exception e) {
            // Any failure is logged, and the page is left without the fragment.
            Logger.e(e);
        }
    }

    public void removeCurrentFragment() {
        // Flags the pending room before detaching, so its pager count is updated in the same step.
        markRoomUnavailable();
        fragmentManager.beginTransaction().remove(itemFragment).commitAllowingStateLoss();
    }


    public void refreshList() {
        if (itemFragment != null) {
            // Destroys the fragment and then marks every room as available again.
            itemFragment.realDestroy();
        }

        if (AppUtils.isListNotEmpty(roomList)) {
            for (LiveListModel model : roomList) {
                model.setAvalible(true);
            }
        }
    }


    public void loadRoomInfo() {
        try {
            Intent intent = manager.getActivity().getIntent();
            JsonObject json = Screens.getExtendJsonFromIntent(intent);
            // Without JSON extras, the "roominfo" parcelable is used directly. Otherwise a new
            // model is filled from the "uid" and "roomid" strings, and an empty string leaves that
            // field unset.
            if (json == null) {
                Parcelable model = manager.getActivity().getIntent().getParcelableExtra("roominfo");
                currentRoom = (LiveListModel) model;
                AppConfig.cachedValue = currentRoom.getAb();
            } else {
                currentRoom = new LiveListModel();
                String uid = json.get("uid").getAsString();
                if (!TextUtils.isEmpty(uid)) {
                    currentRoom.setUid(Long.parseLong(uid));
                }

                String roomId = json.get("roomid").getAsString();
                if (!TextUtils.isEmpty(roomId)) {
                    currentRoom.setRoomId(Long.parseLong(roomId));
                }
            }

            // Builds the list only after currentRoom is known; an exception before this leaves
            // roomList as it was.
            buildRoomList();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public void scrollToNext() {
        int currentIndex = viewPager.getCurrentItem();
        int nextPos = scrollingDown ? currentIndex + 1 : currentIndex - 1;
        boolean smoothScroll = true;
        // Going up would reach 0, so the pager jumps without animation to 500 × size; with 5
        // rooms, moving up from 1 lands on 2500.
        if (!scrollingDown && nextPos <= 0) {
            nextPos = 500 * roomList.size();
            smoothScroll = false;
        }
        viewPager.setCurrentItem(nextPos, smoothScroll);
    }

    public void notifyDataSetChanged() {
        // Only a list of more than one room is replaced from a non-empty cache; a single-room
        // session stays fixed.
        if (null != roomList && roomList.size() > 1 && AppUtils.isListNotEmpty(UserPrefs.liveList)) {
            roomList.clear();
            roomList.addAll(UserPrefs.liveList);
            if (null != pagerAdapter) {
                pagerAdapter.notifyDataSetChanged();
                Logger.d("roomlistnotify", "刷新完成 当前数量 " + pagerAdapter.getCount() + " 最新列表数量 " + roomList.size());
            }
            Logger.d("roomlistnotify", "当前数量 " + ((null != pagerAdapter) ? pagerAdapter.getCount() : 0) + " 最新列表数量 " + roomList.size());
        }
    }

    public void buildRoomList() {
        roomList = new ArrayList<>();
        // A null currentRoom leaves the list empty.
        if (null != currentRoom) {
            if (-1 == currentRoom.getPosition()) {
                // 位置等于-1 表示不是从列表点击进来，直接添加到列表
                roomList.add(currentRoom);
            } else if (AppUtils.isListNotEmpty(UserPrefs.liveList)) {
                // Entering from a list reuses the whole cached list, and setData then offsets by
                // currentRoom.getPosition within it.
                roomList.addAll(UserPrefs.liveList);
            } else {
                roomList.add(currentRoom);
            }
        }
    }


    public LiveWatchItemFragment getItemFragment() {
        return itemFragment;
    }

    public void showCurrentFragment() {
        // Detaches the fragment, gives it the model of the page at currentPosition, then re-adds
        // it there.
        removeCurrentFragment();
        itemFragment.updateLiveModel(pagerAdapter.getHolder(currentPosition).getModel());
        refreshCurrentFragment();
    }

    @Override
    public void onCreateView(int position, RoomPagerAdapter.PageHolder holder) {
        Logger.d("authorList", "oncreatview position " + position + " 创建的id " + holder.getViewId() + " current position " + currentPosition);
        // Pages are created by the adapter; the fragment is attached only once the holder for
        // currentPosition exists, because its view id is the container for the add.
        if (position == currentPosition) {
            Logger.d("authorList", "adapter 创建成功 且是第一个view初始化");
            showCurrentFragment();
        }
    }

    @Override
    public void onLiveSelected(LiveListModel model) {
        // Only stored here; it is acted on at the next removeCurrentFragment.
        pendingModel = model;
    }


    public void markRoomUnavailable() {
        if (AppUtils.isListNotEmpty(roomList) && pendingModel != null) {
            for (LiveListModel model : roomList) {
                // Matches by room id when both ids are non-null. Only the first match is flagged,
                // the pager count is recomputed, a ViewPagerScrollTask(1) is posted, and the
                // pending room is cleared.
                if (pendingModel.getRoomId() != null && model.getRoomId() != null &&
                        pendingModel.getRoomId().longValue() == model.getRoomId().longValue()) {
                    model.setAvalible(false);
                    viewPager.setItemCount(countAvailable());
                    EventBusHelper.post(new ViewPagerScrollTask(1));
                    pendingModel = null;
                    return;
                }
            }
        }
    }

    public int countAvailable() {
        int availableCount = 0;
        for (LiveListModel model : roomList) {
            // Counts the rooms whose available flag is still set; for example, 5 rooms with one
            // flagged give 4.
            availableCount = model.isAvalible() ? availableCount + 1 : availableCount;
        }
        return availableCount;
    }
}
