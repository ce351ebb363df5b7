/*
 * Contract for loading a list of CoverItems and reporting the result through a success or an error
 * callback.
 */
package unnamed;

import java.util.List;

public interface WearGiftLoader
{
    void requestGifts(RequestCallbacks.SuccessCallback<List<CoverItem>> responseCall, RequestCallbacks.ErrorCallback errorCall);

}
