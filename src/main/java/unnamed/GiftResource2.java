package unnamed;

/**
 * Asks for a gift resource to be downloaded ahead of the queue: its URL, expected MD5 and gift id.
 */
public class GiftResource2 {
    private String url;
    private String md5;
    private int giftId;

    public GiftResource2(String url, String md5, int giftId) {
        this.url = url;
        this.md5 = md5;
        this.giftId = giftId;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public int getGiftId() {
        return giftId;
    }
}
