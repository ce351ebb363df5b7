/*
 * Base for room message views: bindItem records the list position and then passes the message to
 * onBindMessage, which subclasses override. bindItem does not store the message itself; here only
 * setMessage writes the message field.
 */
package unnamed;

import android.view.View;

/**
 * 房间消息基类
 */
public class BaseMessageItem extends BaseViewController {
    public BaseMessageItem(BasePage manager) {
        super(manager);
    }

    protected ChatMessage message;

    public ChatMessage getMessage() {
        return message;
    }

    protected int position;

    /**
     * Empty hook; no code here calls it.
     */
    public void onPositionChanged(int newPosition){
    }
    public void setMessage(ChatMessage message) {
        this.message = message;
    }

    public void bindItem(ChatMessage item, int position) {
        this.position = position;
        onBindMessage(item);
    }

    /**
     * 消息控件绑定消息
     *
     * @param item 绑定项中的消息数据
     */
    public void onBindMessage(ChatMessage item) {

    }

    @Override
    public void initViews(View rootView) {

    }

}
