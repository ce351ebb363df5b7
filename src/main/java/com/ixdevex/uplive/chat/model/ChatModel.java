/*
 * Single-chat model: it sets chat type 0 and routes its chat id through getId and setId.
 */
package com.ixdevex.uplive.chat.model;

public class ChatModel extends BaseChatModel {
    public ChatModel() {
        setChatType(0);
    }

    @Override
    public long getChatWithId() {
        return getId();
    }

    @Override
    public void setChatWithId(long id) {
        setId(id);
    }
}
