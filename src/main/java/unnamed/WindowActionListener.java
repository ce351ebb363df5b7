/*
 * Callbacks for window and stream events: mute, kick-out, stream start and stop, room entry and
 * exit, and per-uid join, leave, mute and unmute.
 */
package unnamed;

public interface WindowActionListener {

    void onMuteChanged();
    void onKickOut(int uid);
    void onStreamStarted();
    void onStreamStopped();
    void onEnterRoom();
    void onLeaveRoom();
    void onUserJoined(int uid);
    void onUserLeft(int uid);

    void onUserMuted(int uid);
    void onUserUnmuted(int uid);
}
