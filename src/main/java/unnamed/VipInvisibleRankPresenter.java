/*
 * Loads the VIP invisible ranking page by page into one growing list and changes a user's
 * invisible status, reporting each outcome as a handler message. cloakingUsers is shared across
 * calls: a request for page 1 or lower resets it, later pages append to it, and the same list
 * object is sent each time.
 */
package unnamed;

import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.RankingVipInvisibleStatus;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * vip 隐身榜 Presenter
 */
public class VipInvisibleRankPresenter extends MessageSender {
    private RankingVipInvisibleApi vipInvisibleRepository;
    private List<RankCloakingUserModel> cloakingUsers = new ArrayList<>();

    public VipInvisibleRankPresenter(BasePage pageContext) {
        super(pageContext);
        vipInvisibleRepository = new RankingVipInvisibleClient(pageContext.context);
    }

    /**
     * 加载隐身榜列表
     *
     * @param pageNo
     */
    public void loadInvisibleRankList(final int pageNo) {
        RankingVipInvisibleList.Request req = RankingVipInvisibleList.Request.newBuilder()
                .setPageSize(20).setPageNo(pageNo).build();
        vipInvisibleRepository.getVipInvisibleList(req, (ApiCallbacks.SuccessCallback<VipInvisibleRankResultModel>) result -> {
            switch (result.getResultCode()) {
                case SC_SUCCESS:
                    // Page 1 or lower starts over, so requesting page 1 after page 3 discards the
                    // earlier rows.
                    if (pageNo <= 1) {
                        cloakingUsers.clear();
                    }

                    List<RankCloakingUserModel> newUsers = result.getCloakingUsers();
                    // An empty page leaves the list unchanged and reports pageNo - 1, so an empty
                    // page 4 reports 3 and the caller's page counter does not move past the last
                    // filled page.
                    if (newUsers.isEmpty()) {
                        sendObjectArg1Message(101, cloakingUsers, pageNo - 1);
                    } else {
                        cloakingUsers.addAll(result.getCloakingUsers());
                        sendObjectArg1Message(101, cloakingUsers, pageNo);
                    }
                    break;
                case SC_RANKING_VIP_INVISIBLE_LIMIT:
                    // The limit code posts 200500 with no object and the VIP level in arg1; 200501
                    // carries nothing.
                    sendObjectArg1Message(200500, null, result.getVipLevel());
                    break;
                case SC_RANKING_VIP_INVISIBLE_OFF:
                    sendEmptyMessage(200501);
                    break;
                default:
                    break;
            }
        }, (ApiCallbacks.ErrorCallback) object -> sendEmptyMessage(10000));
    }

    public void setInvisibleStatus(long uid, int status) {
        RankingVipInvisibleStatus.Request req = RankingVipInvisibleStatus.Request.newBuilder()
                .setUid(uid).setStatus(status).build();
        vipInvisibleRepository.getVipInvisibleStatus(req, (ApiCallbacks.SuccessCallback<ResultResponse.Code>) resultCode -> {
            // 不论返回结果，均视为设置成功
            sendEmptyMessage(100500);
        }, (ApiCallbacks.ErrorCallback) (Object error) -> sendEmptyMessage(10000));
    }
}
