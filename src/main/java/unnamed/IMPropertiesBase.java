/*
 * Binder task object whose properties live in one Bundle. The setters write the message id and
 * send time into it and return this, so calls can be chained.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Abstract class for message properties
 */
public abstract class IMPropertiesBase extends TaskWrapper.Stub {
    private Bundle properties = new Bundle();

    @Override
    public Bundle getProperties() throws RemoteException {
        return properties;
    }

    public IMPropertiesBase setMsgId(String msgId) {
        properties.putString("msg_id", msgId);
        return this;
    }

    public IMPropertiesBase setMsgSendTime(long time) {
        properties.putLong("msg_send_time", time);
        return this;
    }
}
