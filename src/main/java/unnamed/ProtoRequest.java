/*
 * Protobuf form of the round-robin request. getBody serializes the held Message, and buildHeaders
 * adds the user token, language, AB value and protobuf content types before deferring to the
 * superclass. parseResponse decodes the body as ResultResponse.Result and posts certain account
 * result codes on EventBusHelper as a ResultMessage that carries the request message.
 * parseResponseText decodes the body with responseClass, whose builder is made through its static
 * newBuilder, to give a readable text form.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;

import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Message;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class ProtoRequest extends RoundRobinRequest {
    private Message message;
    private Class clazz;

    @Override
    public Object parseResponse(NetworkResponse response) {
        return parseResult(response);
    }

    public ProtoRequest() {
        // contentType is set at construction, and buildHeaders also puts the same type into the
        // Content-Type and Accept headers.
        contentType = "application/x-protobuf";
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * Defaults to ResultResponse.Result, so the text form matches what parseResult decodes unless
     * a caller sets another class.
     */
    private Class<? extends Message> responseClass = ResultResponse.Result.class;

    public Class<? extends Message> getResponseClass() {
        return responseClass;
    }

    public void setResponseClass(Class<? extends Message> responseClass) {
        this.responseClass = responseClass;
    }

    private List<? extends Message> itemList;


    public List<? extends Message> getItemList() {
        return itemList;
    }

    public void setItemList(List<? extends Message> itemList) {
        this.itemList = itemList;
    }

    /**
     * Calls the generated static newBuilder() by reflection; for a static method, invoke ignores
     * its receiver argument. Any failure, such as a class without newBuilder, is printed and
     * yields null.
     */
    private Message.Builder createBuilder(Class<? extends Message> cls) {
        try {
            if (cls != null) {
                Method method = cls.getMethod("newBuilder");
                if (method != null) {
                    return (Message.Builder) method.invoke(cls);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public byte[] getBody() {
        return message != null ? message.toByteArray() : null;
    }

    @Override
    public Map<String, String> buildHeaders() {
        headers.put("userToken", UserPrefs.getUserToken());
        headers.put("UserAgent", AppConfig.dataDir);
        headers.put("Accept-Language", AppConfig.language);
        // A null or empty cached value is sent as an empty AB header rather than left out.
        headers.put("AB", TextUtils.isEmpty(AppConfig.cachedValue) ? "" : AppConfig.cachedValue);
        headers.put("Charset", "UTF-8");
        headers.put("Content-Type", "application/x-protobuf");
        headers.put("Accept", "application/x-protobuf");
        // super.buildHeaders is called after these puts, so it sees these values in the shared
        // headers map.
        return super.buildHeaders();
    }

    /**
     * 解析Result对象
     *
     * @param response http相应
     * @return Result
     */
    public Message parseResult(NetworkResponse response) {
        try {
            ResultResponse.Result result = ResultResponse.Result.parseFrom(response.data);
            // These account codes are broadcast together with the request message so another
            // component can react, and the result is still returned to the caller.
            if (result.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE
                    || result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN
                    || result.getCode() == ResultResponse.Code.SC_MALL_USER_FROZEN
                    || result.getCode() == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE
                    || result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH) {
                EventBusHelper.post(new ResultMessage(result.getCode(), message));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String messageText() {
        try {
            if (message != null) {
                return message.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String parseResponseText(NetworkResponse response) {
        try {
            // A null responseClass gives a null builder, and the method then returns null.
            Message.Builder builder = createBuilder(responseClass);

            if (builder != null) {
                return builder.mergeFrom(response.data).build().toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }
}
