/*
 * Runs the data side of a chat page. It loads history, fetches user info, queues photo uploads and
 * opens profiles, and reports back by posting Handler messages to the owning page. Subclasses
 * supply the partner id and chat type that scope every query.
 */
package unnamed;

import android.os.Message;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.proto.BatchUserinfoGet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenterBase<T extends BaseChatModel> extends BasePresenter {
    public static final int PAGE_SIZE = 18;
    protected BasePage manager;

    public ChatPresenterBase(BasePage manager) {
        super(manager);
        this.manager = manager;
    }

    // 查询历史消息
    public void loadHistoryMessages(long timeStamp) {
        // Runs synchronously on the calling thread, which is the page's handler when reached
        // through MSG_REFRESH. It passes PAGE_SIZE (18) and the given timestamp, and the returned
        // list is posted back as MSG_HISTORY_LOADED.
        final List<BaseChatModel> result = IMReceiveManager.getInstance(
                manager.getActivity()).loadChatHistory(getChatWithId(), timeStamp,
                PAGE_SIZE, getChatType());
        manager.sendMessage(Message.obtain(manager, ChatFragmentBase.MSG_HISTORY_LOADED, result));
    }

    public void fetchUserInfo(long uid) {
        new UserInfoApiClient(manager.getActivity()).fetchUserInfos(
                BatchUserinfoGet.Request.newBuilder().addUids(uid).build(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        handleUserInfo((UserInfoResponse) response);
                    }

                    public void handleUserInfo(UserInfoResponse response) {
                        // Only the first user in the response is reported, as MSG_UPDATE_TIME with
                        // its uid. A null or empty response posts nothing, and errors are only
                        // logged.
                        if (response == null || response.getUserInfoList().size() <= 0) {
                            return;
                        }
                        long uid = response.getUserInfoList().get(0).getUid();
                        manager.sendMessage(Message.obtain(manager, ChatFragmentBase.MSG_UPDATE_TIME, uid));
                    }
                }, new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        Logger.logWarning("请求UserInfo出错");
                    }
                }
        );
    }

    public void handleSelectedPhotos(PhotoSendParams sendParams) {
        if (AppUtils.isListNotEmpty(sendParams.getPhotos())) {
            // The page closes this dialog when a chat message event arrives. One upload task is
            // made per photo, and all of them are posted as a single UploadTaskList event.
            manager.showDefaultLoadingDialog();
            long chatWithId = getChatWithId();
            int chatType = getChatType();
            List<UploadTask> uploadTasks = new ArrayList<>();
            for (PhotoModel ph : sendParams.getPhotos()) {
                UploadTask uploadTask = new UploadTask(ph, chatWithId, chatType);
                uploadTasks.add(uploadTask);
            }
            if (AppUtils.isListNotEmpty(uploadTasks)) {
                EventBusHelper.post(new UploadTaskList(uploadTasks));
            }
        }
    }


    public void openProfile(T m) {
        GotoHandler.dispatchMessage(manager, m);
        // The analytics event is sent only for system-user partners, keyed by the partner id as
        // text.
        if (UserPrefs.isSystemUser(getChatWithId())) {
            AnalyticsTracker.onEventWithKey("im_chat_official_detail_click",
                    getChatWithId() + "");
        }
    }

    protected abstract long getChatWithId();

    protected abstract int getChatType();
}
