package unnamed;

/**
 * Receives channel join and leave notices, keyed by user id.
 */
public interface ConferenceMessageListener {

    /**
     * \if ENGLISH
     * 用户加入频道后的回调
     * \param userId 加入频道的用户id
     * \endif
     *
     * \if CHINESE
     * 用户加入频道后的回调
     * \param userId 加入频道的用户id
     * \endif
     */
    void onUserJoined(String userId);

    /**
     * \if ENGLISH
     * 用户离开频道后的回调
     * \param userId 离开频道的用户id
     * \endif
     *
     * \if CHINESE
     * 用户离开频道后的回调
     * \param userId 离开频道的用户id
     * \endif
     */
    void onUserLeft(String userId);
}
