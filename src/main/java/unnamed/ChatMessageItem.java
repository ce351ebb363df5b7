/*
 * Chat message row that adds nothing to UserResponseItem, so binding goes straight to the parent.
 */
package unnamed;

public class ChatMessageItem extends UserResponseItem {
    public ChatMessageItem(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage message) {
        super.onBindMessage(message);
    }
}
