package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class AbstractServiceConnection implements ServiceConnection {

    /**
     * Android API method.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Each connect wraps the raw binder in a new client. This method is final, so subclasses
        // react only through onServiceReady.
        onServiceReady(name, new ServiceClient(BinderService.Stub.asInterface(service), name) {
        });
    }

    /**
     * Called once the bound service is connected, with a client wrapping its binder.
     *
     * @param client client that talks to the connected service.
     */
    public abstract void onServiceReady(ComponentName name, ServiceClient client);
}
