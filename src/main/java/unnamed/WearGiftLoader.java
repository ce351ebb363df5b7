package unnamed;

import java.util.List;

/**
 * Loads wear gifts as CoverItems and answers through one of the two callbacks.
 */
public interface WearGiftLoader
{
    void requestGifts(ApiModel.SuccessCallback<List<CoverItem>> responseCall, ApiModel.ErrorCallback errorCall);

}
