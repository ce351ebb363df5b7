/*
 * Sends follow, fan, block, profile, report, mute, gift-guard, gift-purchase and ranking requests
 * for user pages, and reports each result to the page as a handler message. Each public method
 * builds a protobuf request and hands it to a data source with a success callback and an error
 * callback. The callback maps the response to a message code, and most transport errors post
 * 10000. Follow and unfollow also adjust the follow count cached in UserPrefs, and loading the
 * user's own profile refreshes cached balances. The ranking source is created on first use; the
 * others are created in the constructor.
 */
package unnamed;

import android.os.Message;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.RankingContributionRank;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注、粉丝、已关注 presenter
 */

public class UserRelationPresenter extends FollowPresenter {
    private UserApi followRepository;
    /**
     * Serves both the gift-guard lookup and gift purchases.
     */
    private MallApi giftRepository;
    /**
     * Used only to mute users in a room.
     */
    private ShareApi roomRepository;
    /**
     * Left null by the constructor and created the first time loadContributionTopRank runs.
     */
    private RankingApi rankRepository;
    private RankingVipInvisibleApi vipInvisibleRepository;
    /**
     * Codes posted to the page's handler. Several methods below also post raw numbers (1037, 1039,
     * 1014, 2015, 2016, 13002, 10000) that have no named constant in this class.
     */
    public static final int PROFILE_SET_SUCCESS = 10013;
    public static final int PROFILE_SET_FAILURE = 10014;
    public static final int PROFILE_GET_SUCCESS = 10015;
    public static final int FOLLOWING_LIST_SUCCESS = 10017;
    public static final int FANS_LIST_SUCCESS = 10018;
    public static final int FANS_LIST_FAILURE = 10019;
    public static final int FOLLOW_SUCCESS = 10020;
    public static final int FOLLOW_FAILURE = 10021;
    public static final int FOLLOWING_LIST_FAILURE = 10022;
    public static final int UNFOLLOW_SUCCESS = 10023;
    public static final int UNFOLLOW_FAILURE = 10024;
    public static final int REPORT_FAILURE_EXTRA = 10026;
    public static final int REPORT_SUCCESS = 10027;

    public static final int REPORT_FAILURE = 10028;

    public static final int BLOCK_LIST_FAILURE = 10031;
    public static final int BLOCK_SUCCESS = 10032;
    public static final int BLOCK_FAILURE = 10033;
    public static final int BLOCK_SUCCESS_EXTRA = 10034;
    public static final int UNBLOCK_SUCCESS = 10035;
    public static final int UNBLOCK_FAILURE = 10036;
    public static final int BLOCK_LIST_SUCCESS = 10037;
    public static final int PROFILE_GET_FAILURE = 10038;
    public static final int VIP_INVISIBLE_LIST_SUCCESS = 10039;

    public UserRelationPresenter(BasePage basePage) {
        super(basePage);
        giftRepository = new MallRemoteDataSource(basePage.context);
        followRepository = new AccountApi(basePage.context);
        roomRepository = new LiveApiImpl(basePage.context);
        vipInvisibleRepository = new RankingVipInvisibleClient(basePage.context);
    }

    /**
     * 请求个人信息
     *
     * @param vuid
     */
    public void loadProfile(long vuid) {
        ProfileGet.Request req = ProfileGet.Request.newBuilder()
                .setVuid(vuid)
                .build();

        followService.getProfile(req
                , (ApiCallbacks.SuccessCallback<ProfileModel>) profileModel -> {
                    // A null model or a non-success code posts PROFILE_GET_FAILURE with the model
                    // itself, which may be null, so the receiver has to check it.
                    if (profileModel == null || profileModel.getCode() != ResultResponse.Code.SC_SUCCESS) {
                        sendObjectMessage(PROFILE_GET_FAILURE, profileModel);
                        return;
                    }

                    //处理个人信息，如果是自己的信息，则更新之前的自己的信息
                    if (profileModel.getUidLong() == UserPrefs.getUserId() && profileModel.getModel() != null) {
                        // The cached diamond, out-diamond and publish-right values are written
                        // before PROFILE_GET_SUCCESS is posted, so a receiver reading UserPrefs
                        // already sees the new values.
                        UserPrefs.setDiamond(profileModel.getModel().getDiamond());
                        UserPrefs.setOutDiamond(profileModel.getModel().getOutDiamond());
                        UserPrefs.setPublishRight(profileModel.hadPublishRight());
                    }

                    // Runs for every successful profile, not just the user's own, and is passed
                    // the fetched avatar, the cached avatar and the application context.
                    ThirdPartyLogin.checkAvatarSize(profileModel.getAvatar(), UserPrefs.getAvatar(), handler.context.getApplicationContext());
                    sendObjectMessage(PROFILE_GET_SUCCESS, profileModel);
                }, (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000)
        );
    }

    /**
     * 保存个人信息
     *
     * @param setReq
     */
    public void saveProfile(ProfileSet.Request setReq) {
        // No code is checked: any response that reaches the success callback is posted as
        // PROFILE_SET_SUCCESS, and this method never posts PROFILE_SET_FAILURE.
        followService.setProfile(setReq
                , (ApiCallbacks.SuccessCallback<LocationResponse>) profileModel -> sendObjectMessage(PROFILE_SET_SUCCESS, profileModel)//保存个人信息
                , (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000)
        );
    }

    /**
     * 获取关注列表
     *
     * @param page
     * @param vuid
     * @param loadingMore
     */
    public void loadFollowingList(int page, long vuid, boolean loadingMore) {
        // The page size is fixed at 20. arg1 of the result message is 1 when loadingMore and 0
        // otherwise, so the page can append rather than replace.
        FollowUserList.Request req = FollowUserList
                .Request
                .newBuilder()
                .setPage(page)
                .setPageSize(20)
                .setVuid(vuid)
                .build();

        followService.getFollowUserList(req,
                (ApiCallbacks.SuccessCallback<List<FollowUserModel>>) followingModels -> sendObjectArg1Message(FOLLOWING_LIST_SUCCESS, followingModels, loadingMore ? 1 : 0),
                (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    /**
     * 获取粉丝列表
     *
     * @param page
     * @param vuid
     * @param loadingMore
     */
    public void loadFansList(int page, long vuid, boolean loadingMore) {
        // Uses the same 20-item paging and loadingMore flag as the following list.
        FollowFansList.Request req = FollowFansList.Request
                .newBuilder()
                .setPage(page)
                .setPageSize(20)
                .setVuid(vuid)
                .build();

        followService.getFansList(req,
                (ApiCallbacks.SuccessCallback<List<FollowUserModel>>) followUserModels -> sendObjectArg1Message(FANS_LIST_SUCCESS, followUserModels, loadingMore ? 1 : 0),
                (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    /**
     * The block list is paged by a start offset rather than a page number, and that offset comes
     * back as arg1 of BLOCK_LIST_SUCCESS.
     */
    public void loadBlockList(final int start) {
        UserBlockList.Request req = UserBlockList.Request
                .newBuilder()
                .setPageSize(20)
                .setStart(start)
                .build();

        followService.getBlockList(req, (ApiCallbacks.SuccessCallback<List<FollowUserModel>>) followingModels ->
                sendObjectArg1Message(BLOCK_LIST_SUCCESS, followingModels, start)
                , (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    /**
     * 关注请求
     *
     * @param fuid
     */
    public void follow(long fuid, boolean isFriend) {
        // Follows without a message by delegating with empty content.
        followUser(fuid, isFriend, "");
    }

    /**
     * 关注用户, 可携带内容
     *
     * @param fuid
     * @param content
     */
    public void followUser(long fuid, boolean addFriend, String content) {
        FollowUserAdd.Request req = FollowUserAdd.Request
                .newBuilder()
                .setFuid(fuid)
                .setContent(content)
                .setAddFriend(addFriend)
                .build();

        followService.addFollowUser(req,
                (ApiCallbacks.SuccessCallback<FollowUserModel>) followUserModel -> {
                    if (followUserModel == null) {
                        sendEmptyMessage(FOLLOW_FAILURE);
                        return;
                    }

                    // Only SC_SUCCESS raises the locally cached follow count, for example from 12
                    // to 13; arg1 tells whether a friend request was included.
                    if (followUserModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        UserPrefs.setFollowTotal(UserPrefs.getFollowTotal() + 1);
                        sendObjectArg1Message(FOLLOW_SUCCESS, followUserModel, addFriend ? 1 : 0);
                    } else if (followUserModel.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                        // Reaching the follow limit sends a string resource id as arg1, so the
                        // page can show that text.
                        sendArg1Message(FOLLOW_FAILURE, R.string.user_relation_send_arg1_message);
                    } else {
                        sendEmptyMessage(FOLLOW_FAILURE);
                        // Any other code is passed to onFollowResult in the superclass after the
                        // failure message has been sent.
                        onFollowResult(followUserModel);
                    }
                }, (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    public void unfollow(long fuid) {
        FollowUserUnfollow.Request req = FollowUserUnfollow.Request
                .newBuilder()
                .setFuid(fuid)
                .build();

        followService.unfollowUser(req, (ApiCallbacks.SuccessCallback<ResponseBaseModel>) followUserModel -> {
            if (followUserModel != null && followUserModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                // The cached count drops by one. A FollowUserModel is then built carrying the code
                // and the unfollowed uid, so the page learns which user was unfollowed.
                UserPrefs.setFollowTotal(UserPrefs.getFollowTotal() - 1);
                FollowUserModel followUser = new FollowUserModel();
                followUser.setCode(followUserModel.getCode());
                followUser.setUid(fuid);
                sendObjectMessage(UNFOLLOW_SUCCESS, followUser);
            } else {
                sendEmptyMessage(UNFOLLOW_FAILURE);
            }
        }, (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    /**
     * 举报用户
     *
     * @param accusedId
     */
    public void reportUser(long accusedId) {
        ReportAdd.Request req = ReportAdd.Request
                .newBuilder()
                .setAccusedId(accusedId)
                .setReason("0")
                .build();

        followService.reportUser(req, (ApiCallbacks.SuccessCallback<ResultResponse.Code>) code -> {
            // A null code and any code other than SC_SUCCESS both post REPORT_FAILURE;
            // REPORT_FAILURE_EXTRA is not posted here.
            if (code == null) {
                sendEmptyMessage(REPORT_FAILURE);
                return;
            }
            if (code == ResultResponse.Code.SC_SUCCESS) {
                sendEmptyMessage(REPORT_SUCCESS);
            } else {
                sendEmptyMessage(REPORT_FAILURE);
            }
        }, (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    /**
     * 拉黑用户
     *
     * @param fuid
     */
    public void blockUser(long fuid) {
        UserBlockAdd.Request req = UserBlockAdd.Request
                .newBuilder()
                .setFuid(fuid)
                .build();

        followService.blockUser(req, (ApiCallbacks.SuccessCallback<ResultResponse.Code>) resultResponse -> {
            if (resultResponse == null) {
                sendEmptyMessage(BLOCK_FAILURE);
                return;
            }
            if (resultResponse == ResultResponse.Code.SC_SUCCESS) {
                sendEmptyMessage(BLOCK_SUCCESS);
            } else {
                sendEmptyMessage(BLOCK_FAILURE);
            }
        }, (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    public void unblockUser(long fuid, final int position) {
        UserBlockDelete.Request req = UserBlockDelete.Request.newBuilder().setFuid(fuid).build();
        followService.unblockUser(req, (ApiCallbacks.SuccessCallback<ResultResponse.Code>) resultResponse -> {
            if (resultResponse == null) {
                sendEmptyMessage(UNBLOCK_FAILURE);
                return;
            }
            if (resultResponse == ResultResponse.Code.SC_SUCCESS) {
                // The list position passed in by the caller comes back as arg1, so the page can
                // remove that row.
                sendArg1Message(UNBLOCK_SUCCESS, position);
            } else {
                sendEmptyMessage(UNBLOCK_FAILURE);
            }
        }, (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    /**
     * 禁言用户
     *
     * @param fuid
     */
    public void muteUserInRoom(long fuid) {
        // The shut-up request takes a list of uids, so the single user is wrapped in a one-element
        // list.
        List<Long> fuids = new ArrayList<Long>();
        fuids.add(fuid);
        RoomAdminShutup.Request req = RoomAdminShutup.Request
                .newBuilder()
                .addAllUids(fuids)
                .build();

        roomRepository.shutUpUser(req, (ApiCallbacks.SuccessCallback<ResponseBaseModel>) responseBaseModel -> {
            if (responseBaseModel == null) {
                // These results go straight to the handler: 1037 when the response is null, and
                // 1039 with the response otherwise; errors take the common 10000 path.
                handler.sendEmptyMessage(1037);
                return;
            }
            handler.sendMessage(handler.obtainMessage(1039, responseBaseModel));
        }, (ApiCallbacks.ErrorCallback) objects -> sendEmptyMessage(10000));
    }

    /**
     * 拉取守护信息
     *
     * @param uid
     */
    public void loadGiftGuard(long uid) {
        MallGiftGuard.Request mallGiftGuard = MallGiftGuard.Request.newBuilder()
                .setUid(uid)
                .build();
        giftRepository.getGiftGuard(mallGiftGuard, (ApiCallbacks.SuccessCallback<GiftGuardModel>) giftGuardModel -> {
            // A non-null model is posted as message 2015 with the model in obj. A null model and
            // any error both post 2016, and the error is also logged.
            if (giftGuardModel != null) {
                Logger.info("获取守护信息成功: " + giftGuardModel);
                Message message = handler.obtainMessage(2015);
                message.obj = giftGuardModel;
                handler.sendMessage(message);
            } else {
                handler.sendEmptyMessage(2016);
            }
        }, (ApiCallbacks.ErrorCallback) object -> {
            handler.sendEmptyMessage(2016);
            Logger.debug("LiveEngine", object.toString());
        });
    }

    /**
     * 购买礼物
     *
     * @param giftOrder 当前购买的礼物
     */
    public void buyGift(GiftOrder giftOrder) {
        // The callback writes the returned diamond info into the same order object and posts that
        // order as message 1014, so the receiver reads the result from the order.
        giftRepository.sendGift(giftOrder.getMallGiftSend(), (ApiCallbacks.SuccessCallback<GiftDiamondInfo>) sendModel -> {
            giftOrder.setDiamondInfo(sendModel);

            Logger.debug("giftBuy", "LiveEngine 购买成功 现在数量 " + sendModel.getQuantity());
            handler.sendMessage(handler.obtainMessage(1014, giftOrder));
        }, (ApiCallbacks.ErrorCallback) object -> handler.sendEmptyMessage(10000));
    }

    /**
     * 加载贡献总榜
     *
     * @param uid
     */
    public void loadContributionTopRank(long uid, boolean isMine) {
        // Lazily creates the ranking source from the handler's context.
        if (rankRepository == null) {
            rankRepository = new RankingPresenter(handler.context);
        }

        // Always asks for the first page of the all-time contribution list.
        RankingContributionRank.Request rankingContributionRank = RankingContributionRank.Request.newBuilder()
                .setPageNo(1)
                .setType(RankListManager.RankDateType.CONTRIBUTION_ALL.getType())
                .setUid(uid)
                .build();

        rankRepository.getContributionRank(rankingContributionRank, (ApiCallbacks.SuccessCallback<TopRankResponse>) rankingListResultModel -> {
            // Empty results are dropped, and errors are ignored, so neither posts anything.
            if (rankingListResultModel == null || AppUtils.isListEmpty(rankingListResultModel.getHosts())) {
                return;
            }

            // When the caller asked for its own list and uid matches the logged-in user, the
            // result is also posted on the event bus. After that comes handler message 13002, the
            // same value as RankListPresenter.RANK_LIST_SUCCESS.
            if (isMine && uid == UserPrefs.getUserId()) {
                EventBusHelper.post(rankingListResultModel);
            }

            sendObjectMessage(13002, rankingListResultModel);
        }, (ApiCallbacks.ErrorCallback) object -> {

        });
    }

    /**
     * 加载 vip 隐身列表
     */
    public void checkInvisibleRankList() {
        // Page number and size are both 0, because only the result code is used here.
        RankingVipInvisibleList.Request req = RankingVipInvisibleList.Request.newBuilder()
                .setPageNo(0).setPageSize(0).build();
        vipInvisibleRepository.getVipInvisibleList(req, (ApiCallbacks.SuccessCallback<VipInvisibleRankResultModel>) result -> {
            switch (result.getResultCode()) {
                // Success and the VIP limit code both post VIP_INVISIBLE_LIST_SUCCESS; other codes
                // and errors post nothing.
                case SC_SUCCESS:
                case SC_RANKING_VIP_INVISIBLE_LIMIT:
                    handler.sendEmptyMessage(VIP_INVISIBLE_LIST_SUCCESS);
                    break;
                default:
                    break;
            }
        }, (ApiCallbacks.ErrorCallback) object -> {

        });
    }
}
