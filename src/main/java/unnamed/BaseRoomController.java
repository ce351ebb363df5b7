package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Base of the live-room presenter: holds the room page and the two room services, and reports
 * request results to the page as messages.
 */
public class BaseRoomController {

    protected final BasePage manager;
    protected final ShareApi liveService;
    protected final LiveRoomApi roomService;

    public BaseRoomController(BasePage manager) {
        this.manager = manager;
        this.liveService = new LiveApiImpl(manager.context);
        this.roomService = new LiveRoomApi2(manager.context);
    }

    /** Posts a result to the page as message {@code what} carrying {@code result}. */
    protected void postResult(int what, Object result) {
        manager.sendMessage(manager.obtainMessage(what, result));
    }

    /** Tells the page that the request behind message {@code what} failed. */
    protected void sendFailure(int what) {
        manager.sendEmptyMessage(what);
    }

    /**
     * Shows the message for the result codes the room handles itself and returns true for them;
     * any other code is left to the caller.
     */
    protected boolean handleResultCode(ResultResponse.Code code) {
        if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == code) {
            manager.showToastById(R.string.language_reach_max_follow_count);
            return true;
        } else if (ResultResponse.Code.SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST == code) {
            manager.showDialogByIds(R.string.language_profile_black_msg, R.string.language_follow_error_tips, R.string.language_common_i_kown);
            return true;
        }
        return false;
    }
}
