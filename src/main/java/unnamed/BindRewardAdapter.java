/*
 * Builds the reward-list rows and keeps two integer lists: reward stages already accepted, and
 * reward ids. Each new holder is handed both lists when it is created. acceptReward adds a stage
 * only once and logs an analytics event numbered by how many stages have been accepted so far.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class BindRewardAdapter extends RecyclerAdapter<RewardItem> {

    /**
     * Accepted reward stages, in the order they were added; the holders receive this list as their
     * purchased ids.
     */
    private List<Integer> rewardStages = new ArrayList<>();
    /**
     * Reward ids added through addRewardId, with no repeats; the holders receive this list as
     * their owned ids.
     */
    private List<Integer> rewardIds = new ArrayList<>();

    public BindRewardAdapter(List<RewardItem> datas, BasePage manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View convertView = View.inflate(parent.getContext(), R.layout.item_activity_star_buy, null);
        NobilityBuyHolder holder = new NobilityBuyHolder(manager, convertView);
        holder.setPurchasedIds(rewardStages);
        holder.setOwnedIds(rewardIds);
        return holder;
    }

    /**
     * Appends every stage in the list without removing repeats, unlike acceptReward. Only lists
     * that AppUtils.isListNotEmpty accepts are added.
     */
    public void addRewardStages(List<Integer> rewardIds) {
        if(AppUtils.isListNotEmpty(rewardIds)) {
            rewardStages.addAll(rewardIds);
        }
    }

    /**
     * A stage already in the list is ignored, so no event is logged twice for it.
     */
    public void acceptReward(int rewardStage) {
        if(!rewardStages.contains(rewardStage)) {
            rewardStages.add(rewardStage);
            String event = "";
            // The event is picked from the list size after the add. With two stages already
            // accepted, a new one makes the size 3 and logs bind_phone_reward_accept_3. From the
            // sixth stage on, event stays empty and nothing is logged.
            if(rewardStages.size() == 1) {
                event = "bind_phone_reward_accept_1";
            }else if(rewardStages.size() == 2) {
                event = "bind_phone_reward_accept_2";
            }else if(rewardStages.size() == 3) {
                event = "bind_phone_reward_accept_3";
            }else if(rewardStages.size() == 4) {
                event = "bind_phone_reward_accept_4";
            }else if(rewardStages.size() == 5) {
                event = "bind_phone_reward_accept_5";
            }
            if(!TextUtils.isEmpty(event)) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), event);
            }
        }
    }

    public void addRewardId(int rewardId) {
        if(!rewardIds.contains(rewardId)) {
            rewardIds.add(rewardId);
        }
    }
}
