package unnamed;

/**
 * Extra data a room chat message carries in its tag: the text and, for an announcement, its link.
 */
public class ChatTagData {
    private String content;
    private String url;

    public ChatTagData(String content) {
        this.content = content;
    }

    public ChatTagData(String content, String url) {
        this.content = content;
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
