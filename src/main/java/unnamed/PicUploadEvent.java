package unnamed;

/**
 * A chat picture finished uploading: the message id and the uploaded URL.
 */
public class PicUploadEvent {
    private String msgId;
    private String url;

    public PicUploadEvent(String msgId, String url) {
        this.msgId = msgId;
        this.url = url;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getUrl() {
        return url;
    }
}
