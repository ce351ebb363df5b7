/*
 * Pager adapter for what looks like an endless strip of live rooms: getCount reports
 * Integer.MAX_VALUE unless there is exactly one item, and each pager position maps to a data index
 * by modulo. instantiateItem reuses a parked holder whose old position is at least two pages away,
 * or builds a new one, and registers it in holderMap by position. destroyItem detaches the page
 * and parks the holder unless it sits at currentPosition. Each holder picks its avatar through
 * findAvailableModel, which skips unavailable models and the model shown on the current page.
 * setCurrentPosition rebinds the other live holders against the new current page.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.PageAdapterListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v4.content.ContextCompat;

public class RoomPagerAdapter extends android.support.v4.view.PagerAdapter {
    /**
     * Pager position of the page in view; destroyItem, findAvailableModel and refreshHolders all
     * compare against it.
     */
    public int currentPosition;
    /**
     * Attached pages keyed by pager position; instantiateItem adds entries and destroyItem removes
     * them.
     */
    public Map<Integer, PageHolder> holderMap;
    /**
     * Detached holders waiting for reuse; destroyItem keeps at most one per view id.
     */
    private List<PageHolder> recycledHolders;
    private PageAdapterListener pageListener;
    private List<LiveListModel> datas;
    public Context context;
    /**
     * Static, so it is loaded once from the first adapter's context and shared by every holder.
     */
    public static Drawable placeholderDrawable;

    public RoomPagerAdapter(Context context, List<LiveListModel> datas) {
        this.context = context;
        this.datas = datas;
        holderMap = new HashMap<>();
        recycledHolders = new ArrayList<>();
        if (placeholderDrawable == null) {
            placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.base_live_placeholder);
        }
    }

    public void setPageListener(PageAdapterListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * First tries datas[position % size] and accepts it if it is available and is not the current
     * page's model. Otherwise it scans toward the swipe direction and then wraps around. Example:
     * with 5 items, currentPosition 10 and position 11, realPosition is 1; if item 1 is rejected,
     * it checks 2, 3 and 4, then 0 onward. When position equals currentPosition and the direct
     * pick fails, or the list is empty, or nothing qualifies, it returns null.
     */
    public LiveListModel findAvailableModel(int position) {
        LiveListModel model = null;
        if (AppUtils.isListNotEmpty(datas)) {
            // Pager positions are non-negative, so the remainder is a valid index: position 12
            // with 5 items gives 2.
            int realPosition = position % datas.size();
            model = datas.get(realPosition);
            if (model.isAvalible()) {
                if (!(holderMap.containsKey(currentPosition) && holderMap.get(currentPosition).getModel() == model)) {
                    Logger.d("roolistadapter", "getItemData" + position + " currentposition  " + currentPosition + " real position " + realPosition);
                    return model;
                }
            }
            //查找可用的view
            if (position < currentPosition) {
                for (int i = realPosition; i >= 0; i--) {
                    model = datas.get(i);
                    if (model.isAvalible()) {
                        if (holderMap.get(currentPosition) == null || holderMap.get(currentPosition).getModel() != model) {
                            Logger.d("roolistadapter", "getItemData" + position + " currentposition  " + currentPosition + " real position " + realPosition + " 找到的位置  " + i);
                            return model;
                        }
                    }
                }
                // Wrap-around pass from the last item; it also revisits indexes the first loop
                // already checked.
                for (int i = datas.size() - 1; i >= 0; i--) {
                    model = datas.get(i);
                    if (model.isAvalible()) {
                        if (holderMap.get(currentPosition) == null || holderMap.get(currentPosition).getModel() != model) {
                            Logger.d("roolistadapter", "getItemData" + position + " currentposition  " + currentPosition + " real position " + realPosition + " 找到的位置  " + i);
                            return model;
                        }
                    }
                }
            }
            // Swiping forward: search upward from realPosition.
            if (position > currentPosition) {
                for (int i = realPosition; i < datas.size(); i++) {
                    model = datas.get(i);
                    if (model.isAvalible()) {
                        if (holderMap.get(currentPosition) == null || holderMap.get(currentPosition).getModel() != model) {
                            Logger.d("roolistadapter", "getItemData" + position + " currentposition  " + currentPosition + " real position " + realPosition + " 找到的位置  " + i);
                            return model;
                        }
                    }
                }
                for (int i = 0; i < datas.size(); i++) {
                    model = datas.get(i);
                    if (model.isAvalible()) {
                        if (holderMap.get(currentPosition) == null || holderMap.get(currentPosition).getModel() != model) {
                            Logger.d("roolistadapter", "getItemData" + position + " currentposition  " + currentPosition + " real position " + realPosition + " 找到的位置  " + i);
                            return model;
                        }
                    }
                }
            }
        }
        return null;
    }

    public PageHolder getHolder(int position) {
        return holderMap.get(position);
    }

    public List<LiveListModel> getDatas() {
        return datas;
    }

    public void setDatas(List<LiveListModel> datas) {
        this.datas = datas;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PageHolder holder = (PageHolder) object;
        container.removeView(holder.getView());
        holderMap.remove(position);
        if (holder.getPosition() != currentPosition) {
            if (AppUtils.isListNotEmpty(recycledHolders)) {
                boolean isholderExist = false;
                for (PageHolder existHolder : recycledHolders) {
                    // View ids come from positions, and both 0 and 1 become id 1, so holders from
                    // those two positions count as the same here.
                    if (holder.getViewId() == existHolder.getViewId()) {
                        isholderExist = true;
                        break;
                    }
                }
                if (!isholderExist) {
                    recycledHolders.add(holder);
                }
            } else {
                recycledHolders.add(holder);
            }
        }
        Logger.d("roolistadapter", "adapter销毁view " + (position) + " 销毁的id 是 " + holder.getViewId() + " size " + recycledHolders.size());
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }


    @Override
    public int getCount() {
        // A single item gives one page that cannot be swiped. Any other size, including an empty
        // list, reports Integer.MAX_VALUE pages.
        if (datas.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Rebinding right away lets the neighbouring pages pick models that differ from the new
     * current page.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        refreshHolders();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageHolder holder = obtainRecycledHolder(position);
        Logger.d("roolistadapter", "adpter创建前检查 创建位置 " + position + " size " + recycledHolders.size() + " 当前 位置 " + currentPosition);
        if (holder != null) {
            Logger.d("roolistadapter", "找到可复用view 原始view id " + holder.getViewId() + " 原始位置 " + holder.getPosition());
            // A reused holder reloads its avatar immediately, while a new holder loads on a posted
            // runnable.
            holder.bindPosition(position);
        } else {
            holder = new PageHolder(context, position);
        }
        // The new view is inserted at index 0, beneath the container's existing children.
        container.addView(holder.getView(), 0);
        // Any holder already registered at this position is replaced.
        holderMap.put(position, holder);
        // The listener is told only after the view is attached and registered in holderMap.
        if (pageListener != null) {
            pageListener.onCreateView(position, holder);
        }
        Logger.d("roolistadapter", "adpter创建view成功 " + position + " size " + recycledHolders.size());
        return holder;
    }

    public PageHolder obtainRecycledHolder(int position) {
        if (AppUtils.isListNotEmpty(recycledHolders)) {
            for (PageHolder holder : recycledHolders) {
                // A holder qualifies only if it is two or more pages away. For position 7, holders
                // from 5 or 9 are reused, but not ones from 6 or 8. The loop returns right after
                // the removal, so the for-each iterator is never advanced on the changed list.
                if (Math.abs(holder.getPosition() - position) > 1) {
                    boolean isSuccess = recycledHolders.remove(holder);
                    Logger.d("roolistadapter", "找到可复用的holder 删除 " + (isSuccess ? "成功" : "不成功") + " 当前数量 " + recycledHolders.size());
                    return holder;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        PageHolder holder = (PageHolder) object;
        Logger.d("roolistadapter", "holder realposition " + holder.getViewId() + " size " + datas.size() + " current position " + currentPosition);
        // The holder's index lies past the end of a shrunken list, for example index 4 when only 3
        // items remain, so the pager is told to drop the page. An empty list also reaches here,
        // because dataIndex then holds the raw position.
        if (holder.getDataIndex() > datas.size() - 1) {
            return -2; // POSITION_NONE
        }
        return -1; // POSITION_UNCHANGED
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((PageHolder) object).getView();
    }

    /**
     * No pager state is restored, and saveState returns null, so page state is not kept across
     * recreation.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {

    }

    /**
     * Each attached holder except the current one is rebound to its own position, which reruns
     * findAvailableModel against the new currentPosition. The Integer key is unboxed for the
     * comparison, so values are compared.
     */
    public void refreshHolders() {
        if (!holderMap.isEmpty()) {
            for (Integer position : holderMap.keySet()) {
                if (position != currentPosition) {
                    holderMap.get(position).bindPosition(position);
                }
            }
        }
    }

    public Map<Integer, PageHolder> getHolderMap() {
        return holderMap;
    }


    /**
     * Inner class: it reads the adapter's datas, currentPosition and placeholderDrawable directly.
     */
    public class PageHolder {
        public int position;
        /**
         * Index into datas for this page; getItemPosition checks it.
         */
        private int dataIndex;
        public Context context;
        public FrameLayout rootLayout;
        public SimpleDraweeView avatarView;
        /**
         * Model from the last loadAvatar call. findAvailableModel compares it by identity to avoid
         * repeating the current page.
         */
        private LiveListModel model;

        /**
         * setPosition runs first so the view id and dataIndex exist before the layout is built.
         * The first avatar load is posted to the view's queue instead of running inside the
         * constructor.
         */
        public PageHolder(Context context, final int position) {
            this.context = context;
            rootLayout = new FrameLayout(context);
            setPosition(position);
            updateDataIndex();

            // The layout is inflated without attaching it, then added with MATCH_PARENT params.
            View view = LayoutInflater.from(context).inflate(R.layout.paged_user_item, rootLayout, false);
            avatarView = (SimpleDraweeView) view.findViewById(R.id.head_avatar);
            FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            avatarView.getHierarchy().setPlaceholderImage(placeholderDrawable);
            rootLayout.addView(view, avatarParams);
            avatarView.post(new Runnable() {
                @Override
                public void run() {
                    loadAvatar(avatarView, position);
                }
            });
        }

        public SimpleDraweeView getAvatarView() {
            return avatarView;
        }

        public int getDataIndex() {
            return dataIndex;
        }

        public void updateViewId() {
            // Position 0 is mapped to id 1, so positions 0 and 1 share an id.
            int id = position == 0 ? 1 : position;
            rootLayout.setId(id);
        }

        /**
         * The position is set first because both the view id and the data index derive from it,
         * then the avatar is reloaded.
         */
        public void bindPosition(int newPosition) {
            Logger.d("authorList", "updatePosition " + newPosition + " current position " + currentPosition);
            setPosition(newPosition);
            updateDataIndex();
            loadAvatar(avatarView, newPosition);
        }

        public void updateDataIndex() {
            // The modulo keeps the index in range. With an empty list the raw position is kept
            // instead.
            if (datas.size() > 0) {
                dataIndex = position % datas.size();
            }else{
                dataIndex = position;
            }
        }

        public LiveListModel getModel() {
            return model;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
            updateViewId();
        }

        public int getViewId() {
            return rootLayout.getId();
        }

        /**
         * Also records the chosen model for getModel. An empty or missing avatar URL clears the
         * view's previous controller.
         */
        public void loadAvatar(SimpleDraweeView avatarView, int position) {
            // Assigned even when null, so getModel always reflects the latest lookup.
            model = findAvailableModel(position);
            if (model != null) {
                Logger.d("setavatar", " position " + position + " current positoin " + currentPosition + " username " + model.getUsername());
                if (!TextUtils.isEmpty(model.getAvatar())) {
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageUrlUtil.insertBeforeExtension(model.getAvatar(), "_600_600"))).build())
                            .build();
                    avatarView.setController(controller);
                } else {
                    avatarView.setController(null);
                }
            } else {
                avatarView.setController(null);
            }
        }

        public View getView() {
            return rootLayout;
        }

    }
}
