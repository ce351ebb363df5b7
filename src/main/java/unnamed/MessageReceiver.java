/*
 * Binder interface that passes one byte array from a remote service to a receiver. Stub runs in
 * the receiving process: onTransact checks the interface token, reads the array and calls
 * onReceive. Proxy runs in the sending process: it writes the token and the array, makes a
 * blocking transaction and rethrows any exception reported back. Callers get the right side
 * through asInterface.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Message listener for remote service
 */
public interface MessageReceiver extends IInterface {
    void onReceive(byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements MessageReceiver {
        private static final String DESCRIPTOR = "com.asiainnovations.ppim.remote.IMReceiveMessage";
        /**
         * The only custom call code; other codes except the interface query fall through to
         * Binder's own handling.
         */
        static final int TRANSACTION_onReceive = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Attaching the interface lets queryLocalInterface return this object directly for
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, a binder in this process gives its own object, and any other
         * binder gets wrapped in a Proxy.
         */
        public static MessageReceiver asInterface(IBinder obj) {
            Object result;
            if (obj == null) {
                result = null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if ((iin != null) && ((iin instanceof MessageReceiver))) {
                    result = (MessageReceiver) iin;
                } else {
                    result = new Proxy(obj);
                }
            }
            return (MessageReceiver) result;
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
                case TRANSACTION_onReceive:
                    // Checks the interface token first, so a parcel for another interface is
                    // rejected before its data is read.
                    data.enforceInterface(DESCRIPTOR);
                    // A null array written by the sender comes back as null here.
                    byte[] value = data.createByteArray();
                    onReceive(value);
                    reply.writeNoException();
                    handled = true;
                    break;
            }
            return handled;
        }

        static class Proxy implements MessageReceiver {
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
             * Flags 0 make this a blocking call that waits for the reply parcel.
             */
            public void onReceive(byte[] value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(value);
                    this.mRemote.transact(TRANSACTION_onReceive, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
