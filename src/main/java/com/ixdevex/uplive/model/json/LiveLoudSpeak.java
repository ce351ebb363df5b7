/*
 * Builds a loudspeaker message from a ConnectorSystem.SystemBroadcast. The content, room id, uid
 * and sbType are copied. For sbType 4, the extJson string is also parsed with Gson into a
 * LoudSpeakJump. The no-argument constructor and the setters allow the fields to be filled in
 * another way.
 */
package com.ixdevex.uplive.model.json;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;

/**
 * A loudspeaker message shown across rooms.
 */
public class LiveLoudSpeak {
    private String content;
    private long roomId;
    private long uid;
    private int sbType;
    /**
     * Null unless a type-4 broadcast carried extJson that parsed, or setSpeakJump was called.
     */
    private LoudSpeakJump speakJump;

    public LiveLoudSpeak() {
    }

    /** A loudspeaker broadcast; type 4 carries where it leads as JSON in extJson. */
    public LiveLoudSpeak(ConnectorSystem.SystemBroadcast broadcast) {
        this.content = broadcast.getContent();
        this.roomId = broadcast.getRRoomId();
        this.uid = broadcast.getRAId();
        this.sbType = broadcast.getSbType();
        // For other types, or when extJson is null or empty, speakJump stays null.
        if (4 == broadcast.getSbType() && !TextUtils.isEmpty(broadcast.getExtJson())) {
            try {
                // Gson fills the private fields of the nested class by reflection, so its JSON
                // keys must be type, uid and url.
                this.speakJump = new Gson().fromJson(broadcast.getExtJson(), LoudSpeakJump.class);
            } catch (Exception e) {
                // Malformed JSON makes Gson throw. The catch keeps construction going with no
                // jump.
                this.speakJump = null;
            }
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /** Where a loudspeaker leads: 2 a profile (uid), 3 a web page (url). */
    public static class LoudSpeakJump {
        private int type;
        private long uid;
        private String url;

        public int getType() {
            return type;
        }

        public long getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }


    public int getSbType() {
        return sbType;
    }

    public void setSbType(int sbType) {
        this.sbType = sbType;
    }

    public LoudSpeakJump getSpeakJump() {
        return speakJump;
    }

    public void setSpeakJump(LoudSpeakJump speakJump) {
        this.speakJump = speakJump;
    }
}
