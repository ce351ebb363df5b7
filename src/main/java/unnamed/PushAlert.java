package unnamed;

import lombok.Getter;
import lombok.Setter;

/**
 * A push of type 500/501/503 turned into an event for the open screen: a text with an optional
 * room, profile or web page to open.
 */
@Getter
@Setter
public class PushAlert {
    private int id;
    private int type;
    private long uid;
    private String body;
    private long roomId;
    private String url;
    private String image;
    private long time;
    private long receiveTime;
    private String traceTag;

    public String getImageUrl() {
        return image;
    }
}
