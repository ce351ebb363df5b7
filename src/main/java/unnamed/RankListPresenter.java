/*
 * Builds ranking requests from a RankTypeModel and a date string, sends them through a RankingApi
 * and turns each callback into a handler message for the page. loadRank is the entry point: it
 * picks one private loader by rank type and converts the date with parsePeriodType or
 * parseDateType. That loader builds a protobuf request and posts RANK_LIST_SUCCESS with the
 * response or RANK_LIST_FAILURE. setPageSize should be called before the first load, because
 * pageSize is read each time a request is built. loadAreaList and loadGameIncomeRank are public
 * and can also be called directly.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.mall.RankAreaModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.RankingAreaList;
import com.ixdevex.uplive.proto.RankingContributionRank;
import com.ixdevex.uplive.proto.RankingGameIncomeList;
import com.ixdevex.uplive.proto.RankingGuardList;
import com.ixdevex.uplive.proto.RankingHostGiftstar;
import com.ixdevex.uplive.proto.RankingHostGiftstarList;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.RankingUserSend;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * 排行榜（全局）Presenter
 */

public class RankListPresenter extends MessageSender {
    /**
     * Created in the constructor from the page's context; every loader sends its request through
     * it and gets the result back on a success or an error callback.
     */
    private RankingApi rankRepository;
    /**
     * Stays 0 until setPageSize is called. It is sent only by the host-receive, user-send,
     * game-income and guard requests.
     */
    private int pageSize;
    /**
     * Message codes posted to the page's handler; RANK_LIST_SUCCESS carries the response as its
     * object and, in arg1, the page number, or -1 for the unpaged gift-star lists.
     */
    public static final int RANK_LIST_SUCCESS = 13002;
    public static final int RANK_LIST_FAILURE = 13003;
    public static final int AREA_LIST_SUCCESS = 13004;

    public RankListPresenter(BasePage basePage) {
        super(basePage);
        rankRepository = new RankingPresenter(basePage.context);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Dispatches on the rank type string: each branch compares getRankType() with one
     * RankListManager.RankType name and calls a single loader, so an unmatched type sends no
     * request and posts no message. The date becomes a period through parsePeriodType for most
     * types, but a date type through parseDateType for the contribution list. A null model returns
     * at once.
     */
    public void loadRank(int page, RankTypeModel type, String date) {
        if (type == null) {
            return;
        }

        // Gift-star lists are not paged, so page is ignored here; the all-gifts flag picks between
        // the list over all gifts and the list for the one gift whose id is the model id.
        if (type.getRankType().equals(RankListManager.RankType.STAR.toString())) {
            if (type.isAllGifts()) {
                loadHostGiftstar(parsePeriodType(date), type.getAreaCode());
            } else {
                loadHostGiftstarList(parsePeriodType(date), (int) type.getId(), type.getAreaCode());
            }

        } else if (type.getRankType().equals(RankListManager.RankType.ANCHOR.toString())) {
            // The ordinary anchor list passes 0 as targetUid; only the ANCHOR_MONTH branch below
            // passes a user id.
            loadHostReceiveRank(page, type.getSubType(), parsePeriodType(date), type.getAreaCode(),0);

        } else if (type.getRankType().equals(RankListManager.RankType.WEALTH.toString())) {
            loadUserSendRank(page, type.getSubType(), parsePeriodType(date), type.getAreaCode());

        } else if (type.getRankType().equals(RankListManager.RankType.GAME.toString())) {
            loadGameIncomeRank(page, type.getSubType(), parsePeriodType(date), type.getAreaCode());

        } else if (type.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            // The contribution list is keyed by the model id as the user id, and it sends neither
            // an area code nor the page size.
            loadContributionRank(type.getId(), parseDateType(date), page);

        } else if (type.getRankType().equals(RankListManager.RankType.GUARDIAN.toString())) {
            loadGuardRank(page, type.getSubType(), type.getAreaCode());
        }else if (type.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            // The monthly anchor list reuses the host-receive request with fixed type 4 and period
            // 0, ignores the date, and sends the model id as targetUid.
            loadHostReceiveRank(page, 4, 0, type.getAreaCode(),type.getId());
        }
    }

    /**
     * 加载指定礼物的礼物之星榜
     *
     * @param period
     * @param type
     * @param area
     */
    private void loadHostGiftstarList(final int period, final int type, final String area) {
        // The period from parsePeriodType goes in as the request type, and the model id, narrowed
        // from long to int in loadRank, becomes the gift id.
        RankingHostGiftstarList.Request rankingHostGiftstarList = RankingHostGiftstarList.Request.newBuilder()
                .setType(period)
                .setAreaCode(TextUtils.isEmpty(area) ? "" : area)
                .setGiftId(type)
                .build();

        rankRepository.getHostGiftstarList(rankingHostGiftstarList, (ApiCallbacks.SuccessCallback<TopRankResponse>) rankingListResultModel -> {
            // A null result or one with no hosts counts as a failure; arg1 is -1 because this list
            // has no page.
            if (rankingListResultModel == null || AppUtils.isListEmpty(rankingListResultModel.getHosts())) {
                sendEmptyMessage(RANK_LIST_FAILURE);
            } else {
                sendObjectArg1Message(RANK_LIST_SUCCESS, rankingListResultModel, -1);
            }
        }, (ApiCallbacks.ErrorCallback) object -> sendEmptyMessage(10000));
    }

    private void loadHostGiftstar(int period, String area) {
        RankingHostGiftstar.Request rankingHostGiftstar = RankingHostGiftstar.Request.newBuilder()
                .setType(period)
                .setAreaCode(TextUtils.isEmpty(area) ? "" : area)
                .build();

        rankRepository.getHostGiftstar(rankingHostGiftstar, (ApiCallbacks.SuccessCallback<TopRankResponse>) rankingListResultModel -> {
            if (rankingListResultModel == null || AppUtils.isListEmpty(rankingListResultModel.getHosts())) {
                sendEmptyMessage(RANK_LIST_FAILURE);
            } else {
                sendObjectArg1Message(RANK_LIST_SUCCESS, rankingListResultModel, -1);
            }
        }, (ApiCallbacks.ErrorCallback) object -> sendEmptyMessage(10000));
    }

    /**
     * 加载主播榜
     *
     * @param page
     * @param type
     * @param date
     * @param area
     */
    private void loadHostReceiveRank(final int page, final int type, final int date, final String area,long targetUid) {
        RankingHostReceive.Request rankingHostReceive = RankingHostReceive.Request.newBuilder()
                .setType(type)
                .setAreaCode(TextUtils.isEmpty(area) ? "" : area)
                .setPeriod(date)
                .setTargetUid(targetUid)
                .setPageNo(page)
                .setPageSize(pageSize)
                .build();

        rankRepository.getHostReceive(rankingHostReceive, (ApiCallbacks.SuccessCallback<TopRankResponse>) rankingListResultModel -> {
            if (rankingListResultModel == null || AppUtils.isListEmpty(rankingListResultModel.getHosts())) {
                sendEmptyMessage(RANK_LIST_FAILURE);
            } else {
                // Echoing page in arg1 lets the page decide whether to replace or append rows.
                sendObjectArg1Message(RANK_LIST_SUCCESS, rankingListResultModel, page);
            }
        }, (ApiCallbacks.ErrorCallback) object -> sendEmptyMessage(10000));
    }

    /**
     * 加载用户榜
     *
     * @param page
     * @param type
     * @param date
     * @param area
     */
    private void loadUserSendRank(final int page, final int type, final int date, final String area) {
        RankingUserSend.Request rankingUserSend = RankingUserSend.Request.newBuilder()
                .setType(type)
                .setAreaCode(TextUtils.isEmpty(area) ? "" : area)
                .setPageNo(page)
                .setPeriod(date)
                .setPageSize(pageSize)
                .build();

        rankRepository.getUserSend(rankingUserSend, (ApiCallbacks.SuccessCallback<TopRankResponse>) rankingListResultModel -> {
            if (rankingListResultModel == null || AppUtils.isListEmpty(rankingListResultModel.getHosts())) {
                sendEmptyMessage(RANK_LIST_FAILURE);
            } else {
                sendObjectArg1Message(RANK_LIST_SUCCESS, rankingListResultModel, page);
            }
        }, (ApiCallbacks.ErrorCallback) object -> sendEmptyMessage(10000));
    }

    /**
     * 加载地区列表
     */
    public void loadAreaList() {
        RankingAreaList.Request rankingAreaList = RankingAreaList.Request.newBuilder().build();
        rankRepository.getAreaRanking(rankingAreaList, (ApiCallbacks.SuccessCallback<List<RankAreaModel>>) rankAreaModels -> {
            // A null or empty list, and any error, posts nothing, so the page keeps whatever area
            // list it already shows.
            if (rankAreaModels == null || rankAreaModels.size() == 0) {
            } else {
                sendObjectMessage(AREA_LIST_SUCCESS, rankAreaModels);
            }
        }, (ApiCallbacks.ErrorCallback) object -> {

        });
    }

    /**
     * 加载贡献总榜
     *
     * @param uid
     * @param type
     */
    private void loadContributionRank(long uid, int type, int page) {
        RankingContributionRank.Request rankingContributionRank = RankingContributionRank.Request.newBuilder()
                .setPageNo(page)
                .setType(type)
                .setUid(uid)
                .build();

        rankRepository.getContributionRank(rankingContributionRank, (ApiCallbacks.SuccessCallback<TopRankResponse>) rankingListResultModel -> {
            // Unlike the host lists, success here is judged only by the response code, so a
            // successful response with no rows is still posted as RANK_LIST_SUCCESS.
            if (rankingListResultModel == null || rankingListResultModel.getCode() != ResultResponse.Code.SC_SUCCESS) {
                sendEmptyMessage(RANK_LIST_FAILURE);
            } else {
                sendObjectArg1Message(RANK_LIST_SUCCESS, rankingListResultModel, page);
            }
        }, (ApiCallbacks.ErrorCallback) object -> sendEmptyMessage(10000));
    }


    /**
     * 拉取游戏收益榜
     * @param page
     * @param period
     * @param type
     * @param area
     */
    public void loadGameIncomeRank(int page, int period, int type, String area) {
        RankingGameIncomeList.Request rankingGameIncomeList = RankingGameIncomeList.Request.newBuilder()
                .setPageNo(page)
                .setType(period)
                .setPeriod(type)
                .setPageSize(pageSize)
                .setAreaCode(TextUtils.isEmpty(area) ? "" : area)
                .build();

        rankRepository.getGameIncomeList(rankingGameIncomeList, (ApiCallbacks.SuccessCallback<TopRankResponse>) rankingListResultModel -> {
            // This list is judged by its game link: a response that has hosts but an empty game
            // link is still reported as RANK_LIST_FAILURE.
            if (rankingListResultModel == null || TextUtils.isEmpty(rankingListResultModel.getGameLink())) {
                sendEmptyMessage(RANK_LIST_FAILURE);
            } else {
                sendObjectArg1Message(RANK_LIST_SUCCESS, rankingListResultModel, page);
            }
        }, (ApiCallbacks.ErrorCallback) object -> sendEmptyMessage(10000));
    }

    /**
     * 加载坐拥列表
     *
     * @param page
     * @param type
     * @param areaCode
     */
    private void loadGuardRank(final int page, int type, String areaCode) {
        // The request type is fixed at 1, and the sub-type passed in from loadRank goes in as the
        // period.
        RankingGuardList.Request rankingGuardList = RankingGuardList.Request.newBuilder()
                .setPageNo(page)
                .setType(1)
                .setPeriod(type)
                .setPageSize(pageSize)
                .setAreaCode(TextUtils.isEmpty(areaCode) ? "" : areaCode)
                .build();

        rankRepository.getGuardList(rankingGuardList, (ApiCallbacks.SuccessCallback<TopRankResponse>) rankingListResultModel -> {
            if (rankingListResultModel == null || rankingListResultModel.getCode() != ResultResponse.Code.SC_SUCCESS) {
                sendEmptyMessage(RANK_LIST_FAILURE);
            } else {
                sendObjectArg1Message(RANK_LIST_SUCCESS, rankingListResultModel, page);
            }
        }, (ApiCallbacks.ErrorCallback) object -> sendEmptyMessage(10000));
    }

    /**
     * Maps the date string to a RankPeriodType number by comparing it with the CURRENT and BEFORE
     * names. An empty string or any other value gives 0; for example, the CURRENT name yields
     * CURRENT.getType(), while "foo" yields 0.
     */
    private int parsePeriodType(String date) {
        int period = 0;
        if (TextUtils.isEmpty(date)) {
        } else if (date.equals(RankListManager.RankPeriodType.CURRENT.toString())) {
            period = RankListManager.RankPeriodType.CURRENT.getType();
        } else if (date.equals(RankListManager.RankPeriodType.BEFORE.toString())) {
            period = RankListManager.RankPeriodType.BEFORE.getType();
        }
        return period;
    }

    /**
     * Looks the string up with RankDateType.getRankDateType and returns its type. An empty string
     * keeps the default 1, and any exception thrown by the lookup or by getType is swallowed,
     * which also leaves 1.
     */
    private int parseDateType(String date) {
        int dateType = 1;
        try {
            if (!TextUtils.isEmpty(date)) {
                RankListManager.RankDateType rankDateType = RankListManager.RankDateType.getRankDateType(date);
                dateType = rankDateType.getType();
            }
        } catch (Exception e) {

        }

        return dateType;
    }
}
