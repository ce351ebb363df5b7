/*
 * Posts each LogminerReceive request to APIConfigs.logReceiveUrl() through NetRequestHelper, using
 * the context handed to the BaseApiClient constructor.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.LogminerReceive;

public class LogminerSenderImpl extends BaseApiClient implements LogminerSender {

    public LogminerSenderImpl(Context mContext) {
        super(mContext);
    }

    @Override
    public void send(LogminerReceive.Request request) {
        NetRequestHelper.sendProtoRequest(mContext, request, APIConfigs.logReceiveUrl(), null,null,null);
    }


}
