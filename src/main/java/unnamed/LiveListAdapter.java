/*
 * Creates the rows of a live-stream list; each data item picks its holder through its view type.
 * The source string fixes two modes at construction: new-streams mode uses a different banner
 * layout, and nearby mode draws card rows with the nearby layout. The label model, guide state and
 * stream listener are handed to holders only when they are created, so holders created earlier
 * keep the old values. It also answers the grid decoration's sticky-header callbacks, driven by
 * start and the header view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class LiveListAdapter extends RecyclerAdapter<LiveListModel> implements GridItemDecoration.IHeaderDecoration {

    private LayoutInflater inflater;

    private boolean newSection = false;
    private boolean nearbySection = false;

    private LanguageLabelModel labelModel;

    private String source;

    /**
     * source is compared with fixed event names to set the two section flags.
     */
    LiveListAdapter(List<LiveListModel> items, BasePage manager, String source) {
        super(items, manager);
        this.source = source;
        inflater = LayoutInflater.from(manager.context);

        newSection = !TextUtils.isEmpty(source) && source.equals("e_explore_new_click");
        nearbySection = !TextUtils.isEmpty(source) && source.equals("e_explore_nearby_click");
    }

    /**
     * Returns null for any view type without a case here. Types 16, 17 and 19 share the empty
     * layout but build EmptyStateHolder2 with no flag, true and false; type 18 uses
     * EmptyStateHolder.
     */
    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        RecyclerHolder holder = null;
        if (viewType == 4) {
            View view = inflater.inflate(R.layout.layout_live_list_footer, parent, false);
            holder = new LiveListFooterHolder(manager, view);
        } else if (viewType == 5) {
            // The banner holder also becomes the state listener, so stopPlay and resumePlay reach
            // only the most recently created banner.
            View view = inflater.inflate(newSection ? R.layout.layout_home_live_banner_new : R.layout.layout_explore_pager, parent, false);
            BannerHolder h = new BannerHolder(manager, view, newSection, source);
            holder = h;
            setStateListener(h);
        } else if (viewType == 6) {
            View view = inflater.inflate(R.layout.layout_language_label, parent, false);
            LanguageLabelHolder h = new LanguageLabelHolder(manager, view);
            holder = h;
            h.setListener(streamListener);
        } else if (viewType == 7) {
            View view = inflater.inflate(R.layout.layout_home_live_new_header, parent, false);
            TextView countTextView = (TextView) view.findViewById(R.id.liveCountStr);
            if (!BuildFlavor.isUpVoiceBuild()) {
                view.findViewById(R.id.arrow_icon).setVisibility(View.GONE);
            }
            countTextView.setText(R.string.explore_popular_live_streams);
            holder = new RecyclerHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.layout_live_list_item, parent, false);
            LiveItemHolder h = new LiveItemHolder(manager, view, source);
            holder = h;
            h.setListener(streamListener);
            h.setLabel(labelModel);
        } else if (viewType == 9) {
            View view = inflater.inflate(R.layout.layout_live_list, parent, false);
            holder = new FollowUserListHolder(manager, view);
        } else if (viewType == 16) {
            View view = inflater.inflate(R.layout.layout_empty_list, parent, false);
            holder = new EmptyStateHolder2(manager, view);
        } else if (viewType == 17) {
            View view = inflater.inflate(R.layout.layout_empty_list, parent, false);
            holder = new EmptyStateHolder2(manager, view, true);
        } else if (viewType == 18) {
            View view = inflater.inflate(R.layout.layout_empty_list, parent, false);
            holder = new EmptyStateHolder(manager, view);
        } else if (viewType == 19) {
            View view = inflater.inflate(R.layout.layout_empty_list, parent, false);
            holder = new EmptyStateHolder2(manager, view, false);
        } else if (viewType == 12) {
            View view = inflater.inflate(R.layout.layout_nearby_live_banner_item, parent, false);
            NearbyUserCellPresenter h = new NearbyUserCellPresenter(manager, view, source);
            holder = h;
            h.setListener(streamListener);
        } else if (viewType == 15) {
            // Card rows get the label model, guide state and stream listener as they stand at
            // creation time.
            View view = inflater.inflate(R.layout.layout_live_card_item, parent, false);
            LiveCardHolder h = new LiveCardHolder(manager, view, source);
            holder = h;
            h.setLabelModel(labelModel);
            h.setGuideState(guideState);
            h.setStreamListener(streamListener);
        } else if (viewType == 13) {
            // Wraps the view given to setHeaderView2, which must be set before a type 13 row is
            // created.
            holder = createHeaderHolder();
        } else if (viewType == 14) {
            View view = inflater.inflate(R.layout.layout_hot_country_live_header, parent, false);
            HotCountryBannerHolder h = new HotCountryBannerHolder(manager, view);
            holder = h;
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return AppUtils.isListEmpty(datas) ? 0 : datas.size();
    }

    private View headerView;

    private RecyclerHolder createHeaderHolder() {
        return new RecyclerHolder(headerView);
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // Out-of-range positions and an empty list yield type 0.
        if (AppUtils.isListNotEmpty(datas) && datas.size() > position) {
            viewType = datas.get(position).getViewType();
            //附近列表中的直播卡片统一使用附近样式
            if (nearbySection && (viewType == 12 || viewType == 15)) {
                viewType = 12;
            } else {
                viewType = datas.get(position).getViewType();
            }
        }
        return viewType;
    }

    private ToggleState2 streamListener;

    /**
     * Forwards to the banner holder registered in getViewHolder, and does nothing before a banner
     * exists.
     */
    public void stopPlay() {
        if (stateListener != null) {
            stateListener.onStop();
        }
    }

    public void resumePlay() {
        if (stateListener != null) {
            stateListener.onResume();
        }
    }

    public void setLabelModel(LanguageLabelModel labelModel) {
        this.labelModel = labelModel;

    }

    /**
     * Has no effect until setGuideState has supplied a state. That state object is shared with
     * card holders, so they see the new position on their next bind.
     */
    public void setGuidePosition(int position) {
        if (guideState != null) {
            guideState.setPosition(position);
        }
    }

    private GuideState guideState;

    public void setGuideState(GuideState guideState) {
        this.guideState = guideState;
    }

    /**
     * -1 turns sticky headers off; any other value turns them on from start - 1.
     */
    public void setStart(int start) {
        this.start = start;
    }

    public void setStreamListener(ToggleState2 streamListener) {
        this.streamListener = streamListener;
    }

    public void setHeaderView2(View headerView) {
        this.headerView = headerView;
    }

    /**
     * Returns the result of the most recent hasHeader call, not a fixed setting.
     */
    public boolean getHasHeader() {
        return hasHeader;
    }

    private boolean hasHeader = false;
    private int start = -1;

    /**
     * Also stores the result in hasHeader. For example, with start 5 on the hot list, positions 4
     * and up get the header and 0 to 3 do not.
     */
    @Override
    public boolean hasHeader(int postion) {
        //热门列表且已设置start时，从start-1起启用Sticky Headers
        if (!TextUtils.isEmpty(source) && source.equals("e_explore_hot_click") && start != -1 && postion >= start - 1) {
            hasHeader = true;
        } else {
            hasHeader = false;
        }
        return hasHeader;
    }

    @Override
    public View getHeaderView(int postion) {
        return headerView;
    }

    /**
     * True once the last decorated position has reached start - 1, for example 4 or more when
     * start is 5. The current position plays no part.
     */
    @Override
    public boolean hadDecorated(int lastDecoratedPosition, int nowDecoratingPosition) {
        return start != -1 && lastDecoratedPosition >= start - 1;
    }


    private OnStateUpdateListener stateListener;

    private void setStateListener(OnStateUpdateListener listener) {
        this.stateListener = listener;
    }
}
