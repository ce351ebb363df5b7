/*
 * Sends the two VIP invisible-ranking requests through NetRequestHelper.sendProtoRequest. Each
 * request carries an inline parser that turns the generic ResultResponse.Result reply into the
 * value passed to the success callback. The list parser joins two lists from the reply, the uids
 * marked invisible and the top users, and keeps only top users whose uid is invisible. Both
 * parsers return null for a null or non-Result reply, and also when an exception is thrown, after
 * printing its stack trace.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.RankingVipInvisibleStatus;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RankingVipInvisibleClient extends BaseApiClient implements RankingVipInvisibleApi {
    public RankingVipInvisibleClient(Context context) {
        super(context);
    }

    @Override
    public void getVipInvisibleList(RankingVipInvisibleList.Request req, ApiCallbacks.SuccessCallback<VipInvisibleRankResultModel> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        // mContext is inherited from BaseApiClient, which receives the context through the
        // constructor above.
        NetRequestHelper.sendProtoRequest(mContext, req, APIConfigs.rankingVipInvisibleListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        VipInvisibleRankResultModel vipRankResult = new VipInvisibleRankResultModel();
                        ResultResponse.Result res = ((ResultResponse.Result) o);
                        vipRankResult.setCode(res.getCode());
                        Any any = res.getData();
                        // If the Any payload holds another message type, the model is still
                        // returned, but it carries only the code, with no vip limit level or
                        // invisible list set.
                        if (any.is(RankingVipInvisibleList.Response.class)) {
                            RankingVipInvisibleList.Response response = any.unpack(RankingVipInvisibleList.Response.class);
                            // The vip limit level is copied for any code, while the invisible list
                            // below is built only when the code is SC_SUCCESS.
                            vipRankResult.setVipLimitLevel(response.getVipLimitLevel());
                            if (res.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                //拿到所有隐身用户的uid集合
                                List<RankingVipInvisibleList.InvisibleInfo> invisiblesList = response.getInvisiblesList();
                                // A HashSet gives constant-time membership tests, so the join
                                // below makes one pass over each list instead of comparing every
                                // pair.
                                Set<Long> allHaveInvisiblesUsersUid = new HashSet<>();
                                for (RankingVipInvisibleList.InvisibleInfo invisible : invisiblesList) {
                                    // Any other status value leaves the uid out of the set.
                                    if (invisible.getStatus() == 1) {
                                        //为1表示为invisible
                                        allHaveInvisiblesUsersUid.add(invisible.getUid());
                                    }
                                }

                                List<RankingVipInvisibleList.TopUserInfo> topUserInfoListList = response.getTopUserInfoListList();
                                List<RankCloakingUserModel> invisibleList = new ArrayList<>();
                                for (RankingVipInvisibleList.TopUserInfo topUserInfo : topUserInfoListList) {
                                    // Example: invisibles {uid 5 status 1, uid 7 status 0} with
                                    // top users 7, 5, 9 give one cloaked entry, for uid 5. Order
                                    // follows the top-user list, invisible uids absent from that
                                    // list are dropped, and a uid repeated there yields repeated
                                    // entries.
                                    if (allHaveInvisiblesUsersUid.contains(topUserInfo.getUid())) {
                                        RankCloakingUserModel userModel = new RankCloakingUserModel();
                                        userModel.setCloaked(true);
                                        userModel.setUid(topUserInfo.getUid());
                                        userModel.setAvatar(topUserInfo.getAvatar());
                                        userModel.setUsername(topUserInfo.getUsername());
                                        userModel.setGender(topUserInfo.getGender());
                                        userModel.setOfficialAuth(topUserInfo.getOfficialAuth());
                                        userModel.setUpliveCode(topUserInfo.getUpLiveCode());
                                        userModel.setGrade(topUserInfo.getGrade());
                                        userModel.setSignature(topUserInfo.getSignature());
                                        invisibleList.add(userModel);
                                    }
                                }
                                vipRankResult.setInvisibleList(invisibleList);
                            }
                        }
                        // Reached for any Result reply, even when the code is not success, so the
                        // caller still gets the code inside the model.
                        return vipRankResult;
                    }
                } catch (Exception e) {
                    // Failures such as Any.unpack throwing InvalidProtocolBufferException are only
                    // printed, and the parser then falls through to return null.
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getVipInvisibleStatus(RankingVipInvisibleStatus.Request req, ApiCallbacks.SuccessCallback<ResultResponse.Code> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, req, APIConfigs.rankingVipInvisibleStatusUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object o) {
                try {
                    if (o != null && o instanceof ResultResponse.Result) {
                        ResultResponse.Result res = ((ResultResponse.Result) o);
                        return res.getCode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }
}
