/*
 * Builds feed, banner, follow and recommendation requests, passes each one with a success and an
 * error callback to a requester, and turns each reply into a message for the owning page. Most
 * success callbacks check for a null reply and an SC_SUCCESS code. They then send a LOADED code
 * carrying the HomeData, usually with the requested page in arg1, or the matching FAILED code.
 * Transport errors send 10000. The follow and unfollow calls also adjust the cached follow total
 * in UserPrefs and the followType on the passed model, and they create the follow service on first
 * use.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedLatestList;
import com.ixdevex.uplive.proto.FeedNearList;
import com.ixdevex.uplive.proto.FeedPublicRechargeList;
import com.ixdevex.uplive.proto.FeedVoiceList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

public class FeedListPresenter extends FollowPresenter {

    /**
     * These are the message codes sent back to the page, paired by name. In the local-hot, latest,
     * banner and near pairs, the FAILED code is the smaller number.
     */
    public static final int HOT_LIST_LOADED = 10090;
    public static final int HOT_LIST_FAILED = 10091;
    public static final int COUNTRY_LIST_LOADED = 10092;
    public static final int COUNTRY_LIST_FAILED = 10093;
    public static final int LOCAL_HOT_LOADED = 10095;
    public static final int LOCAL_HOT_FAILED = 10094;
    public static final int LATEST_LIST_LOADED = 10097;
    public static final int LATEST_LIST_FAILED = 10096;
    public static final int BANNER_LIST_LOADED = 10099;
    public static final int BANNER_LIST_FAILED = 10098;
    public static final int NEAR_LIST_LOADED = 10101;
    public static final int NEAR_LIST_FAILED = 10100;
    public static final int LOAD_RECOMMENDED = 10102;
    public static final int RECOMMENDED_LOADED = 10103;
    public static final int SHOW_GRID_POPUP = 10104;
    public static final int DISMISS_GRID_POPUP = 10105;
    public static final int SCROLL_TO_TOP = 10106;
    public static final int OPEN_ROOM = 10107;


    /**
     * Created once in the constructor from the page context and used by every feed and banner
     * loader here.
     */
    private FeedApi feedRequester;

    public FeedListPresenter(BasePage manager) {
        super(manager);
        feedRequester = new LiveFeedRepository(manager.context);
    }

    /**
     * Reads every cached live row from the local database. Any exception is swallowed and null is
     * returned, so callers must handle null as well as an empty list.
     */
    public static List<LiveListModel> loadAllLiveModels() {
        try {
            return DaoManager2.getDaoSession(UPApplication.getContext()).getLiveListModelDao().loadAll();
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * retry is passed to the requester unchanged. The HOT_LIST messages carry only the HomeData,
     * not the page, so the receiver cannot read the page back from them.
     */
    public void loadHotFeed(int retry, final int page, final int pageSize) {
        FeedHotList.Request request = FeedHotList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .build();

        feedRequester.loadHotFeed(retry, request, new ApiCallbacks.SuccessCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData earData) {
                handleResult(earData);
            }

            void handleResult(HomeData earData) {
                if (earData != null && earData.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    sendObjectMessage(HOT_LIST_LOADED, earData);
                } else {
                    sendEmptyMessage(HOT_LIST_FAILED);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                // Transport errors send the shared code 10000 with no arg1, unlike the paged
                // loaders below, which put the page in arg1.
                sendEmptyMessage(10000);
            }
        });
    }

    public void loadCountryFeed(int page, int pageSize, String country) {
        // Same as loadCountryFeedByType with the type fixed at 0.
        loadCountryFeedByType(page, pageSize, country, 0);
    }

    public void loadCountryFeedByType(final int page, int pageSize, String country, int type) {
        // A null or empty country becomes an empty string, so setCountry never receives null,
        // which protobuf string setters reject.
        country = TextUtils.isEmpty(country) ? "" : country;

        CountryLiveList.Request request = CountryLiveList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .setType(type)
                .setCountry(country)
                .build();

        feedRequester.loadCountryLive(request, new ApiCallbacks.SuccessCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData earData) {
                handleResult(earData);
            }

            void handleResult(HomeData earData) {
                if (earData != null && earData.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    // The page goes in arg1 on success, failure and error alike, so each reply can
                    // be matched to the page that was requested.
                    sendObjectArg1Message(COUNTRY_LIST_LOADED, earData, page);
                } else {
                    sendArg1Message(COUNTRY_LIST_FAILED, page);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendArg1Message(10000, page);
            }
        });
    }

    public void loadLocalHotFeed(final int page, int pageSize) {
        LocalHotList.Request request = LocalHotList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .build();

        feedRequester.loadLocalHot(request, new ApiCallbacks.SuccessCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData earData) {
                handleResult(earData);
            }

            void handleResult(HomeData earData) {
                if (earData != null && earData.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    sendObjectArg1Message(LOCAL_HOT_LOADED, earData, page);
                } else {
                    sendArg1Message(LOCAL_HOT_FAILED, page);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendArg1Message(10000, page);
            }
        });
    }

    public void loadFollowFeed(int page, int pageSize) {
        FeedFollowList.Request request = FeedFollowList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .build();

        feedRequester.loadFollowFeed(request, new ApiCallbacks.SuccessCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData earData) {
                handleResult(earData);
            }

            void handleResult(HomeData earData) {
                if (earData != null && earData.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    // The follow feed reports with the COUNTRY_LIST codes, so a follow-feed reply
                    // cannot be told apart from a country-feed reply by message code alone.
                    sendObjectArg1Message(COUNTRY_LIST_LOADED, earData, page);
                } else {
                    sendArg1Message(COUNTRY_LIST_FAILED, page);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendArg1Message(10000, page);
            }
        });
    }

    /**
     * The page size is fixed at 60 here and in the label, near, broadcast and voice loaders.
     */
    public void loadLatestFeed(int page) {
        FeedLatestList.Request request = FeedLatestList.Request.newBuilder()
                .setPage(page)
                .setPageSize(60)
                .build();

        feedRequester.loadLatestFeed(request, new ApiCallbacks.SuccessCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData earData) {
                handleResult(earData);
            }

            void handleResult(HomeData earData) {
                if (earData != null && earData.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    sendObjectArg1Message(LATEST_LIST_LOADED, earData, page);
                } else {
                    sendArg1Message(LATEST_LIST_FAILED, page);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendArg1Message(10000, page);
            }
        });
    }

    /**
     * A null model fails at once and synchronously with LATEST_LIST_FAILED for the given page,
     * before any request is made.
     */
    public void loadLabelFeed(LanguageLabelModel model, final int page) {
        if (model == null) {
            sendArg1Message(LATEST_LIST_FAILED, page);
        } else {
            /** 按照 Labels 获取列表 */
            if (model.getPrimaryLabelType() == LanguageLabelModel.LabelType.TALENT
                    || model.getPrimaryLabelType() == LanguageLabelModel.LabelType.LABEL) {
                // TALENT and LABEL types query by the label key. BROADCAST and VOICE switch to
                // their own loaders. Any other label type returns without sending any message.
                FeedLableList.Request request = FeedLableList.Request.newBuilder()
                        .setLable(model.getKey())
                        .setPage(page)
                        .setPageSize(60)
                        .build();

                feedRequester.loadLabelFeed(request, new ApiCallbacks.SuccessCallback<HomeData>() {
                    @Override
                    public void onSuccess(HomeData earData) {
                        handleResult(earData);
                    }

                    void handleResult(HomeData earData) {
                        if (earData != null && earData.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            // Label results reuse the LATEST_LIST codes, the same codes sent by
                            // loadLatestFeed, loadBroadcastFeed and loadVoiceFeed.
                            sendObjectArg1Message(LATEST_LIST_LOADED, earData, page);
                        } else {
                            sendArg1Message(LATEST_LIST_FAILED, page);
                        }
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object errorCode) {
                        sendArg1Message(10000, page);
                    }
                });

                /** 广播 */
            } else if (model.getPrimaryLabelType() == LanguageLabelModel.LabelType.BROADCAST) {
                loadBroadcastFeed(page);

            } else if (model.getPrimaryLabelType() == LanguageLabelModel.LabelType.VOICE) {
                loadVoiceFeed(page);
            }
        }
    }

    public void loadActivityBanners() {
        FeedActivityBannerList.Request request = FeedActivityBannerList.Request.newBuilder()
                .setCountryCode(UserPrefs.getCountry())
                .build();
        // Banners are requested for the country currently stored in UserPrefs, with no fallback
        // when it is empty.
        feedRequester.loadActivityBanners(request, new ApiCallbacks.SuccessCallback<List<HomeBannerResponse>>() {
            @Override
            public void onSuccess(List<HomeBannerResponse> activeInfoList) {
                handleList(activeInfoList);
            }

            void handleList(List<HomeBannerResponse> activeInfoList) {
                // A null or empty list counts as failure, so BANNER_LIST_LOADED always carries at
                // least one banner.
                if (activeInfoList == null || activeInfoList.size() == 0) {
                    sendEmptyMessage(BANNER_LIST_FAILED);
                } else {
                    sendObjectMessage(BANNER_LIST_LOADED, activeInfoList);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendEmptyMessage(10000);
            }
        });
    }


    /**
     * lat and lng go straight into the request with no range check. Results use the NEAR_LIST
     * codes with the page in arg1.
     */
    public void loadNearFeed(final int page, double lat, double lng) {
        FeedNearList.Request request = FeedNearList.Request.newBuilder()
                .setLat(lat)
                .setLng(lng)
                .setPage(page)
                .setPageSize(60)
                .build();

        feedRequester.loadNearFeed(request, new ApiCallbacks.SuccessCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData earData) {
                handleResult(earData);
            }

            void handleResult(HomeData earData) {
                if (earData != null && earData.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    sendObjectArg1Message(NEAR_LIST_LOADED, earData, page);
                } else {
                    sendArg1Message(NEAR_LIST_FAILED, page);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendArg1Message(10000, page);
            }
        });
    }

    public void loadBroadcastFeed(final int page) {
        FeedPublicRechargeList.Request request = FeedPublicRechargeList.Request.newBuilder()
                .setPage(page)
                .setPageSize(60)
                .build();

        feedRequester.loadPublicRechargeFeed(request, new ApiCallbacks.SuccessCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData earData) {
                handleResult(earData);
            }

            void handleResult(HomeData earData) {
                // Only a null reply counts as failure here. Unlike most loaders, the response code
                // is not checked, so any non-null reply is sent as LATEST_LIST_LOADED.
                if (earData == null) {
                    sendArg1Message(LATEST_LIST_FAILED, page);
                } else {
                    sendObjectArg1Message(LATEST_LIST_LOADED, earData, page);
                }

            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendArg1Message(10000, page);
            }
        });
    }

    public void loadVoiceFeed(final int page) {
        FeedVoiceList.Request request = FeedVoiceList.Request.newBuilder()
                .setPage(page)
                .setCountry(TextUtils.isEmpty(UserPrefs.getCountry()) ? "CN" : UserPrefs.getCountry())
                .setPageSize(60)
                .build();

        feedRequester.loadVoiceFeed(request, new ApiCallbacks.SuccessCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData earData) {
                handleResult(earData);
            }

            void handleResult(HomeData earData) {
                // Same null-only check as loadBroadcastFeed; the response code is not examined.
                if (earData == null) {
                    sendArg1Message(LATEST_LIST_FAILED, page);
                } else {
                    sendObjectArg1Message(LATEST_LIST_LOADED, earData, page);
                }

            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendArg1Message(10000, page);
            }
        });
    }

    /**
     * Follows the host of a live entry. liveModel must be non-null because its uid is read before
     * any request is built.
     */
    public void followLiveUser(final LiveListModel liveModel) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(liveModel.getUid()).build();

        // followService comes from FollowPresenter and is created here on first use by whichever
        // of the three follow methods runs first.
        if (followService == null) {
            followService = new UserRelationApi(pageContext.context);
        }
        followService.addFollowUser(request, new ApiCallbacks.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(FollowUserModel followUserModel) {
                handleFollow(followUserModel);
            }

            void handleFollow(FollowUserModel followUserModel) {
                if (followUserModel == null) {
                    // A null reply sends 10021 without arg1. Only the max-follow case below also
                    // sets arg1, putting a string resource id in it.
                    sendEmptyMessage(10021);
                } else if (followUserModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // The cached follow total rises by one only on SC_SUCCESS, e.g. 41 becomes 42,
                    // which keeps it in step without reloading the profile.
                    UserPrefs.setFollowTotal(UserPrefs.getFollowTotal() + 1);

                    liveModel.setFollowType(followUserModel.getFollowType());
                    // Success sends 10020 with the updated live model as its object, whereas
                    // followUser sends 10020 with no object.
                    sendObjectMessage(10020, liveModel);
                } else if (followUserModel.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    sendArg1Message(10021, R.string.fo_max_follow);
                } else {
                    // Any other response code is handed to the inherited onFollowResult.
                    onFollowResult(followUserModel);
                }

            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Same flow as followLiveUser, but the success message carries no object. The caller's model
     * is updated in place instead.
     */
    public void followUser(final FollowUserModel userViewModel) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(userViewModel.getUid()).build();

        if (followService == null) {
            followService = new UserRelationApi(pageContext.context);
        }
        followService.addFollowUser(request, new ApiCallbacks.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(FollowUserModel followUserModel) {
                handleFollow(followUserModel);
            }

            void handleFollow(FollowUserModel followUserModel) {
                if (followUserModel == null) {
                    sendEmptyMessage(10021);
                } else if (followUserModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    UserPrefs.setFollowTotal(UserPrefs.getFollowTotal() + 1);

                    userViewModel.setFollowType(followUserModel.getFollowType());
                    sendEmptyMessage(10020);
                } else if (followUserModel.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    sendArg1Message(10021, R.string.fo_max_follow);
                } else {
                    onFollowResult(followUserModel);
                }

            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void unfollowUser(final FollowUserModel userViewModel) {
        FollowUserUnfollow.Request request = FollowUserUnfollow.Request.newBuilder()
                .setFuid(userViewModel.getUid()).build();

        if (followService == null) {
            followService = new UserRelationApi(pageContext.context);
        }
        followService.unfollowUser(request, new ApiCallbacks.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel responseBaseModel) {
                handleUnfollow(responseBaseModel);
            }

            void handleUnfollow(ResponseBaseModel responseBaseModel) {
                if (responseBaseModel == null || responseBaseModel.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    // A null or non-success reply sends 10024 and leaves both the follow total and
                    // the model untouched.
                    sendEmptyMessage(10024);
                } else {
                    // On success the total drops by one, e.g. 42 to 41, and followType is reset to
                    // 0 before 10023 is sent with the response.
                    UserPrefs.setFollowTotal(UserPrefs.getFollowTotal() - 1);

                    userViewModel.setFollowType(0);
                    sendObjectMessage(10023, responseBaseModel);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Created lazily on the first loadRecommended call that passes the null checks.
     */
    private UserApi recommendedRequester;

    public void loadRecommended(final LiveListModel liveModel) {
        // Does nothing when the live model or its language label model is null.
        if (liveModel != null && liveModel.getLanguageLabelModel() != null) {
            // The request's label is the key of the live model's label info.
            RecommendedList.Request request = RecommendedList.Request.newBuilder().setLable(liveModel.getLanguageLabelModel().getLabelInfo().getKey()).build();
            if (recommendedRequester == null) {
                recommendedRequester = new AccountApi(pageContext.context);
            }

            recommendedRequester.requestRecommendedList(request, new ApiCallbacks.SuccessCallback<List<FollowUserModel>>() {
                @Override
                public void onSuccess(List<FollowUserModel> followUserModels) {
                    handleList(followUserModels);
                }

                void handleList(List<FollowUserModel> followUserModels) {
                    if (followUserModels == null || followUserModels.size() == 0) {
                        // A null or empty reply stores an empty list but sends no message, so
                        // RECOMMENDED_LOADED means the model now holds at least one user.
                        liveModel.setFollowUserModels(new ArrayList<FollowUserModel>());
                    } else {
                        liveModel.setFollowUserModels(followUserModels);
                        sendEmptyMessage(RECOMMENDED_LOADED);
                    }
                }
            }, new ApiCallbacks.ErrorCallback() {
                // Errors send no message and leave the live model's users unchanged.
                @Override
                public void onError(Object errorCode) {

                }
            });
        }
    }
}
