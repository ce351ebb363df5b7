/*
 * Fetches ranking lists from the server and converts each protobuf reply into the app's display
 * models. Each of the nine public methods takes a URL from APIConfigs and sends the request
 * through NetRequestHelper.sendProtoRequest with an anonymous ResponseParser. That parser unpacks
 * the Result's Any payload and then calls one of the private fill helpers per list entry. Seven
 * methods return a TopRankResponse, whose code is copied from the Result even on failure; its
 * hosts list stays null unless the code is SC_SUCCESS, the payload has the expected type and the
 * list has entries. getHostSuggest and getAreaRanking return bare lists and yield null in those
 * cases. The only state shared between calls is the inherited mContext.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankAreaModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.RankingAreaList;
import com.ixdevex.uplive.proto.RankingContributionRank;
import com.ixdevex.uplive.proto.RankingGameIncomeList;
import com.ixdevex.uplive.proto.RankingGuardList;
import com.ixdevex.uplive.proto.RankingHostGiftstar;
import com.ixdevex.uplive.proto.RankingHostGiftstarList;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.RankingUserSend;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.ResultResponse.Result;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * 榜单接口实现
 */
public class RankingPresenter extends BaseApiClient implements RankingApi {

    /**
     * The context is passed to BaseApiClient, and every request here reads it back as mContext.
     */
    public RankingPresenter(Context context) {
        super(context);
    }

    /**
     * Builds the per-gift host ranking. The reply holds one ranking list per gift. Each gift
     * becomes one RankHostResponse whose first host is stored separately from the rest, and every
     * host model also carries that gift's id and picture URLs.
     */
    @Override
    public void getHostGiftstar(final RankingHostGiftstar.Request request,
                                   final RequestCallbacks.SuccessCallback<TopRankResponse> successCallback,
                                   final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingHostGiftStarUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url,
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        try {
                            if (response != null && response instanceof Result) {
                                TopRankResponse giftstar = new TopRankResponse();
                                Result res = (Result) response;
                                giftstar.setCode(res.getCode());
                                // Stays null when the code is not SC_SUCCESS, the payload has
                                // another type, or there are no gifts. In those cases the caller
                                // gets a TopRankResponse with only the code set.
                                List<RankHostResponse> listHost = null;
                                if (res.getCode() == Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(RankingHostGiftstar.Response.class)) {
                                        RankingHostGiftstar.Response lr = any.unpack(RankingHostGiftstar.Response.class);
                                        List<RankingHostGiftstar.GiftRankingInfo> listAllGift = lr.getGiftsListList();
                                        if (listAllGift != null && listAllGift.size() > 0) {
                                            listHost = new ArrayList<>();
                                            // A fresh RankHostResponse is made for each gift. It
                                            // is added to listHost only after its hosts are
                                            // filled, so gifts keep the server's order.
                                            for (RankingHostGiftstar.GiftRankingInfo listEachGift : listAllGift) {
                                                RankHostResponse rankHostResponse = new RankHostResponse();
                                                List<RankingHostGiftstar.TopHostInfo> listGiftRank = listEachGift.getGiftRankingListList();
                                                // A gift whose ranking list is empty produces no
                                                // entry at all, so listHost can end up shorter than
                                                // the gift list, or even empty but not null.
                                                if (listGiftRank != null && listGiftRank.size() > 0) {
                                                    for (int i = 0; i < listGiftRank.size(); i++) {
                                                        RankHostModel host = new RankHostModel();
                                                        fillFromGiftstar(listGiftRank.get(i),host);
                                                        host.setGiftId(listEachGift.getGiftId());
                                                        host.setGiftLargePicURL(listEachGift.getGiftLargePicURL());
                                                        host.setGiftSmallPicURL(listEachGift.getGiftSmallPicURL());
                                                        // The first host of a gift goes into host, and later
                                                        // ones go into hostList, which is created on first
                                                        // use. For example, three hosts give host = first
                                                        // and hostList = [second, third]. A gift with a
                                                        // single host leaves hostList null, so readers must
                                                        // null-check it.
                                                        if (i == 0) {
                                                            rankHostResponse.setHost(host);
                                                        } else {
                                                            if (rankHostResponse.getHostList() == null) {
                                                                rankHostResponse.setHostList(new ArrayList<RankHostModel>());
                                                            }
                                                            rankHostResponse.getHostList().add(host);
                                                        }
                                                    }
                                                    listHost.add(rankHostResponse);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs whether or not parsing succeeded, so a failed reply still
                                // returns a TopRankResponse with its code and null hosts rather
                                // than null.
                                giftstar.setHosts(listHost);
                                return giftstar;
                            }
                        } catch (Exception e) {
                            // Any exception during unpacking or filling is printed and the parser
                            // returns null, so the caller gets no partial TopRankResponse.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Builds a flat host ranking for a single gift. Each entry becomes its own RankHostResponse
     * holding only host, never a hostList. Gift id and picture URLs are not set here, unlike
     * getHostGiftstar.
     */
    @Override
    public void getHostGiftstarList(final RankingHostGiftstarList.Request request,
                                       final RequestCallbacks.SuccessCallback<TopRankResponse> successCallback,
                                       final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingHostGiftStarListUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url,
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        try {
                            if (response != null && response instanceof Result) {
                                TopRankResponse giftstar = new TopRankResponse();
                                Result res = (Result) response;
                                giftstar.setCode(res.getCode());
                                List<RankHostResponse> listHost = null;
                                if (res.getCode() == Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(RankingHostGiftstarList.Response.class)) {
                                        RankingHostGiftstarList.Response lr = any.unpack(RankingHostGiftstarList.Response.class);
                                        List<RankingHostGiftstarList.TopHostInfo> listRanking = lr.getGiftRankingListList();
                                        if (listRanking != null && listRanking.size() > 0) {
                                            listHost = new ArrayList<>();
                                            // The loop index is not used for any special case;
                                            // entries are wrapped one-to-one in server order.
                                            for (int i = 0; i < listRanking.size(); i++) {
                                                RankHostResponse rankHostResponse = new RankHostResponse();
                                                RankHostModel host = new RankHostModel();
                                                fillFromGiftstarList(listRanking.get(i), host);
                                                rankHostResponse.setHost(host);
                                                listHost.add(rankHostResponse);
                                            }
                                        }
                                    }
                                }
                                giftstar.setHosts(listHost);
                                return giftstar;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Builds the received-gift host ranking. The reply also carries the requesting user's own
     * ranking info and a countdown. The countdown is attached only to the first host model.
     */
    @Override
    public void getHostReceive(final RankingHostReceive.Request request,
                                      final RequestCallbacks.SuccessCallback<TopRankResponse> successCallback,
                                      final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingHostReceiveUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url,
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        try {
                            if (response != null && response instanceof Result) {
                                TopRankResponse topRank = new TopRankResponse();
                                Result res = (Result) response;
                                topRank.setCode(res.getCode());
                                List<RankHostResponse> listHost = null;
                                if (res.getCode() == Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(RankingHostReceive.Response.class)) {
                                        RankingHostReceive.Response topRankList = any.unpack(RankingHostReceive.Response.class);
                                        List<RankingHostReceive.TopHostInfo> listRanking = topRankList.getTopHostInfoListList();
                                        // Set before the list check, so the user's own info is
                                        // present even when the ranking list is empty, as long as
                                        // the code and payload type are right.
                                        topRank.setTopHostInfo(topRankList.getRankUserInfo());

                                        if (listRanking != null && listRanking.size() > 0) {
                                            listHost = new ArrayList<>();
                                            for (int i = 0; i < listRanking.size(); i++) {
                                                RankingHostReceive.TopHostInfo hostInfo = listRanking.get(i);
                                                RankHostModel host = new RankHostModel();
                                                RankHostResponse rankHostResponse = new RankHostResponse();
                                                fillFromHostReceive(hostInfo, host);
                                                // Only the top entry carries secondsLeft. The other
                                                // host models keep whatever default RankHostModel
                                                // gives them, so readers should take the countdown
                                                // from the first element.
                                                if (i == 0) {
                                                    host.setSecondsLeft(topRankList.getSecondsLeft());
                                                }
                                                rankHostResponse.setHost(host);
                                                listHost.add(rankHostResponse);
                                            }
                                        }
                                    }
                                }
                                topRank.setHosts(listHost);
                                return topRank;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Builds the ranking of users who sent coins. Each TopUserInfo becomes a RankHostModel wrapped
     * in its own RankHostResponse. Official-auth status is not copied for this list.
     */
    @Override
    public void getUserSend(final RankingUserSend.Request request,
                                   final RequestCallbacks.SuccessCallback<TopRankResponse> successCallback,
                                   final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingUserSendUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url,
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        try {
                            if (response != null && response instanceof Result) {
                                TopRankResponse userSend = new TopRankResponse();
                                Result res = (Result) response;
                                userSend.setCode(res.getCode());
                                List<RankHostResponse> listHost = null;
                                if (res.getCode() == Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(RankingUserSend.Response.class)) {
                                        RankingUserSend.Response lr = any.unpack(RankingUserSend.Response.class);
                                        List<RankingUserSend.TopUserInfo> listRanking = lr.getTopUserInfoListList();
                                        if (listRanking != null && listRanking.size() > 0) {
                                            listHost = new ArrayList<>();
                                            for (RankingUserSend.TopUserInfo user : listRanking) {
                                                RankHostModel host = new RankHostModel();
                                                RankHostResponse rankHostResponse = new RankHostResponse();
                                                fillFromUserSend(user,host);
                                                rankHostResponse.setHost(host);
                                                listHost.add(rankHostResponse);
                                            }
                                        }
                                    }
                                }
                                userSend.setHosts(listHost);
                                return userSend;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Returns recommended hosts as RecommendUserModel objects instead of a TopRankResponse. No
     * result code reaches the success callback here: a non-success code, another payload type or
     * an empty list all yield null.
     */
    @Override
    public void getHostSuggest(final RankingHostSuggest.Request request,
                                      final RequestCallbacks.SuccessCallback<List<RecommendUserModel>> successCallback,
                                      final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingHostSuggestUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url,
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        try {
                            if (response != null && response instanceof Result) {
                                Result res = (Result) response;
                                if (res.getCode() == Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(RankingHostSuggest.Response.class)) {
                                        RankingHostSuggest.Response lr = any.unpack(RankingHostSuggest.Response.class);
                                        List<RankingHostSuggest.TopHostInfo> listRanking = lr.getTopHostInfoListList();
                                        // A non-empty list is returned directly from inside the
                                        // loop's block. Everything else falls through to the
                                        // shared null return at the end.
                                        if (listRanking != null && listRanking.size() > 0) {
                                            List<RecommendUserModel> listHost = new ArrayList<>();
                                            for (RankingHostSuggest.TopHostInfo user : listRanking) {
                                                RecommendUserModel host = new RecommendUserModel();
                                                fillFromSuggest(user, host);
                                                listHost.add(host);
                                            }
                                            return listHost;
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Loads the list of selectable ranking areas and marks the one matching the user's own area.
     * The result is a plain list of RankAreaModel, or null.
     */
    @Override
    public void getAreaRanking(RankingAreaList.Request request,
                               final RequestCallbacks.SuccessCallback<List<RankAreaModel>> successCallback,
                               final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingAreaListUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url,
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        try {
                            if (response != null && response instanceof Result) {
                                Result res = (Result) response;
                                if (res.getCode() == Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(RankingAreaList.Response.class)) {
                                        RankingAreaList.Response area = any.unpack(RankingAreaList.Response.class);
                                        // Writes the whole unpacked response to the debug log
                                        // under the rankArea tag before it is converted.
                                        Logger.logDebug("rankArea", area.toString());
                                        List<RankingAreaList.AreaInfo> listArea = area.getAreaInfoList();

                                        // At least two areas are required. A reply with exactly
                                        // one area, or none, returns null, so a single-area list
                                        // never reaches the success callback.
                                        if (listArea != null && listArea.size() > 1) {
                                            List<RankAreaModel> listRankArea = new ArrayList<>();
                                            String userArea = area.getUserAreaInfo();
                                            for (int i = 0; i < listArea.size(); i++) {
                                                RankAreaModel host = new RankAreaModel();
                                                host.setAreaCode(listArea.get(i).getAreaCode());
                                                host.setAreaName(listArea.get(i).getAreaName());
                                                // Exact string comparison of the user's area with
                                                // each area code. For example, areas [A, B] with
                                                // user area B give A false and B true. If no code
                                                // matches, no area is marked default; several equal
                                                // codes would all be marked.
                                                host.setDefault(userArea.equals(host.getAreaCode()));
                                                listRankArea.add(host);
                                            }
                                            return listRankArea;
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Builds the contribution ranking. Besides the ranked users, it fills a model for the
     * requesting user's own rank and the overall contribution total. A countdown, derived from end
     * and current time, is attached to the first ranked entry.
     */
    @Override
    public void getContributionRank(final RankingContributionRank.Request request,
                                       final RequestCallbacks.SuccessCallback<TopRankResponse> successCallback,
                                       final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingContributionRankUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url,
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        try {
                            if (response != null && response instanceof Result) {
                                TopRankResponse topRank = new TopRankResponse();
                                Result res = (Result) response;
                                topRank.setCode(res.getCode());
                                List<RankHostResponse> listRank = null;
                                if (res.getCode() == Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(RankingContributionRank.Response.class)) {
                                        RankingContributionRank.Response rankingContribution = any.unpack(RankingContributionRank.Response.class);
                                        List<MallContributionRank.UserBillContribution> listRanking = rankingContribution.getContributionsList();
                                        //填充自己的榜单数据
                                        MallContributionRank.UserBillContribution userContribution = rankingContribution.getUserContribution();
                                        // The user's own entry is copied into a
                                        // ContributionRankModel with the rank number, contribution
                                        // amount, labels and the show-status flag for the total.
                                        // It is stored separately from the hosts list.
                                        if (userContribution != null) {
                                            ContributionRankModel model = new ContributionRankModel();
                                            model.setRankNo(rankingContribution.getRankNo());
                                            model.setContribution(rankingContribution.getUserContribution().getContribution());
                                            model.setUserLabels(rankingContribution.getUserContribution().getUserLabelsList());
                                            model.setContributionAllShowStatus(rankingContribution.getContributionAllShowStatus());
                                            topRank.setContributionRank(model);
                                        }

                                        // The total is set regardless of whether the ranking list
                                        // has entries.
                                        topRank.setContribution(rankingContribution.getContributionAll());
                                        if (listRanking != null && listRanking.size() > 0) {
                                            listRank = new ArrayList<>();
                                            for (int i = 0; i < listRanking.size(); i++) {
                                                RankHostModel host = new RankHostModel();
                                                RankHostResponse rankHostResponse = new RankHostResponse();
                                                // Entries whose user info is null are skipped, so
                                                // listRank can be shorter than the server list and
                                                // still be non-null when every entry is skipped.
                                                if (fillFromContribution(host, listRanking.get(i))) {
                                                    if (i == 0) {
                                                        // The countdown is the difference of the two server
                                                        // times. For example, endTime 1000 and currentTime
                                                        // 400 give secondsLeft 600. Because this is checked
                                                        // inside the fill test, a skipped first entry means
                                                        // no model gets a countdown.
                                                        host.setSecondsLeft(rankingContribution.getEndTime() - rankingContribution.getCurrentTime());
                                                    }
                                                    rankHostResponse.setHost(host);
                                                    listRank.add(rankHostResponse);
                                                }
                                            }
                                        }
                                    }
                                }
                                topRank.setHosts(listRank);
                                return topRank;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Builds the game income ranking of users. It also forwards the game link from the reply.
     */
    @Override
    public void getGameIncomeList(final RankingGameIncomeList.Request request,
                                     final RequestCallbacks.SuccessCallback<TopRankResponse> successCallback,
                                     final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingGameIncomeListUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url,
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        try {
                            if (response != null && response instanceof Result) {
                                TopRankResponse topRank = new TopRankResponse();
                                Result res = (Result) response;
                                topRank.setCode(res.getCode());
                                List<RankHostResponse> listRank = null;
                                if (res.getCode() == Code.SC_SUCCESS) {
                                    Any any = res.getData();
                                    if (any.is(RankingGameIncomeList.Response.class)) {
                                        RankingGameIncomeList.Response gameIncome = any.unpack(RankingGameIncomeList.Response.class);
                                        // The game link is copied before the list check, so it is
                                        // present even when the ranking list is empty.
                                        topRank.setGameLink(gameIncome.getGameLink());

                                        List<RankingGameIncomeList.TopUserInfo> listRanking = gameIncome.getTopUserInfoListList();
                                        // The list is converted only when AppUtils.isListNotEmpty
                                        // returns true; otherwise hosts stays null.
                                        if (AppUtils.isListNotEmpty(listRanking)) {
                                            listRank = new ArrayList<>();
                                            for (RankingGameIncomeList.TopUserInfo user : listRanking) {
                                                RankHostResponse host = new RankHostResponse();
                                                RankHostModel hostModel = new RankHostModel();
                                                fillFromGameIncome(hostModel, user);
                                                host.setHost(hostModel);
                                                listRank.add(host);
                                            }
                                        }
                                    }
                                }
                                topRank.setHosts(listRank);
                                return topRank;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Builds the guard ranking. Each entry pairs an anchor with the guard user. Both end up in one
     * RankHostModel through fillFromGuard.
     */
    @Override
    public void getGuardList(final RankingGuardList.Request request,
                                final RequestCallbacks.SuccessCallback<TopRankResponse> successCallback,
                                final RequestCallbacks.ErrorCallback errorCallback) {
        String url = APIConfigs.rankingGuardListUrl();
        NetRequestHelper.sendProtoRequest(mContext, request, url, new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                try {
                    if (response != null && response instanceof Result) {
                        TopRankResponse topRank = new TopRankResponse();
                        Result res = (Result) response;
                        topRank.setCode(res.getCode());
                        List<RankHostResponse> listRank = null;
                        if (res.getCode() == Code.SC_SUCCESS) {
                            Any any = res.getData();
                            if (any.is(RankingGuardList.Response.class)) {
                                RankingGuardList.Response guardRank = any.unpack(RankingGuardList.Response.class);
                                List<RankingGuardList.TopGuardInfo> listRanking = guardRank.getTopGuardListList();

                                if (AppUtils.isListNotEmpty(listRanking)) {
                                    listRank = new ArrayList<>();
                                    // Each guard entry becomes its own RankHostResponse, in server
                                    // order, with the anchor as the main host fields.
                                    for (RankingGuardList.TopGuardInfo guard : listRanking) {
                                        RankHostResponse host = new RankHostResponse();
                                        RankHostModel hostModel = new RankHostModel();
                                        fillFromGuard(hostModel, guard);
                                        host.setHost(hostModel);
                                        listRank.add(host);
                                    }
                                }
                            }
                        }
                        topRank.setHosts(listRank);
                        return topRank;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 填充贡献榜的字段
     *
     * @return 填充成功与否
     */
    private boolean fillFromContribution(RankHostModel model, MallContributionRank.UserBillContribution rankingData) {
        // Copies one contribution entry into the model and reports whether it did. Without user
        // info, nothing is written and false is returned, which makes getContributionRank drop the
        // entry. The money amount comes from the entry's contribution, not from the user info.
        boolean isSuccessful = false;
        BaseUserInfoOuterClass.BaseUserInfo user = rankingData.getUserInfo();
        if (user != null) {
            model.setUid(user.getUid());
            model.setUsername(user.getUsername());
            model.setUpLiveCode(user.getUpliveCode());
            model.setAvatar(user.getAvatar());
            model.setGender(user.getGender());
            model.setGrade(user.getGrade());
            model.setOfficialAuth(user.getOfficialAuth());
            model.setMoneyAmount(rankingData.getContribution());
            model.setUserLabels(rankingData.getUserLabelsList());
            // The invisible flag, like the labels, is read from the contribution entry itself
            // rather than from the nested user info.
            model.setInvisible(rankingData.getIsInvisible());
            isSuccessful = true;
        }
        return isSuccessful;
    }

    /**
     * 填充游戏数钱的字段
     */
    private void fillFromGameIncome(RankHostModel model, RankingGameIncomeList.TopUserInfo rankingData) {
        // Copies one game income entry into the model, including the money amount. A null entry
        // leaves the model untouched, and the caller still adds it to the list.
        if (rankingData != null) {
            model.setUid(rankingData.getUid());
            model.setUsername(rankingData.getUsername());
            model.setUpLiveCode(rankingData.getUpLiveCode());
            model.setAvatar(rankingData.getAvatar());
            model.setGender(rankingData.getGender());
            model.setGrade(rankingData.getGrade());
            model.setOfficialAuth(rankingData.getOfficialAuth());
            model.setMoneyAmount(rankingData.getMoneyAmount());
        }
    }

    /**
     * 填充守护榜的字段
     */
    private void fillFromGuard(RankHostModel model, RankingGuardList.TopGuardInfo rankingData) {
        if (rankingData != null) {
            // The anchor's profile fills the model's main user fields. If the anchor is null,
            // those fields stay unset, but the guard and price below are still copied.
            RankingGuardList.TopUserInfo userInfo = rankingData.getAnchor();
            if (userInfo != null) {
                //填充主播信息
                model.setUid(userInfo.getUid());
                model.setUsername(userInfo.getUsername());
                model.setUpLiveCode(userInfo.getUpLiveCode());
                model.setAvatar(userInfo.getAvatar());
                model.setGender(userInfo.getGender());
                model.setGrade(userInfo.getGrade());
                model.setOfficialAuth(userInfo.getOfficialAuth());
            }
            //填充用户信息
            model.setUserInfo(rankingData.getGuard());
            model.setMoneyAmount(rankingData.getPrice());
        }
    }

    /**
     * 填充礼物榜的字段
     */
    private void fillFromGiftstar(RankingHostGiftstar.TopHostInfo rankingData, RankHostModel model) {
        // Copies one host of a per-gift ranking, including official-auth status. The gift id and
        // picture URLs are added by getHostGiftstar after this call.
        model.setUid(rankingData.getUid());
        model.setUpLiveCode(rankingData.getUpLiveCode());
        model.setUsername(rankingData.getUsername());
        model.setAvatar(rankingData.getAvatar());
        model.setGender(rankingData.getGender());
        model.setGrade(rankingData.getGrade());
        model.setMoneyAmount(rankingData.getMoneyAmount());
        model.setOfficialAuth(rankingData.getOfficialAuth());
    }

    /**
     * 填充礼物主播榜的字段
     */
    private void fillFromGiftstarList(RankingHostGiftstarList.TopHostInfo rankingData, RankHostModel model) {
        // Copies one host of the single-gift ranking. Official-auth status is not copied here, so
        // it stays unset on these models.
        model.setUid(rankingData.getUid());
        model.setUpLiveCode(rankingData.getUpLiveCode());
        model.setUsername(rankingData.getUsername());
        model.setAvatar(rankingData.getAvatar());
        model.setGender(rankingData.getGender());
        model.setGrade(rankingData.getGrade());
        model.setMoneyAmount(rankingData.getMoneyAmount());
    }

    /**
     * 填充主播收礼榜的字段
     */
    private void fillFromHostReceive(RankingHostReceive.TopHostInfo rankingData, RankHostModel model) {
        // Copies one received-gift host. moneyAmount is filled from the entry's moneyDistance
        // value, and the host's live info is attached as well.
        model.setUid(rankingData.getUid());
        model.setUpLiveCode(rankingData.getUpLiveCode());
        model.setUsername(rankingData.getUsername());
        model.setAvatar(rankingData.getAvatar());
        model.setGender(rankingData.getGender());
        model.setGrade(rankingData.getGrade());
        model.setMoneyAmount(rankingData.getMoneyDistance());
        model.setOfficialAuth(rankingData.getOfficialAuth());
        model.setLiveInfo(rankingData.getLiveInfo());
    }

    /**
     * 填充送币榜的字段
     */
    private void fillFromUserSend(RankingUserSend.TopUserInfo rankingData, RankHostModel model) {
        // Copies one coin-sending user. Official-auth status is not copied, so these models leave
        // it unset.
        model.setUid(rankingData.getUid());
        model.setUpLiveCode(rankingData.getUpLiveCode());
        model.setUsername(rankingData.getUsername());
        model.setAvatar(rankingData.getAvatar());
        model.setGender(rankingData.getGender());
        model.setGrade(rankingData.getGrade());
        model.setMoneyAmount(rankingData.getMoneyAmount());
    }

    /**
     * 填充推荐榜的字段
     */
    private void fillFromSuggest(RankingHostSuggest.TopHostInfo rankingData, RecommendUserModel model) {
        // Copies one suggested host into a RecommendUserModel. That model spells its setter
        // setUpliveCode, and this copy also carries the signature, which the ranking models do
        // not.
        model.setUid(rankingData.getUid());
        model.setUpliveCode(rankingData.getUpLiveCode());
        model.setUsername(rankingData.getUsername());
        model.setAvatar(rankingData.getAvatar());
        model.setGender(rankingData.getGender());
        model.setGrade(rankingData.getGrade());
        model.setSignature(rankingData.getSignature());
        model.setOfficialAuth(rankingData.getOfficialAuth());
    }


}
