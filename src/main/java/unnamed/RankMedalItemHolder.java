/*
 * Ranking row that adds a medal image to RankItemHolder's normal binding. medalIcon is looked up
 * in initViews, which the superclass constructor calls, so it is ready before bindData. Gold,
 * silver and bronze images are set only for positions 0, 1 and 2, and clicks are passed on to the
 * base holder's navigation.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class RankMedalItemHolder extends RankItemHolder {
    private ImageView medalIcon;

    public RankMedalItemHolder(BasePage manager, View row, RankTypeModel rankTypeModel) {
        super(manager, row, rankTypeModel);

    }

    @Override
    public void setDatas(@NonNull Object data, int position) {
        bindData((RankHostResponse) data, position);
    }

    @Override
    public void initViews(View row) {
        super.initViews(row);

        medalIcon = (ImageView) row.findViewById(R.id.medal_icon);
    }

    @Override
    public void bindData(@NonNull final RankHostResponse data, int position) {
        super.bindData(data, position);

        // Only the first three zero-based positions set an image; later positions leave medalIcon
        // as it is.
        if (position == 0) {
            medalIcon.setImageResource(R.drawable.rank_gold);
        }
        if (position == 1) {
            medalIcon.setImageResource(R.drawable.rank_sliver);
        }
        if (position == 2) {
            medalIcon.setImageResource(R.drawable.rank_bronze);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Profile and live-room navigation come from the base onClick, which also calls
        // VdsAgent.onClick.
        super.onClick(v);
    }
}
