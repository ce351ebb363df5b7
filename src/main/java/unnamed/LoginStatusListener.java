/*
 * Binder interface that delivers one int login status across processes. Stub is the receiving
 * side: onTransact checks the interface token, reads the int and calls onStatus. Proxy is the
 * sending side: it writes the token and the int, makes the transaction and rethrows any exception
 * the other side reported. Both sides must use the same descriptor and transaction code.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LoginStatusListener extends IInterface {
    abstract class Stub extends Binder implements LoginStatusListener {
        private static final String DESCRIPTOR = "com.asiainnovations.ppim.remote.IMLoginWrapper";
        /**
         * The only custom call code; any other code except the interface query goes to Binder's
         * own handling.
         */
        static final int TRANSACTION_onStatus = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Registers this object under the descriptor so queryLocalInterface can find it when the
         * caller is in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when it lives in this process, and
         * otherwise a Proxy that sends calls across the process boundary.
         */
        public static LoginStatusListener asInterface(IBinder obj) {
            Object result;
            if (obj == null) {
                result = null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if ((iin != null) && ((iin instanceof LoginStatusListener))) {
                    result = (LoginStatusListener) iin;
                } else {
                    result = new Proxy(obj);
                }
            }
            return (LoginStatusListener) result;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch (code) {
                default:
                    handled = super.onTransact(code, data, reply, flags);
                    break;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    handled = true;
                    break;
                case TRANSACTION_onStatus:
                    // Rejects a parcel whose interface token does not match the descriptor before
                    // anything is read.
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    onStatus(status);
                    reply.writeNoException();
                    handled = true;
                    break;
            }
            return handled;
        }

        static class Proxy implements LoginStatusListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Both parcels come from the shared pool and go back to it in finally, even when the
             * transaction throws.
             */
            public void onStatus(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    this.mRemote.transact(TRANSACTION_onStatus, data, reply, 0);
                    // Rethrows any exception written by the other side, which Stub reports as none
                    // through writeNoException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        ;

    }

    void onStatus(int status) throws RemoteException;
}
