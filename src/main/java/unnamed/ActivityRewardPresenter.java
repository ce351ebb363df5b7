/*
 * Asks the mall API for phone-binding reward data and for claiming a reward, and turns each
 * asynchronous reply into a handler message posted through the MessageSender base.
 * requestRewardInfo and claimPhoneReward are independent: each request's success and error
 * callbacks choose which code to post, and the page behind the BasePage reacts to those codes. The
 * only state kept is the API client created in the constructor.
 */
package unnamed;

import com.ixdevex.uplive.proto.ActivityBindphoneReward;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Description: 发现绑定手机奖励
 */

public class ActivityRewardPresenter extends MessageSender {

    /**
     * Codes posted to the owning page: 30028 carries the ListResponse, and claim outcomes use
     * 30031 to 30033, with the RewardItem as the message object when one is attached.
     */
    public static final int REWARD_SUCCESS_CODE = 30028;
    public static final int REWARD_FAILED_CODE = 30029;
    public static final int REWARD_QUERY_CODE = 30030;
    public static final int REWARD_BIND_DONE_CODE = 30031;
    public static final int REWARD_BIND_ERROR_CODE = 30032;
    public static final int REWARD_BIND_CANNOT_CODE = 30033;

    private MallApi requester;

    public ActivityRewardPresenter(BasePage manager) {
        super(manager);
        requester = new MallRemoteDataSource(manager.context);
    }

    public void requestRewardInfo() {
        requester.getMallRecord(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                handleRewardResult((ListResponse) result);
            }

            public void handleRewardResult(ListResponse result) {
                // A null reply or any code other than SC_SUCCESS is treated as a failure, the same
                // as a transport error.
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendObjectMessage(REWARD_SUCCESS_CODE, result);
                } else {
                    sendEmptyMessage(REWARD_FAILED_CODE);
                }
            }

        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                sendEmptyMessage(REWARD_FAILED_CODE);
            }
        });
    }

    public void claimPhoneReward(final RewardItem rewardItem) {
        ActivityBindphoneReward.Request request = ActivityBindphoneReward.Request.newBuilder()
                .setConfigId(rewardItem.getConfigId())
                .build();

        requester.bindPhoneReward(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                handleClaimResult((ResultResponse.Code) result);
            }

            public void handleClaimResult(ResultResponse.Code result) {
                // A null code and any code not listed below both end in REWARD_BIND_ERROR_CODE
                // with no payload.
                if (result == null) {
                    sendEmptyMessage(REWARD_BIND_ERROR_CODE);
                } else if (result == ResultResponse.Code.SC_SUCCESS) {
                    // Success and already-claimed both post REWARD_BIND_DONE_CODE; only arg1, the
                    // string resource id, tells the page which text to show.
                    sendObjectArg1Message(REWARD_BIND_DONE_CODE, rewardItem, R.string.rewards_success);
                } else if (result == ResultResponse.Code.SC_ACTIVITY_REWARD_ALREADY) {
                    sendObjectArg1Message(REWARD_BIND_DONE_CODE, rewardItem, R.string.rewards_done);
                } else if (result == ResultResponse.Code.SC_ACTIVITY_REWARD_CANNOT) {
                    sendObjectArg1Message(REWARD_BIND_CANNOT_CODE, rewardItem, R.string.rewards_cannot);
                } else {
                    sendEmptyMessage(REWARD_BIND_ERROR_CODE);
                }
            }


        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Request errors post code 10000 with no payload instead of one of the REWARD_
                // codes.
                sendEmptyMessage(10000);
            }
        });
    }
}
