/*
 * Requests user lists, either nearby users for a location string or a typed user feed for a
 * country and language, and reports each result to the owning page as a message. A null or empty
 * list sends USER_LIST_EMPTY. A non-empty list sends USER_LIST_LOADED with the list as its object.
 * A request error sends 10000.
 */
package unnamed;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.UserFeedList;
import com.ixdevex.uplive.proto.UserSearchNearby;

import java.util.List;

class UserListPresenter extends MessageSender {

    static final int USER_LIST_EMPTY = 10505;
    static final int USER_LIST_LOADED = 10506;

    private FeedApi requester;

    UserListPresenter(BasePage manager) {
        super(manager);
        requester = new LiveFeedRepository(manager.getActivity());
    }

    /**
     * location goes into the request unchanged, so it must be non-null for the protobuf builder.
     */
    void searchNearby(String location) {
        UserSearchNearby.Request request = UserSearchNearby.Request.newBuilder()
                .setLocation(location)
                .build();

        requester.searchNearbyUsers(request, new ApiCallbacks.SuccessCallback<List<FollowUserModel>>() {
            @Override
            public void onSuccess(List<FollowUserModel> ents) {
                handleList(ents);
            }

            void handleList(List<FollowUserModel> ents) {
                // Empty results get their own code, so USER_LIST_LOADED always carries at least
                // one user.
                if (AppUtils.isListEmpty(ents)) {
                    sendEmptyMessage(USER_LIST_EMPTY);
                } else {
                    sendObjectMessage(USER_LIST_LOADED, ents);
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
     * country and language are set without the null check that FeedListPresenter applies to its
     * country, so callers must pass non-null strings.
     */
    void loadUserFeed(UserFeedList.Type type, String country, String language) {
        UserFeedList.Request request = UserFeedList.Request.newBuilder()
                .setType(type)
                .setCountry(country)
                .setLanguage(language)
                .build();

        requester.loadUserFeed(request, new ApiCallbacks.SuccessCallback<List<FollowUserModel>>() {
            @Override
            public void onSuccess(List<FollowUserModel> ents) {
                handleList(ents);
            }

            void handleList(List<FollowUserModel> ents) {
                if (AppUtils.isListEmpty(ents)) {
                    sendEmptyMessage(USER_LIST_EMPTY);
                } else {
                    sendObjectMessage(USER_LIST_LOADED, ents);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(Object errorCode) {
                sendEmptyMessage(10000);
            }
        });
    }
}
