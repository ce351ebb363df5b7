package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * The interface PushRemoteService binds out: hands a bundle, with or without an action, to the
 * caller's RemoteCallback.
 */
public interface PushRemoteStub {

    void dispatch(RemoteCallback remoteCallback, Bundle bundle) throws RemoteException;

    void dispatch(RemoteCallback remoteCallback, String action, Bundle data) throws RemoteException;

    /** The binder a bound client receives. */
    abstract class Callback extends Binder implements PushRemoteStub {
    }
}
