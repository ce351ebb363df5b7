package unnamed;

import android.view.View;

/**
 * Gift reward row identical to GiftRewardBaseHolder, adding no behavior of its own.
 */
public class GiftRewardLightHolder extends GiftRewardBaseHolder {
    public GiftRewardLightHolder(BasePage page, View parentView) {
        super(page, parentView);
    }
}
