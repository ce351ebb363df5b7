/*
 * Fetches pages of notification messages and keeps a running list for the page. Each successful
 * page is appended to one shared list, keeping only message types 3 and 4. The list is cleared
 * first when cursor is 0. The whole list is then sent to the host's handler as message 101. A
 * failure sends 10000 and then resends the current list. A deletion drops the message locally and
 * sends a delete request, with opType 1 for all messages and 2 for a single dynamicId.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicMessageDelete;
import com.ixdevex.uplive.proto.DynamicMessageList;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

import java.util.ArrayList;
import java.util.List;

class FeedMessageLoader extends MessageSender {

    /**
     * Sent when a later page comes back empty; the manager shows a no-more-data snackbar.
     */
    static final int MSG_EMPTY_LIST = 104;

    /**
     * Accumulates every page since the last cursor-0 load; each 101 message carries this same list
     * object.
     */
    private List<DynamicMessageOuterClass.DynamicMessage> messages = new ArrayList<>();
    private DynamicMessageApi api;

    FeedMessageLoader(PageHost host) {
        super(host);
        this.api = new DynamicMessageApiImpl(host.context);
    }

    void loadMessages(final int cursor) {
        DynamicMessageList.Request request = DynamicMessageList.Request.newBuilder().setCursor(cursor).build();

        api.getDynamicMessages(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object t) {
                handleMessages((List<DynamicMessageOuterClass.DynamicMessage>) t);
            }

            public void handleMessages(List<DynamicMessageOuterClass.DynamicMessage> feedList) {
                if (feedList != null) {
                    if (cursor == 0) {
                        // 第一页消息列表，先清空
                        messages.clear();
                    } else {
                        // 后面的消息列表，如果返回的是空，那么说明没有更多数据了
                        if (feedList.size() == 0) {
                            // The 101 message below is still sent, which lets the list view clear
                            // its loading state.
                            handler.sendEmptyMessage(MSG_EMPTY_LIST);
                        }
                    }

                    for (DynamicMessageOuterClass.DynamicMessage message : feedList) {
                        // Other message types are dropped, so the list view and adapter see only
                        // comments and likes.
                        if (message.getDynamicMessageType() == 3 || message.getDynamicMessageType() == 4) {
                            messages.add(message);
                        }
                    }

                    handler.sendMessage(handler.obtainMessage(101, messages));
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object t) {
                handler.sendEmptyMessage(10000);
                // Resending the existing list lets showDynamics stop the refresh spinner and keep
                // the rows already shown.
                handler.sendMessage(handler.obtainMessage(101, messages));
            }
        });
    }

    void deleteAll() {
        messages.clear();
        DynamicMessageDelete.Request request = DynamicMessageDelete.Request.newBuilder().setOpType(1).build();
        api.deleteDynamicMessage(request);
    }

    void removeMessage(long dynamicId) {
        // The break right after remove ends the loop before the iterator advances over the
        // modified list, avoiding ConcurrentModificationException; the delete request below is
        // sent whether or not a match was found.
        for (DynamicMessageOuterClass.DynamicMessage message : messages) {
            if (message.getDynamicId() == dynamicId) {
                messages.remove(message);
                break;
            }
        }
        DynamicMessageDelete.Request request = DynamicMessageDelete.Request.newBuilder()
                .setOpType(2).setDynamicId(dynamicId).build();
        api.deleteDynamicMessage(request);
    }
}
