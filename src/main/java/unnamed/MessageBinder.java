/*
 * Binder whose initView and bindMessage both have empty bodies, so calling them has no effect.
 */
package unnamed;

import android.view.View;

public class MessageBinder {
    /**
     * 初始化视图
     */
    public void initView(View view) {

    }

    /**
     * 消息控件绑定消息
     *
     * @param msg  绑定项中的消息数据
     */
    public void bindMessage(ChatMessage msg, BasePage page) {

    }
}
