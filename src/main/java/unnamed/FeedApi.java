/*
 * Declares the contract for loading home-screen feeds, banners and user lists from protobuf
 * request messages. No method returns a value. Each takes one request message, a success callback
 * and an error callback, so results reach the caller only through those callbacks. Most loaders
 * deliver a HomeData, banners deliver a list of HomeBannerResponse, and the user-feed and
 * nearby-search calls deliver a list of FollowUserModel.
 */
package unnamed;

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
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;

import java.util.List;

public interface FeedApi {

    /**
     * This is the only loader that takes an int alongside its request. The interface leaves it to
     * each implementation to decide what that int selects.
     */
    public void loadHotFeed(int type, FeedHotList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);

    public void loadCountryLive(CountryLiveList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);

    public void loadLocalHot(LocalHotList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);
    
    public void loadNearFeed(FeedNearList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);

    /**
     * Unlike the feed loaders, banners are delivered as a plain list rather than wrapped in a
     * HomeData.
     */
    public void loadActivityBanners(FeedActivityBannerList.Request req, ApiCallbacks.SuccessCallback<List<HomeBannerResponse>> success, ApiCallbacks.ErrorCallback error);

    public void loadLabelFeed(FeedLableList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);

    public void loadFollowFeed(FeedFollowList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);

    public void loadVoiceFeed(FeedVoiceList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);

    public void loadLatestFeed(FeedLatestList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);

    public void loadPublicRechargeFeed(FeedPublicRechargeList.Request req, ApiCallbacks.SuccessCallback<HomeData> success, ApiCallbacks.ErrorCallback error);

    /**
     * This method and searchNearbyUsers below return users rather than feed items, so they share
     * the list of FollowUserModel result type.
     */
    public void loadUserFeed(UserFeedList.Request req, ApiCallbacks.SuccessCallback<List<FollowUserModel>> success, ApiCallbacks.ErrorCallback error);

    public void searchNearbyUsers(UserSearchNearby.Request req, ApiCallbacks.SuccessCallback<List<FollowUserModel>> success, ApiCallbacks.ErrorCallback error);
}
