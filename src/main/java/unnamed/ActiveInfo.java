/*
 * Plain data holder of a title, image and url as strings, each null until its setter runs; no
 * value is checked or parsed.
 */
package unnamed;

/**
 * An activity banner of the feed.
 */
public class ActiveInfo {
    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
