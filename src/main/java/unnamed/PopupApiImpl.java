/*
 * Fetches popups over the network and converts the protobuf result into PopupModel objects for the
 * success callback. The request is built here and handed to NetRequestHelper with a parser. What
 * the caller receives depends on the parser's output and the two callbacks.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class PopupApiImpl extends BaseApiClient implements PopupApi {

    public PopupApiImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void requestPopups(PopUpGet.Request request, RequestCallbacks.SuccessCallback<List<PopupModel>> callback, RequestCallbacks.ErrorCallback errorCallback) {
        ProtoRequest req = new ProtoRequest();

        // A null request message switches the method to GET; otherwise the ProtoRequest default is
        // kept.
        if (null == request) {
            req.method = com.android.volley.Request.Method.GET;
        }
        req.setMessage(request);
        req.url = APIConfigs.popUpGetUrl();
        req.mContext = mContext;
        // Three-second timeout with no retries.
        req.timeoutMs = 3000;
        req.retryCount = 0;

        NetRequestHelper.executeRequest(req, new RequestCallbacks.ResponseParser() {
            @Override
            public Object parse(Object object) {
                // Returns a list only when the result code is success, the Any payload packs a
                // PopUpGet.Response, and its popup list is non-empty with a non-null first
                // element. Every other case returns null, including an exception from unpack.
                try {
                    if (object == null || !(object instanceof ResultResponse.Result)) {
                        return null;
                    }

                    ResultResponse.Result result = (ResultResponse.Result) object;

                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = result.getData();

                        if (data.is(PopUpGet.Response.class)) {
                            PopUpGet.Response response = data.unpack(PopUpGet.Response.class);
                            List<PopUpGet.PopUp> popUps = response.getPopupsList();

                            if (null != popUps && popUps.size() > 0 && popUps.get(0) != null) {
                                List<PopupModel> dataList = new ArrayList<>();

                                // Copies twelve fields of each popup into a new model, keeping the
                                // server's order.
                                for (PopUpGet.PopUp popUp : popUps) {
                                    PopupModel model = new PopupModel();
                                    model.setCountry(popUp.getCountry());
                                    model.setImages(popUp.getImages());
                                    model.setJumpUrl(popUp.getJumpUrl());
                                    model.setRank(popUp.getRank());
                                    model.setShowLocation(popUp.getShowLocation());
                                    model.setShowTime(popUp.getShowTime());
                                    model.setTitle(popUp.getTitle());
                                    model.setType(popUp.getType());
                                    model.setVersion(popUp.getVersion());
                                    model.setActivityId(popUp.getActivityId());
                                    model.setActivityNumber(popUp.getActivityNumber());
                                    model.setActivityNameTemplate(popUp.getActivityNameTemplate());
                                    dataList.add(model);
                                }

                                return dataList;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, callback, errorCallback);
    }
}
