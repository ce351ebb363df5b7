/*
 * Holds a batch of photos to send, together with the chat id and the ChatTypes code of the chat
 * they belong to. Only the photo list has a setter, though all three fields are public.
 */
package unnamed;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

public class PhotoSendParams {


    public List<PhotoModel> photos;
    public long chatWithId;

    // 判断是群聊 还是私聊
    // 0 私聊 1 群聊
    public int chatType;

    public PhotoSendParams(List<PhotoModel> photo, long chatWithId, int chatType) {
        this.photos = photo;
        this.chatWithId = chatWithId;
        this.chatType = chatType;
    }

    public int getChatType() {
        return chatType;
    }

    public long getChatWithId() {
        return chatWithId;
    }

    public List<PhotoModel> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoModel> photos) {
        this.photos = photos;
    }
}
