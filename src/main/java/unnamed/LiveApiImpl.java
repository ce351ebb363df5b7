/*
 * Implements the sharing and room-admin calls on top of BaseApiClient. Every method hands
 * NetRequestHelper.sendProtoRequest the inherited mContext, the request, an endpoint from
 * APIConfigs, an inline ResponseParser and the caller's callbacks. Each parser first checks that
 * the decoded object is a ResultResponse.Result. On SC_SUCCESS, it unpacks the Any payload into
 * the expected response type and copies the fields into an app model. Any other object, or any
 * exception, makes the parser return null. getSensitiveWords also writes the received words and
 * their update times into the local greenDAO tables.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.LiveSensitiveWordDao;
import com.ixdevex.uplive.gd.SendsiveUpdateTimeDao;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;
import com.ixdevex.uplive.proto.ActivityShareDiamond;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.SensitiveWordsGet;
import com.ixdevex.uplive.proto.UrlShortener;
import com.ixdevex.uplive.proto.UserShareReward;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class LiveApiImpl extends BaseApiClient implements ShareApi {

    /**
     * The context is passed up to BaseApiClient, and every request below reads it back as
     * mContext.
     */
    public LiveApiImpl(Context context) {
        super(context);
    }

    /**
     * Builds a LiveShareResponse whose code is copied from the result. Share fields, channel infos
     * and channels are filled only when the code is SC_SUCCESS and the payload is a
     * LiveShare.Response. Otherwise the caller receives a response that carries the code alone.
     */
    @Override
    public void shareLive(final LiveShare.Request request, ApiCallbacks.SuccessCallback<LiveShareResponse> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.liveShareUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    // Anything other than a Result, including null, skips the block and ends in
                    // the null return at the bottom of the parser.
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        LiveShareResponse response = new LiveShareResponse();

                        ResultResponse.Result result = (ResultResponse.Result)obj;
                        response.setCode(result.getCode());
                        if(ResultResponse.Code.SC_SUCCESS == result.getCode()){
                            Any any = result.getData();
                            // Any.is compares the payload's type URL with the expected message
                            // type. On a mismatch, unpack is never attempted and the response
                            // keeps only its code.
                            if (any.is(LiveShare.Response.class)) {
                                LiveShare.Response model = any.unpack(LiveShare.Response.class);
                                Logger.log("LiveShare", model.toString());

                                response.setUrl(model.getUrl());
                                response.setTitle(model.getTitle());
                                response.setDesc(model.getDesc());
                                response.setShortUrl(model.getShortUrl());

                                response.setContent(model.getContent());
                                response.setFacebookUrl(model.getFacebookUrl());

                                response.setIfOpenShareTask(model.getIfOpenShareTask());
                                // gotoType is fixed at 1 for every successful share response;
                                // nothing from the payload feeds it.
                                response.setGotoType(1);

                                // share info list
                                if (AppUtils.isListNotEmpty(model.getShareInfosList())) {
                                    // This list is built only when the payload has share infos, so
                                    // setShareChannels is never called for an empty or absent
                                    // list.
                                    List<ShareChannelInfo> list = new ArrayList<ShareChannelInfo>();
                                    for (LiveShare.ShareInfo info : model.getShareInfosList()) {
                                        ShareChannelInfo shareChannelInfo = new ShareChannelInfo();
                                        shareChannelInfo.setChannel(info.getChannel());
                                        shareChannelInfo.setUrl(info.getUrl());
                                        shareChannelInfo.setContent(info.getContent());
                                        list.add(shareChannelInfo);
                                    }
                                    response.setShareChannels(list);
                                }

                                // share channels: comma-separated 1-based indexes into PP_SHARE_CHANNEL
                                List<PP_SHARE_CHANNEL> shareChannels = new ArrayList<PP_SHARE_CHANNEL>();
                                // getChannles is the generated accessor name and is used as it
                                // stands.
                                String channels = model.getChannles();
                                // When the channel string is null or empty, no items are parsed
                                // and the empty list is still set below.
                                if (!TextUtils.isEmpty(channels)) {
                                    // split drops trailing empty strings, so "1,3," gives two
                                    // items. A leading comma as in ",1" yields an empty first
                                    // item, which fails parseInt and is logged and skipped. Spaces
                                    // also break parsing: in "1, 3" the item " 3" throws
                                    // NumberFormatException, so only values()[0] is kept.
                                    String[] items = channels.split(",");
                                    for (String item : items) {
                                        try {
                                            int value = Integer.parseInt(item);
                                            // "1,3" selects values()[0] and values()[2]. A 0, a
                                            // negative number or an index past the enum's length
                                            // throws ArrayIndexOutOfBoundsException. This catch
                                            // handles it too, so only that item is dropped.
                                            shareChannels.add(PP_SHARE_CHANNEL.values()[value-1]);
                                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                            Logger.logException(e);
                                        }
                                    }
                                }
                                // Whenever the payload unpacks, channels are set to a list,
                                // possibly empty, never left unset.
                                response.setChannels(shareChannels);
                            }
                        }

                        // The response is returned for failure codes too, so callers must check
                        // its code rather than rely on the success callback alone.
                        return response;
                    }
                } catch (Exception e) {
                    // Exceptions from unpack or the setters are printed and swallowed, and
                    // execution falls through to return null.
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }



    /**
     * Only the result code comes back; any payload in the result is ignored, so success or failure
     * is read from getCode.
     */
    @Override
    public void shutUpUser(final RoomAdminShutup.Request request, ApiCallbacks.SuccessCallback<ResponseBaseModel> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomAdminShutupUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        ResponseBaseModel response = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result)obj;
                        response.setCode(result.getCode());


                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * Same shape as shutUpUser with a different endpoint. A ResponseBaseModel carrying just the
     * code is returned, and the Any payload is never read.
     */
    @Override
    public void disableAnchor(final RoomAdminDisabledAnchor.Request request, ApiCallbacks.SuccessCallback<ResponseBaseModel> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomAdminDisabledAnchorUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        ResponseBaseModel response = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result) obj;
                        response.setCode(result.getCode());

                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * On success, the payload's words become LiveSensitiveWord entities. Those entities are
     * returned to the caller and also persisted, then words with status 0 are deleted. Finally,
     * two update-time rows are stored for later requests.
     */
    @Override
    public void getSensitiveWords(final SensitiveWordsGet.Request request, ApiCallbacks.SuccessCallback<SensitiveWordsResponse> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.sensitiveWordsGetUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        SensitiveWordsResponse response = new SensitiveWordsResponse();
                        ResultResponse.Result result = (ResultResponse.Result) obj;
                        response.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any any = result.getData();
                            if (any.is(SensitiveWordsGet.Response.class)) {
                                SensitiveWordsGet.Response model = any.unpack(SensitiveWordsGet.Response.class);

                                List<LiveSensitiveWord> liveSensitiveWordList = new ArrayList<LiveSensitiveWord>();
                                List<SensitiveWordsGet.SensitiveWords> words = model.getWordsList();

                                // With an empty word list, nothing is saved and neither update
                                // time is touched. The response then carries only the code.
                                if(AppUtils.isListNotEmpty(words)){
                                    for (SensitiveWordsGet.SensitiveWords sensitiveWords:words) {
                                        LiveSensitiveWord word = new LiveSensitiveWord();
                                        word.setContent(sensitiveWords.getContent());
                                        word.setLang(sensitiveWords.getLang());
                                        word.setIden(sensitiveWords.getIden());
                                        word.setStatus(sensitiveWords.getStatus());
                                        word.setType(sensitiveWords.getType());
                                        liveSensitiveWordList.add(word);
                                    }
                                    //保存到本地
                                    response.setSensitiveWords(liveSensitiveWordList);
                                    // A session is fetched through getDaoSessionAfterReset before
                                    // each table is used; the word table is reached here and the
                                    // update-time table below.
                                    LiveSensitiveWordDao liveSensitiveWordDao = DaoManager2.getDaoSessionAfterReset().getLiveSensitiveWordDao();
                                    // insertOrReplace overwrites stored rows whose key matches an
                                    // incoming entity and adds the rest, all in one transaction.
                                    liveSensitiveWordDao.insertOrReplaceInTx(liveSensitiveWordList);

                                    //删除状态为0的敏感词
                                    List<LiveSensitiveWord> list = liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Status.eq(0)).list();
                                    // The delete runs after the insert, so a word that arrives
                                    // with status 0 first replaces its stored copy and is then
                                    // removed in the same pass. The list already handed to the
                                    // response still contains such words.
                                    liveSensitiveWordDao.deleteInTx(list);

                                    //保存更新时间
                                    long updateTime = model.getUpdateTime();

                                    // The extended time is stored only in the language row below
                                    // and is never set on the response.
                                    long extupdateTime = model.getExtUpdateTime();

                                    SendsiveUpdateTimeDao sendsiveUpdateTimeDao = DaoManager2.getDaoSessionAfterReset().getSendsiveUpdateTimeDao();
                                    // Two bookkeeping rows are kept: one under the fixed region
                                    // "base" holding updateTime, and one under AppConfig.language
                                    // holding extUpdateTime.
                                    SendsiveUpdateTime baseSendsiveUpdateTime = sendsiveUpdateTimeDao.queryBuilder().where(SendsiveUpdateTimeDao.Properties.Region.eq("base")).limit(1).unique();
                                    // limit(1).unique() yields null when no row exists for the
                                    // region, which the null checks below handle by creating a
                                    // fresh entity.
                                    SendsiveUpdateTime regionSendsiveUpdateTime = sendsiveUpdateTimeDao.queryBuilder().where(SendsiveUpdateTimeDao.Properties.Region.eq(AppConfig.language)).limit(1).unique();

                                    if (baseSendsiveUpdateTime == null) {
                                        baseSendsiveUpdateTime = new SendsiveUpdateTime();
                                        baseSendsiveUpdateTime.setRegion("base");
                                    }
                                    // Only the base updateTime is reported to the caller.
                                    response.setUpdateTime(updateTime);

                                    if (regionSendsiveUpdateTime == null) {
                                        regionSendsiveUpdateTime = new SendsiveUpdateTime();
                                        regionSendsiveUpdateTime.setRegion(AppConfig.language);
                                    }
                                    //更新本地的最后更新时间
                                    baseSendsiveUpdateTime.setLast_time(updateTime);
                                    regionSendsiveUpdateTime.setLast_time(extupdateTime);
                                    // A row is written only for a positive time. For example, with
                                    // updateTime 0 and extUpdateTime 5, only the language row is
                                    // stored, and the base row stays as it was in the database or
                                    // stays absent.
                                    if (baseSendsiveUpdateTime.getLast_time() > 0) {
                                        // Each row goes through its own insertOrReplaceInTx call,
                                        // wrapped in a one-element array.
                                        sendsiveUpdateTimeDao.insertOrReplaceInTx(new SendsiveUpdateTime[]{baseSendsiveUpdateTime});
                                    }
                                    if (regionSendsiveUpdateTime.getLast_time() > 0) {
                                        sendsiveUpdateTimeDao.insertOrReplaceInTx(new SendsiveUpdateTime[]{regionSendsiveUpdateTime});
                                    }
                                }
                            }
                        }
                        // Returned whatever the code, with words and update time filled only on
                        // the successful, non-empty path.
                        return response;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * The response carries the result code, and on success also the diamond count from an
     * ActivityShareDiamond.Response payload.
     */
    @Override
    public void getShareDiamond(final ActivityShareDiamond.Request request, ApiCallbacks.SuccessCallback<ActivityShareResult> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.activityShareDiamondUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        ActivityShareResult response = new ActivityShareResult();
                        ResultResponse.Result result = (ResultResponse.Result)obj;
                        response.setCode(result.getCode());
                        if(ResultResponse.Code.SC_SUCCESS == result.getCode()){
                            Any any = result.getData();
                            if (any.is(ActivityShareDiamond.Response.class)) {
                                ActivityShareDiamond.Response model = any.unpack(ActivityShareDiamond.Response.class);
                                // The payload is logged under the tag "LiveDao" before its diamond
                                // count is copied.
                                Logger.log("LiveDao", model.toString());
                                response.setDiamond(model.getDiamond());
                            }
                        }


                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * The code is always copied. The red packet amount and user account are added only for a
     * successful RedpacketNormalTake.Response payload.
     */
    @Override
    public void takeRedpacket(final RedpacketNormalTake.Request request, ApiCallbacks.SuccessCallback<EnvelopeResult> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.redPacketNormalTakeUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        EnvelopeResult response = new EnvelopeResult();
                        ResultResponse.Result result = (ResultResponse.Result)obj;
                        response.setCode(result.getCode());
                        if(ResultResponse.Code.SC_SUCCESS == result.getCode())
                        {
                            Any any = result.getData();
                            if (any.is(RedpacketNormalTake.Response.class)) {
                                RedpacketNormalTake.Response model = any.unpack(RedpacketNormalTake.Response.class);

                                response.setRedpacketAmount(model.getRedpacketAmount());
                                response.setUserAccount(model.getUserAccount());
                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * On success this copies the people count and the chatroom user info list straight from the
     * payload into RoomUserListResponse.
     */
    @Override
    public void getRoomUserList(final RoomCommonUserlist.Request request, ApiCallbacks.SuccessCallback<RoomUserListResponse> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomCommonUserListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        RoomUserListResponse response = new RoomUserListResponse();
                        ResultResponse.Result result = (ResultResponse.Result)obj;
                        response.setCode(result.getCode());
                        if(ResultResponse.Code.SC_SUCCESS == result.getCode())
                        {
                            Any any = result.getData();
                            if (any.is(RoomCommonUserlist.Response.class)) {
                                RoomCommonUserlist.Response model = any.unpack(RoomCommonUserlist.Response.class);

                                response.setPeoples(model.getPeoples());
                                response.setChatroomUserInfos(model.getChatroomUserInfosList());

                            }
                        }
                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * Unlike the other calls, no code is kept. The parser returns the bare short URL, or null for
     * a non-Result, a failure code, a mismatched payload or an exception, so these cases cannot be
     * told apart from here.
     */
    @Override
    public void shortenUrl(final UrlShortener.Request request, ApiCallbacks.SuccessCallback<String> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.urlShortenerUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result)obj;
                        if(ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any any = result.getData();
                            if (any.is(UrlShortener.Response.class)) {
                                UrlShortener.Response model = any.unpack(UrlShortener.Response.class);
                                return model.getShortUrl();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, error);
    }

    /**
     * Returns a ShareRewardState that always holds the original request, read through the final
     * parameter captured by the parser. Rewards come from the payload on success; otherwise they
     * are an empty list. Only a non-Result object or an exception yields null.
     */
    @Override
    public void getShareReward(final UserShareReward.Request request, ApiCallbacks.SuccessCallback<ShareRewardState> success, ApiCallbacks.ErrorCallback error) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.userShareRewardUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) obj;
                        ShareRewardState state = new ShareRewardState();
                        state.setRequest(request);
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(UserShareReward.Response.class)) {
                                // 解析数据
                                UserShareReward.Response model = any.unpack(UserShareReward.Response.class);
                                state.setRewards(model.getRewardList());
                                // Returning early here skips the empty-list fallback below.
                                return state;
                            }
                        }

                        // A failure code or a payload of another type lands here, so callers
                        // receive an empty reward list instead of null.
                        state.setRewards(new ArrayList<>());
                        return state;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // This parser alone, besides printing the stack trace, also reports the
                    // exception through Logger before returning null.
                    Logger.logException(e);
                }
                return null;
            }
        }, success, error);
    }
}
