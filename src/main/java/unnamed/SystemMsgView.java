/*
 * System chat row with white text and no name. Its body comes from the message tag only for type
 * 1001, and user info is always hidden.
 */
package unnamed;

import android.view.View;

public class SystemMsgView extends MsgViewBase{
    public SystemMsgView(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        contentText.setTextColor(0xffffffff);
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public CharSequence getText() {
        // Casts the tag to String for type 1001, so that tag must be a String or null.
        return message.getType() == 1001 ? (String) message.getTag() : "";
    }

    @Override
    public boolean shouldHideUserInfo() {
        return true;
    }
}
