/*
 * Sends the system preload request and the room address list request, each with an anonymous
 * parser handed to NetRequestHelper.sendProtoRequest along with the caller's callbacks. The
 * preload parser turns the server result into a SystemPreloadModel. While doing so it rewrites
 * several local tables (preload IPs, target languages, agreements, mobile-bind switches) and the
 * country-flag preference. The room parser collects Base64-decoded addresses into a
 * RoomAddrListModel. Both parsers return null when parsing fails.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.BindMobileSwitchModelDao;
import com.ixdevex.uplive.gd.LiveAgreementDao;
import com.ixdevex.uplive.gd.SystemPreloadModelDao;
import com.ixdevex.uplive.gd.TargitLanguageDao;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.LiveAgreement;
import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomCommonAddrlist;
import com.ixdevex.uplive.proto.SystemPreload;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers get the parsed models only through the callbacks passed in. The local database and
 * preferences are changed as side effects of parsing.
 */
public class SystemDataLoader extends BaseApiClient implements SystemPreloadApi {

    public SystemDataLoader(Context context) {
        super(context);
    }

    @Override
    public void requestSystemPreload(SystemPreload.Request request, RequestCallbacks.SuccessCallback<SystemPreloadModel> successCallback, RequestCallbacks.ErrorCallback errorCallback) {
        // The parser returns the model, or null, to sendProtoRequest, which receives both of the
        // caller's callbacks.
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.systemPreloadUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object buff) {
                try {
                    // A missing body, or one that is not a ResultResponse.Result, yields null
                    // without touching any stored data.
                    if (buff == null || !(buff instanceof ResultResponse.Result)) {
                        return null;
                    }
                    SystemPreloadModel model = new SystemPreloadModel();
                    ResultResponse.Result result = (ResultResponse.Result) buff;
                    // The code is copied before the success check, so a failed call still returns
                    // a model that carries its failure code.
                    model.setCode(result.getCode());
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any any = result.getData();
                        if (any.is(SystemPreload.Response.class)) {
                            // The packed payload bytes are parsed directly once Any.is confirms
                            // the type. Any other payload type leaves the model with only its
                            // code.
                            SystemPreload.Response sysytemPre = SystemPreload.Response.parseFrom(any.getValue());
                            long lastTime = sysytemPre.getLastTime();
                            List<SystemPreload.Ip> ips = sysytemPre.getIpsList();
                            List<IpEntry> entries = new ArrayList<>();
                            // With an empty IP list, the stored preload row, lastTime and text are
                            // all left unchanged. Only the steps below still run.
                            if (AppUtils.isListNotEmpty(ips)) {

                                for (SystemPreload.Ip item : ips) {
                                    IpEntry entry = new IpEntry();
                                    entry.setDomain(item.getDomain());
                                    entry.setIpAddressList(item.getIpAddressList());
                                    entries.add(entry);
                                }
                                model.setIps(entries);
                                model.setLastTime(lastTime);

                                Gson gson = new Gson();
                                // The model is serialized to JSON before setText, so the stored
                                // text reflects the code, IPs and last time just assigned.
                                String ipsPre = gson.toJson(model);
                                model.setText(ipsPre);
                                Logger.logDebug("preload", model.getText());
                                SystemPreloadModelDao dao = DaoManager2.getDaoSessionAfterReset().getSystemPreloadModelDao();
                                // Clearing the table before saving keeps at most one preload row.
                                dao.deleteAll();
                                dao.save(model);

                            }
                            // A digits-only value such as "0" is stored as 0, and an empty or
                            // non-numeric value falls back to 1. A digit string too long for an
                            // int makes parseInt throw, which the outer catch turns into a null
                            // result.
                            if (!TextUtils.isEmpty(sysytemPre.getFlagOpen()) && TextUtils.isDigitsOnly(sysytemPre.getFlagOpen())) {
                                UserPrefs.setCountryFlagShow(Integer.parseInt(sysytemPre.getFlagOpen()));
                            } else {
                                UserPrefs.setCountryFlagShow(1);
                            }

                            // Each remaining step has its own try, so a failure in one is logged
                            // without stopping the next.
                            try {
                                List<SystemPreload.TargetLanguage> targetLanguages = sysytemPre.getTargetLanguagesList();
                                if (AppUtils.isListNotEmpty(targetLanguages)) {
                                    Logger.logDebug("tagetLanguage"," languages "+targetLanguages);
                                    TargitLanguageDao targitLanguageDao = DaoManager2.getDaoSessionAfterReset().getTargitLanguageDao();
                                    // The old languages are cleared only when new ones arrive, so
                                    // an empty list keeps the previous rows.
                                    targitLanguageDao.deleteAll();
                                    List<TargitLanguage> targitLanguages1 = new ArrayList<>();
                                    for (SystemPreload.TargetLanguage tl : targetLanguages) {
                                        TargitLanguage tgl = new TargitLanguage();
                                        tgl.setContent(tl.getContent());
                                        tgl.setDescription(tl.getDescription());
                                        tgl.setLanguage(tl.getLanguage());
                                        targitLanguages1.add(tgl);
                                    }
                                    targitLanguageDao.saveInTx(targitLanguages1);
                                }

                            } catch (Exception e) {
                                Logger.logException(e);
                            }


                            try {
                                List<SystemPreload.AcceptAgreement> agreementList = sysytemPre.getAcceptAgreementList();
                                LiveAgreementDao laDao = DaoManager2.getDaoSessionAfterReset().getLiveAgreementDao();
                                // Unlike target languages, agreements are cleared before the
                                // emptiness check, so an empty list removes all stored agreements.
                                laDao.deleteAll();
                                if (AppUtils.isListNotEmpty(agreementList)) {
                                    List<LiveAgreement> liAgrs = new ArrayList<>();
                                    for (SystemPreload.AcceptAgreement item : agreementList) {
                                        LiveAgreement newLiveAg = new LiveAgreement(item.getValue(), item.getCountry());
                                        liAgrs.add(newLiveAg);
                                    }
                                    laDao.saveInTx(liAgrs);
                                }
                            } catch (Exception e) {
                                Logger.logException(e);
                            }

                            try {
                                BindMobileSwitchModelDao bmsDao = DaoManager2.getDaoSessionAfterReset().getBindMobileSwitchModelDao();
                                // The table is emptied first. A blank bind string, or one that is
                                // not a JSON array (getAsJsonArray throws and is caught below),
                                // leaves it empty.
                                bmsDao.deleteAll();
                                if (!TextUtils.isEmpty(sysytemPre.getMobilePhoneBind())) {
                                    JsonParser parser = new JsonParser();
                                    JsonArray array = parser.parse(sysytemPre.getMobilePhoneBind()).getAsJsonArray();
                                    if (array.size() > 0) {
                                        List<BindMobileSwitchModel> bmsList = new ArrayList<>();
                                        for (int i = 0; i < array.size(); i++) {
                                            BindMobileSwitchModel m = new BindMobileSwitchModel();
                                            JsonObject object = array.get(i).getAsJsonObject();
                                            // Entries without countryCode are skipped. The actions
                                            // value is stored as its raw JSON text via toString,
                                            // not as a parsed object.
                                            if (object.has("countryCode")) {
                                                m.setCountryCode(object.get("countryCode").getAsString());
                                                if (object.has("actions")) {
                                                    m.setActions(object.get("actions").toString());
                                                }
                                                bmsList.add(m);
                                            }
                                        }
                                        bmsDao.insertOrReplaceInTx(bmsList);
                                    }
                                }
                            } catch (Exception e) {
                                Logger.logException(e);
                            }

                        }
                    }

                    // Returned for every Result body that parses without an uncaught error, even
                    // when the code is not success.
                    return model;
                } catch (Throwable t) {
                    // Only the message is logged, and the parser falls through to return null.
                    Logger.logError(t.getMessage());
                }

                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void requestRoomAddrList(RoomCommonAddrlist.Request request, RequestCallbacks.SuccessCallback<RoomAddrListModel> successCallback) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.roomCommonAddrListUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object responseBody) {
                try {
                    RoomAddrListModel roomAddrListModel = new RoomAddrListModel();
                    // The cast is unchecked. A null or non-Result body throws here, and the catch
                    // returns null.
                    ResultResponse.Result response = (ResultResponse.Result) responseBody;
                    roomAddrListModel.setCode(response.getCode());
                    Any responseBuff = response.getData();
                    // Addresses are read only when the code is success and the payload really
                    // holds a RoomCommonAddrlist response.
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode() && responseBuff.is(RoomCommonAddrlist.Response.class)) {
                        RoomCommonAddrlist.Response resposne = responseBuff.unpack(RoomCommonAddrlist.Response.class);
                        List<ByteString> addrs = resposne.getAddrsList();
                        if (AppUtils.isListNotEmpty(addrs)) {
                            for (ByteString roomAddr : addrs) {
                                Logger.logError("roomadds: " + Base64Util.decode(roomAddr.toByteArray()));
                                // Each address is decoded from its raw bytes through Base64Util,
                                // once for the log line above and again for the list.
                                roomAddrListModel.getAddrList().add(Base64Util.decode(roomAddr.toByteArray()));
                            }
                        }
                    }
                    // On a non-success code the model still returns, carrying the code and no
                    // added addresses.
                    return roomAddrListModel;
                } catch (Exception e) {
                    Logger.logException(e);
                    return null;
                }
            }
        }, successCallback, null);
    }
}
