/*
 * Group chat model: it sets chat type 1 and maps the chat id to gid, whose accessors here return 0
 * and discard values unless overridden.
 */
package com.ixdevex.uplive.chat.model;

public class GroupChatModel extends BaseChatModel {
    public GroupChatModel() {
        setChatType(1);
    }

    public long getGid() {
        return 0l;
    }

    public void setGid(long gid) {

    }

    @Override
    public void setChatWithId(long id) {
        setGid(id);
    }

    @Override
    public long getChatWithId() {
        return getGid();
    }
}
