package unnamed;

/**
 * Base of the live-room presenters: sends the room requests through a LiveRoomApi and the
 * co-host (multi-live) requests through a MultiLiveApi, and reports the replies to the page by
 * messages. The constants are the analytics values logged when a room closes.
 */
public class ChatRequestHelper extends MessageSender {
    protected static final String closedWithoutLive = "closed_without_live";
    protected static final String closedWithLiveTime = "closed_with_live_time";
    protected static final String ERROR = "error";

    protected LiveRoomApi requester;
    protected MultiLiveApi multiliveRequester;

    public ChatRequestHelper(BasePage host) {
        super(host);
        requester = new LiveRoomApi2(host.activity);
        multiliveRequester = new MultiLiveApiImpl(host.activity);
    }
}
