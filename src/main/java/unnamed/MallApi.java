/*
 * Declares the mall and wallet calls: gifts and pack gifts, mounts and the garage, diamond
 * exchange, recharge and payment orders, withdrawals, balances and bills, and translation. Every
 * method returns void, so a caller gets results only through the callback arguments. Each method
 * takes a success callback whose type argument fixes the value it receives, and an error callback.
 * Most methods also take a protobuf-generated Request; the rest take only the two callbacks.
 * Several calls share a result type with a related query, such as exchangeDiamond with
 * getExchangeDiamondResult and sendGift with getGiftSendResult, so one success handler can serve
 * both.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.proto.ActivityBindphoneReward;
import com.ixdevex.uplive.proto.ActivityRechargeTurntable;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondResult;
import com.ixdevex.uplive.proto.MallFirstRechargeShow;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftLabelList;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountGarageStatus;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallMountMallIndex;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.MallRechargeConfig;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;
import android.support.annotation.NonNull;

/**
 * A success callback's type argument is the contract for what a caller receives. Some methods
 * deliver app models such as GiftDiamondInfo or WithdrawStatusModel, others raw protobuf Response
 * messages, and getRechargeConfig and getExchangeDiamondConfig deliver lists. Results are shared
 * across groups: executeWithdraw, getWithdrawResult and getWithdrawStatus all deliver
 * WithdrawStatusModel, getGiftLabelList and getGiftList both deliver GiftListModel, and
 * getMallBalance and getMallBalanceDetail both deliver GiftSelectEvent. buyMount and
 * updateMountGarageStatus also require a non-null model of the same type as their success
 * callback's argument.
 */
public interface MallApi {
    /**
     * 绑定手机号奖励
     */
    void bindPhoneReward(ActivityBindphoneReward.Request req, ApiCallbacks.SuccessCallback<ResultResponse.Code> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 充值转盘配置获取
     */
    void getRechargeTurntable(ActivityRechargeTurntable.Request req, ApiCallbacks.SuccessCallback<ActivityRechargeTurntable.Response> successCallback,
                              ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 米币兑换钻石
     */
    void exchangeDiamond(MallBillExchangeDiamondExchange.Request req, ApiCallbacks.SuccessCallback<ExchangeDiamondResultModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 查询兑换结果
     */
    void getExchangeDiamondResult(MallBillExchangeDiamondResult.Request req, ApiCallbacks.SuccessCallback<ExchangeDiamondResultModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 获取首充相关信息
     */
    void getFirstRechargeShow(MallFirstRechargeShow.Request req, ApiCallbacks.SuccessCallback<MallFirstRechargeShowResponse> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 获取守护礼物相关参数配置
     */
    void getGiftGuard(MallGiftGuard.Request req, ApiCallbacks.SuccessCallback<GiftGuardModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 获取打赏礼物标签
     */
    void getGiftLabelList(MallGiftLabelList.Request req, ApiCallbacks.SuccessCallback<GiftListModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 获取打赏礼物列表
     */
    void getGiftList(MallGiftList.Request req, ApiCallbacks.SuccessCallback<GiftListModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 打赏
     */
    void sendGift(MallGiftSend.Request req, ApiCallbacks.SuccessCallback<GiftDiamondInfo> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 查询赠送结果
     */
    void getGiftSendResult(MallGiftSendResult.Request req, ApiCallbacks.SuccessCallback<GiftDiamondInfo> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 短视频礼物赠送
     */
    void sendSmallVideoGift(MallGiftSmallVideoSend.Request req, ApiCallbacks.SuccessCallback<GiftRankBill> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 座驾购买
     */
    void buyMount(MallMountBuy.Request req, @NonNull MountBuyModel model,
                  ApiCallbacks.SuccessCallback<MountBuyModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 座驾车库设置
     */
    void updateMountGarageStatus(MallMountGarageStatus.Request req, @NonNull MountGarageStatusModel model,
                              ApiCallbacks.SuccessCallback<MountGarageStatusModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 交易中心-下单
     */
    void payOrder(MallPayOrder.Request req, ApiCallbacks.SuccessCallback<MallOrderModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 交易中心-内购验收
     */
    void validatePay(MallPayValidate.Request req, ApiCallbacks.SuccessCallback successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 交易中心-获取充值表
     */
    void getRechargeConfig(MallRechargeConfig.Request req, ApiCallbacks.SuccessCallback<List<RechargeGroupResponse>> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * Takes a MallTranslateAction.Request and delivers a TranslateResponseModel. No companion
     * result query exists in this interface, so its success callback is the only place the outcome
     * arrives.
     */
    void translateAction(MallTranslateAction.Request req, ApiCallbacks.SuccessCallback<TranslateResponseModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 绑定提现账号
     */
    void bindWithdraw(MallWithdrawBind.Request req, ApiCallbacks.SuccessCallback<ResponseBaseModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 提交提现请求
     */
    void executeWithdraw(MallWithdrawExecute.Request req, ApiCallbacks.SuccessCallback<WithdrawStatusModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 查询提现结果
     */
    void getWithdrawResult(MallWithdrawResult.Request req, ApiCallbacks.SuccessCallback<WithdrawStatusModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 获取汇总账单
     */
    void getWithdrawSummary(MallWithdrawSummary.Request req, ApiCallbacks.SuccessCallback<WithdrawSummaryModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 礼包赠送
     */
    void sendPackGift(PackGiftSend.Request req, ApiCallbacks.SuccessCallback<GiftDiamondInfo> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 查询礼包赠送结果
     */
    void getPackGiftSendResult(PackGiftSendResult.Request req, ApiCallbacks.SuccessCallback<GiftDiamondInfo> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * Takes the same MallGiftSend.Request as sendGift, but its success callback receives a
     * ResponseBaseModel instead of a GiftDiamondInfo. Choosing between the two selects the result
     * type, not a different request, and changing one signature leaves the other unaffected.
     */
    void sendGiftWithBaseResponse(MallGiftSend.Request req, ApiCallbacks.SuccessCallback<ResponseBaseModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /** 米币兑换钻石配置查询*/
    void getExchangeDiamondConfig(ApiCallbacks.SuccessCallback<List<ExchangeDiamondConfigModel>> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**获取提现状态*/
    void getWithdrawStatus(ApiCallbacks.SuccessCallback<WithdrawStatusModel> successCallback, ApiCallbacks.ErrorCallback errorCallback);
    /**
     * 钱包
     */
    void getMallBalance(ApiCallbacks.SuccessCallback<GiftSelectEvent> successCallback, ApiCallbacks.ErrorCallback errorCallback);
    /**
     * 钱包详情
     */
    void getMallBalanceDetail(ApiCallbacks.SuccessCallback<GiftSelectEvent> successCallback, ApiCallbacks.ErrorCallback errorCallback);
    /**
     * 账单记录
     */
    void getMallRecord(ApiCallbacks.SuccessCallback<ListResponse> successCallback, ApiCallbacks.ErrorCallback errorCallback);

    /**
     * This method and the two below take no request message and deliver
     * MallMountMallIndex.Response, MallMountGarageList.Response and MallMountList.Response
     * directly. Callers therefore read protobuf getters rather than app models, and changes to
     * those messages reach callers unfiltered.
     */
    void getMallIndex(ApiCallbacks.SuccessCallback<MallMountMallIndex.Response> successCallback,
                      ApiCallbacks.ErrorCallback errorCallback);
    /**
     * 座驾车库
     */
    void getMountGarageList(ApiCallbacks.SuccessCallback<MallMountGarageList.Response> successCallback,
                            ApiCallbacks.ErrorCallback errorCallback);

    /**
     * 获取座驾列表
     */
    void getMountList(ApiCallbacks.SuccessCallback<MallMountList.Response> successCallback,
                      ApiCallbacks.ErrorCallback errorCallback);
}
