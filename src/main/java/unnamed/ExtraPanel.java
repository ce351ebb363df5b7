package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the remote users that joined the room's extra (guest) seats and which of them are muted;
 * the seats are folded while the room panel is locked.
 */
public class ExtraPanel extends BaseLivePanel {
    private final Map<Integer, RemoteUserInfo> users = new LinkedHashMap<>();
    private final Set<Integer> mutedUids = new HashSet<>();
    private boolean expanded = true;

    public ExtraPanel(BasePage manager) {
        super(manager);
    }

    public void setExpanded(boolean locked) {
        this.expanded = !locked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void handleExtra(RemoteUserInfo user) {
        if (user != null) {
            users.put(user.uid, user);
        }
    }

    public void onUserMuted(int uid) {
        mutedUids.add(uid);
    }

    public void onUserUnmuted(int uid) {
        mutedUids.remove(uid);
    }

    public boolean isMuted(int uid) {
        return mutedUids.contains(uid);
    }

    public Map<Integer, RemoteUserInfo> getUsers() {
        return users;
    }

    @Override
    public void release() {
        users.clear();
        mutedUids.clear();
        super.release();
    }
}
