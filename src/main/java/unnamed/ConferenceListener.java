package unnamed;

/**
 * Told when a user joins or leaves the conference.
 */
public interface ConferenceListener {
    void onUserJoinConference(String userId);

    void onUserLeaveConference(String userId);
}
