/*
 * Implements PresenceApi by posting protobuf requests through NetRequestHelper.sendProtoRequest,
 * with one ResponseParser per call. The auth parser builds an AuthResponse from the Result
 * envelope, copying the token, expiry, ip, port, m1 and a decoded address list. The feedback
 * parser reports only the result code. Exceptions are printed with printStackTrace rather than
 * sent to Logger.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.uplive.chat.model.AuthResponse;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ImUserFeedback;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;

import java.util.List;

public class PresenceApiClient extends BaseApiClient implements PresenceApi {
    public PresenceApiClient(Context context) {
        super(context);
    }

    @Override
    public void authPresence(IMPresenceAuth.AuthRequest authRequest,
                             RequestCallbacks.SuccessCallback<AuthResponse> successCallback,
                             RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, authRequest,
                APIConfigs.presenceAuthUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            // Only the ResultResponse.Result envelope is parsed; other inputs
                            // return null.
                            if (result != null && result instanceof ResultResponse.Result) {
                                AuthResponse response = new AuthResponse();
                                ResultResponse.Result ir = (ResultResponse.Result) result;
                                response.setCode(ir.getCode());
                                Any any = ir.getData();
                                // The model is created before the payload check, so a Result with
                                // another payload type still yields an AuthResponse holding only
                                // the code.
                                if (any.is(IMPresenceAuth.AuthResponse.class)) {
                                    IMPresenceAuth.AuthResponse authResponse = any.unpack(IMPresenceAuth.AuthResponse.class);
                                    response.setaResult(authResponse.getAResult());
                                    response.setAuthToken(authResponse.getAuthToken());
                                    response.setExpires(authResponse.getExpires());
                                    response.setIp(authResponse.getIp());
                                    response.setPort(authResponse.getPort());
                                    response.setM1(authResponse.getM1());
                                    // Each address arrives as bytes and goes through
                                    // Base64Util.decode before being appended to the model's
                                    // address list; an empty list adds nothing.
                                    List<ByteString> list = authResponse.getAddrsList();
                                    if (AppUtils.isListNotEmpty(list)) {
                                        for (ByteString addrs : list
                                                ) {
                                            Logger.log("roomadds: " + Base64Util.decode(addrs.toByteArray()));
                                            response.getAddrs().add(Base64Util.decode(addrs.toByteArray()));
                                        }
                                    }
                                }
                                return response;
                            }

                        } catch (Exception e) {
                            // An unpack or decode failure is printed and the parser returns null,
                            // discarding any fields already copied.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successCallback, errorCallback);
    }

    /**
     * Sends the feedback request and delivers the result code alone; the response payload is never
     * unpacked.
     */
    @Override
    public void sendFeedback(ImUserFeedback.Request authRequest,
                             RequestCallbacks.SuccessCallback<ResultResponse.Code> successCallback,
                             RequestCallbacks.ErrorCallback errorCallback) {
        NetRequestHelper.sendProtoRequest(mContext, authRequest,
                APIConfigs.userFeedbackUrl(), new RequestCallbacks.ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        try {
                            if (result != null && result instanceof ResultResponse.Result) {
                                ResultResponse.Result ir = (ResultResponse.Result) result;
                                return ir.getCode();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Non-Result input or an exception yields UNRECOGNIZED rather than null.
                        return ResultResponse.Code.UNRECOGNIZED;
                    }
                }, successCallback, errorCallback);
    }


}
