package unnamed;

/**
 * Receives what the live-room chat connection delivers: room messages and system events.
 */
public interface RoomListener {
    void onMessage(RoomConnectInfo connectInfo, MessageWrapper messageWrapper);

    void onEvent(RoomConnectInfo connectInfo, MessageWrapper messageWrapper);
}
