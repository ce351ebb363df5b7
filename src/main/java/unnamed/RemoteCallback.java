package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The client's side of the push service: receives what PushRemoteService passes on.
 */
public interface RemoteCallback {

    void dispatch(Bundle bundle) throws RemoteException;

    void dispatch(String action, Bundle data) throws RemoteException;
}
