/*
 * Receives the outcome of a conference join: success, or a nonzero error code.
 */
package unnamed;

public interface ConferenceJoinCallback {

    /**
     * 入会成功通知
     */
    void onSuccess();

    /**
     * 错误的时候回调
     */
    void onError(int errorCode);

}
