/*
 * Picks row types and holders for a rank list. After an optional header view there may be a
 * countdown header of view type 6, then the first few ranks as medal rows of type 5, then ordinary
 * rows whose holder depends on the rank type. setRank must be called before the list lays out
 * rows, because both getItemViewType and createRankHolder dereference rankType. The countdown
 * holder is stored as the listener, so notifyResume and notifyStop reach it once it exists.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

public class RankHeaderAdapter extends RecyclerAdapter<RankHostResponse> {

    private RankTypeModel rankType;
    private String dateType;
    /**
     * Whether a countdown header row sits after the optional header view; only setRank sets it.
     */
    private boolean hasSpecialHeader = false;
    /**
     * Only the countdown holder created most recently is kept; it stays null until a type 6 row is
     * built.
     */
    private RankListener listener;

    public RankHeaderAdapter(List<RankHostResponse> datas, BasePage manager) {
        super(datas, manager);
    }

    public void setRank(RankTypeModel rank, String type) {
        this.rankType = rank;
        this.dateType = type;

        // Contribution ranks get the countdown header only for the day and month date types.
        if (rankType.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            hasSpecialHeader = type.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString()) || type.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString());
        } else if (rankType.getDateType().equals(RankListManager.RankType.ANCHOR_MONTH.toString()) && type.equals(RankListManager.RankPeriodType.CURRENT.toString())) {
            hasSpecialHeader = true;
        } else {
            // Any other rank gets the header only for an HOUR date type in the CURRENT period.
            hasSpecialHeader = rankType.getDateType().equals(RankListManager.RankDateType.HOUR.toString())
                    && type.equals(RankListManager.RankPeriodType.CURRENT.toString());
        }
    }

    private void setListener(RankListener listener) {
        this.listener = listener;
    }

    /**
     * Safe to call before any countdown row exists, because a null listener is skipped.
     */
    public void notifyResume() {
        if(listener != null) {
            listener.onResume();
        }
    }

    public void notifyStop() {
        if(listener != null) {
            listener.onStop();
        }
    }

    // 返回列表加包含的头部个数
    private int getStart() {
        // Number of rows before the ranked entries: 0, 1 or 2. With both a header view and the
        // countdown header it is 2.
        int start = 0;
        if (getHeaderView() != null) {
            start++;
        }

        if (hasSpecialHeader) {
            start++;
        }

        return start;
    }


    @Override
    public int getItemViewType(int position) {

        // Guardian ranks skip the special types, so the base class decides every row type.
        if(rankType.getRankType().equals(RankListManager.RankType.GUARDIAN.toString())) {
            return super.getItemViewType(position);
        }


        // Position 0 is the header view (type 100000) when one is set; otherwise it is the
        // countdown header when there is one.
        if (position == 0) {
            if (getHeaderView() != null) {
                return 100000;
            } else if (hasSpecialHeader) {
                return 6;
            }
        }

        // With a header view present, the countdown header moves down to position 1.
        if (getHeaderView() != null && position == 1) {
            if (hasSpecialHeader) {
                return 6;
            }
        }


        // 头部之后的前几名使用单独的条目类型
        if (!rankType.isGiftRank()) {

            int from = getStart();
            // The countdown header takes one place among the top three, so only two medal rows
            // follow it.
            int count = hasSpecialHeader ? 2 : 3;

            // With a header view and the countdown header, from is 2 and count is 2, so positions
            // 2 and 3 are medal rows. With neither, positions 0 to 2 are medal rows. Gift ranks
            // get no medal rows.
            if (from <= position && position - from < count) {
                return 5;
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return createRankHolder(parent, viewType);
    }

    private RankItemHolder createRankHolder(ViewGroup parent, int viewType) {
        RankItemHolder holder;
        // Contribution ranks and anchor-month date types get the HTML countdown holder, with the
        // anchor-month one given the ANCHOR_MONTH date type. Other ranks get the plain countdown
        // holder. Each one replaces the stored listener.
        if (viewType == 6) {
            View headView = View.inflate(parent.getContext(), R.layout.item_activity_rank_item, null);
            RankCountdownHolder countdownHolder;
            if(rankType.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                countdownHolder = new RankHtmlCountdownHolder(manager, headView, rankType, dateType);
                holder = countdownHolder;
            }else if(rankType.getDateType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                countdownHolder = new RankHtmlCountdownHolder(manager, headView, rankType, RankListManager.RankDateType.ANCHOR_MONTH.toString());
                holder = countdownHolder;
            }else {
                countdownHolder = new RankCountdownHolder(manager, headView, rankType);
                holder = countdownHolder;
            }
            setListener(countdownHolder);
        } else if (viewType == 5) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_activity_rank_item, null);
            holder = new RankMedalItemHolder(manager, convertView, rankType);
        } else if (rankType.getRankType().equals(RankListManager.RankType.STAR.toString()) && rankType.isGiftRank()) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_activity_rank_gift_item, null);
            holder = new RankGiftItemHolder(manager, convertView, rankType);
        } else if(rankType.getRankType().equals(RankListManager.RankType.GUARDIAN.toString())) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_guard_rank_item, null);
            holder = new RankGuardItemHolder(manager, convertView, rankType);
        }else{
            View convertView = View.inflate(parent.getContext(), R.layout.item_activity_rank_gift, null);
            holder = new RankItemHolder(manager, convertView, rankType);
        }
        return holder;
    }

    public interface RankListener {
        void onResume();
        void onStop();
    }
}
