package unnamed;

import android.view.View;

/**
 * Gift reward row that shows the bubble background whenever the base class created a bubble.
 */
public class GiftRewardSelfHolder extends GiftRewardHolder {
    public GiftRewardSelfHolder(BasePage page, View parentView) {
        super(page, parentView);
        if (this.bubble != null) {
            showBubbleBackground();
        }
    }
}
