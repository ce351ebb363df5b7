/*
 * Android page for a one-to-one chat. It routes handler messages between the view presenter
 * (PrivateChatPresenter) and the request presenter (ChatFeedbackPresenter), and forwards EventBus
 * events to the view. The partner arrives as a parcelable argument; if it is absent, the page
 * shows a toast and finishes the activity. Menu and dialog actions post codes 2, 6, 7 and 8, which
 * become friend or feedback requests. Other codes drive loading dialogs, toasts and the gift
 * display. The isRequesting flag lets only one friend request be in flight at a time.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.FriendListEvent;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 私信聊天
 */
public class PrivateChatPage extends ChatFragmentBase<PrivateChatPresenter, ChatFeedbackPresenter> {

    private final UserInfo userInfo;

    /**
     * Set when code 2 sends a friend request. Only codes 10000, 10020 and 10021 clear it, so any
     * other message leaves later requests blocked.
     */
    private boolean isRequesting = false;

    public PrivateChatPage(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        // Reads the partner under "KEY_USER_INFO". The view presenter and the feedback presenter
        // are both built from this same object.
        userInfo = baseFragment.getArguments().getParcelable("KEY_USER_INFO");
        if (userInfo == null) {
            showToastById(R.string.error_data);
            getActivity().finish();
            return;
        }
        chatPage = new PrivateChatPresenter(this, inflater, container, userInfo);

        if (userInfo != null) {
            eventBus.post(new UidBinding(this, userInfo.getUid()));
        }

        presenter = new ChatFeedbackPresenter(this, userInfo);
        // Gift labels and mounts are requested once, when the page is constructed.
        presenter.loadGiftLabels();
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);

        switch (message.what) {
            // A repeated request while one is pending is dropped without a toast. message.obj is
            // the trimmed, filtered text from the friend request dialog.
            case 2: { // 请求加好友
                if (!isRequesting) {
                    isRequesting = true;
                    presenter.sendTextMessage((String) message.obj);
                }
                break;
            }
            // Codes 6 and 7 come from the report and block confirmations in the more menu, and
            // code 8 brings the text from the feedback input dialog. They map to feedback types 0,
            // 1 and 2.
            case 6:
                presenter.submitFeedback(0, null);
                break;
            case 7:
                presenter.submitFeedback(1, null);
                break;
            case 8:
                presenter.submitFeedback(2, (String) message.obj);
                break;
            case 10000: {
                //IM 请求好友的错误统一处理
                isRequesting = false;
                dismissLoadingDialog();
                showToastById(R.string.common_unknown_error);
                break;
            }
            case 10020: {
                // On success, broadcasts a follow change and a UidFlag for the partner's uid, or
                // for 0 when there is no user, before showing the toast.
                isRequesting = false;
                dismissLoadingDialog();
                eventBus.post(new FollowChangedEvent(userInfo != null ? userInfo.getUid() : 0L));
                eventBus.post(new UidFlag(userInfo != null ? userInfo.getUid() : 0L, true));
                showToastById(R.string.set_message_request_friend_success);
                break;
            }
            case 10021: {
                isRequesting = false;
                dismissLoadingDialog();
                // A positive arg1 is used directly as a string resource id for the toast. Zero or
                // a negative value falls back to the generic failure text.
                if (message.arg1 > 0) {
                    showToastById(message.arg1);
                } else {
                    showToastById(R.string.my_bean_activity_fail);
                }
                break;
            }
            // Reports (10) and blocks (11)... see next: codes 9 and 10 are answers to report and
            // block, and share one toast; 11 answers the text feedback.
            case 9:
            case 10:
                showToastById(R.string.im_feedback_sent);
                break;
            case 11:
                showToastById(R.string.im_feedback_message_sent);
                break;
            case 1013: {
                // The purchase runs in two steps. Code 1013 shows the loading dialog and asks the
                // feedback presenter to buy the gift. Code 1014 hides the dialog and passes the
                // order to the view, which shows the gift locally.
                showDefaultLoadingDialog();
                presenter.onGiftSent((GiftOrder) message.obj);
                break;
            }
            case 1014: {
                dismissLoadingDialog();
                chatPage.onGiftSent((GiftOrder) message.obj);
                break;
            }
            case 2035: {
                chatPage.onGiftListEvent((GiftSelectEvent) message.obj);
                break;
            }
            case 2043: {
                chatPage.onGiftsLoaded((GiftListModel) message.obj);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returning false cancels sending the photos. Friendship is checked through
     * chatPage.isFriend() each time.
     */
    @Override
    protected boolean filterPhotos(List<PhotoModel> photos) {// 发图片之前先查询是否是好友

        if (!chatPage.isFriend()) {

            showToastById(R.string.im_error_not_follow);
            return false;
        }

        return true;
    }

    /**
     * When a gift download finishes, the loaded messages are tagged again so that their animations
     * can play.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftEvent2 giftDownloadCompleteEvent) {
        chatPage.refreshMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendListEvent event) {
        chatPage.onFriendListEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoUpdateEvent event) {
        chatPage.setUserInfo(event.getUserInfo());
    }
}
