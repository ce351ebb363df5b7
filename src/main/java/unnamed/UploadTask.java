/*
 * One picture upload for ChatPicSender. It holds the photo, the target chat and the chat type
 * given at creation. It also holds state filled in along the way: the local file path that is
 * uploaded and matched against results, the id of the message built for it, and the number of
 * upload attempts.
 */
package unnamed;

import com.ixdevex.uplive.model.user.PhotoModel;

public class UploadTask {

    public PhotoModel photo;
    public long chatWithId;
    public String msgId;
    public int retryCount;
    public int chatType;
    public String cachePath;

    public UploadTask(PhotoModel photo, long chatWithId, int chatType) {
        this.photo = photo;
        this.chatWithId = chatWithId;
        this.chatType = chatType;
    }

    /***
     * 聊天类型 1 群聊
     */
    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /***
     * 重试次数
     */
    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        // ChatPicSender raises it before each attempt and resets it to 0 when it sends the task
        // back to the pending list after 3 tries.
        this.retryCount = retryCount;
    }

    /**
     * 发送消息所对应的id
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public PhotoModel getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoModel photo) {
        this.photo = photo;
    }

    public long getChatWithId() {
        return chatWithId;
    }

    public void setChatWithId(long chatWithId) {
        this.chatWithId = chatWithId;
    }

    /**
     * 缓存路径
     */
    public String getCachePath() {
        return cachePath;
    }

    @Override
    public String toString() {
        // Shows the photo's path when there is a photo, otherwise the cache path.
        return "path " + (getPhoto() != null ? getPhoto().getPath() : " cachePath " + cachePath);
    }


    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }
}
