package unnamed;

import android.os.Parcel;

import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * The current live room as the room panels see it: the room info (anchor uid, room id, the
 * room's switches) plus the anchor's name and avatar. Built from the list item that opened the
 * room or from the room info the server returned, and handed to every panel (onChatEvent,
 * onRoomInfoChanged) when it changes.
 */
public class ChatEvent extends RoomInfoModel {

    private String userName;
    private String avatar;
    private boolean restricted;
    private boolean loudSpeakerHidden;
    private boolean groupChat;
    private boolean albumMode;

    public ChatEvent() {
    }

    public ChatEvent(LiveListModel model) {
        if (model != null) {
            setUid(model.getUid());
            setRoomId(model.getRoomId() == null ? 0L : model.getRoomId());
            userName = model.getUsername();
            avatar = model.getAvatar();
        }
    }

    /** A copy of the room info (through its Parcelable form). */
    public ChatEvent(RoomInfoModel info) {
        this(copyOf(info));
    }

    private ChatEvent(Parcel parcel) {
        super(parcel);
        parcel.recycle();
    }

    private static Parcel copyOf(RoomInfoModel info) {
        Parcel parcel = Parcel.obtain();
        if (info != null) {
            info.writeToParcel(parcel, 0);
        } else {
            new RoomInfoModel().writeToParcel(parcel, 0);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isLoudSpeakerHidden() {
        return loudSpeakerHidden;
    }

    public boolean isGroupChat() {
        return groupChat;
    }

    public boolean isAlbumMode() {
        return albumMode;
    }
}
