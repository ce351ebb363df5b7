/*
 * Base for view controllers that work on a chat page; it keeps the page given at construction and
 * binds no views itself.
 */
package unnamed;

import android.view.View;

public class ChatPageDelegate extends BaseViewController {
    protected ChatPageBase chatPage;

    public ChatPageDelegate(BasePage basePage, ChatPageBase chatPageBase) {
        super(basePage);
        this.chatPage = chatPageBase;
    }

    @Override
    public void initViews(View view) {
    }
}
