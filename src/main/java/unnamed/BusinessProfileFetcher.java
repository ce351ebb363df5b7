/*
 * Looks up the business-scoped ids for an access token. It answers from ProfileCache when the
 * cache holds an entry for that token, and otherwise sends an asynchronous Graph GET to
 * me/ids_for_business. A successful response is stored in the cache under the same token before
 * the callback receives it, so later calls for that token skip the network. Errors go to onFailure
 * and are not cached.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.internal.Utility;

import org.json.JSONObject;

class BusinessProfileFetcher {
    static void fetchMeWithCache(final String accessToken, final Utility.GraphMeRequestWithCacheCallback callback) {
        JSONObject objects = ProfileCache.getProfileInformation(accessToken);
        // A cache hit calls onSuccess on the caller's thread before fetchMeWithCache returns. A
        // miss reports later, from the request's completion callback.
        if (objects != null) {
            Logger.log("PPThird.tokenForBusinessCache=", objects.toString());
            callback.onSuccess(objects);
        } else {
            GraphRequest.Callback realCallback = new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    if (response.getError() != null) {
                        callback.onFailure(response.getError().getException());
                    } else {
                        ProfileCache.putProfileInformation(accessToken, response.getJSONObject());
                        Logger.log("PPThird.tokenForBusiness=", response.getJSONObject().toString());
                        callback.onSuccess(response.getJSONObject());
                    }
                }
            };

            GraphRequest request = getGraphMeRequestWithCache(accessToken);
            request.setCallback(realCallback);
            request.executeAsync();
        }
    }

    private static GraphRequest getGraphMeRequestWithCache(String accessToken) {
        Bundle parameters = new Bundle();
        // Only app and id are requested; FacebookChannel.extractBusinessId reads the data array's
        // app namespace and id from this response.
        parameters.putString("fields", "app,id");
        parameters.putString("access_token", accessToken);

        return new GraphRequest(null,
                "me/ids_for_business",
                parameters,
                HttpMethod.GET,
                null);
    }
}
