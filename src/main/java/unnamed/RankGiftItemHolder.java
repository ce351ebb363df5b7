/*
 * Ranks gifts by reusing RankItemHolder's row binding, adding a gift icon, and making the whole
 * row open a RankListActivity for that gift. The superclass constructor calls the overridden
 * initViews, so the gift icon is found and shown before this constructor's body runs. The parent's
 * numeric rank badge is switched off by the empty initRankText. The amount always uses the wealth
 * description, whatever the rank type.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class RankGiftItemHolder extends RankItemHolder {
    /**
     * This field is assigned from initViews while the superclass constructor runs; giving it an
     * initializer would overwrite that assignment with null once super() returns.
     */
    private SimpleDraweeView giftImage;

    public RankGiftItemHolder(BasePage manager, View row, RankTypeModel rankTypeModel) {
        super(manager, row, rankTypeModel);

    }

    @Override
    public void setDatas(@NonNull Object data, int position) {
        bindData((RankHostResponse) data, position);
    }

    @Override
    public void initViews(View row) {
        super.initViews(row);
        giftImage = (SimpleDraweeView) row.findViewById(R.id.gift_icon);
        giftImage.setVisibility(View.VISIBLE);
    }

    /**
     * Leaving rankText unassigned makes the parent's setRankBadge skip its work, so gift rows show
     * no rank number or ranking drawable.
     */
    @Override
    public void initRankText() {
        //clear parent logic
    }

    @Override
    public String formatAmount(RankHostModel host, int rank) {
        return String.format(manager.getString(
                R.string.wealth_user_rank_description), Screens.formatGroupedLong(host.getMoneyAmount()));
    }

    @Override
    public void bindData(@NonNull final RankHostResponse data, int position) {
        super.bindData(data, position);
        giftImage.setImageURI(data.getHost().getGiftLargePicURL());
        // This replaces the listener that initViews set on the row, so tapping a gift row opens
        // the gift's list instead of running this holder's onClick.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The shared rankType object itself is modified before it is passed on, so the
                // gift id and URL stay in it after the click.
                rankType.setId(data.getHost().getGiftId());
                rankType.setGiftUrl(data.getHost().getGiftLargePicURL());
                IntentNavigator.startActivityWithParcelable(manager.getActivity(), RankListActivity.class,
                        "rankTypeModel", rankType);
            }
        });
    }

    /**
     * Only the analytics call runs here, so views wired to this holder, such as the monthly-anchor
     * live button, do nothing else when clicked.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }
}
