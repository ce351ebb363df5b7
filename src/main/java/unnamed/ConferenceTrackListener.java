/*
 * Receives per-user events about remote video windows and user removal; registered with the frame
 * processor through addTrackListener.
 */
package unnamed;

public interface ConferenceTrackListener {

    /**
     * 添加通道通知
     */
    void onTrackAdded(RtcVideoWindow remoteWindow, String userid);

    /**
     * 用户退出会议室通知
     */
    void onUserRemoved(String userid);

    /**
     * 移除通道通知
     */
    void onTrackRemoved(RtcVideoWindow remoteWindow, String userid);

}
