package unnamed;

import com.google.protobuf.Message;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Account-state event: the result code of a request (logged in elsewhere, forbidden, frozen, token
 * mismatch, no bound phone) with the request message that got it, or a success flag for a local
 * forced logout. BaseActivity shows the matching dialog.
 */
public class ResultMessage {
    private ResultResponse.Code code;
    private Message message;
    private boolean success;

    public ResultMessage() {
    }

    public ResultMessage(ResultResponse.Code code, Message message) {
        this.code = code;
        this.message = message;
    }

    public ResultResponse.Code getCode() {
        return code;
    }

    public Message getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
