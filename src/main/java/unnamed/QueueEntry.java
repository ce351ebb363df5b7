/*
 * One queued user: the queue entry id and that user's profile.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;

public class QueueEntry {
    public long id;
    public Constant.UserInfo userInfo;
}
