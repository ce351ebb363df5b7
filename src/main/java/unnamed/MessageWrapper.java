/*
 * Carries one chat message as an int type code together with its GMessage envelope and a generic
 * protobuf message. It has plain accessors only, and nothing keeps the three fields consistent.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Message;

public class MessageWrapper {

    private int type;

    private Message.GMessage gMessage;

    private com.google.protobuf.Message protoMessage;

    public Message.GMessage getGMessage() {
        return gMessage;
    }

    public void setGMessage(Message.GMessage gMessage) {
        this.gMessage = gMessage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public com.google.protobuf.Message getProtoMessage() {
        return protoMessage;
    }

    public void setProtoMessage(com.google.protobuf.Message protoMessage) {
        this.protoMessage = protoMessage;
    }
}
