/*
 * Fetches one page of liked users for a feed item and reports the outcome to LikeListController as
 * a handler message. The append flag decides whether a result is posted as a fresh load or as an
 * appended page; a null result or an error is posted as a failure.
 */
package unnamed;

import android.os.Message;

import com.ixdevex.uplive.proto.DynamicLikeList;

public class LikeListRequester extends MessageSender {
    DynamicService requester;

    public LikeListRequester(PageHost pageHost) {
        super(pageHost);
        this.requester = new DynamicApiImpl(pageHost.context);
    }

    /**
     *
     * @param requestId 动态Id
     * @param timestamp 分页参数
     * @param append    是否追加
     */
    public void requestLikes(long requestId, long timestamp, final boolean append){
        DynamicLikeList.Request.Builder builder = DynamicLikeList.Request.newBuilder().setRid(requestId);
        // Zero or a negative value leaves the dynamic id unset, which is how the first page is
        // requested.
        if (timestamp > 0) {
            builder.setDynamicId(timestamp);
        }
        requester.listLikes(builder.build(), new RequestCallbacks.SuccessCallback<LikeUserList>() {
            @Override
            public void onSuccess(LikeUserList likeUserList) {
                sendResult(likeUserList);
            }

            public void sendResult(LikeUserList likeUserList) {
                // A null list is reported as MSG_LOAD_FAILED, the same as a request error.
                if (likeUserList != null) {
                    // append is captured from the call, so each callback reports with the message
                    // type its own request asked for.
                    if(append){
                        LikeListRequester.this.handler.sendMessage(Message.obtain(handler, LikeListController.MSG_APPEND_SUCCESS, likeUserList));
                    }else {
                        LikeListRequester.this.handler.sendMessage(Message.obtain(handler, LikeListController.MSG_LOAD_SUCCESS, likeUserList));
                    }
                } else {
                    LikeListRequester.this.handler.sendEmptyMessage(LikeListController.MSG_LOAD_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object o) {
                // Any error object is discarded; only the failure message is sent.
                LikeListRequester.this.handler.sendEmptyMessage(LikeListController.MSG_LOAD_FAILED);
            }
        });
    }
}
