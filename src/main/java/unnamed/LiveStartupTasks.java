/*
 * Runs one-off startup jobs for a page and reports some results back as messages through
 * MessageSender. It reads local popups, agreement records and whitelist timestamps through a DAO
 * session opened in the constructor. It also sends network requests for check-in, permissions, VIP
 * users, the first-recharge popup, room addresses, the push token and login recommendations.
 * Check-in and login-recommend results return as CHECKIN_SUCCESS, CHECKIN_FAILED or
 * LOGIN_RECOMMEND, while a matching local popup goes straight to the page as message 101. Several
 * methods catch and log exceptions rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.LiveAgreementDao;
import com.ixdevex.uplive.gd.PopupModelDao;
import com.ixdevex.uplive.gd.ThirdWhiteModelDao;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.checkin.CheckinStatusModel;
import com.ixdevex.uplive.model.db.LiveAgreement;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.ThirdWhiteModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.proto.FeedLoginRecommend;
import com.ixdevex.uplive.proto.MallFirstRechargeShow;
import com.ixdevex.uplive.proto.RoomCommonAddrlist;
import com.ixdevex.uplive.proto.ThirdGameWhiteList;
import com.ixdevex.uplive.proto.VisitorUpdate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LiveStartupTasks extends MessageSender {
    /**
     * Codes sent back to the host. CHECKIN_SUCCESS carries the check-in response as the message
     * object, and LOGIN_RECOMMEND carries the recommend response.
     */
    public static final int CHECKIN_SUCCESS = 900001;
    public static final int CHECKIN_FAILED = 900002;
    public static final int MALL_RECHARGE_POPUP = 900003;
    public static final int LOGIN_RECOMMEND = 900004;

    private DaoSession daoSession;
    private RecommendApi requestClient;
    /**
     * Created lazily by requestMallFirstRecharge; the constructor leaves it null.
     */
    private MallApi mallRechargeRequest;

    private GroupApi configRequest;

    public LiveStartupTasks(BasePage host) {
        super(host);
        daoSession = DaoManager2.getDaoSession(host.context);
        requestClient = new RecommendApiImpl(host.getActivity());
        configRequest = new GroupApiClient(host.getActivity());
    }

    public boolean checkLocalPopup() {
        try {
            // Retries opening the session if the constructor got none, and returns false when it
            // still has none.
            if (daoSession == null) {
                daoSession = DaoManager2.getDaoSession(page.context);
            }
            if (daoSession == null) {
                return false;
            }

            // Looks for a single popup with type 1 and show location 1.
            PopupModel popupModel = daoSession.queryBuilder(PopupModel.class)
                    .where(PopupModelDao.Properties.Type.eq(1), PopupModelDao.Properties.ShowLocation.eq(1))
                    .limit(1).unique();
            if (popupModel != null) {
                // The popup is sent to the page itself as message 101, not through this sender,
                // and true tells the caller a popup was found.
                page.sendMessage(page.obtainMessage(101, popupModel));
                return true;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }

    public boolean isAgreementAccepted() {
        // Defaults to accepted. Only a non-empty agreement URL that differs from the one stored on
        // the profile counts as not accepted, and an exception also leaves the result true.
        boolean result = true;
        try {
            String newUrl = getAgreementUrl();
            if (!TextUtils.isEmpty(newUrl) && !newUrl.equals(UserPrefs.getProfileModel().getAcceptAgreement())) {
                result = false;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return result;
    }

    public String getAgreementUrl() {
        // Returns an empty string when no agreement applies. That covers the voice build, the
        // excluded regional builds of the blonde flavor, a missing session, no record for the
        // user's country, and a failed query.
        String newUrl = "";
        if (BuildFlavor.isBlondeBuild()) {
            if (!BuildFlavor.isAsianRegionBuild() && !BuildFlavor.isLive4ArabBuild()
                    && !BuildFlavor.isAdventureBuild() && !BuildFlavor.isAimeiBuild()) {
                newUrl = APIConfigs.foreignGirlProtocolUrl(page.context);
            }
        } else if (BuildFlavor.isUpVoiceBuild()) {
            newUrl = "";
        } else {
            try {
                if (daoSession == null) {
                    newUrl = "";
                } else {
                    // The query runs through the session from getDaoSessionAfterReset. The
                    // daoSession field only decides whether to query at all.
                    DaoSession session = DaoManager2.getDaoSessionAfterReset();
                    LiveAgreement agreement = session.queryBuilder(LiveAgreement.class)
                            .where(LiveAgreementDao.Properties.Country.eq(UserPrefs.getCountry())).limit(1).unique();
                    newUrl = agreement == null ? "" : agreement.getUrl();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        return newUrl;
    }

    public void syncThirdWhiteList() {
        try {
            DaoSession session = DaoManager2.getDaoSession(UPApplication.getContext());
            ThirdWhiteModelDao dao = session.getThirdWhiteModelDao();
            // Both rows use status as a seconds value. The localtimestamp row gates how often a
            // sync happens, and the timestamp row's status is sent as the request timestamp, or 0
            // when that row is missing.
            ThirdWhiteModel local = dao.load("localtimestamp");
            int timestamp = 0;
            if (local != null) {
                timestamp = local.getStatus();
            }
            // refresh at most every three hours
            if (timestamp == 0 || System.currentTimeMillis() / 1000 - timestamp > 10800L) {
                // Example: a local value 1000 seconds old is skipped, while one 11000 seconds old
                // triggers the request because 11000 > 10800.
                ThirdWhiteModel remote = dao.load("timestamp");
                if (remote == null) {
                    timestamp = 0;
                } else {
                    timestamp = remote.getStatus();
                }
                ThirdGameWhiteList.Request request = ThirdGameWhiteList.Request.newBuilder()
                        .setTimestamp(timestamp).build();
                requestClient.syncThirdGameWhiteList(request);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void uploadPushToken() {
        // Only guest mode sends the token. The type defaults to 0 and the token to an empty string
        // when the push preferences lack them.
        if (UserPrefs.isGuestMode()) {
            SharedPreferences prefs = UserPrefs.getPreferences("push");
            VisitorUpdate.Request request = VisitorUpdate.Request.newBuilder()
                    .setPushTypeValue(prefs.getInt("type", 0))
                    .setPushToken(prefs.getString("token", ""))
                    .build();
            new AccountApi(page.context).requestVisitorUpdate(request);
        }
    }

    public void fetchCommonAddrs(Context context) {
        new SystemDataLoader(context).requestRoomAddrList(RoomCommonAddrlist.Request.newBuilder()
                .setAddrType(RoomCommonAddrlist.AddrType.TCP).build(), new RequestCallbacks.SuccessCallback<RoomAddrListModel>() {
            @Override
            public void onSuccess(RoomAddrListModel model) {
                // A null result leaves the previous AppConfig.pathList in place. With no error
                // callback, a failure also keeps it.
                if (model != null) {
                    AppConfig.pathList = model.getAddrList();
                }
            }
        });
    }

    public void requestCheckin() {
        // Before the stored next check-in time, or for a guest who can still be shown the change
        // dialog, it reports CHECKIN_FAILED without a network call.
        if (System.currentTimeMillis() > UserPrefs.getNextCheckinTime()) {
            if (UserPrefs.isGuestMode() && UserPrefs.canShowGuestChangeDialog()) {
                sendEmptyMessage(CHECKIN_FAILED);
            } else {
                new CheckinRemoteService(page.context).loadCheckinInfo(new RequestCallbacks.SuccessCallback<CheckinInfoResponse>() {
                    @Override
                    public void onSuccess(CheckinInfoResponse response) {
                        if (response != null) {
                            CheckinStatusModel model = response.getStatus();
                            if (model != null) {
                                if (model.isCheckedIn()) {
                                    // The next allowed time is local now plus the server's gap
                                    // between check-in time and current time, so only the server's
                                    // difference is used and not its absolute clock. Example: a
                                    // gap of 3000 added to local 100000 gives 103000.
                                    UserPrefs.setNextCheckinTime(System.currentTimeMillis() + model.getCheckinTime() - model.getCurrentTime());
                                    try {
                                        // If sending the success message throws, the exception is
                                        // swallowed and execution falls through to CHECKIN_FAILED.
                                        sendObjectMessage(CHECKIN_SUCCESS, response);
                                        return;
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        // A null response, a null status or a not-checked-in status all end here
                        // as a failure.
                        sendEmptyMessage(CHECKIN_FAILED);
                    }
                }, new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object obj) {
                        sendEmptyMessage(CHECKIN_FAILED);
                    }
                });
            }
        } else {
            sendEmptyMessage(CHECKIN_FAILED);
        }
    }

    public void requestConfig() {
        // Fires the permission fetch with null arguments, so nothing comes back through this
        // class.
        configRequest.fetchPermission(null, null);
    }

    public void requestStartupConfig() {
        new UserInfoApiClient(page.context).fetchVipUsers(null, null);
    }

    public void requestMallFirstRecharge() {
        MallFirstRechargeShowResponse response = new MallFirstRechargeShowResponse();
        response.loadFromPrefs();
        // dates are compared as yyyyMMdd numbers
        long today = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        // Requests only when the stored last show date is earlier than today, so a popup already
        // shown today skips the network call.
        if (response.getLastShowDate() < today) {
            if (mallRechargeRequest == null) {
                mallRechargeRequest = new MallRemoteDataSource(page.context);
            }
            // The request and both callbacks are passed as null.
            mallRechargeRequest.getFirstRechargeShow((MallFirstRechargeShow.Request) null, null, null);
        }
    }

    public void requestLoginRecommend() {
        FeedLoginRecommend.Request request = FeedLoginRecommend.Request.newBuilder()
                .setCountryCode(UserPrefs.getCountry()).build();
        requestClient.getRecommendFeed(request, new RequestCallbacks.SuccessCallback<FeedLoginRecommend.Response>() {
            @Override
            public void onSuccess(FeedLoginRecommend.Response response) {
                // Only an opened recommendation is forwarded. A null or closed response sends
                // nothing, and there is no error callback.
                if (response != null && response.getOpened()) {
                    sendObjectMessage(LOGIN_RECOMMEND, response);
                }
            }
        });
    }
}
