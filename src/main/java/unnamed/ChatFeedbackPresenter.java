/*
 * Sends feedback about the chat partner to the server, and hands gift-label loading, gift
 * purchases and friend requests to helper presenters. The partner's uid is read from the stored
 * UserInfo, so setUserInfo must run before any request is built; the constructor does this. A null
 * UserInfo gives uid 0. A successful feedback call posts handler message 9, 10 or 11 for feedback
 * type 0, 1 or 2, and any error shows a generic toast.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ImUserFeedback;
import com.ixdevex.uplive.proto.MallGiftLabelList;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * 特殊用户反馈
 */
public class ChatFeedbackPresenter extends ChatPresenterBase<ChatModel> {
    private PresenceApi feedbackSender;
    private MallGiftPresenter giftLabelFetcher;
    private UserInfo userInfo;

    public ChatFeedbackPresenter(BasePage basePage, UserInfo userInfo) {
        super(basePage);

        feedbackSender = new PresenceApiClient(basePage.getActivity());
        giftLabelFetcher = new MallGiftPresenter(basePage);

        setUserInfo(userInfo);
    }

    public void submitFeedback(final int type, String content) {
        ImUserFeedback.Request.Builder builder = ImUserFeedback.Request.newBuilder()
                .setType(type).setVipUid(getChatWithId());
        // Only type 2 carries free text. For types 0 and 1 the content argument is never read,
        // which is why callers pass null for them.
        if (type == 2) {
            builder.setDescription(content);
        }
        ImUserFeedback.Request request = builder.build();

        feedbackSender.sendFeedback(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object body) {
                onResult((ResultResponse.Code) body);
            }

            public void onResult(ResultResponse.Code result) {
                // Uses the captured feedback type, not the server result, to pick the message:
                // type 0 posts 9, type 1 posts 10 and type 2 posts 11. Any other type posts
                // nothing.
                switch (type) {
                    case 0: {
                        manager.sendEmptyMessage(9);
                        break;
                    }
                    case 1: {
                        manager.sendEmptyMessage(10);
                        break;
                    }
                    case 2: {
                        manager.sendEmptyMessage(11);
                        break;
                    }
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object object) {
                manager.showToastById(R.string.common_unknown_error);
            }
        });
    }

    @Override
    protected long getChatWithId() {
        return userInfo == null ? 0 : userInfo.getUid();
    }

    @Override
    protected int getChatType() {
        return 0;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void loadGiftLabels() {
        // 获取礼物标签列表
        giftLabelFetcher.loadGiftLabelList(MallGiftLabelList.Request.newBuilder().setScene(1).build());

        giftLabelFetcher.loadMounts();
    }

    public void onGiftSent(GiftOrder order) {
        giftLabelFetcher.buyGift(order);
    }

    public void sendTextMessage(String content) {
        // Makes a new relation presenter on the page's manager each time. The content is the
        // request text that the page passes on from message code 2.
        UserRelationPresenter presenter = new UserRelationPresenter(manager);
        presenter.followUser(getChatWithId(), true, content);
    }
}
