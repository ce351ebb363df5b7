/*
 * Carries a message id together with an integer send result; both fields are public and also have
 * setters, so either can change after construction.
 */
package com.ixdevex.uplive.chat.model.event;

public class ChatSendResultEvent {

    public long id;
    public int sendResult;

    public ChatSendResultEvent(long id, int sendResult) {
        this.id = id;
        this.sendResult = sendResult;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSendResult() {
        return sendResult;
    }

    public void setSendResult(int sendResult) {
        this.sendResult = sendResult;
    }
}
