/*
 * Bound service whose binder is a PushRemoteStub.Callback; each dispatch call forwards the bundle,
 * with or without an action, to the RemoteCallback passed in.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class PushRemoteService extends Service {

    /**
     * A single stub instance serves every client that binds.
     */
    private PushRemoteStub.Callback callback = new PushRemoteStub.Callback() {
        @Override
        public void dispatch(RemoteCallback remoteCallback,Bundle bundle) throws RemoteException {
            remoteCallback.dispatch(bundle);
        }

        @Override
        public void dispatch(RemoteCallback remoteCallback,String action, Bundle data) throws RemoteException {
            remoteCallback.dispatch(action,data);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the same stub whatever the bind intent holds.
        return callback;
    }
}
