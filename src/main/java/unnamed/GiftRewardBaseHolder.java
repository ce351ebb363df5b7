/*
 * Subclass of GiftRewardHolder that keeps its behavior unchanged; the light and text gift holders
 * extend it.
 */
package unnamed;

import android.view.View;

public class GiftRewardBaseHolder extends GiftRewardHolder {
    public GiftRewardBaseHolder(BasePage page, View parentView) {
        super(page, parentView);
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
    }
}
