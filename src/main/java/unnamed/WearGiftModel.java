/*
 * Sends a proto request for the mall wear-gift list and turns each entry into a CoverItem for the
 * success callback. The parser unwraps the response from a Result and takes one thumbnail URL and
 * one resource URL from each gift's resources. Only gifts that have a resource URL are kept.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallWearGiftList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

public class WearGiftModel extends BaseApiClient implements WearGiftLoader {


    public WearGiftModel(Context context) {
        super(context);
    }

    @Override
    public void requestGifts(RequestCallbacks.SuccessCallback<List<CoverItem>> call,
                             RequestCallbacks.ErrorCallback errorCallback) {

        NetRequestHelper.sendProtoRequest(mContext, null, APIConfigs.mallWearGiftListUrl(), new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object obj) {
                try {

                    // Anything other than a Result makes the parser return null; an exception
                    // while unpacking is logged and also gives null.
                    if (obj != null && obj instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) obj;
                        MallWearGiftList.Response response = result.getData().unpack(MallWearGiftList.Response.class);

                        List<MallWearGiftList.WearGiftInfo> wearGiftInfos = response.getGiftsList();
                        List<CoverItem> list = new ArrayList<>();
                        for (MallWearGiftList.WearGiftInfo wearGiftInfo : wearGiftInfos) {
                            CoverItem item = new CoverItem();
                            // Resources are scanned in order: the first URL of type 1 becomes the
                            // thumbnail and the first of type 8 becomes the resource, and the scan
                            // stops once both are found. For resources typed 8, 1, 1 the third
                            // entry is never read.
                            for (MallGiftList.GiftResourceInfo res : wearGiftInfo.getResourcesList()) {
                                if (item.thumbnailUrl == null && res.getType() == 1) {
                                    item.thumbnailUrl = res.getUrl();
                                }
                                if (item.resourceUrl == null && res.getType() == 8) {
                                    item.resourceUrl = res.getUrl();
                                }
                                if (item.resourceUrl != null && item.thumbnailUrl != null) {
                                    break;
                                }
                            }
                            // A gift with no type-8 resource is dropped, while a missing thumbnail
                            // only leaves thumbnailUrl null.
                            if (item.resourceUrl != null) {
                                list.add(item);
                            }
                        }

                        return list;
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }

                return null;
            }
        }, call, errorCallback);
    }

}
