package unnamed;

import android.view.View;

import com.ixdevex.uplive.live.model.RoomInfoModel;

import org.greenrobot.eventbus.EventBus;

/**
 * One part of the live-room screen (chat list, input bar, gift panel, user card, ...). The room
 * view (LiveRoomBase, RoomPanelListener) owns a list of panels and drives them all through the
 * methods below: it binds them to the root view, tells them whether this user hosts the room,
 * passes the room and the current user on, forwards visibility and back presses, and stops and
 * releases them. Subclasses override the on... hooks they care about.
 */
public class BaseLivePanel {

    protected BasePage manager;
    protected View view;
    protected EventBus eventBus = EventBus.getDefault();
    /** The app's preferences, for one-time hints and similar flags. */
    protected PrefsHelper prefStore;

    /** Whether this user is the room's host (anchor). */
    protected boolean isHost;
    /** The current user's state in the room, from the last chat event. */
    protected ChatEvent currentUser;
    protected RoomInfoModel roomInfo;
    /** True until the panel is released; a released panel shows nothing more. */
    protected boolean isActive = true;
    protected boolean enabled = true;
    protected boolean isVisible = true;
    /** Whether the room currently shows its panels (see onShowChanged). */
    protected boolean viewShown = true;

    public BaseLivePanel(BasePage manager) {
        this.manager = manager;
        this.prefStore = new PrefsHelper(manager.context);
    }

    /** Binds the panel to the room's root view. */
    public void initViews(View view) {
    }

    public void initHost(boolean isHost) {
        this.isHost = isHost;
    }

    /** The room is ready; {@code isHost} tells whether this user hosts it. */
    public void notifyReady(boolean isHost) {
        this.isHost = isHost;
    }

    public void setChatEvent(ChatEvent event) {
        this.currentUser = event;
        onChatEvent(event);
    }

    public void onChatEvent(ChatEvent event) {
    }

    public ChatEvent getCurrentUser() {
        return currentUser;
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
        onRoomInfoChanged(roomInfo);
    }

    public void onRoomInfoChanged(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
        // The room's panel hands its sub-panels the room's user (a ChatEvent) this way.
        if (roomInfo instanceof ChatEvent) {
            currentUser = (ChatEvent) roomInfo;
        }
    }

    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    /**
     * Id of one gift order sent in this room: sender-roomOwner-gift-millis, e.g. "42-7-1000-123456".
     */
    public String buildTransactionId(long giftId) {
        return UserPrefs.getUserId() + "-" + (currentUser != null ? currentUser.getUid() : 0) + "-" + giftId + "-" + System.currentTimeMillis();
    }

    /** Gives the panel the back press first; true when it used it (e.g. to close itself). */
    public boolean consumeBack() {
        return onBackPressed();
    }

    public boolean onBackPressed() {
        return false;
    }

    /** Whether the panel has something open on screen, so the room holds back its own popups. */
    public boolean isActive() {
        return isPanelVisible();
    }

    public boolean isPanelVisible() {
        return false;
    }

    /** Whether touch interception by the parent is allowed while this panel is shown. */
    public boolean checkChildrenIntercept() {
        return true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void onVisibilityChanged(boolean visible) {
        this.isVisible = visible;
    }

    public void onShowChanged(boolean show) {
        this.viewShown = show;
    }

    public void onDisplayChanged(boolean display) {
    }

    public void onHide() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Stops running work (animations, timers) while the room goes away. */
    public void stop() {
    }

    /** Frees what the panel holds when the room closes; the panel may be reused for another room. */
    public void release() {
        isActive = false;
    }

    public void onDestroy() {
        release();
    }
}
