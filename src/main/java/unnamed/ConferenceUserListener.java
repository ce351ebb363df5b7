/*
 * Answers per user id whether that user may join; handed to the frame processor.
 */
package unnamed;

public interface ConferenceUserListener {

    /**
     * 判断用户是否可以进行会议
     */
    boolean isUserAllowed(String userid);

}
