/*
 * Picture bubble row that also shows the bubble background, used for own messages.
 */
package unnamed;

import android.view.View;

public class PicBubbleBgHolder extends PicBubbleHolder {

    public PicBubbleBgHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        showBubbleBackground();
    }

}
