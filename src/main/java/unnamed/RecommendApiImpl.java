/*
 * Sends two protobuf requests through NetRequestHelper, each with an anonymous parser. A parser
 * acts only on a ResultResponse.Result whose code is SC_SUCCESS and whose Any payload holds the
 * expected response type. The feed call returns the unpacked response, and the caller's success
 * callback is passed with the parser. The whitelist sync returns null and instead writes the
 * payload into the local ThirdWhiteModel table inside one database transaction. That table holds
 * host-name rows plus two reserved keys, "timestamp" (the server's value) and "localtimestamp"
 * (device seconds), and both keys are rewritten on every successful sync.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.ThirdWhiteModelDao;
import com.ixdevex.uplive.model.db.ThirdWhiteModel;
import com.ixdevex.uplive.proto.FeedLoginRecommend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdGameWhiteList;
import com.google.protobuf.Any;

import java.util.List;

/**
 * mContext, inherited from BaseApiClient, serves both for sending requests and for opening the DAO
 * session used by the whitelist sync.
 */
public class RecommendApiImpl extends BaseApiClient implements RecommendApi {

    public RecommendApiImpl(Context context) {
        super(context);
    }


    @Override
    public void syncThirdGameWhiteList(ThirdGameWhiteList.Request request) {
        // No success or error callback is given, so all handling of the response, including the
        // database write, happens inside parse.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.thirdGameWhiteListUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    // Any.is compares the packed type, so a payload of another
                                    // message type is skipped quietly instead of failing in
                                    // unpack.
                                    if (any.is(ThirdGameWhiteList.Response.class)) {
                                        ThirdGameWhiteList.Response response = any.unpack(ThirdGameWhiteList.Response.class);
                                        Logger.debug("ThirdGameWhiteList", response.toString());
                                        boolean isAll = false;
                                        ThirdWhiteModelDao thirdWhiteModelDao = DaoManager2.getDaoSession(mContext).getThirdWhiteModelDao();
                                        // setTransactionSuccessful is the last step inside the
                                        // try, so any exception before it leaves the transaction
                                        // unmarked and endTransaction in the finally block
                                        // discards every change.
                                        thirdWhiteModelDao.getDatabase().beginTransaction();
                                        try {
                                        // An incremental value of 0 means a full sync: all rows
                                        // are deleted and the response becomes the whole table.
                                        // Any other value keeps existing host rows and drops only
                                        // the two timestamp rows, so they can be inserted again
                                        // without clashing keys.
                                        if (response.getIncremental() == 0) {
                                            isAll = true; //全量同步
                                            thirdWhiteModelDao.deleteAll();
                                        } else { //增量同步先清除
                                            // These two keys share the table with host names, so a
                                            // host actually named "timestamp" would be overwritten
                                            // by these rows.
                                            thirdWhiteModelDao.deleteByKey("timestamp");
                                            thirdWhiteModelDao.deleteByKey("localtimestamp");
                                        }
                                        //每次都会更新时间
                                        thirdWhiteModelDao.insertInTx(new ThirdWhiteModel("timestamp", response.getTimestamp()));
                                        //本地时间戳
                                        thirdWhiteModelDao.insertInTx(new ThirdWhiteModel("localtimestamp", (int) (System.currentTimeMillis() / 1000)));
                                        //更新数据
                                        List<ThirdGameWhiteList.ThirdGameInfo> infosList = response.getThirdGameInfosList();
                                        // An empty list, or a first element of null, skips the
                                        // loop, so only the two timestamp rows change.
                                        if (infosList != null && infosList.size() > 0 && infosList.get(0) != null) {
                                            for (ThirdGameWhiteList.ThirdGameInfo info : infosList) {
                                                // In incremental mode each host's old row is removed
                                                // and a new row is written only when status is 1, so
                                                // any other status removes the host. For example, a
                                                // cached host sent with status 0 ends up absent. In
                                                // full mode every host is stored with whatever
                                                // status it has.
                                                if (!isAll) { //增量形式更新
                                                    ThirdWhiteModel load = thirdWhiteModelDao.load(info.getHostName());
                                                    if (load != null) {
                                                        thirdWhiteModelDao.delete(load);
                                                    }
                                                    if (info.getStatus() == 1) {
                                                        thirdWhiteModelDao.insertInTx(new ThirdWhiteModel(info.getHostName(), info.getStatus()));
                                                    }
                                                } else {
                                                    thirdWhiteModelDao.insertInTx(new ThirdWhiteModel(info.getHostName(), info.getStatus()));
                                                }
                                            }
                                        }
                                        thirdWhiteModelDao.getDatabase().setTransactionSuccessful();
                                        } finally {
                                            thirdWhiteModelDao.getDatabase().endTransaction();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The DAO calls share one transaction, so a failure here rolls back
                            // the deletes and inserts already done.
                            Logger.error(e);
                        }
                        // Always null, because this sync is useful only for its database writes.
                        return null;
                    }
                }, null, null);
    }

    @Override
    public void getRecommendFeed(FeedLoginRecommend.Request request, RequestCallbacks.SuccessCallback<FeedLoginRecommend.Response> successCallback) {
        // No error callback is passed here. A non-success code, an unexpected payload type and an
        // unpack exception all make parse return null.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.feedLoginRecommendUrl(),
                new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object body) {
                        try {
                            if (body != null && body instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) body;
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(FeedLoginRecommend.Response.class)) {
                                        FeedLoginRecommend.Response response = any.unpack(FeedLoginRecommend.Response.class);

                                        return response;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                        return null;
                    }
                }, successCallback, null);
    }

}
