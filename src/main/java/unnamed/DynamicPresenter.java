/*
 * Does the feed page's network and database work and reports each outcome to the page as a message
 * code from DynamicFeedHandler. Each request method gives success and error callbacks to the
 * inherited shareApi or followService. Success handlers cast and check the response, then send a
 * result code; most error handlers send 10000. For the home feed (config uid 0), the server's
 * first page replaces a local cache of FeedInfoModel rows. Their nested objects are stored as Gson
 * JSON strings and restored on load.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedShareModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.gd.FeedInfoModelDao;
import com.ixdevex.uplive.gd.FeedPublishLocalModelDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DynamicPresenter extends FeedSharePresenter {
    private FeedConfig feedConfig;

    public DynamicPresenter(BasePage manager, FeedConfig feedConfig) {
        super(manager);
        this.feedConfig = feedConfig;
    }

    public void loadFeedList(final DynamicList.Request request) {

        // The callbacks capture request, so its lastRid and vuid are still available when the
        // response arrives.
        shareApi.listDynamics(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleListResponse((FeedListResponse) response);
            }

            public void handleListResponse(FeedListResponse response) {
                // The empty-feed code carries a list too; the page answers it with recommended users.
                if (response != null && (response.getCode() == ResultResponse.Code.SC_SUCCESS
                        || response.getCode() == ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR)) {
                    // The request's rid and uid are stamped onto the response before caching,
                    // because cacheFeedInfo uses them to decide whether this is the home feed's
                    // first page.
                    response.setRid(request.getLastRid());
                    response.setUid(request.getVuid());
                    // toFeedItems yields null, not an empty list, when the response has no feeds.
                    response.setItems(toFeedItems(response.getFeeds()));
                    cacheFeedInfo(response);
                    // Local publishes are attached only to a first page, and only on the home feed
                    // (uid 0) or on the user's own feed with the toolbar shown. For example,
                    // lastRid 0 with the config uid equal to UserPrefs.getUserId() and the toolbar
                    // on attaches them; another user's uid does not.
                    if (request.getLastRid() == 0 && (feedConfig.getUid() == 0 || (feedConfig.getUid() == UserPrefs.getUserId() && feedConfig.isShowToolbar()))) {
                        response.setLocalPublishes(loadLocalPublishes());
                    }
                    sendObjectMessage(DynamicFeedHandler.MSG_LIST_LOADED, response);
                } else {
                    // Any other code, or a null response, still passes the view the local
                    // publishes, which may be null.
                    sendObjectMessage(DynamicFeedHandler.MSG_LIST_FAILED, loadLocalPublishes());
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                // The error callback sends MSG_LOCAL_LOAD_FAILED rather than 10000, so the view
                // also gets the local publishes on this path.
                sendObjectMessage(DynamicFeedHandler.MSG_LOCAL_LOAD_FAILED, loadLocalPublishes());
            }
        });
    }

    /**
     * 删除动态
     *
     * @param request
     */
    public void deleteDynamic(DynamicDelete.Request request) {
        shareApi.deleteDynamic(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleDeleteResult((ResultResponse.Code) response);
            }

            public void handleDeleteResult(ResultResponse.Code response) {
                // Any non-null code, including failure codes, counts as done; only a null response
                // is reported as MSG_DELETE_FAILED.
                if (response != null) {
                    sendObjectMessage(DynamicFeedHandler.MSG_DELETE_DONE, response);
                } else {
                    sendEmptyMessage(DynamicFeedHandler.MSG_DELETE_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 加载本地数据库数据
     */
    public void loadLocalFeeds() {
        //只针对首页加载
        if (feedConfig.getUid() == 0) {
            // Builds the list in display order: an optional header item holding all local
            // publishes, then the cached feeds, newest first by CreateTime.
            List<FeedItem> list = new ArrayList<>();
            try {
                //发布本地缓存加载
                FeedPublishLocalModelDao localModelDao = DaoManager2.getDefaultDaoSession().getFeedPublishLocalModelDao();
                if (localModelDao != null) {
                    List<FeedPublishLocalModel> dbListLocal = localModelDao.loadAll();
                    if (AppUtils.isListNotEmpty(dbListLocal)) {
                        FeedItem item = new FeedItem();
                        // These viewType and visibility values mark the header item;
                        // buildLocalPublishItem builds the same item, and both must stay in step.
                        item.viewType = 9;
                        item.visibility = 8;
                        item.localPublishList = dbListLocal;
                        list.add(item);
                    }
                }
                //发布本地缓存加载完成
                //最新一次缓存加载
                FeedInfoModelDao feedModelDao = DaoManager2.getDefaultDaoSession().getFeedInfoModelDao();
                if (feedModelDao != null) {
                    List<FeedInfoModel> dbList = feedModelDao.queryBuilder().orderDesc(FeedInfoModelDao.Properties.CreateTime).list();
                    if (AppUtils.isListNotEmpty(dbList)) {
                        // The JSON string fields must be turned back into objects before
                        // toFeedItems reads the models.
                        deserializeFeedFields(dbList);
                        List<FeedItem> items = toFeedItems(dbList);
                        if (AppUtils.isListNotEmpty(items)) {
                            list.addAll(items);
                        }
                        // The message is sent only when cached feeds exist, so local publishes
                        // alone produce no MSG_LOCAL_FEEDS_LOADED. If the database throws before
                        // this point, the exception is logged and nothing is sent.
                        sendObjectMessage(DynamicFeedHandler.MSG_LOCAL_FEEDS_LOADED, list);
                    }
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * FeedInfoModel List 转FeedItem List
     * @param dbList
     * @return
     */
    public List<FeedItem> toFeedItems(List<FeedInfoModel> dbList) {
        // Returns null for a null or empty input, otherwise one FeedItem per model in the same
        // order.
        List<FeedItem> items = null;
        if (AppUtils.isListNotEmpty(dbList)) {
            items = new ArrayList<>();
            for (FeedInfoModel model : dbList) {
                items.add(FeedItem.createFeedByType(model));
            }
        }
        return items;
    }

    /**
     * 添加缓存
     *
     * @param responseModel
     */
    public void cacheFeedInfo(FeedListResponse responseModel) {
        //只缓存首页第一页
        if (responseModel != null && (ResultResponse.Code.SC_SUCCESS == responseModel.getCode() || ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR == responseModel.getCode())) {
            // uid and rid are the values loadFeedList stamped from the request. For example, rid 0
            // with uid 0 replaces the cache, while a later page with a non-zero rid leaves it
            // untouched.
            if (responseModel.getUid() == 0 && responseModel.getRid() == 0) {
                try {
                    FeedInfoModelDao feedModelDao = DaoManager2.getDefaultDaoSession().getFeedInfoModelDao();
                    if (feedModelDao != null) {
                        // The table is cleared before inserting, so a first page with no feeds
                        // leaves the cache empty and the next loadLocalFeeds sends nothing.
                        feedModelDao.deleteAll();
                        if (AppUtils.isListNotEmpty(responseModel.getFeeds())) {
                            // The nested objects are written into string fields first so the
                            // stored rows carry them.
                            serializeFeedFields(responseModel.getFeeds());
                            feedModelDao.insertOrReplaceInTx(responseModel.getFeeds());
                        }
                    }
                } catch (Exception e) {
                    Logger.logError(e);
                }
            }
        }
    }

    /**
     * 数据库对象转换
     *
     * @param feeds
     */
    public void serializeFeedFields(List<FeedInfoModel> feeds) {
        // Fills the three string fields from their objects with Gson. A null object becomes the
        // JSON text null, which deserializeFeedFields turns back into null.
        Gson gson = new Gson();
        if (AppUtils.isListNotEmpty(feeds)) {
            for (FeedInfoModel model : feeds) {
                model.setShareStr(gson.toJson(model.getShareModel()));
                model.setCotentStr(gson.toJson(model.getContent()));
                model.setUserinfoStr(gson.toJson(model.getUserInfo()));
            }
        }
    }

    /**
     * 数据库对象转换
     *
     * @param feeds
     */
    public void deserializeFeedFields(List<FeedInfoModel> feeds) {
        // Reverses serializeFeedFields: each string field is parsed into its model class and set
        // on the same FeedInfoModel, so the list is changed in place.
        Gson gson = new Gson();
        if (AppUtils.isListNotEmpty(feeds)) {
            for (FeedInfoModel model : feeds) {
                model.setContent(gson.fromJson(model.getCotentStr(), FeedContentModel.class));
                model.setUserInfo(gson.fromJson(model.getUserinfoStr(), FeedUserModel.class));
                model.setShareModel(gson.fromJson(model.getShareStr(), FeedShareModel.class));
            }
        }
    }

    /**
     * 获取推荐主播
     */
    public void loadRecommendUsers() {
        shareApi.listRecommendUsers(DynamicRecommendUsers.Request.newBuilder().build(), new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleRecommendResult((FeedUserList) response);
            }

            public void handleRecommendResult(FeedUserList response) {
                // A null response is dropped without a message, so the view is not told.
                if (response != null) {
                    sendObjectMessage(DynamicFeedHandler.MSG_RECOMMEND_LOADED, response);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 分享动态到服务器
     *
     * @param request
     */
    public void shareDynamic(DynamicShare.Request request) {
        shareApi.shareDynamic(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleShareResult((ShareRequestModel) response);
            }

            public void handleShareResult(ShareRequestModel response) {
                // Forwards the response even when null; the page's MSG_SHARE_DONE case checks for
                // that.
                sendObjectMessage(DynamicFeedHandler.MSG_SHARE_DONE, response);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void likeDynamic(FeedInfoModel model) {
        // A null model sends no request and no message.
        if (model != null) {
            shareApi.clickLike(DynamicClickLike.Request
                            .newBuilder()
                            .setRid(model.getRid())
                            .setAb(TextUtils.isEmpty(model.getM1()) ? "" : model.getM1())
                            .build(),
                    new RequestCallbacks.SuccessCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            handleLikeResult((ClickLikeResponse) response);
                        }

                        public void handleLikeResult(ClickLikeResponse response) {
                            sendObjectMessage(DynamicFeedHandler.MSG_LIKE_DONE, response);
                        }
                    }, new RequestCallbacks.ErrorCallback() {
                        @Override
                        public void onError(Object response) {
                            sendEmptyMessage(10000);
                        }
                    });
        }
    }

    public void reportDynamic(DynamicReport.Request request) {
        shareApi.reportDynamic(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleReportResult((ResultResponse.Code) response);
            }

            public void handleReportResult(ResultResponse.Code response) {
                // A null code becomes MSG_REPORT_FAILED, which only closes the loading dialog.
                if (response != null) {
                    sendObjectMessage(DynamicFeedHandler.MSG_REPORT_DONE, response);
                } else {
                    sendEmptyMessage(DynamicFeedHandler.MSG_REPORT_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 批量关注
     *
     * @param uidList
     */
    public void followUsers(List<Long> uidList) {
        // uidList arrives unchecked from the page's MSG_FOLLOW_MULTI message and is sent as one
        // batch request.
        FollowUserMultiAdd.Request request = FollowUserMultiAdd.Request.newBuilder()
                .addAllFuids(uidList)
                .build();
        followService.addFollowUsers(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleFollowMultiResult((ResponseBaseModel) response);
            }

            public void handleFollowMultiResult(ResponseBaseModel response) {
                // A null response sends MSG_FOLLOW_MULTI_FAILED, which the page turns into
                // onFollowResponse(null).
                if (response != null) {
                    sendObjectMessage(DynamicFeedHandler.MSG_FOLLOW_MULTI_DONE, response);
                } else {
                    sendEmptyMessage(DynamicFeedHandler.MSG_FOLLOW_MULTI_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void loadShareUrl() {
        // Fetches recommended dynamics. Success and error both send MSG_LOAD_DYNAMIC_MORE,
        // carrying the response only for SC_SUCCESS with a non-empty recommends list and null
        // otherwise, so every reply reaches the view.
        shareApi.listRecommendDynamics(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleShareUrlResult((DynamicRecommendList) response);
            }

            public void handleShareUrlResult(DynamicRecommendList response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS && AppUtils.isListNotEmpty(response.getRecommends())) {
                    sendObjectMessage(DynamicFeedHandler.MSG_LOAD_DYNAMIC_MORE, response);
                } else {
                    sendObjectMessage(DynamicFeedHandler.MSG_LOAD_DYNAMIC_MORE, null);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendObjectMessage(DynamicFeedHandler.MSG_LOAD_DYNAMIC_MORE, null);
            }
        });
    }

    /**
     * Returns every row of the local publish table, or null when the DAO is missing or the read
     * throws.
     */
    private List<FeedPublishLocalModel> loadLocalPublishes() {
        try {
            FeedPublishLocalModelDao localModelDao = DaoManager2.getDefaultDaoSession().getFeedPublishLocalModelDao();
            if (localModelDao != null) {
                return localModelDao.loadAll();
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        return null;
    }

    /**
     * Returns the same header item that loadLocalFeeds puts first, or null when the table has no
     * rows or cannot be read.
     */
    public FeedItem buildLocalPublishItem() {
        try {
            FeedPublishLocalModelDao localModelDao = DaoManager2.getDefaultDaoSession().getFeedPublishLocalModelDao();
            if (localModelDao != null) {
                List<FeedPublishLocalModel> dbListLocal = localModelDao.loadAll();
                if (AppUtils.isListNotEmpty(dbListLocal)) {
                    FeedItem item = new FeedItem();
                    item.viewType = 9;
                    item.visibility = 8;
                    item.localPublishList = dbListLocal;
                    return item;
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        return null;
    }

    /**
     * 单条删除
     *
     * @param model
     */
    public void deleteLocalPublish(FeedPublishLocalModel model) {
        // Deletes one row by entity. Failures are only logged, so the caller goes on to rebuild
        // the header from whatever rows remain.
        try {
            FeedPublishLocalModelDao localModelDao = DaoManager2.getDefaultDaoSession().getFeedPublishLocalModelDao();
            if (localModelDao != null) {
                localModelDao.delete(model);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }


    /**
     * 关注用户
     *
     * @param item
     */
    public void followUser(final FeedItem item) {
        // item.recommend and its user info must be non-null, since the uid to follow is read from
        // them.
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder()
                .setAddFriend(false)
                .setFuid(item.recommend.getUserInfo().getUid())
                .build();
        followService.addFollowUser(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                handleFollowResult((FollowUserModel) response);
            }

            public void handleFollowResult(FollowUserModel response) {
                if (response == null) {
                    sendEmptyMessage(10021);
                } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // state is set before 10020 is sent, so the adapter refresh that the page runs
                    // for that code already sees it.
                    item.state = 1;
                    sendEmptyMessage(10020);
                } else {
                    // Other codes go to the inherited onFollowResult, and neither 10020 nor 10021
                    // is sent.
                    onFollowResult(response);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object response) {
                sendEmptyMessage(10000);
            }
        });
    }

}
