/*
 * Drives one chat screen as an Android Handler. The page view and presenter post numbered messages
 * to it, and handleMessage routes each code to one of them, so history loading and user-info
 * refresh run as round trips through this handler. EventBus events arrive on the main thread and
 * carry send results, uploads, incoming messages, photo batches and badge changes to the page or
 * presenter. The presenter and chatPage fields are assigned outside this class and nearly every
 * route dereferences them. A content observer on external images reloads camera photos until
 * onDestroy unregisters it.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatSendResultEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ChatFragmentBase<T extends ChatPageBase, S extends ChatPresenterBase> extends BasePage {
    /**
     * Values for Message.what. The numbered codes 2 and 6 through 11 have no case in
     * handleMessage, so posting them does nothing here.
     */
    public final static int MSG_REFRESH = 0;
    public final static int MSG_HISTORY_LOADED = 1;
    public final static int MSG_CODE_2 = 2;
    public final static int MSG_RESEND = 3;
    public final static int MSG_DELETE = 4;
    public final static int MSG_VIEW_MESSAGE = 5;
    public final static int MSG_CODE_6 = 6;
    public final static int MSG_CODE_7 = 7;
    public final static int MSG_CODE_8 = 8;
    public final static int MSG_CODE_9 = 9;
    public final static int MSG_CODE_10 = 10;
    public final static int MSG_CODE_11 = 11;
    public final static int MSG_LOAD_USER_INFO = 12;
    public final static int MSG_UPDATE_TIME = 13;
    public final static int MSG_SCROLL_BOTTOM = 14;

    protected S presenter;
    public T chatPage;
    /**
     * Loads camera photos asynchronously. It is started once at construction and again on every
     * change the album observer reports.
     */
    private PhotoLoader throttler = new PhotoLoader(this);

    public ChatFragmentBase(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        throttler.loadCameraPhotosAsync(20);
        // The observer gets this page as its Handler, so onChange runs on the page's thread. With
        // descendants set to true, changes under child URIs of the external images URI are
        // reported too. The registration must be paired with the unregister in onDestroy, or the
        // resolver keeps a reference to this page.
        albumObserver = new PhotoObserver(this);
        getActivity().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, albumObserver);
    }

    @Override
    public ContentView getContentView() {
        // Also publishes chatPage as itemHolder, so this must run after a subclass has assigned
        // chatPage.
        itemHolder = chatPage;
        return chatPage;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                // Obj must be null or a Long, and null becomes -1 before the presenter queries
                // history. The page's onRefresh always sends the top message's receive time or the
                // current time.
                long timeStamp = msg.obj == null ? -1 : (long) msg.obj;
                presenter.loadHistoryMessages(timeStamp);
                break;
            case MSG_HISTORY_LOADED:
                // This is the reply to MSG_REFRESH: the presenter posts its loaded list here, and
                // the page inserts it above the current messages.
                chatPage.prependMessages((List<BaseChatModel>) msg.obj);
                break;
            case MSG_LOAD_USER_INFO:
                // The cast unboxes a Long, so a null obj throws. The presenter answers later with
                // MSG_UPDATE_TIME carrying the uid it received.
                presenter.fetchUserInfo((long) msg.obj);
                break;
            case MSG_VIEW_MESSAGE:
                BaseChatModel chatModel = (BaseChatModel) msg.obj;
                if (chatModel != null) {
                    // Format 2 messages open the photo viewer, and every other format goes to the
                    // presenter's openProfile. A null model is ignored.
                    if (2 == chatModel.getMFormat()) {
                        chatPage.openPhotoPreview(chatModel);
                    } else {
                        presenter.openProfile(chatModel);
                    }
                }
                break;
            case MSG_RESEND:
                chatPage.resendMessage((BaseChatModel) msg.obj);
                break;
            case MSG_DELETE:
                chatPage.deleteMessage((BaseChatModel) msg.obj);
                break;
            case MSG_UPDATE_TIME:
                chatPage.onUserInfoUpdated((long) msg.obj);
                break;
            case MSG_SCROLL_BOTTOM:
                chatPage.smoothScrollToBottom();
                break;
            // Codes 100 and 101 have no named constant: 100 hands a photo list to the input panel,
            // and 101 calls dismissPanels.
            case 100:
                chatPage.onPhotosSelected((List<PhotoModel>) msg.obj);
                break;
            case 101:
                chatPage.dismissPanels();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedPaths selectedPaths) {
        // Unlike the other subscribers, this one tolerates a null chatPage.
        if (chatPage != null) {
            chatPage.setMentionList(selectedPaths.getPaths());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatSendResultEvent event) {
        chatPage.onSendResult(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PicUploadEvent event) {
        chatPage.onPicUploaded(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseChatModel chatModel) {
        // Closes the loading dialog that handleSelectedPhotos opens, then hands the message to the
        // page. Any exception is printed and swallowed, so one bad message does not escape the
        // subscriber. Cached messages skip the receive-time update.
        dismissLoadingDialog();
        try {
            if (!chatModel.isCacheMessage()) {
                IMReceiveManager.getInstance(activity).touchReceiveTime(chatModel);
            }
            chatPage.onNewMessage(chatModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhotoSendParams sendParams) {
        // Acts only when the event's chat type and partner id both match this page, so other open
        // chat pages ignore the same event.
        if (sendParams.getChatType() == chatPage.getChatType() && sendParams.getChatWithId() == chatPage.getChatWithId()) {
            if (filterPhotos(sendParams.getPhotos())) {
                presenter.handleSelectedPhotos(sendParams);
                chatPage.getInputPresenter().hideMorePanel();
            }
        }
    }

    /**
     * Hook that lets subclasses veto a photo batch. Returning false skips both the upload and
     * hiding the more panel. The base accepts every batch.
     */
    protected boolean filterPhotos(List<PhotoModel> photos) {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getContentResolver().unregisterContentObserver(albumObserver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UidBinding uidBinding) {
        // Closes this activity when a binding from a different target names the partner of this
        // chat.
        if (uidBinding.target != this && uidBinding.uid == chatPage.getChatWithId()) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BadgeEvent badgeEvent) {
        chatPage.updateSelectCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedBadgeEvent feedBadgeEvent) {
        chatPage.updateSelectCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApplyEvent event) {
        chatPage.updateSelectCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        chatPage.onResume();
    }

    /**
     * Observer backed by the page's Handler. Each change to the image store reloads camera photos
     * through the shared loader.
     */
    class PhotoObserver extends ContentObserver {

        public PhotoObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Logger.logDebug("AlbumObserver", "相册发生变化");
            throttler.loadCameraPhotosAsync(20);
        }
    }

    private PhotoObserver albumObserver;
}
