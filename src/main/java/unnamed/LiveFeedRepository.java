/*
 * Turns protobuf replies from the feed and user-search endpoints into view models for list
 * screens. Each public method sends its request through NetRequestHelper.sendProtoRequest with a
 * fixed URL from APIConfigs and an anonymous ResponseParser. That parser accepts only a
 * ResultResponse.Result and, on SC_SUCCESS, unpacks the Any payload only when it holds the
 * expected response type. It then maps entries with the shared private helpers toLiveListItem,
 * fillBannerModel and fillFollowUserModel. The hot feed and the local hot feed also clear and
 * refill the stored LiveListModel table, so both share that table. How the parsed value reaches
 * the success or error callback is left to NetRequestHelper.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.LiveListModelDao;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.ActiveBannerInfoOuterClass.ActiveBannerInfo;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedHotList.Button;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedLatestList;
import com.ixdevex.uplive.proto.FeedLatestList.CountryLanguage;
import com.ixdevex.uplive.proto.FeedNearList;
import com.ixdevex.uplive.proto.FeedPublicRechargeList;
import com.ixdevex.uplive.proto.FeedVoiceList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserDetailInfoOuterClass.UserDetailInfo;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;
import com.ixdevex.uplive.proto.UserSearchNearby.NearbyUserInfo;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Keeps no fields of its own; mContext from BaseApiClient is the one piece of shared state. Every
 * request passes it on, and the two database-writing parsers use it to open a DAO session.
 */
public class LiveFeedRepository extends BaseApiClient implements FeedApi {

    /**
     * Hands the application context to the base class, so mContext never holds on to the Activity
     * or other short-lived context the caller passed in.
     */
    public LiveFeedRepository(Context context) {
        super(context.getApplicationContext());
    }

    /**
     * Builds the hot feed in two parts. The recommend list gets, in order: an optional banner row
     * (view type 5), an optional shuffled button row (view type 14), a view-type-13 row on every
     * matching reply, and a view-type-16 row when no live entries arrive. The live entries go into
     * the live list and, for a nonzero homeRefreshType, are also split by gender.
     */
    @Override
    public void loadHotFeed(final int homeRefreshType, FeedHotList.Request param,
                            ApiCallbacks.SuccessCallback<HomeData> successCallback,
                            ApiCallbacks.ErrorCallback errorCallback) {
        // The parser object below runs on the raw reply; it is passed along with both callbacks,
        // so the URL, the request message and the parse logic travel together in one call.
        NetRequestHelper.sendProtoRequest(mContext, param,
                APIConfigs.feedHotListUrl(),
                new ApiCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        // 返回数据
                        try {
                            // A null reply or one that is not a Result skips straight to return
                            // null. Any exception thrown anywhere in the block gives the same
                            // null.
                            if (response != null && response instanceof ResultResponse.Result) {
                                // 数据拼接
                                HomeData homeData = new HomeData();
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                // The code is copied before the success test, so a server error
                                // still yields a HomeData carrying that code, with none of its
                                // lists assigned here.
                                homeData.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any data = result.getData();
                                    // Any.is checks the packed type against FeedHotList.Response.
                                    // A payload of any other type leaves homeData with its code
                                    // only, and no recommend list is set.
                                    if (data.is(FeedHotList.Response.class)) {
                                        FeedHotList.Response feedHotListResponse = data.unpack(FeedHotList.Response.class);
                                        Logger.log("hotlist", feedHotListResponse.toString());

                                        // Read before the banners and buttons but only used after
                                        // the fixed rows are added, so the live list never changes
                                        // the order of the recommend rows.
                                        List<LiveDetailInfo> liveDetailInfos = feedHotListResponse.getInfosList();

                                        List<BannerInfo> bannerInfos = feedHotListResponse.getBannersList();
                                        // The recommend rows are LiveListItemModel objects held in
                                        // a List<LiveListModel>. This compiles only because
                                        // LiveListItemModel is assignable to LiveListModel, which
                                        // is also what lets them be stored through the
                                        // LiveListModel DAO further down.
                                        List<LiveListModel> tempListModels = new ArrayList<>();
                                        // A banner row is added only when at least one banner
                                        // arrives and the first one is non-null. With no banners,
                                        // the recommend list starts with the button row or the
                                        // view-type-13 row instead.
                                        if (bannerInfos != null && bannerInfos.size() > 0 && bannerInfos.get(0) != null) {
                                            // 构造banner
                                            List<BannerModel> bannerModels = new ArrayList<>();
                                            for (BannerInfo bannerInfo : bannerInfos) {
                                                BannerModel bannerModel = new BannerModel();
                                                fillBannerModel(bannerModel, bannerInfo);
                                                bannerModels.add(bannerModel);
                                            }
                                            // All converted banners ride on this single
                                            // view-type-5 row, so the recommend list grows by one
                                            // item whether the reply had one banner or ten.
                                            final LiveListItemModel recommendTemp = new LiveListItemModel();
                                            recommendTemp.setViewType(5);
                                            recommendTemp.setBannerModels(bannerModels);
                                            tempListModels.add(recommendTemp);

                                        }


                                        // The button row is left out when the reply has no
                                        // buttons, and also whenever BuildFlavor.isUpVoiceBuild()
                                        // is true, even if buttons were sent.
                                        if (AppUtils.isListNotEmpty(feedHotListResponse.getButtonsList()) && !BuildFlavor.isUpVoiceBuild()) {
                                            // 构造推荐列表
                                            final LiveListItemModel recommendTemp1 = new LiveListItemModel();
                                            recommendTemp1.setViewType(14);
                                            // The buttons are copied into a fresh ArrayList
                                            // because the shuffle below calls set. The list that
                                            // the generated protobuf getter returns cannot be
                                            // changed in place.
                                            List<Button> buttonList = new ArrayList<>();
                                            buttonList.addAll(feedHotListResponse.getButtonsList());
                                            // If shuffling throws, the error is logged and the row
                                            // is still added, with the buttons in whatever order
                                            // the swaps had reached.
                                            try {
                                                int randomNum = 0;
                                                // Only the first min(size, 15) buttons take part in
                                                // the shuffle. For 20 buttons randomNum is 15, so
                                                // buttons 15 to 19 keep their places at the end; for
                                                // 4 buttons, all four can move.
                                                if (buttonList.size() < 15) {
                                                    randomNum = buttonList.size();
                                                }else{
                                                    randomNum = 15;
                                                }
                                                Random random = new Random();
                                                for (int i = 0; i < randomNum; i++){
                                                    // re is drawn from 0 to randomNum - 1, so each swap
                                                    // stays inside the shuffled range and never touches
                                                    // the tail beyond the fifteenth button.
                                                    int re = random.nextInt(randomNum);
                                                    FeedHotList.Button temp = buttonList.get(i);
                                                    // Swapping position i with position re keeps every
                                                    // button exactly once. The list length never
                                                    // changes, and when re equals i the swap leaves that
                                                    // button in place.
                                                    buttonList.set(i,buttonList.get(re));
                                                    buttonList.set(re,temp);
                                                }
                                            }catch(Exception e){
                                                Logger.logException(e);
                                            }
                                            recommendTemp1.setButtonList(buttonList);
                                            tempListModels.add(recommendTemp1);
                                        }

                                        // This view-type-13 row is added on every reply whose
                                        // payload type matched. It comes after the banner and
                                        // button rows and before any view-type-16 row.
                                        final LiveListItemModel recommendTemp2 = new LiveListItemModel();
                                        recommendTemp2.setViewType(13);
                                        tempListModels.add(recommendTemp2);


                                        // The live entries decide between two branches. When
                                        // present, they fill the live list and are written to the
                                        // database; when absent, a view-type-16 row is appended
                                        // and the live, hot and new lists are not assigned.
                                        if (AppUtils.isListNotEmpty(liveDetailInfos)) {
                                            List<LiveListModel> liveListModels = new ArrayList<>();
                                            List<LiveListModel> hotListModels = null;
                                            List<LiveListModel> newListModels = null;
                                            // 刷新类型非0时 按性别另外维护两个列表
                                            if (homeRefreshType != 0) {
                                                // The finished flag follows the same homeRefreshType
                                                // test. It is true exactly when the two gender lists
                                                // are built, and false for type 0.
                                                homeData.setFinished(true);
                                                hotListModels = new ArrayList<>();
                                                newListModels = new ArrayList<>();
                                            } else {
                                                homeData.setFinished(false);
                                            }

                                            // An index loop is used because position matters.
                                            // Entries 0, 1 and 2 get the guide flag, so a reply of
                                            // 5 marks three entries and a reply of 2 marks both.
                                            for (int i = 0; i < liveDetailInfos.size(); i++) {
                                                LiveDetailInfo detail = liveDetailInfos.get(i);
                                                LiveListItemModel liveListItem = toLiveListItem(detail);
                                                    if (i < 3) {
                                                        liveListItem.setShowGuide(true);
                                                    }
                                                    // Every entry goes into the live list whatever its
                                                    // gender, so liveListModels always keeps the server
                                                    // order in full.
                                                    liveListModels.add(liveListItem);

                                                    // Gender 1 goes to the hot list and gender 2 to the
                                                    // new list; any other gender value appears only in
                                                    // the live list. Both sublists hold the same objects
                                                    // as liveListModels, so the guide flag set above
                                                    // shows up in them too.
                                                    if (homeRefreshType != 0) {
                                                        if (liveListItem.getGender() == 1) {
                                                            hotListModels.add(liveListItem);
                                                        }
                                                        if (liveListItem.getGender() == 2) {
                                                            newListModels.add(liveListItem);
                                                        }
                                                    }
                                            }

                                            // 添加到本地数据库
                                            LiveListModelDao liveListModelDao = DaoManager2.getDaoSession(mContext).getLiveListModelDao();
                                            // deleteAll runs before insertInTx, so afterwards the
                                            // table holds only this reply's entries. The write
                                            // happens only on the branch with live entries, so an
                                            // empty reply leaves the stored rows as they were.
                                            liveListModelDao.deleteAll();
                                            // insertInTx writes the whole list in one transaction.
                                            // If it throws, the catch below turns the entire
                                            // result into null, even though the table was already
                                            // cleared.
                                            liveListModelDao.insertInTx(liveListModels);

                                            // fill value
                                            homeData.setLiveList(liveListModels);
                                            // The null checks tie these setters to
                                            // homeRefreshType: with type 0, the hot and new lists
                                            // of homeData are never assigned here.
                                            if (hotListModels != null) {
                                                homeData.setHotList(hotListModels);
                                            }
                                            if (newListModels != null) {
                                                homeData.setNewList(newListModels);
                                            }
                                        }else{
                                            final LiveListItemModel recommendTemp3 = new LiveListItemModel();
                                            recommendTemp3.setViewType(16);
                                            tempListModels.add(recommendTemp3);
                                        }
                                        // The recommend list is set whenever the payload type
                                        // matched. In the smallest case, with no banners, no
                                        // buttons and no rooms, it holds just the view-type-13 and
                                        // view-type-16 rows.
                                        homeData.setRecommendList(tempListModels);
                                    }
                                }
                                // Returned for every Result, including failure codes and payloads
                                // of the wrong type, so the lists may be unassigned and the code
                                // tells the cases apart.
                                return homeData;
                            }
                        } catch (Exception e) {
                            // An exception during unpacking, mapping or the database write is
                            // printed and makes the whole result null, discarding a partly filled
                            // HomeData.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }



    /**
     * The plainest list parser. On success with the expected payload it maps every live entry into
     * the live list; it builds no recommend rows, reads no banners and writes nothing to the
     * database.
     */
    @Override
    public void loadCountryLive(CountryLiveList.Request param,
                            ApiCallbacks.SuccessCallback<HomeData> successCallback,
                            ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param,
                APIConfigs.countryLiveListUrl(),
                new ApiCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        // 返回数据
                        try {
                            if (response != null && response instanceof ResultResponse.Result) {
                                // 数据拼接
                                HomeData homeData = new HomeData();
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                // As in the other feed parsers, the code is kept even on failure,
                                // so only a non-Result reply or an exception yields null.
                                homeData.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any data = result.getData();
                                    if (data.is(CountryLiveList.Response.class)) {
                                        CountryLiveList.Response countryLiveListResponse = data.unpack(CountryLiveList.Response.class);
                                        Logger.log("hotlist", countryLiveListResponse.toString());

                                        List<LiveDetailInfo> liveDetailInfos = countryLiveListResponse.getInfosList();

                                        // The live list is assigned only when the first entry is
                                        // non-null. For a reply with no rooms, homeData carries
                                        // just the code.
                                        if (liveDetailInfos != null && liveDetailInfos.size() > 0 && liveDetailInfos.get(0) != null) {
                                            List<LiveListModel> liveListModels = new ArrayList<>();
                                            for (LiveDetailInfo detail: liveDetailInfos){
                                                LiveListItemModel liveListItem = toLiveListItem(detail);
                                                liveListModels.add(liveListItem);
                                            }
                                            homeData.setLiveList(liveListModels);
                                        }
                                    }
                                }
                                return homeData;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }






    /**
     * Fills both the live list and a flat banner list on homeData; the hot feed, by contrast,
     * wraps banners in a view-type-5 recommend row. Live entries also replace the stored
     * LiveListModel rows.
     */
    @Override
    public void loadLocalHot(LocalHotList.Request param,
                            ApiCallbacks.SuccessCallback<HomeData> successCallback,
                            ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param,
                APIConfigs.localHotListUrl(),
                new ApiCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object response) {
                        // 返回数据
                        try {
                            if (response != null && response instanceof ResultResponse.Result) {
                                // 数据拼接
                                HomeData homeData = new HomeData();
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                homeData.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any data = result.getData();
                                    if (data.is(LocalHotList.Response.class)) {
                                        LocalHotList.Response localHotListResponse = data.unpack(LocalHotList.Response.class);
                                        Logger.log("hotlist", localHotListResponse.toString());

                                        // Banners and live entries are read from the same reply
                                        // but handled in two separate checks below, so either can
                                        // be present without the other.
                                        List<LiveDetailInfo> liveDetailInfos = localHotListResponse.getInfosList();
                                        List<BannerInfo> bannerInfos = localHotListResponse.getBannersList();

                                        if (liveDetailInfos != null && liveDetailInfos.size() > 0 && liveDetailInfos.get(0) != null) {
                                            List<LiveListModel> liveListModels = new ArrayList<>();
                                            for (LiveDetailInfo detail: liveDetailInfos){
                                                LiveListItemModel liveListItem = toLiveListItem(detail);
                                                liveListModels.add(liveListItem);
                                            }
                                            // 添加到本地数据库
                                            LiveListModelDao liveListModelDao = DaoManager2.getDaoSession(mContext).getLiveListModelDao();
                                            // As in the hot feed, the table is cleared and
                                            // refilled only when entries arrived. Both feeds write
                                            // the same table, so whichever parses a non-empty
                                            // reply last decides what it holds.
                                            liveListModelDao.deleteAll();
                                            liveListModelDao.insertInTx(liveListModels);
                                            homeData.setLiveList(liveListModels);

                                            homeData.setLiveList(liveListModels);
                                        }

                                        // This check is separate from the live-entry one, so a
                                        // reply with banners but no rooms still yields banner
                                        // models and no live list.
                                        if (bannerInfos != null && bannerInfos.size() > 0 && bannerInfos.get(0) != null) {
                                            List<BannerModel> bannerModels = new ArrayList<>();
                                            for (BannerInfo bannerInfo : bannerInfos) {
                                                BannerModel bannerModel = new BannerModel();
                                                fillBannerModel(bannerModel, bannerInfo);
                                                bannerModels.add(bannerModel);
                                            }
                                            homeData.setBannerModels(bannerModels);
                                        }
                                    }
                                }
                                return homeData;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }






    /**
     * On page 1 a banner row may go first in the recommend list. After that, either the live list
     * is filled or, when no followed rooms come back, a view-type-18 row is appended to the
     * recommend list.
     */
    @Override
    public void loadFollowFeed(FeedFollowList.Request param, ApiCallbacks.SuccessCallback<HomeData> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param, APIConfigs.feedFollowListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                // 返回数据
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        HomeData homeData = new HomeData();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        homeData.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedFollowList.Response.class)) {
                                // The recommend list is created before the payload is read, so it
                                // exists even when neither banners nor rows are added to it.
                                FeedFollowList.Response feedFollowListResponse = data.unpack(FeedFollowList.Response.class);
                                List<LiveListModel> tempListModels = new ArrayList<>();
                                List<BannerInfo> bannerInfos = feedFollowListResponse.getBannersList();
                                // param comes from the enclosing method and must stay effectively
                                // final for the anonymous parser to read it. Its page number is
                                // what limits banners to page 1; banners sent with page 2 are
                                // ignored.
                                if (bannerInfos != null && bannerInfos.size() > 0 && bannerInfos.get(0) != null && param.getPage() == 1) {
                                    List<BannerModel> bannerModels = new ArrayList<>();
                                    for (BannerInfo bannerInfo : bannerInfos) {
                                        BannerModel bannerModel = new BannerModel();
                                        fillBannerModel(bannerModel, bannerInfo);
                                        bannerModels.add(bannerModel);
                                    }
                                    final LiveListItemModel recommendTemp = new LiveListItemModel();
                                    recommendTemp.setViewType(5);
                                    recommendTemp.setBannerModels(bannerModels);
                                    tempListModels.add(recommendTemp);
                                }
                                // The rooms are checked after the banners, so on page 1 a banner
                                // row, if any, always comes before the view-type-18 row.
                                List<LiveDetailInfo> liveDetailInfos = feedFollowListResponse.getInfosList();
                                if (liveDetailInfos != null && liveDetailInfos.size() > 0 && liveDetailInfos.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo detail : liveDetailInfos) {
                                        LiveListItemModel liveListItem = toLiveListItem(detail);
                                        liveListModels.add(liveListItem);
                                    }
                                    homeData.setLiveList(liveListModels);
                                } else {
                                    // The view-type-18 row is added for any page without entries,
                                    // including pages after the first, so page 4 with no rooms
                                    // gives a recommend list of just that row.
                                    final LiveListItemModel recommendTemp = new LiveListItemModel();
                                    recommendTemp.setViewType(18);
                                    tempListModels.add(recommendTemp);
                                }
                                // Set whenever the payload type matched, possibly empty. For
                                // example, page 3 with rooms gives an empty recommend list and a
                                // filled live list.
                                homeData.setRecommendList(tempListModels);
                            }
                        }
                        return homeData;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }


        }, successCallback, errorCallback);
    }

    /**
     * Builds the latest feed. On page 1 it may add a banner row and one view-type-6 row per
     * language section that has users. Then a view-type-7 row is added whenever this page has live
     * entries, and those entries go into the live list as view type 3.
     */
    @Override
    public void loadLatestFeed(FeedLatestList.Request param, ApiCallbacks.SuccessCallback<HomeData> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param, APIConfigs.feedLatestListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                // 返回数据
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        HomeData homeData = new HomeData();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        homeData.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedLatestList.Response.class)) {
                                FeedLatestList.Response feedLatestListResponse = data.unpack(FeedLatestList.Response.class);
                                List<LiveListModel> tempListModels = new ArrayList<>();
                                List<BannerInfo> bannerInfos = feedLatestListResponse.getBannersList();
                                // Banners count only on page 1, as in the follow feed, and are
                                // logged under their own tag before conversion.
                                if (bannerInfos != null && bannerInfos.size() > 0 && bannerInfos.get(0) != null && param.getPage() == 1) {
                                    Logger.log("discover.banner", bannerInfos.toString());
                                    List<BannerModel> bannerModels = new ArrayList<>();
                                    for (BannerInfo bannerInfo : bannerInfos) {
                                        BannerModel bannerModel = new BannerModel();
                                        fillBannerModel(bannerModel, bannerInfo);
                                        bannerModels.add(bannerModel);
                                    }
                                    final LiveListItemModel recommendTemp = new LiveListItemModel();
                                    recommendTemp.setViewType(5);
                                    recommendTemp.setBannerModels(bannerModels);
                                    tempListModels.add(recommendTemp);
                                }

                                // Language sections are read only on page 1, in server order. Each
                                // section becomes at most one recommend row, placed after the
                                // banner row.
                                List<CountryLanguage> countryLanguageInfos = feedLatestListResponse.getLanguagesList();
                                if (countryLanguageInfos != null && countryLanguageInfos.size() > 0 && countryLanguageInfos.get(0) != null && param.getPage() == 1) {
                                    Logger.log("discover.language", countryLanguageInfos.toString());
                                    for (int i = 0; i < countryLanguageInfos.size(); i++) {
                                        LanguageLabelModel languageLabelModel = new LanguageLabelModel();
                                        languageLabelModel.setKey(countryLanguageInfos.get(i).getLanguageValue());
                                        languageLabelModel.setValue(countryLanguageInfos.get(i).getLanguageKey());
                                        // Type values 0 to 3 each pick one primary label type. Any
                                        // other number sets no primary label type here.
                                        int type = countryLanguageInfos.get(i).getType();
                                        if (type == 0) {
                                            languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.LABEL);
                                        } else if (type == 1) {
                                            languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.COUNTRY_LATEST);
                                        } else if (type == 2) {
                                            languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST);
                                        } else if (type == 3) {
                                            languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST_HIGH_QUALITY);
                                        }
                                        languageLabelModel.setValue(countryLanguageInfos.get(i).getLanguageKey());
                                        List<LiveDetailInfo> tempList = countryLanguageInfos.get(i).getLanguageUserInfosList();
                                        // A section with no users adds no row, so its label is
                                        // built and then dropped. For example, three languages
                                        // where the second has no users give two view-type-6 rows.
                                        if (tempList != null && tempList.size() > 0 && tempList.get(0) != null) {
                                            List<LiveListItemModel> tempData = new ArrayList<>();
                                            for (int j = 0; j < tempList.size(); j++) {
                                                // The users of each section are mapped with the same
                                                // toLiveListItem as the main feed but stay inside
                                                // the section; they are never added to the live
                                                // list.
                                                tempData.add(toLiveListItem(tempList.get(j)));
                                            }
                                            LiveListItemModel temp = new LiveListItemModel();
                                            temp.setViewType(6);
                                            // Each section row carries its own mapped users and
                                            // label together in one LanguageSectionModel, so the
                                            // row can be shown without looking anything up
                                            // elsewhere.
                                            temp.setLanguageLabelModel(new LanguageSectionModel(tempData, languageLabelModel));
                                            tempListModels.add(temp);
                                        }
                                    }
                                }

                                // Main live entries are read on every page, unlike banners and
                                // languages, so later pages add only the view-type-7 row and more
                                // entries.
                                List<LiveDetailInfo> liveDetailInfos = feedLatestListResponse.getInfosList();
                                if (liveDetailInfos != null && liveDetailInfos.size() > 0 && liveDetailInfos.get(0) != null) {
                                    // The view-type-7 row comes after any banner and language rows
                                    // and only when this page has live entries; a page with no
                                    // rooms gets no such row.
                                    LiveListItemModel recommendTemp = new LiveListItemModel();
                                    recommendTemp.setViewType(7);
                                    tempListModels.add(recommendTemp);
                                    Logger.log("discover.live", liveDetailInfos.toString());
                                    // Makes sure a list exists before entries are appended one by
                                    // one, whatever HomeData starts with.
                                    if (homeData.getLiveList() == null) {
                                        homeData.setLiveList(new ArrayList<LiveListModel>());
                                    }
                                    for (LiveDetailInfo detail : liveDetailInfos) {
                                        LiveListItemModel liveListItem = toLiveListItem(detail);
                                        // The view type is set after toLiveListItem, which sets
                                        // none, so each entry of this feed is marked as type 3
                                        // without affecting other feeds.
                                        liveListItem.setViewType(3);
                                        homeData.getLiveList().add(liveListItem);
                                    }
                                }
                                // The recommend list is assigned even when empty, for example on
                                // page 2 with no rooms.
                                homeData.setRecommendList(tempListModels);
                            }
                        }
                        return homeData;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }


        }, successCallback, errorCallback);
    }


    /**
     * Returns the label feed's live entries and, on page 1 only, recommended users as
     * FollowUserModel objects, leaving out the one whose uid equals UserPrefs.getUserId().
     */
    @Override
    public void loadLabelFeed(FeedLableList.Request param, ApiCallbacks.SuccessCallback<HomeData> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param, APIConfigs.feedLabelListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                // 返回数据
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        HomeData homeData = new HomeData();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        homeData.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedLableList.Response.class)) {
                                FeedLableList.Response feedLableListResponse = data.unpack(FeedLableList.Response.class);

                                // Live entries are mapped on every page, with no banners or rows.
                                // Their presence does not affect whether recommendations are read.
                                List<LiveDetailInfo> liveDetailInfos = feedLableListResponse.getInfosList();
                                if (liveDetailInfos != null && liveDetailInfos.size() > 0 && liveDetailInfos.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo detail: liveDetailInfos){
                                        LiveListItemModel liveListItem = toLiveListItem(detail);
                                        liveListModels.add(liveListItem);
                                    }
                                    homeData.setLiveList(liveListModels);
                                }
                                List<FollowInfo> recommendsList = feedLableListResponse.getRecommendsList();
                                // Recommendations are read only on page 1 and only when the first
                                // one is non-null, so later pages never change followUsers.
                                if (recommendsList != null && recommendsList.size() > 0 && recommendsList.get(0) != null && param.getPage() == 1) {
                                    List<FollowUserModel> followUserModels = new ArrayList<>();
                                    for (FollowInfo followInfo : recommendsList){
                                        // The filter compares uids with UserPrefs.getUserId().
                                        // With four recommendations, one of which has that uid,
                                        // three models are set.
                                        if (followInfo.getUid()!=UserPrefs.getUserId()){
                                            FollowUserModel followUserModel = new FollowUserModel();
                                            fillFollowUserModel(followUserModel,followInfo);
                                            followUserModels.add(followUserModel);
                                        }

                                    }
                                    // Assigned even when filtering removed every entry, so a lone
                                    // recommendation of the current user leaves an empty list
                                    // rather than an unassigned field.
                                    homeData.setFollowUsers(followUserModels);
                                }

                                // This early return and the one below hand back the same object,
                                // so a matching payload and a failure code both give a HomeData
                                // with at least the code.
                                return homeData;
                            }

                        }
                        return homeData;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Groups banners by activity. Each ActiveBannerInfo with at least one banner becomes a
     * HomeBannerResponse with its id, title, category and converted banners. Unlike the feed
     * parsers, this one gives null rather than a coded object for any failure code or payload of
     * the wrong type.
     */
    @Override
    public void loadActivityBanners(FeedActivityBannerList.Request param,
                      ApiCallbacks.SuccessCallback<List<HomeBannerResponse>> successCallback,
                      ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param,
                APIConfigs.feedActivityBannerListUrl(),
                new ApiCallbacks.ResponseParser(){
                    @Override
                    public Object parse(Object response) {
                        // Null is the result for a non-Result reply, a failure code, a payload of
                        // another type, an empty activity list, or an exception in the loop.
                        List<HomeBannerResponse> homeBannerResponses = null;
                        try {
                            if (response != null && response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any data = result.getData();
                                    if (data.is(FeedActivityBannerList.Response.class)) {
                                        FeedActivityBannerList.Response bannerListResponse = data.unpack(FeedActivityBannerList.Response.class);
                                        List<ActiveBannerInfo> activeBannerInfos = bannerListResponse.getBannerInfosList();
                                        // An empty activity list returns null at once. A list
                                        // whose activities all have no banners instead falls
                                        // through and returns an empty list, so callers can get
                                        // either.
                                        if (activeBannerInfos ==  null || activeBannerInfos.size() == 0){
                                            return null;
                                        }

                                        // 全部解析完成后才赋值, 中途异常时返回null
                                        List<HomeBannerResponse> bannerResponses = new ArrayList<>();
                                        for (ActiveBannerInfo activeBannerInfo: activeBannerInfos){
                                            List<BannerInfo> bannersList = activeBannerInfo.getActiveTypeBannersList();
                                            List<BannerModel> bannerModels = new ArrayList<>();
                                            // Activities without banners are skipped, so the
                                            // output can be shorter than the input. Activities
                                            // with 2, 0 and 3 banners give two responses, in input
                                            // order.
                                            if (bannersList == null || bannersList.size() == 0){
                                                continue;
                                            }
                                            // A response object is only created for an activity
                                            // that passed the check, so no entry in the result has
                                            // an empty banner list.
                                            HomeBannerResponse bannerResponse = new HomeBannerResponse();
                                            bannerResponse.setActiveId(activeBannerInfo.getActiveId());
                                            bannerResponse.setActiveTitle(activeBannerInfo.getActiveTitle());
                                            bannerResponse.setActiveCategory(activeBannerInfo.getActiveCategory());
                                            for (BannerInfo bannerInfo : bannersList) {
                                                BannerModel bannerModel = new BannerModel();
                                                fillBannerModel(bannerModel, bannerInfo);
                                                bannerModels.add(bannerModel);
                                            }
                                            bannerResponse.setBanners(bannerModels);
                                            bannerResponses.add(bannerResponse);
                                        }
                                        homeBannerResponses = bannerResponses;
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        return homeBannerResponses;
                    }
                }, successCallback, errorCallback);
    }


    /**
     * Reads nearby rooms. On page 1, banners go into the flat banner list; every live entry is
     * marked view type 12 before it goes into the live list. No recommend list is built and
     * nothing is stored.
     */
    @Override
    public void loadNearFeed(FeedNearList.Request param, ApiCallbacks.SuccessCallback<HomeData> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param, APIConfigs.feedNearListUrl(), new ApiCallbacks.ResponseParser() {

            @Override
            public Object parse(Object response) {
                // 返回数据
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        HomeData homeData = new HomeData();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        homeData.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedNearList.Response.class)) {
                                FeedNearList.Response feedNearListResponse = data.unpack(FeedNearList.Response.class);
                                List<BannerInfo> bannerInfos = feedNearListResponse.getBannersList();
                                // As in the follow and latest feeds, page 1 alone takes banners,
                                // and they are logged before conversion.
                                if (bannerInfos != null && bannerInfos.size() > 0 && bannerInfos.get(0) != null && param.getPage() == 1) {
                                    Logger.log("discover.banner", bannerInfos.toString());
                                    List<BannerModel> bannerModels = new ArrayList<>();
                                    for (BannerInfo bannerInfo : bannerInfos) {
                                        BannerModel bannerModel = new BannerModel();
                                        fillBannerModel(bannerModel, bannerInfo);
                                        bannerModels.add(bannerModel);
                                    }
                                    homeData.setBannerModels(bannerModels);
                                }

                                List<LiveDetailInfo> liveDetailInfos = feedNearListResponse.getInfosList();
                                if (liveDetailInfos != null && liveDetailInfos.size() > 0 && liveDetailInfos.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo detail : liveDetailInfos) {
                                        LiveListItemModel liveListItem = toLiveListItem(detail);
                                        // The type is set after mapping, so toLiveListItem stays
                                        // free of per-feed view types and the nearby rows differ
                                        // from other feeds only here.
                                        liveListItem.setViewType(12);
                                        liveListModels.add(liveListItem);
                                    }
                                    homeData.setLiveList(liveListModels);
                                }
                            }
                        }
                        return homeData;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);

    }

    /**
     * Maps the live entries of this response into the live list and nothing else. Failure codes
     * and other payload types return a HomeData carrying only the code.
     */
    @Override
    public void loadPublicRechargeFeed(FeedPublicRechargeList.Request param, ApiCallbacks.SuccessCallback<HomeData> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param, APIConfigs.feedPublicRechargeListUrl(), new ApiCallbacks.ResponseParser() {

            @Override
            public Object parse(Object response) {
                // 返回数据
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        HomeData homeData = new HomeData();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        homeData.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedPublicRechargeList.Response.class)) {
                                FeedPublicRechargeList.Response feedPublicRechargeListResponse = data.unpack(FeedPublicRechargeList.Response.class);

                                List<LiveDetailInfo> liveDetailInfos = feedPublicRechargeListResponse.getInfosList();
                                // As elsewhere, a reply with no rooms leaves the live list
                                // unassigned rather than empty.
                                if (liveDetailInfos != null && liveDetailInfos.size() > 0 && liveDetailInfos.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo detail : liveDetailInfos) {
                                        LiveListItemModel liveListItem = toLiveListItem(detail);
                                        liveListModels.add(liveListItem);
                                    }
                                    homeData.setLiveList(liveListModels);
                                }
                            }
                        }
                        return homeData;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Same flow as the public recharge parser, but against the voice list URL and
     * FeedVoiceList.Response: live entries only, with no banners, rows or database writes.
     */
    @Override
    public void loadVoiceFeed(FeedVoiceList.Request param, ApiCallbacks.SuccessCallback<HomeData> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param, APIConfigs.feedVoiceListUrl(), new ApiCallbacks.ResponseParser() {

            @Override
            public Object parse(Object response) {
                // 返回数据
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        HomeData homeData = new HomeData();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        homeData.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(FeedVoiceList.Response.class)) {
                                FeedVoiceList.Response voiceListResponse = data.unpack(FeedVoiceList.Response.class);

                                List<LiveDetailInfo> liveDetailInfos = voiceListResponse.getInfosList();
                                if (liveDetailInfos != null && liveDetailInfos.size() > 0 && liveDetailInfos.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo detail : liveDetailInfos) {
                                        LiveListItemModel liveListItem = toLiveListItem(detail);
                                        liveListModels.add(liveListItem);
                                    }
                                    homeData.setLiveList(liveListModels);
                                }
                            }
                        }
                        return homeData;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Returns a list of FollowUserModel built from user details rather than a HomeData. On success
     * the list exists even when the payload type differs or holds no users; only a failure code, a
     * non-Result reply or an exception gives null.
     */
    @Override
    public void loadUserFeed(UserFeedList.Request param, ApiCallbacks.SuccessCallback<List<FollowUserModel>> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param, APIConfigs.userFeedListUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // Created before the type check, so a success reply with an unexpected
                            // payload still returns an empty list.
                            List<FollowUserModel> followUserModels = new ArrayList<>();
                            Any data = result.getData();
                            if (data.is(UserFeedList.Response.class)){
                                UserFeedList.Response userFeedListResponse = data.unpack(UserFeedList.Response.class);
                                List<UserDetailInfo> userDetailInfoList = userFeedListResponse.getUserDetailInfosList();
                                if (AppUtils.isListNotEmpty(userDetailInfoList)) {
                                    for (UserDetailInfo userDetailInfo : userDetailInfoList) {
                                        FollowUserModel followUserModel = new FollowUserModel();
                                        followUserModel.setUid(userDetailInfo.getUid());
                                        followUserModel.setUsername(userDetailInfo.getUsername());
                                        followUserModel.setAvatar(userDetailInfo.getAvatar());
                                        followUserModel.setGender(userDetailInfo.getGender());
                                        followUserModel.setSignature(userDetailInfo.getSignature());
                                        followUserModel.setGrade(userDetailInfo.getGrade());
                                        // The last broadcast time goes into the currentTime field,
                                        // the same field searchNearbyUsers fills from the nearby
                                        // user's current time.
                                        followUserModel.setCurrentTime(userDetailInfo.getLastBroadcastTime());
                                        followUserModels.add(followUserModel);
                                    }

                                }
                            }
                            return followUserModels;
                        }
                    }
                } catch (Exception e) {
                    // Errors here go to Logger.logException rather than printStackTrace, and the
                    // result is still null.
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Same shape as loadUserFeed, but reads NearbyUserInfo entries and also copies distance and
     * official auth, which the user feed does not set.
     */
    @Override
    public void searchNearbyUsers(UserSearchNearby.Request param,
                            ApiCallbacks.SuccessCallback<List<FollowUserModel>> successCallback,
                            ApiCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, param, APIConfigs.userSearchNearbyUrl(), new ApiCallbacks.ResponseParser() {
            @Override
            public Object parse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // As in loadUserFeed, an empty list is returned for success replies
                            // with no users or another payload type, and null for every other
                            // outcome.
                            List<FollowUserModel> followUserModels = new ArrayList<>();
                            Any data = result.getData();
                            if (data.is(UserSearchNearby.Response.class)){
                                UserSearchNearby.Response nearbyListResponse = data.unpack(UserSearchNearby.Response.class);
                                List<NearbyUserInfo> nearbyUserInfoList = nearbyListResponse.getInfosList();
                                if (AppUtils.isListNotEmpty(nearbyUserInfoList)) {
                                    for (NearbyUserInfo nearbyUserInfo : nearbyUserInfoList) {
                                        FollowUserModel followUserModel = new FollowUserModel();
                                        followUserModel.setUid(nearbyUserInfo.getUid());
                                        followUserModel.setUsername(nearbyUserInfo.getUsername());
                                        followUserModel.setAvatar(nearbyUserInfo.getAvatar());
                                        followUserModel.setGender(nearbyUserInfo.getGender());
                                        followUserModel.setSignature(nearbyUserInfo.getSignature());
                                        followUserModel.setGrade(nearbyUserInfo.getGrade());
                                        followUserModel.setCurrentTime(nearbyUserInfo.getCurrentTime());
                                        followUserModel.setDistance(nearbyUserInfo.getDistance());
                                        followUserModel.setOfficialAuth(nearbyUserInfo.getOfficialAuth());
                                        followUserModels.add(followUserModel);
                                    }

                                }
                            }
                            return followUserModels;
                        }
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Copies one LiveDetailInfo into a new LiveListItemModel field by field and sets no view type,
     * leaving each caller to mark it. Every feed parser here goes through it, so a field added
     * here reaches all of them. Anything thrown while mapping reaches the calling parser's catch,
     * which discards the whole page.
     */
    private LiveListItemModel toLiveListItem(LiveDetailInfo info) {
        LiveListItemModel liveListItemModel = new LiveListItemModel();
        liveListItemModel.setUid(info.getUid());
        liveListItemModel.setUsername(info.getUsername());
        liveListItemModel.setAvatar(info.getAvatar());
        liveListItemModel.setGender(info.getGender());
        liveListItemModel.setSignature(info.getSignature());
        liveListItemModel.setGrade(info.getGrade());
        liveListItemModel.setLocation(info.getLocation());
        liveListItemModel.setRoomId(info.getRoomId());
        liveListItemModel.setOnlineTotal(info.getOnlineTotal());
        liveListItemModel.setRoomTitle(info.getRoomTitle());
        liveListItemModel.setLiveMsg(info.getLiveMsg());
        liveListItemModel.setOfficialAuth(info.getOfficialAuth());
        liveListItemModel.setOfficialAuthContent(info.getOfficialAuthContent());
        liveListItemModel.setQualityAuth(info.getQualityAuth());
        liveListItemModel.setUpliveCode(info.getUpliveCode());
        liveListItemModel.setCountryCode(info.getCountryCode());
        // Distance here is the server's text from getDistanceStr, while searchNearbyUsers fills
        // FollowUserModel from getDistance.
        liveListItemModel.setDistance(info.getDistanceStr());
        liveListItemModel.setBigAvatar(info.getBigAvatar());
        // The live type enum is stored as its protobuf number, so the model holds an int rather
        // than the enum.
        liveListItemModel.setLiveType(info.getLiveType().getNumber());
        liveListItemModel.setEnterNeedDiamond(info.getEnterNeedDiamond());
        liveListItemModel.setLabelModels(info.getLiveLabelsList());
        liveListItemModel.setVoiceFlag(info.getVoiceFlag());
        liveListItemModel.setAb(info.getAb());
        return liveListItemModel;
    }

    /**
     * Writes into a BannerModel the caller supplies instead of returning one; every caller here
     * passes a fresh instance. All eight banner fields are copied, with the image taken from
     * getImages.
     */
    private void fillBannerModel(BannerModel bannerModel, BannerInfo bannerInfo) {
        bannerModel.setImage(bannerInfo.getImages());
        bannerModel.setRank(bannerInfo.getRank());
        bannerModel.setEndTime(bannerInfo.getEndTime());
        bannerModel.setJump(bannerInfo.getJump());
        bannerModel.setType(bannerInfo.getType());
        bannerModel.setActiveBeginTime(bannerInfo.getActiveBeginTime());
        bannerModel.setActiveEndTime(bannerInfo.getActiveEndTime());
        bannerModel.setActiveLabel(bannerInfo.getActiveLabel());

    }

    /**
     * Used only for the label feed's recommended users. Unlike the user and nearby mappings, it
     * also copies location, follow type, the code field and both auth content fields.
     */
    private void fillFollowUserModel(FollowUserModel followUserModel, FollowInfo followInfo) {
        followUserModel.setUid(followInfo.getUid());
        followUserModel.setUsername(followInfo.getUsername());
        followUserModel.setAvatar(followInfo.getAvatar());
        followUserModel.setGender(followInfo.getGender());
        followUserModel.setSignature(followInfo.getSignature());
        followUserModel.setGrade(followInfo.getGrade());
        followUserModel.setLocation(followInfo.getLocation());
        followUserModel.setFollowType(followInfo.getFollowType());
        followUserModel.setUpliveCode(followInfo.getUpliveCode());
        followUserModel.setOfficialAuth(followInfo.getOfficialAuth());
        followUserModel.setOfficialAuthContent(followInfo.getOfficialAuthContent());
        followUserModel.setQualityAuth(followInfo.getQualityAuth());
    }

}
