/*
 * Sends the mall, gift, pack, withdraw, mount and activity requests as protobuf calls and maps
 * each reply into the app's own models. Each public method passes a request (or null), an endpoint
 * from APIConfigs and an anonymous ResponseParser to NetRequestHelper.sendProtoRequest, along with
 * the caller's success and error callbacks. Each parser checks that the raw reply is a
 * ResultResponse.Result. It unpacks the Any payload only when the code is SC_SUCCESS and the
 * payload is the expected message type. Private fill and build helpers at the bottom copy protobuf
 * fields into models and are shared by several parsers. Parsers keep no state of their own:
 * getFirstRechargeShow and bindPhoneReward write to UserPrefs, and buyMount and
 * updateMountGarageStatus fill a model the caller passes in.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.proto.Activity;
import com.ixdevex.uplive.proto.ActivityBindphoneInfo;
import com.ixdevex.uplive.proto.ActivityBindphoneReward;
import com.ixdevex.uplive.proto.ActivityRechargeTurntable;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondConfig;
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
import com.ixdevex.uplive.proto.MallWithdrawStatus;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.PackGiftResultOuterClass;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.PackGridOuterClass;
import com.ixdevex.uplive.proto.PackInfoExpire;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.ReceiveGiftOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.WithdrawStatusOuterClass;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import android.support.annotation.NonNull;

/**
 * Each method is an asynchronous call: it returns at once, and the parse result reaches the
 * callbacks later through the request helper. Parsers mostly signal trouble by returning null or a
 * model that carries only a non-success code, so callers must check both the object and its code.
 */
public class MallRemoteDataSource extends BaseApiClient implements MallApi{

    /**
     * The context is handed to BaseApiClient. The methods below read it as mContext: they pass it
     * to the request helper, and getGiftList also loads a string resource with it.
     */
    public MallRemoteDataSource(Context context){
        super(context);
    }

    /**
     * Returns one RechargeGroupResponse per server channel group. The null and empty cases differ.
     * A missing reply, a non-Result reply, zero groups or any exception give null. A Result with a
     * non-success code, or a success whose payload has another type, gives an empty list. That is
     * because the list is created before the code is checked.
     */
    @Override
    public void getRechargeConfig(MallRechargeConfig.Request request, RequestCallbacks.SuccessCallback<List<RechargeGroupResponse>> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallRechargeConfigUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                List<RechargeGroupResponse> data = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            // The list is created before the code check. A failed code therefore
                            // reaches the caller as an empty list, not as null.
                            data = new ArrayList<>();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallRechargeConfig.Response.class)){
                                    MallRechargeConfig.Response realData = response.unpack(MallRechargeConfig.Response.class);
                                    List<MallRechargeConfig.ChannelGroup> groupDatas = realData.getGroupsList();
                                    // An empty group list returns null at once instead of the
                                    // empty list made above. Callers treat "no groups" the same as
                                    // a parse failure.
                                    if(groupDatas == null || groupDatas.size() == 0){
                                        return null;
                                    }
                                    RechargeGroupResponse groupModel;
                                    // Groups are converted in server order. The channel list and
                                    // channel-name map are stored as the protobuf gives them. Only
                                    // the per-channel recharge configs are rebuilt, through
                                    // buildRechargeConfigs, which may return null when the server
                                    // map is empty.
                                    for(MallRechargeConfig.ChannelGroup source:groupDatas){
                                        groupModel = new RechargeGroupResponse();
                                        groupModel.setGroupCode(source.getGroupCode());
                                        groupModel.setGroupName(source.getGroupName());
                                        groupModel.setChannels(source.getChannelsList());
                                        groupModel.setChannelNames(source.getChannelNameMap());
                                        groupModel.setRechargeConfigs(buildRechargeConfigs(source.getChannelRechargeConfigMap()));
                                        data.add(groupModel);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    // Any exception during unpacking or mapping drops the partly built list, so
                    // the caller never sees half a group list.
                    e.printStackTrace();
                    data = null;
                }
                return data;
            }
        },successCallback,errorCallback);
    }


    /**
     * 支付订单
     * @param request
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void payOrder(MallPayOrder.Request request, RequestCallbacks.SuccessCallback<MallOrderModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Creates a payment order and picks the one payment payload that matches the channel the
        // caller asked for. The model always carries the result code when the reply is a Result.
        // The order id and pay fields are only set on success with a MallPayOrder.Response
        // payload. Any exception turns the whole result into null.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallPayOrderUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                MallOrderModel data = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            data = new MallOrderModel();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            // The code is stored before the success check so that callers can show
                            // a server-side failure reason even though no order data follows.
                            data.setCode(result.getCode());
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallPayOrder.Response.class)){
                                    MallPayOrder.Response realData = response.unpack(MallPayOrder.Response.class);
                                    String h5Url = realData.getH5();
                                    String googlePay = realData.getIab();
                                    String aliPayContent = realData.getAlipay();
                                    String wxPayContent = realData.getWxpay();
                                    // The order id is converted to a string. If the reply has no
                                    // order info, protobuf returns a default instance and the id
                                    // becomes "0".
                                    data.setOrderId(String.valueOf(realData.getOrderInfo().getOrderId()));
                                    // The channel string in the request decides which payload
                                    // field is used, compared case-sensitively with each
                                    // PAY_TYPE's toString(). The checks run in a fixed order:
                                    // ALI_PAY, then WX_PAY, then GOOGLE_PAY. For these three, the
                                    // matching field is used even if it is empty.
                                    if(request.getChannel().equals(MallOrderModel.PAY_TYPE.ALI_PAY.toString())){
                                        data.setPayUrl(aliPayContent);
                                        data.setPayType(MallOrderModel.PAY_TYPE.ALI_PAY);
                                    }
                                    else if(request.getChannel().equals(MallOrderModel.PAY_TYPE.WX_PAY.toString())){
                                        data.setPayUrl(wxPayContent);
                                        data.setPayType(MallOrderModel.PAY_TYPE.WX_PAY);
                                    }
                                    else if(request.getChannel().equals(MallOrderModel.PAY_TYPE.GOOGLE_PAY.toString())){
                                        data.setPayUrl(googlePay);
                                        data.setPayType(MallOrderModel.PAY_TYPE.GOOGLE_PAY);
                                    }
                                    else if(!TextUtils.isEmpty(h5Url) && !h5Url.trim().equals("null")){
                                        data.setPayUrl(h5Url);
                                        data.setPayType(MallOrderModel.PAY_TYPE.H5);
                                    }
                                    else{
                                        // UNKNOW leaves payUrl unset. Callers must check payType
                                        // before opening a URL.
                                        data.setPayType(MallOrderModel.PAY_TYPE.UNKNOW);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    data = null;
                }
                return data;
            }
        },successCallback,errorCallback);
    }


    /**
     * 验证支付结果接口
     * @param request
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void validatePay(MallPayValidate.Request request, RequestCallbacks.SuccessCallback successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // The parser's return type depends on the outcome, and the success callback is a raw type
        // to allow that. A non-success code returns the ResultResponse.Code itself. A success with
        // a MallPayValidate.Response returns that unpacked message. Anything else returns null.
        // Callers must check the object's type before casting it.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallPayValidateUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                Message data = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            // Returning the code directly skips the payload. A failed validation
                            // therefore carries no message body, only the Code enum value.
                            if(result.getCode() != ResultResponse.Code.SC_SUCCESS){
                                return  result.getCode();
                            }
                            else{
                                Any response = result.getData();
                                if(response.is(MallPayValidate.Response.class)){
                                    // The unpacked protobuf is passed on as it is, with no mapping
                                    // into an app model. Callers read its fields directly.
                                    data = response.unpack(MallPayValidate.Response.class);
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    data = null;
                }
                // Null is returned for a missing or non-Result reply, a success with an unexpected
                // payload type, or an exception.
                return data;
            }
        },successCallback, errorCallback);
    }


    /**
     * 豆兑换钻石配置接口
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void getExchangeDiamondConfig(RequestCallbacks.SuccessCallback<List<ExchangeDiamondConfigModel>> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // No request body is sent; null is passed as the request. The parser only builds models on
        // a success code. A failed code therefore gives null here, not a model with a code.
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.mallExchangeDiamondConfigUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                List<ExchangeDiamondConfigModel> data = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallBillExchangeDiamondConfig.Response.class)){
                                    MallBillExchangeDiamondConfig.Response realData = response.unpack(MallBillExchangeDiamondConfig.Response.class);
                                    List<MallBillExchangeDiamondConfig.BillExchangeDiamondConfig> configs = realData.getExchangeConfigsList();
                                    // An empty config list, or one whose first entry is null,
                                    // returns null. This means "nothing to show" and a parse
                                    // failure look the same to the caller.
                                    if(configs == null || configs.size() <= 0 || configs.get(0) == null){
                                        return  null;
                                    }
                                    // Each server config becomes one ExchangeDiamondConfigModel,
                                    // filled by fillExchangeDiamondConfig and kept in server
                                    // order.
                                    data = new ArrayList<>();
                                    ExchangeDiamondConfigModel item;
                                    for(MallBillExchangeDiamondConfig.BillExchangeDiamondConfig config:configs){
                                        item = new ExchangeDiamondConfigModel();
                                        fillExchangeDiamondConfig(item,config);
                                        data.add(item);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    data = null;
                    e.printStackTrace();
                }
                return data;
            }
        },successCallback, errorCallback);
    }

    /**
     * 钻石兑换请求 接口
     * @param request
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void exchangeDiamond(MallBillExchangeDiamondExchange.Request request, RequestCallbacks.SuccessCallback<ExchangeDiamondResultModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Submits an exchange of bill for diamonds. Only InvalidProtocolBufferException from
        // unpack is caught. Other runtime exceptions are not handled inside this parser.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallExchangeDiamondUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                ExchangeDiamondResultModel data = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        // The model is built for any Result so the code always reaches the caller.
                        // On a failed code, diamond and bill stay at the model's defaults.
                        data = new ExchangeDiamondResultModel();
                        data.setCode(result.getCode());
                        // Both the diamond and bill totals from the reply are copied. They are not
                        // added to or subtracted from any value the client holds.
                        if(ResultResponse.Code.SC_SUCCESS == result.getCode()){
                            try{
                                Any response = result.getData();
                                if(response.is(MallBillExchangeDiamondExchange.Response.class)){
                                    MallBillExchangeDiamondExchange.Response realData = response.unpack(MallBillExchangeDiamondExchange.Response.class);
                                    data.setDiamond(realData.getDiamond());
                                    data.setBill(realData.getBill());
                                }
                            }
                            catch (InvalidProtocolBufferException e){
                                // After a bad payload the model is still returned with its code
                                // set but no balances. Unlike most parsers here, it is not reset
                                // to null, so the caller sees a success code with empty balance
                                // fields.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Null here means only that the reply was missing or was not a Result.
                return data;
            }
        },successCallback, errorCallback);
    }


    /**
     * 钻石兑换结果是否成功 接口
     * @param request
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void getExchangeDiamondResult(MallBillExchangeDiamondResult.Request request, RequestCallbacks.SuccessCallback<ExchangeDiamondResultModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Fetches the outcome of an earlier exchange. The mapping matches exchangeDiamond: the
        // code is always kept, balances are set only for a valid success payload, and a bad
        // payload still returns the model with its code.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallExchangeDiamondResultUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                ExchangeDiamondResultModel data = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        // A fresh result model is made per reply. Nothing is shared with the model
                        // returned by exchangeDiamond, so the caller must compare the two results
                        // itself.
                        data = new ExchangeDiamondResultModel();
                        data.setCode(result.getCode());
                        if(ResultResponse.Code.SC_SUCCESS == result.getCode()){
                            try{
                                Any response = result.getData();
                                if(response.is(MallBillExchangeDiamondResult.Response.class)){
                                    MallBillExchangeDiamondResult.Response realData = response.unpack(MallBillExchangeDiamondResult.Response.class);
                                    data.setDiamond(realData.getDiamond());
                                    data.setBill(realData.getBill());
                                }
                            }
                            catch (InvalidProtocolBufferException e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return data;
            }
        },successCallback, errorCallback);
    }


    /**
     * 提现状态是否可用接口
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void getWithdrawStatus(RequestCallbacks.SuccessCallback<WithdrawStatusModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Reads the withdraw status with no request body. A Result always gives a model with its
        // code. Status fields and the min/max limits are filled only on a success with a
        // MallWithdrawStatus.Response. Any exception gives null.
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.mallWithdrawStatusUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                WithdrawStatusModel model = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof  ResultResponse.Result){
                            model = new WithdrawStatusModel();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            model.setCode(result.getCode());
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallWithdrawStatus.Response.class)){
                                    MallWithdrawStatus.Response realData = response.unpack(MallWithdrawStatus.Response.class);
                                    // The rule and the status come from the same getStatus()
                                    // message. Reading the rule first does not change the values.
                                    // If the server omitted the rule, protobuf returns a default
                                    // rule, and min and max become zero.
                                    WithdrawStatusOuterClass.WithdrawRule rule = realData.getStatus().getWithdrawRule();
                                    WithdrawStatusOuterClass.WithdrawStatus status = realData.getStatus();
                                    // fillWithdrawStatus copies the balance, daily limit and
                                    // binding fields first. The min and max values are set
                                    // afterwards because that helper does not copy the rule.
                                    fillWithdrawStatus(model,status);
                                    model.setMaxValue(rule.getMaxValue());
                                    model.setMinValue(rule.getMinValue());
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    model = null;
                }
                return model;
            }
        },successCallback,errorCallback);
    }


    /**
     * 提现接口 申请提现
     * @param request
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void executeWithdraw(MallWithdrawExecute.Request request, RequestCallbacks.SuccessCallback<WithdrawStatusModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Submits a withdraw. The mapping is the same as getWithdrawStatus: the code is kept for
        // any Result, and the status plus the min/max rule are copied from the reply's status on
        // success.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallWithdrawExecuteUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                WithdrawStatusModel model = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof  ResultResponse.Result){
                            model = new WithdrawStatusModel();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            model.setCode(result.getCode());
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallWithdrawExecute.Response.class)){
                                    MallWithdrawExecute.Response realData = response.unpack(MallWithdrawExecute.Response.class);
                                    // The returned status is the server's view after this
                                    // withdraw. The caller should refresh displayed balances from
                                    // it rather than subtract locally.
                                    WithdrawStatusOuterClass.WithdrawStatus status = realData.getStatus();
                                    fillWithdrawStatus(model,status);
                                    WithdrawStatusOuterClass.WithdrawRule rule = realData.getStatus().getWithdrawRule();
                                    model.setMinValue(rule.getMinValue());
                                    model.setMaxValue(rule.getMaxValue());
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    model = null;
                }
                return model;
            }
        },successCallback,errorCallback);
    }

    /**
     * 提现接口 申请提现结果返回
     * @param request
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void getWithdrawResult(MallWithdrawResult.Request request, RequestCallbacks.SuccessCallback<WithdrawStatusModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Polls the outcome of a submitted withdraw. Only the code and the fillWithdrawStatus
        // fields are set. The min and max limits are not copied here, so they stay at the model's
        // defaults.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallWithdrawResultUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                WithdrawStatusModel model = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof  ResultResponse.Result){
                            model = new WithdrawStatusModel();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            model.setCode(result.getCode());
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallWithdrawResult.Response.class)){
                                    MallWithdrawResult.Response realData = response.unpack(MallWithdrawResult.Response.class);
                                    WithdrawStatusOuterClass.WithdrawStatus status = realData.getStatus();
                                    // A success with a different payload type leaves the model
                                    // with just its code.
                                    fillWithdrawStatus(model,status);
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    model = null;
                }
                return model;
            }
        },successCallback,errorCallback);
    }

    /**
     * 提现汇总信息 接口
     * @param request
     * @param successCallback
     * @param errorCallback
     */
    @Override
    public void getWithdrawSummary(MallWithdrawSummary.Request request, RequestCallbacks.SuccessCallback<WithdrawSummaryModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // Builds the withdraw history plus a total for one currency. Null results cover several
        // cases: a missing reply, a non-Result reply, an exception, and a success whose record
        // list is empty or starts with a null entry. A failed code returns the model with its code
        // and no records.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallWithdrawSummaryUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                WithdrawSummaryModel model = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof  ResultResponse.Result){
                            model = new WithdrawSummaryModel();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            model.setCode(result.getCode());
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallWithdrawSummary.Response.class)){
                                    MallWithdrawSummary.Response realData = response.unpack(MallWithdrawSummary.Response.class);
                                    List<MallWithdrawSummary.WithdrawRecord> records = realData.getRecordsList();
                                    List<MallWithdrawSummary.WithdrawSummary> summaries = realData.getSummaryList();
                                    // An empty record list returns null instead of the model. The
                                    // currency summary is therefore never read without at least
                                    // one record.
                                    if(records == null || records.size() == 0){
                                        return null;
                                    }
                                    else if(records.get(0) == null){
                                        return null;
                                    }
                                    else{
                                        // Each server record becomes a WithdrawRecordModel through
                                        // fillWithdrawRecord, in server order. The first one
                                        // decides which currency summary is used below.
                                        List<WithdrawRecordModel> alist = new ArrayList<WithdrawRecordModel>();
                                        WithdrawRecordModel itemModel;
                                        for(MallWithdrawSummary.WithdrawRecord record:records){
                                            itemModel = new WithdrawRecordModel();
                                            fillWithdrawRecord(itemModel,record);
                                            alist.add(itemModel);
                                        }
                                        model.setRecords(alist);
                                        // Only the summary whose currency equals the first
                                        // record's currency is used. The loop does not stop at a
                                        // match, so a later entry with the same currency
                                        // overwrites an earlier one. For example, first record
                                        // "USD" and summaries [USD 10, EUR 5, USD 12] give
                                        // totalMoney 12. With no match, the total and currency
                                        // fields are never set.
                                        if(summaries != null && summaries.size() > 0){
                                            for(MallWithdrawSummary.WithdrawSummary summary:summaries){
                                                if(summary.getCurrency().equals(alist.get(0).getCurrency())){
                                                    model.setTotalMoney(summary.getTotalMoney());
                                                    model.setCurrency(summary.getCurrency());
                                                    model.setCurrencySymbol(summary.getCurrencySymbol());
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    model = null;
                }
                return model;
            }
        },successCallback, errorCallback);
    }


    /**
     * Binds a withdraw account. The reply carries no payload the client reads. The model only
     * holds the result code, and it is null for a missing or non-Result reply.
     */
    @Override
    public void bindWithdraw(MallWithdrawBind.Request request, RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallWithdrawBindUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                ResponseBaseModel model = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof  ResultResponse.Result){
                            model = new ResponseBaseModel();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            model.setCode(result.getCode());
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    model = null;
                }
                return model;
            }
        },successCallback, errorCallback);
    }


    /**
     * Sends a paid gift and maps the reply into GiftDiamondInfo. The code is always stored for a
     * Result. Balance, combo, sender and reward fields are set only on a success with a
     * MallGiftSend.Response. Any exception during unpacking replaces the whole model, including
     * its code, with null.
     */
    @Override
    public void sendGift(MallGiftSend.Request request, RequestCallbacks.SuccessCallback<GiftDiamondInfo> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallGiftSendUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftDiamondInfo sendResult = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        // The model is created before the code check so that a failed send (for
                        // example, not enough balance) still reaches the caller with its code.
                        sendResult = new GiftDiamondInfo();
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        sendResult.setCode(result.getCode());
                        if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                            try{
                                Any response = result.getData();
                                if(response.is(MallGiftSend.Response.class)){
                                    MallGiftSend.Response realData = response.unpack(MallGiftSend.Response.class);
                                    sendResult.setDiamond(realData.getDiamond());
                                    sendResult.setComboTimes(realData.getComboTimes());
                                    sendResult.setHostAccBill(realData.getHostAccBill());
                                    sendResult.setSendUserInfo(realData.getSendUserInfo());
                                    // The sender info, red-packet infos and the
                                    // first-valuable-gift flag are stored as protobuf values. Only
                                    // the received gifts below are converted to app models.
                                    sendResult.setFirstSendValuableGift(realData.getFirstSendValuableGift());
                                    sendResult.setIsUserInvisible(realData.getIsUserInvisible());
                                    // Received gifts are converted only when the list is
                                    // non-empty. With none, setReceiveGifts is never called and
                                    // the model keeps its default.
                                    if(AppUtils.isListNotEmpty(realData.getReceiveGiftsList())){
                                        List<ReceiveGiftModel> items = new ArrayList<>();
                                        for(ReceiveGiftOuterClass.ReceiveGift gift : realData.getReceiveGiftsList()){
                                            ReceiveGiftModel item = new ReceiveGiftModel();
                                            // The protobuf longs are narrowed to int by the casts.
                                            // Amount and gift id must fit in int range to keep
                                            // their values.
                                            item.setAmount((int) gift.getAmount());
                                            item.setGiftId((int) gift.getGiftId());
                                            items.add(item);
                                        }
                                        sendResult.setReceiveGifts(items);
                                    }
                                    // Red-packet infos are set even when the list is empty, unlike
                                    // the received gifts above.
                                    sendResult.setBatchedRedPacketInfos(realData.getBatchedRedPacketInfosList());
                                }
                            }
                            catch (Exception e){
                                // A failure here discards the code stored earlier. The caller gets
                                // null, not a success code with partial data.
                                sendResult = null;
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return sendResult;
            }
        },successCallback,errorCallback);
    }


    /**
     * Sends a gift on a small video. The reply maps into GiftRankBill with the diamond balance,
     * the total money, the host's bill and the sender top list. As in sendGift, the code is kept
     * for any Result and an exception gives null.
     */
    @Override
    public void sendSmallVideoGift(MallGiftSmallVideoSend.Request request, RequestCallbacks.SuccessCallback<GiftRankBill> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallGiftSmallVideoSendUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftRankBill smallVideoResult = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        smallVideoResult = new GiftRankBill();
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        smallVideoResult.setCode(result.getCode());
                        if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                            try{
                                Any response = result.getData();
                                if(response.is(MallGiftSmallVideoSend.Response.class)){
                                    MallGiftSmallVideoSend.Response realData = response.unpack(MallGiftSmallVideoSend.Response.class);
                                    smallVideoResult.setDiamond(realData.getDiamond());
                                    smallVideoResult.setMoneyAll(realData.getMoneyAll());
                                    smallVideoResult.setHostAccBill(realData.getHostAccBill());
                                    // The top-sender list is stored as the protobuf list, without
                                    // conversion.
                                    smallVideoResult.setTopUsers(realData.getSendTopListList());
                                }
                            }
                            catch (Exception e){
                                smallVideoResult = null;
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return smallVideoResult;
            }
        },successCallback,errorCallback);
    }


    /**
     * Uses the same MallGiftSend.Request as sendGift but a different endpoint, the verify one. The
     * reply is reduced to its result code only, and none of the payload is read.
     */
    @Override
    public void sendGiftWithBaseResponse(MallGiftSend.Request request, RequestCallbacks.SuccessCallback<ResponseBaseModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallGiftSendVerifyUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                ResponseBaseModel data = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof  ResultResponse.Result){
                            data = new ResponseBaseModel();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            data.setCode(result.getCode());
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    data = null;
                }
                return data;
            }
        },successCallback,errorCallback);
    }

    /**
     * Polls the result of a gift send and copies only the diamond balance. This keeps the
     * code-first pattern of sendGift: the code is always stored, and an exception nulls the model.
     */
    @Override
    public void getGiftSendResult(MallGiftSendResult.Request request, RequestCallbacks.SuccessCallback<GiftDiamondInfo> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallGiftSendResultUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftDiamondInfo sendResult = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        sendResult = new GiftDiamondInfo();
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        sendResult.setCode(result.getCode());

                        if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                            try{
                                Any response = result.getData();
                                if(response.is(MallGiftSendResult.Response.class)){
                                    MallGiftSendResult.Response realData = response.unpack(MallGiftSendResult.Response.class);
                                    // No combo, sender or reward data is copied here, so the
                                    // model's other fields stay at their defaults.
                                    sendResult.setDiamond(realData.getDiamond());
                                }
                            }
                            catch (Exception e){
                                sendResult = null;
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return sendResult;
            }
        },successCallback,errorCallback);
    }

    /**
     * Sends a gift from the user's pack rather than buying it. The result model is built with the
     * int argument 1, just as in getPackGiftSendResult; sendGift uses the no-argument constructor
     * instead. Left and sent amounts replace the diamond balance that sendGift reports.
     */
    @Override
    public void sendPackGift(PackGiftSend.Request request, RequestCallbacks.SuccessCallback<GiftDiamondInfo> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.packGiftSendUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftDiamondInfo sendResult = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        sendResult = new GiftDiamondInfo(1);
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        sendResult.setCode(result.getCode());
                        if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                            try{
                                Any response = result.getData();
                                if(response.is(PackGiftSend.Response.class)){
                                    // The pack result sits one level down, inside the response's
                                    // result message. That nested PackGiftResult is what all the
                                    // fields below come from.
                                    PackGiftResultOuterClass.PackGiftResult realData = response.unpack(PackGiftSend.Response.class).getResult();
                                    sendResult.setLeftAmount(realData.getLeftAmount());
                                    sendResult.setSendAmount(realData.getSendAmount());
                                    sendResult.setComboTimes(realData.getComboTimes());
                                    // Chest gifts are mapped into the same ReceiveGiftModel list
                                    // that sendGift fills from received gifts. Callers can display
                                    // both kinds the same way. The list is set only when it is
                                    // non-empty.
                                    if(AppUtils.isListNotEmpty(realData.getChestGiftsList())){
                                        List<ReceiveGiftModel> items = new ArrayList<>();
                                        for(ReceiveGiftOuterClass.ReceiveGift gift:realData.getChestGiftsList()){
                                            ReceiveGiftModel item = new ReceiveGiftModel();
                                            item.setGiftId((int) gift.getGiftId());
                                            item.setAmount((int) gift.getAmount());
                                            items.add(item);
                                        }
                                        sendResult.setReceiveGifts(items);
                                    }
                                    sendResult.setBatchedRedPacketInfos(realData.getBatchedRedPacketInfosList());
                                }
                            }
                            catch (Exception e){
                                sendResult = null;
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return sendResult;
            }
        },successCallback,errorCallback);
    }


    /**
     * Polls the outcome of a pack-gift send. It maps the nested PackGiftResult exactly as
     * sendPackGift does: left and sent amounts, combo times, chest gifts when present, and
     * red-packet infos.
     */
    @Override
    public void getPackGiftSendResult(PackGiftSendResult.Request request, RequestCallbacks.SuccessCallback<GiftDiamondInfo> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.packGiftSendResultUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftDiamondInfo sendResult = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        // This uses the same constructor argument as sendPackGift, so both pack
                        // paths produce models of the same shape.
                        sendResult = new GiftDiamondInfo(1);
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        sendResult.setCode(result.getCode());
                        if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                            try{
                                Any response = result.getData();
                                if(response.is(PackGiftSendResult.Response.class)){
                                    PackGiftResultOuterClass.PackGiftResult realData = response.unpack(PackGiftSendResult.Response.class).getResult();
                                    sendResult.setLeftAmount(realData.getLeftAmount());
                                    sendResult.setSendAmount(realData.getSendAmount());
                                    sendResult.setComboTimes(realData.getComboTimes());
                                    if(AppUtils.isListNotEmpty(realData.getChestGiftsList())){
                                        List<ReceiveGiftModel> items = new ArrayList<>();
                                        for(ReceiveGiftOuterClass.ReceiveGift gift:realData.getChestGiftsList()){
                                            ReceiveGiftModel item = new ReceiveGiftModel();
                                            item.setAmount((int) gift.getAmount());
                                            item.setGiftId((int) gift.getGiftId());
                                            items.add(item);
                                        }
                                        sendResult.setReceiveGifts(items);
                                    }
                                    sendResult.setBatchedRedPacketInfos(realData.getBatchedRedPacketInfosList());
                                }
                            }
                            catch (Exception e){
                                sendResult = null;
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return sendResult;
            }
        },successCallback,errorCallback);
    }

    /**
     * Loads the flat gift list and wraps it in one "all" category. The code is always stored for a
     * Result. Gifts, categories and amount configs are set only on a success with a
     * MallGiftList.Response. An exception nulls the whole model.
     */
    @Override
    public void getGiftList(MallGiftList.Request request, RequestCallbacks.SuccessCallback<GiftListModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallGiftListUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftListModel giftList = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        giftList = new GiftListModel();
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        giftList.setCode(result.getCode());
                        if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                            try{
                                Any response = result.getData();
                                if(response.is(MallGiftList.Response.class)){
                                    MallGiftList.Response realData = response.unpack(MallGiftList.Response.class);
                                    // The server order of this list becomes the display order,
                                    // both in the single category and in the flat gift list.
                                    List<MallGiftList.GiftInfo> allGiftInfos = realData.getGiftsList();
                                    // All gifts go into a single category that uses
                                    // ALL_CATEGORY_ID and the localized label, in server order,
                                    // and they are the gift list too. Unlike getGiftLabelList, no
                                    // ids are deduplicated. A different payload type returns the
                                    // model with only its code.
                                    List<GiftCategoryModel> categories = new ArrayList<>(1);
                                    GiftCategoryModel categoryModel = new GiftCategoryModel();
                                    categoryModel.setId(GiftCategoryModel.ALL_CATEGORY_ID);
                                    // The category name comes from the app's resources, so it
                                    // follows the device language rather than any label the server
                                    // sends.
                                    categoryModel.setName(mContext.getString(R.string.label_all));
                                    categoryModel.setIcon("");
                                    List<GiftInfo3> categoryGiftItems = new ArrayList<>();
                                    GiftInfo3 giftItem;
                                    for(MallGiftList.GiftInfo item:allGiftInfos){
                                        giftItem = buildGiftModel(item);
                                        categoryGiftItems.add(giftItem);
                                    }
                                    categoryModel.setGifts(categoryGiftItems);
                                    categories.add(categoryModel);
                                    giftList.setGifts(categoryGiftItems);
                                    // Each amount preset becomes a LiveNumberModel, with the
                                    // amount narrowed from long to int and the description copied.
                                    // The presets keep server order.
                                    List<LiveNumberModel> amountConfigs = new ArrayList<>();
                                    LiveNumberModel configModel;
                                    for(MallGiftList.AmountConfig amountConfig:realData.getAmountConfigsList()){
                                        configModel = new LiveNumberModel();
                                        configModel.setAmount((int) amountConfig.getAmount());
                                        configModel.setDescription(amountConfig.getDescription());
                                        amountConfigs.add(configModel);
                                    }
                                    giftList.setAmountConfigs(amountConfigs);
                                    // Categories are set last. A failure in the amount loop above
                                    // leaves no categories, because the catch replaces the whole
                                    // model.
                                    giftList.setCategories(categories);
                                }
                            }
                            catch (Exception e){
                                giftList = null;
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return giftList;
            }
        },successCallback,errorCallback);
    }


    /**
     * Loads gifts grouped by server labels. It builds three things: one category per label, a
     * deduplicated flat list of all gifts, and the amount presets. For example, label A has gifts
     * 1 and 2; label B has gifts 2 and 3, where 3 is type 23; the offline gifts are 4 and 1. This
     * gives allGifts [1,2,3,4], category A [1,2] and category B [2] only.
     */
    @Override
    public void getGiftLabelList(MallGiftLabelList.Request request, RequestCallbacks.SuccessCallback<GiftListModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallGiftLabelListUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftListModel giftList = null;
                if(responseData != null){
                    if(responseData instanceof ResultResponse.Result){
                        giftList = new GiftListModel();
                        // These two collections are shared by the label loop and the offline loop
                        // below. Each gift id enters the flat list at most once, no matter which
                        // loop sees it first.
                        List<GiftInfo3> allGifts = new ArrayList<>();
                        // The set is a raw type and holds the boxed gift ids. Lookups work because
                        // the int ids are autoboxed to Integer in both contains and add.
                        Set giftIds = new HashSet<>();
                        ResultResponse.Result result = (ResultResponse.Result)responseData;
                        giftList.setCode(result.getCode());
                        if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                            try{
                                Any response = result.getData();
                                if(response.is(MallGiftLabelList.Response.class)){
                                    MallGiftLabelList.Response realData = response.unpack(MallGiftLabelList.Response.class);
                                    List<MallGiftLabelList.GiftLabel> allGiftInfos = realData.getLabelsList();
                                    // The name switch is on only when the server sends exactly 1.
                                    // Any other value, including 2, counts as off.
                                    giftList.setGiftNameSwitch(realData.getGiftNameSwitch() == 1);

                                    List<GiftCategoryModel> categories = new ArrayList<>();
                                    GiftInfo3 allGiftItem;
                                    for(MallGiftLabelList.GiftLabel item:allGiftInfos){
                                        List<GiftInfo3> categoryGiftItems = new ArrayList<>();
                                        // Each gift under a label is converted separately. A gift
                                        // listed under two labels is converted twice and appears
                                        // in both categories.
                                        for(MallGiftList.GiftInfo info : item.getGiftsList()){
                                            allGiftItem = buildGiftModel(info);
                                            // The same GiftInfo3 instance goes into both allGifts
                                            // and this label's list, so a change to one shows in
                                            // the other. A gift repeated under a later label gets
                                            // a fresh instance in that label's list, while
                                            // allGifts keeps the earlier instance.
                                            if(!giftIds.contains(allGiftItem.getGiftId())) {
                                                // The first time an id is seen decides which
                                                // instance the flat list keeps. Labels are read
                                                // before offline gifts, so a labelled gift wins over
                                                // an offline copy.
                                                giftIds.add(allGiftItem.getGiftId());
                                                allGifts.add(allGiftItem);
                                            }

                                            // type 23 gifts are listed in all gifts but not in the label categories
                                            if (allGiftItem.getType() != 23) {
                                                categoryGiftItems.add(allGiftItem);
                                            }
                                        }
                                        // Category id, name and icon URL come straight from the
                                        // label. A label whose gifts are all type 23 still
                                        // produces a category, with an empty gift list.
                                        GiftCategoryModel categoryModel = new GiftCategoryModel();
                                        categoryModel.setId(item.getLabelId());
                                        categoryModel.setName(item.getName());
                                        categoryModel.setGifts(categoryGiftItems);
                                        categoryModel.setIcon(item.getUrl());
                                        categories.add(categoryModel);
                                    }
                                    giftList.setCategories(categories);

                                    // Offline gifts only feed the flat list. They never appear in
                                    // any category, so they can be looked up by id but not
                                    // browsed.
                                    List<MallGiftList.GiftInfo> offlineGiftList = realData.getOfflineGiftsList();
                                    for(MallGiftList.GiftInfo item:offlineGiftList){
                                        allGiftItem = buildGiftModel(item);
                                        if(!giftIds.contains(allGiftItem.getGiftId())) {
                                            giftIds.add(allGiftItem.getGiftId());
                                            allGifts.add(allGiftItem);
                                        }
                                    }

                                    // The amount presets are mapped the same way as in
                                    // getGiftList: the amount is narrowed to int and the
                                    // description is copied, in server order.
                                    List<LiveNumberModel> amountConfigs = new ArrayList<>();
                                    LiveNumberModel configModel;
                                    for(MallGiftList.AmountConfig amountConfig:realData.getAmountConfigsList()){
                                        configModel = new LiveNumberModel();
                                        configModel.setAmount((int) amountConfig.getAmount());
                                        configModel.setDescription(amountConfig.getDescription());
                                        amountConfigs.add(configModel);
                                    }
                                    giftList.setAmountConfigs(amountConfigs);
                                }
                                // This runs even when the payload type did not match. In that case
                                // the caller gets an empty gift list with the code, and no
                                // categories or presets.
                                giftList.setGifts(allGifts);
                            }
                            catch (Exception e){
                                // Any exception, including one in the offline or preset loops,
                                // discards the categories and gifts already collected.
                                giftList = null;
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return giftList;
            }
        },successCallback,errorCallback);
    }

    /**
     * Picks the model subclass from the gift's type and show type, then copies the shared fields.
     * The checks run in order. Type 12 comes first, then show type 3, then types 23 and 24. So a
     * type 23 gift with show type 3 becomes a SpecialGiftModel, not a GiftZipResource. Only the
     * special branches set play times, and only the zip branch sets hostBill2. Every branch
     * returns a new object, which matches the NonNull mark.
     */
    @NonNull
    private GiftInfo3 buildGiftModel(MallGiftList.GiftInfo giftInfo){
        GiftInfo3 giftModel;
        // Type 12 and show type 3 both map to SpecialGiftModel and both copy play times. They are
        // kept as separate checks, so either condition alone is enough.
        if(giftInfo.getType() == 12){
            giftModel = new SpecialGiftModel();
            giftModel.setPlayTimes(giftInfo.getPlayTimes());
        }
        else if(giftInfo.getShowType() == 3){
            giftModel = new SpecialGiftModel();
            giftModel.setPlayTimes(giftInfo.getPlayTimes());
        }
        else if(giftInfo.getType() == 23
                || giftInfo.getType() == 24) {
            // For types 23 and 24, the host bill is stored through the subclass's own setter, so
            // code that needs it must cast back to GiftZipResource.
            giftModel = new GiftZipResource();
            ((GiftZipResource) giftModel).setHostBill2(giftInfo.getHostBill());
        }
        else{
            giftModel = new GiftInfo3();
        }
        // The gift id is narrowed from long to int. Deduplication in getGiftLabelList compares
        // these int ids, so two server ids that narrow to the same int would count as one gift.
        giftModel.setGiftId((int) giftInfo.getGiftId());
        giftModel.setName(giftInfo.getName());
        giftModel.setIntro(giftInfo.getIntro());
        giftModel.setType(giftInfo.getType());
        giftModel.setPrice(giftInfo.getPrice());
        giftModel.setExperience(giftInfo.getExperience());
        // The two boolean flags are stored as 1 or 0 in the model. Code that reads canCombo or
        // canSendToAllUsers must compare with 1, not treat them as booleans.
        giftModel.setCanCombo(giftInfo.getCanCombo() ? 1 : 0);
        giftModel.setVersion(giftInfo.getVersion());
        giftModel.setOnLined(giftInfo.getOnLined());
        giftModel.setCountryCode(giftInfo.getCountryCode());
        giftModel.setLanguage(giftInfo.getLanguage());
        giftModel.setNeedLoad(giftInfo.getNeedLoad());
        giftModel.setShowType(giftInfo.getShowType());
        giftModel.setVipGrade(giftInfo.getVipGrade());
        giftModel.setResources(giftInfo.getResourcesList());
        giftModel.setTimeLimit(giftInfo.getTimeLimit());
        giftModel.setCanSendToAllUsers(giftInfo.getCanSendToAllUsers() ? 1 : 0);
        giftModel.setProduceType(giftInfo.getProduceType());
        return giftModel;
    }

    /**
     * Reads the valid pack contents with no request body. The model is created only on a success
     * code, so a failed code gives null. Grids and gift infos are filled when the payload is a
     * PackInfoValid.Response. Another payload type gets the device clock and null grids instead.
     */
    @Override
    public void getMallBalance(RequestCallbacks.SuccessCallback<GiftSelectEvent> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.packInfoValidUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftSelectEvent listModel = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                // Unlike most parsers here, the code is set only after the success
                                // check. The model therefore always carries SC_SUCCESS when it is
                                // not null.
                                listModel = new GiftSelectEvent();
                                listModel.setCode(result.getCode());
                                if(response.is(PackInfoValid.Response.class)){
                                    PackInfoValid.Response realData = response.unpack(PackInfoValid.Response.class);
                                    // Server times are multiplied by 1000L to match the
                                    // millisecond clock used in the fallback below. The long
                                    // literal makes the product a long, so it cannot overflow int
                                    // even if the getter returns int.
                                    listModel.setCurrentTime(realData.getCurrentTime() * 1000L);
                                    List<PackGridOuterClass.PackGrid> packGrids = realData.getGridsList();
                                    // The grid list is created even when the server sends none.
                                    // Callers then get an empty list rather than null, except in
                                    // the wrong-payload branch below.
                                    List<PackItem> packGridModels = new ArrayList<>();
                                    if(AppUtils.isListNotEmpty(packGrids)){
                                        PackItem model;
                                        for(PackGridOuterClass.PackGrid grid : packGrids){
                                            model = new PackItem();
                                            model.setGridId(grid.getGridId());
                                            model.setAmount(grid.getAmount());
                                            // Expiry and last-increase times are converted the
                                            // same way as the current time. Comparing a grid's
                                            // expiry with the model's current time compares values
                                            // on the server's clock, not the device's.
                                            model.setExpireTime(grid.getExpireTime() * 1000L);
                                            model.setLastIncreaseTime(grid.getLastIncreaseTime() * 1000L);
                                            model.setGiftId(grid.getGiftId());

                                            model.setValuable(grid.getValuable());
                                            packGridModels.add(model);
                                        }
                                    }
                                    // Gift infos are built with buildGiftModel, so pack gifts get
                                    // the same subclass choice as gifts from the mall lists.
                                    listModel.setGrids(packGridModels);
                                    List<MallGiftList.GiftInfo> giftInfos = realData.getGiftInfosList();
                                    List<GiftInfo3> giftModels = new ArrayList<>();
                                    if(AppUtils.isListNotEmpty(giftInfos)){
                                        for(MallGiftList.GiftInfo item:giftInfos){
                                            giftModels.add(buildGiftModel(item));
                                        }
                                    }
                                    listModel.setGiftInfos(giftModels);
                                }
                                else{
                                    // A success with an unexpected payload falls back to the
                                    // device time and a null grid list. This is the one case where
                                    // grids are null rather than empty, and gift infos are left
                                    // unset.
                                    listModel.setCurrentTime(System.currentTimeMillis());
                                    listModel.setGrids(null);
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    listModel = null;
                }
                return listModel;
            }
        },successCallback,errorCallback);
    }


    /**
     * Reads the expiring pack contents from packInfoExpireUrl. The mapping matches getMallBalance,
     * but there is no fallback branch. A success with another payload type returns a model holding
     * only the code, with no time, grids or gift infos set.
     */
    @Override
    public void getMallBalanceDetail(RequestCallbacks.SuccessCallback<GiftSelectEvent> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.packInfoExpireUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftSelectEvent listModel = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                listModel = new GiftSelectEvent();
                                listModel.setCode(result.getCode());
                                // Times are scaled by 1000L as in getMallBalance, so both methods
                                // give the caller millisecond values on the server's clock.
                                if(response.is(PackInfoExpire.Response.class)){
                                    PackInfoExpire.Response realData = response.unpack(PackInfoExpire.Response.class);
                                    listModel.setCurrentTime(realData.getCurrentTime() * 1000L);
                                    List<PackGridOuterClass.PackGrid> packGrids = realData.getGridsList();
                                    List<PackItem> packGridModels = new ArrayList<>();
                                    if(AppUtils.isListNotEmpty(packGrids)){
                                        PackItem model;
                                        for(PackGridOuterClass.PackGrid grid : packGrids){
                                            model = new PackItem();
                                            model.setGridId(grid.getGridId());
                                            model.setAmount(grid.getAmount());
                                            model.setExpireTime(grid.getExpireTime() * 1000L);
                                            model.setLastIncreaseTime(grid.getLastIncreaseTime() * 1000L);
                                            model.setGiftId(grid.getGiftId());

                                            model.setValuable(grid.getValuable());
                                            packGridModels.add(model);
                                        }
                                    }
                                    listModel.setGrids(packGridModels);
                                    List<MallGiftList.GiftInfo> giftInfos = realData.getGiftInfosList();
                                    List<GiftInfo3> giftModels = new ArrayList<>();
                                    if(AppUtils.isListNotEmpty(giftInfos)){
                                        for(MallGiftList.GiftInfo item:giftInfos){
                                            giftModels.add(buildGiftModel(item));
                                        }
                                    }
                                    listModel.setGiftInfos(giftModels);
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    listModel = null;
                }
                return listModel;
            }
        },successCallback,errorCallback);
    }


    /**
     * Reads guard information for a gift context. The model exists only for a success with a
     * MallGiftGuard.Response. A failed code, a wrong payload or any exception returns null, so the
     * caller cannot see the failure code.
     */
    @Override
    public void getGiftGuard(MallGiftGuard.Request request, RequestCallbacks.SuccessCallback<GiftGuardModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallGiftGuardUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                GiftGuardModel guardModel = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallGiftGuard.Response.class)){
                                    MallGiftGuard.Response realData = response.unpack(MallGiftGuard.Response.class);
                                    guardModel = new GiftGuardModel();
                                    // The diamond value is narrowed from long to int here. Step
                                    // length, rank, invisibility and the real uid are copied as
                                    // they are.
                                    guardModel.setDiamond((int)realData.getDiamond());
                                    guardModel.setStepLength(realData.getStepLength());
                                    guardModel.setRank(realData.getRankNo());
                                    guardModel.setIsGuardInvisible(realData.getIsGuardInvisible());
                                    guardModel.setGuardRealUid(realData.getGuardRealUid());
                                    MallGiftGuard.GuardUserInfo userData = realData.getGuardUserInfo();
                                    // A uid of 0 is the protobuf default and is treated as "no
                                    // guard user". In that case no BaseUserModel is built, and
                                    // both user and timeLeft stay unset.
                                    if(userData.getUid() != 0){
                                        BaseUserModel user = new BaseUserModel();
                                        user.setUid(userData.getUid());
                                        user.setAvatar(userData.getAvatar());
                                        user.setGender(userData.getGender());
                                        user.setGrade(userData.getGrade());
                                        user.setUsername(userData.getUsername());
                                        user.setUpliveCode(userData.getUpliveCode());
                                        // Time left is read from the guard user message and stored
                                        // on the guard model, not on the user. It is only set when
                                        // a guard user exists.
                                        guardModel.setTimeLeft(userData.getTimeLeft());
                                        guardModel.setUser(user);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    guardModel = null;
                    e.printStackTrace();
                }
                return guardModel;
            }
        },successCallback,errorCallback);
    }


    /**
     * Requests a paid translation. The request is stored in the result for every Result, so the
     * callback can tell which text the reply belongs to. On success the new diamond balance and
     * the sender's profile are added.
     */
    @Override
    public void translateAction(MallTranslateAction.Request request, RequestCallbacks.SuccessCallback<TranslateResponseModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallTranslateActionUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                TranslateResponseModel translateModel = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            translateModel = new TranslateResponseModel();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            translateModel.setCode(result.getCode());
                            // The request object captured by the parser is the same one that was
                            // sent. Keeping it in the model saves callers from tracking pending
                            // requests themselves.
                            translateModel.setRequest(request);
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(MallTranslateAction.Response.class)){
                                    MallTranslateAction.Response realData = response.unpack(MallTranslateAction.Response.class);
                                    translateModel.setDiamond(realData.getDiamond());
                                    ProfileModel profile = new ProfileModel();
                                    // The sender info is copied into a new ProfileModel by
                                    // fillProfile. Only the ten fields that helper copies are set.
                                    fillProfile(realData.getSendUserInfo(), profile);
                                    translateModel.setProfile(profile);
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    translateModel = null;
                    e.printStackTrace();
                }
                return translateModel;
            }
        },successCallback,errorCallback);
    }


    /**
     * Despite its name, this reads the bind-phone reward info from activityBindPhoneInfoUrl. It
     * returns the reward configs as entries and the server's already-config id list as ids. The
     * code is always kept for a Result, and an exception gives null.
     */
    @Override
    public void getMallRecord(RequestCallbacks.SuccessCallback<ListResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.activityBindPhoneInfoUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                ListResponse activityModel = null;
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            activityModel = new ListResponse();
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            activityModel.setCode(result.getCode());
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(ActivityBindphoneInfo.Response.class)){
                                    ActivityBindphoneInfo.Response realData = response.unpack(ActivityBindphoneInfo.Response.class);
                                    List<Activity.BindphoneRewardConfig> configs = realData.getConfigsList();
                                    // Entries are set only when the server sends configs. With
                                    // none, the ListResponse keeps its default entries while ids
                                    // are still set.
                                    if(AppUtils.isListNotEmpty(configs)){
                                        List<RewardItem> items = new ArrayList<>();
                                        for(Activity.BindphoneRewardConfig config : configs){
                                            RewardItem item = new RewardItem();
                                            item.setConfigId(config.getConfigId());
                                            item.setDiamond(config.getDiamond());
                                            item.setUserGrade(config.getUserGrade());
                                            items.add(item);
                                        }
                                        activityModel.setEntries(items);
                                    }
                                    // The id list is stored as the protobuf list, without
                                    // conversion. It is set on every success with the right
                                    // payload, even when there are no configs.
                                    activityModel.setIds(realData.getAlreadyConfigIdsList());
                                }
                            }
                        }
                    }
                }
                catch (Exception e){
                    activityModel = null;
                    e.printStackTrace();
                }
                return activityModel;
            }
        },successCallback,errorCallback);
    }

    /**
     * Claims a bind-phone reward. The parser returns the ResultResponse.Code for any Result,
     * whatever its value, and returns null for a missing reply, a non-Result reply or an
     * exception.
     */
    @Override
    public void bindPhoneReward(ActivityBindphoneReward.Request request, RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.activityBindPhoneRewardUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                try{
                    if(responseData != null){
                        if(responseData instanceof ResultResponse.Result){
                            ResultResponse.Result result = (ResultResponse.Result)responseData;
                            if(result.getCode() == ResultResponse.Code.SC_SUCCESS){
                                Any response = result.getData();
                                if(response.is(ActivityBindphoneReward.Response.class)){
                                    ActivityBindphoneReward.Response realData = response.unpack(ActivityBindphoneReward.Response.class);
                                    // The new diamond balance is written to UserPrefs inside the
                                    // parser, before any callback runs. Other screens that read
                                    // prefs see the updated balance even if the caller ignores the
                                    // result.
                                    UserPrefs.setDiamond(realData.getDiamond());
                                }
                            }
                            // This return sits outside the success branch, so a failed code is
                            // passed on too. The caller decides what to show from the code alone.
                            return result.getCode();
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }
        },successCallback,errorCallback);
    }

    /**
     * Decides whether a first-recharge offer should be shown and stores it in UserPrefs when
     * needed. The returned model always holds the code and, on success, the server status and the
     * current time as lastShowTime. Reward fields are copied only when a new offer appears.
     */
    @Override
    public void getFirstRechargeShow(MallFirstRechargeShow.Request request, RequestCallbacks.SuccessCallback<MallFirstRechargeShowResponse> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallFirstRechargeShowUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                try{
                    if (responseData != null) {
                        if (responseData instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) responseData;
                            // A fresh model carries this reply. A second model, loaded from prefs
                            // below, holds what was stored last time; the two are only compared,
                            // never merged.
                            MallFirstRechargeShowResponse model = new MallFirstRechargeShowResponse();
                            model.setCode(result.getCode());
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any response = result.getData();
                                if (response.is(MallFirstRechargeShow.Response.class)) {
                                    MallFirstRechargeShow.Response realData = response.unpack(MallFirstRechargeShow.Response.class);
                                    // The whole payload is logged as text before it is mapped.
                                    Logger.logInfo("MallFirstRechargeShow",realData.toString());
                                    // The show time is the device time at parsing. This happens
                                    // before any status check, so every success stamps it.
                                    model.setLastShowTime(System.currentTimeMillis());
                                    model.setStatus(realData.getStatus());
                                    MallFirstRechargeShowResponse model2 = new MallFirstRechargeShowResponse();
                                    // model2 is the previously stored offer. Its configId is the
                                    // only value from it that this code reads.
                                    model2.loadFromPrefs();
                                    // For status 0 or 1, an offer is stored only when it has
                                    // reward info whose configId differs from the stored one. For
                                    // example, stored 5 and server configId 7 give a saved model
                                    // with configId 7 and status 1. Server configId 5 saves
                                    // nothing and returns status 1 with no reward fields.
                                    if (realData.getStatus() == 1 || realData.getStatus() == 0) {
                                        if (realData.hasRewardInfo() && model2.getConfigId() != realData.getRewardInfo().getConfigId()) {
                                            model.setConfigId(realData.getRewardInfo().getConfigId());
                                            model.setReward(realData.getRewardInfo().getReward());
                                            model.setTime(realData.getRewardInfo().getTime());
                                            // The status is forced to 1 whenever a new offer is
                                            // copied, even if the server sent 0.
                                            model.setStatus(1);
                                            UserPrefs.setFirstRecharge(model.getString());
                                        }
                                    }else {
                                        // For any other status, the model is stored only when the
                                        // server's reward configId equals the stored one. If
                                        // reward info is absent, its configId is the protobuf
                                        // default 0. The saved model has the new status and show
                                        // time but no reward fields. For example, stored 5 with
                                        // server status 2 and configId 5 overwrites the stored
                                        // offer.
                                        if (model2.getConfigId() == realData.getRewardInfo().getConfigId()) {
                                            UserPrefs.setFirstRecharge(model.getString());
                                        }
                                    }
                                }
                            }
                            // The model is returned for any Result, including a failed code, so
                            // the callback can still read the code.
                            return model;
                        }
                    }
                }catch (Exception e){
                    Logger.logError(e);
                }
                // Null here means a missing or non-Result reply, or an exception, which was logged
                // above.
                return null;
            }
        },successCallback,errorCallback);
    }

    /**
     * Returns the turntable response as the raw protobuf with no mapping. A failed code, a wrong
     * payload type or any exception gives null, so the caller only learns that no data arrived.
     */
    @Override
    public void getRechargeTurntable(ActivityRechargeTurntable.Request request, RequestCallbacks.SuccessCallback<ActivityRechargeTurntable.Response> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.activityRechargeTurntableUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                // The unpacked message itself is what the success callback receives. Any field
                // access happens in the caller.
                ActivityRechargeTurntable.Response model = null;
                try{
                    if (responseData != null) {
                        if (responseData instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) responseData;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any response = result.getData();
                                if (response.is(ActivityRechargeTurntable.Response.class)) {
                                    model = response.unpack(ActivityRechargeTurntable.Response.class);
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    Logger.logError(e);
                }
                return model;
            }
        },successCallback,errorCallback);
    }

    /**
     * Reads the mount shop index with no request body and returns the unpacked protobuf. The null
     * rules are the same as getRechargeTurntable: null unless the code is success and the payload
     * type matches.
     */
    @Override
    public void getMallIndex(RequestCallbacks.SuccessCallback<MallMountMallIndex.Response> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.mallMountMallIndexUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                MallMountMallIndex.Response model = null;
                try{
                    if (responseData != null) {
                        if (responseData instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) responseData;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any response = result.getData();
                                if (response.is(MallMountMallIndex.Response.class)) {
                                    model = response.unpack(MallMountMallIndex.Response.class);
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    Logger.logError(e);
                }
                return model;
            }
        },successCallback,errorCallback);
    }

    /**
     * Reads the user's mount garage with no request body. The pattern is the same as getMallIndex:
     * the raw protobuf on success with the right type, otherwise null.
     */
    @Override
    public void getMountGarageList(RequestCallbacks.SuccessCallback<MallMountGarageList.Response> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.mallMountGarageListUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                MallMountGarageList.Response model = null;
                try{
                    if (responseData != null) {
                        if (responseData instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) responseData;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any response = result.getData();
                                if (response.is(MallMountGarageList.Response.class)) {
                                    model = response.unpack(MallMountGarageList.Response.class);
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    Logger.logError(e);
                }
                return model;
            }
        },successCallback,errorCallback);
    }

    /**
     * Buys a mount. The caller passes in the model to fill, and the parser writes the code and the
     * reply into that same object and returns it. The instance the success callback gets is the
     * caller's own, not a copy.
     */
    @Override
    public void buyMount(MallMountBuy.Request request, MountBuyModel mountBuyModel, RequestCallbacks.SuccessCallback<MountBuyModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallMountBuyUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                try{
                    if (responseData != null) {
                        if (responseData instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) responseData;
                            // The code is written before the success check. A failed purchase
                            // therefore still returns the caller's model, with its code updated
                            // and buyResponse left as it was.
                            mountBuyModel.setCode(result.getCode());
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any response = result.getData();
                                if (response.is(MallMountBuy.Response.class)) {
                                    MallMountBuy.Response model = response.unpack(MallMountBuy.Response.class);
                                    mountBuyModel.setBuyResponse(model);
                                }
                            }
                            // This return runs for any Result, so both success and failure go to
                            // the success callback with the same object.
                            return mountBuyModel;
                        }
                    }
                }catch (Exception e){
                    Logger.logError(e);
                }
                // A missing or non-Result reply, or an exception, gives null. The caller's model
                // may already hold the new code if the exception came after the code was set.
                return null;
            }
        },successCallback,errorCallback);
    }


    /**
     * Changes a mount's garage status. It fills the caller-supplied model the same way buyMount
     * does: the code first, then the unpacked MallMountGarageStatus.Response on success. The same
     * instance is returned for any Result.
     */
    @Override
    public void updateMountGarageStatus(MallMountGarageStatus.Request request, MountGarageStatusModel garageStatusModel, RequestCallbacks.SuccessCallback<MountGarageStatusModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.mallMountGarageStatusUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                try{
                    if (responseData != null) {
                        if (responseData instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) responseData;
                            // The caller's model is changed here whatever the outcome. A caller
                            // reusing one model across calls sees the latest code even before the
                            // callback runs.
                            garageStatusModel.setCode(result.getCode());
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any response = result.getData();
                                if (response.is(MallMountGarageStatus.Response.class)) {
                                    MallMountGarageStatus.Response model = response.unpack(MallMountGarageStatus.Response.class);
                                    garageStatusModel.setGarageStatus(model);
                                }
                            }
                            return garageStatusModel;
                        }
                    }
                }catch (Exception e){
                    Logger.logError(e);
                }
                return null;
            }
        },successCallback,errorCallback);
    }

    /**
     * Reads the full mount list with no request body. It returns the unpacked
     * MallMountList.Response on success with the right type, and null otherwise.
     */
    @Override
    public void getMountList(RequestCallbacks.SuccessCallback<MallMountList.Response> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.mallMountListUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseData) {
                MallMountList.Response model = null;
                try{
                    if (responseData != null) {
                        if (responseData instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) responseData;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any response = result.getData();
                                if (response.is(MallMountList.Response.class)) {
                                    model = response.unpack(MallMountList.Response.class);
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    Logger.logError(e);
                }
                return model;
            }
        },successCallback,errorCallback);
    }


    /**
     * Turns the server's channel-to-configs map into lists of RechargeConfigModel. It returns null
     * for a null or empty map. Otherwise it returns a HashMap that skips empty keys and channels
     * with no configs, and may itself be empty. For example, {"a":[c1,c2], "":[c3], "b":[]} gives
     * {"a":[m1,m2]}.
     */
    private Map<String, List<RechargeConfigModel>> buildRechargeConfigs(Map<String, MallRechargeConfig.RechargeConfigList> configMap){
        Map<String, List<RechargeConfigModel>> rechargeMap = null;
        if(configMap != null && configMap.size() > 0){
            // A HashMap does not keep the server's key order. Callers that need channel order
            // should use the group's channel list, not this map's keys.
            rechargeMap = new HashMap<>();
            for(String key : configMap.keySet()){
                List<RechargeConfigModel> configModels = new ArrayList<>();
                // Empty keys are skipped before their value is read.
                if(!TextUtils.isEmpty(key)){
                    List<MallRechargeConfig.RechargeConfig> sourceChannelData = configMap.get(key).getRechargeConfigListList();
                    // A channel whose config list is empty never gets an entry, so looking it up
                    // later returns null rather than an empty list.
                    if(sourceChannelData != null && sourceChannelData.size() != 0){
                        for(MallRechargeConfig.RechargeConfig source : sourceChannelData){
                            RechargeConfigModel rechargeConfigModel = new RechargeConfigModel();
                            fillRechargeConfig(rechargeConfigModel,source);
                            configModels.add(rechargeConfigModel);
                        }
                        // Each list is put only after it is fully built, and configs keep their
                        // server order.
                        rechargeMap.put(key,configModels);
                    }
                }
            }
        }
        return rechargeMap;
    }

    /**
     * Copies all eleven recharge config fields as they are, including the reward config id and
     * reward description. The model is filled in place and nothing is returned.
     */
    private void fillRechargeConfig(RechargeConfigModel model,MallRechargeConfig.RechargeConfig source){
        model.setConfigId(source.getConfigId());
        model.setDescription(source.getDescription());
        model.setAmount(source.getAmount());
        model.setIcon(source.getIcon());
        model.setMoney(source.getMoney());
        model.setType(source.getType());
        model.setCurrency(source.getCurrency());
        model.setCurrencySymbol(source.getCurrencySymbol());
        model.setResidue(source.getResidue());
        model.setRewardConfigId(source.getRewardConfigId());
        model.setRewardDesc(source.getRewardDesc());
    }

    /**
     * Copies the five fields of an exchange option into the model in place. Bill and diamond are
     * the two sides of the exchange, as the server sent them.
     */
    private void fillExchangeDiamondConfig(ExchangeDiamondConfigModel model,MallBillExchangeDiamondConfig.BillExchangeDiamondConfig config){
        model.setConfigId(config.getConfigId());
        model.setDescription(config.getDescription());
        model.setBill(config.getBill());
        model.setDiamond(config.getDiamond());
        model.setIcon(config.getIcon());
    }




    /**
     * Copies the shared withdraw status fields, used by getWithdrawStatus, executeWithdraw and
     * getWithdrawResult. The min and max limits are not copied here; callers that need them set
     * them from the rule themselves.
     */
    private void fillWithdrawStatus(WithdrawStatusModel model,WithdrawStatusOuterClass.WithdrawStatus status){
        model.setBill(status.getBill());//当前豆数
        model.setDiamond(status.getDiamond());//钻石
        model.setTodayAlreadyCount(status.getTodayAlreadyCount());//今天已提现次数
        model.setTodayAlreadyMoney(status.getTodayAlreadyMoney());//今天已提现金额
        model.setTotalLeftMoney(status.getTotalLeftMoney());//当前可提现金额
        model.setTodayLeftMoney(status.getTodayLeftMoney());//今天可提现额度
        model.setTimesPerDay(status.getTimesPerDay());//每天提现最大次数
        model.setQuotaPerDay(status.getQuotaPerDay());//每天提现最大金额
        model.setRatio(status.getRatio());
        // bound is first set from the WeChat flag alone. The combined value is worked out further
        // down.
        model.setBound(status.getHasBindWechat());//是否绑定微信
        model.setCurrency(status.getCurrency());
        model.setRate(status.getRate());
        // This line reads bound as set above, so it must stay after it: bound ends up true if
        // either account is bound. For example, hasBindWechat false and hasBindPayPal true give
        // true. Setting only one of the two flags would lose the other.
        model.setBound(model.isBound() || status.getHasBindPayPal());
        model.setBindOpenid(status.getBindOpenid());
        model.setWithdrawType(status.getWithdrawType());
        model.setCurrencySymbol(status.getCurrencySymbol());
        model.setH5WithdrawUrl(status.getH5WithdrawUrl());
    }

    /**
     * Copies the six fields of one withdraw record in place. getWithdrawSummary relies on the
     * currency set here when it picks a summary.
     */
    private void fillWithdrawRecord(WithdrawRecordModel model,MallWithdrawSummary.WithdrawRecord record){
        model.setBill(record.getBill());
        model.setMoney(record.getMoney());
        model.setCurrency(record.getCurrency());
        model.setCreateTime(record.getCreateTime());
        model.setTradeStatus(record.getTradeStatus());
        model.setCurrencySymbol(record.getCurrencySymbol());
    }

    /**
     * Copies ten profile fields from the protobuf user info into an existing ProfileModel. Fields
     * not listed here stay at the model's defaults.
     */
    private void fillProfile(BaseUserInfoOuterClass.BaseUserInfo userInfo,ProfileModel profile){
        profile.setUid(userInfo.getUid());
        profile.setUsername(userInfo.getUsername());
        profile.setUpliveCode(userInfo.getUpliveCode());
        profile.setAvatar(userInfo.getAvatar());
        profile.setGender(userInfo.getGender());
        profile.setSignature(userInfo.getSignature());
        profile.setGrade(userInfo.getGrade());
        profile.setOfficialAuth(userInfo.getOfficialAuth());
        profile.setOfficialAuthContent(userInfo.getOfficialAuthContent());
        profile.setQualityAuth(userInfo.getQualityAuth());
    }
}
