/*
 * Defines the cross-process IM service contract and its Binder plumbing. Stub runs in the service
 * process: it unpacks each incoming transaction and calls the matching abstract method. Proxy runs
 * in the caller: it packs arguments into a Parcel, sends them to the remote Binder and rethrows
 * any remote exception. The two sides stay compatible only while the transaction codes, the
 * descriptor and the order of written and read values match.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.asiainnovations.ppim.remote.IMProfile;

public interface IMService extends IInterface {

    void connect(IMProfile profile, LoginStatusListener statusCallback) throws RemoteException;

    void send(TaskWrapper packetWrapper, Bundle properties) throws RemoteException;

    void setCallback(MessageReceiver callback) throws RemoteException;

    void logout() throws RemoteException;

    void setForeground(int flag) throws RemoteException;

    /**
     * Server-side base class; subclasses supply the five service methods, and onTransact routes
     * each incoming call to them.
     */
    public static abstract class Stub extends Binder implements IMService {
        /**
         * Interface token that every caller writes and onTransact checks; it is also the key for
         * the local-interface lookup in asInterface.
         */
        private static final String DESCRIPTOR = "com.asiainnovations.ppim.remote.IMService";
        /**
         * Transaction codes shared by Stub and Proxy; changing one on only one side sends calls to
         * the wrong method.
         */
        static final int TRANSACTION_connect = 1;
        static final int TRANSACTION_send = 2;
        static final int TRANSACTION_setCallback = 3;
        static final int TRANSACTION_logout = 4;
        static final int TRANSACTION_setForeground = 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the Stub itself when the Binder lives in this process, so calls are plain method
         * calls; otherwise it wraps the Binder in a Proxy that marshals each call. A null Binder
         * gives null.
         */
        public static IMService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof IMService) ? (IMService) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Decodes one call by code, runs it and writes an empty no-exception reply. Unknown codes
         * go to Binder's default handling, which returns false for them.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Standard descriptor query: the reply is just the descriptor string, with no
                // interface check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_connect: {
                    // Rejects the Parcel unless the caller wrote this exact descriptor as its
                    // token.
                    data.enforceInterface(DESCRIPTOR);
                    IMProfile _arg0;
                    // A leading int flags whether a profile follows: 0 means null, anything else
                    // means a parceled IMProfile. This matches the 1/0 marker that Proxy.connect
                    // writes.
                    if (0 != data.readInt()) {
                        _arg0 = IMProfile.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    LoginStatusListener _arg1;
                    // The listener arrives as a Binder and is wrapped, so its calls go back to the
                    // client's process; a null Binder gives a null listener.
                    _arg1 = LoginStatusListener.Stub.asInterface(data.readStrongBinder());
                    this.connect(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_send: {
                    data.enforceInterface(DESCRIPTOR);
                    TaskWrapper _arg0;
                    // The task is passed by reference as a Binder, so the service can later call
                    // getPayload and setStatus on the client's object.
                    _arg0 = TaskWrapper.Stub.asInterface(data.readStrongBinder());
                    Bundle _arg1;
                    if (0 != data.readInt()) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.send(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    MessageReceiver _arg0;
                    _arg0 = MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.setCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_logout:
                    data.enforceInterface(DESCRIPTOR);
                    this.logout();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setForeground: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.setForeground(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes outside this interface fall back to Binder's standard handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation. Each method sends one synchronous transaction with flags 0
         * and waits for the reply.
         */
        static class Proxy implements IMService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void connect(IMProfile profile, LoginStatusListener statusCallback) throws RemoteException {
                // Both Parcels come from the system pool and must go back through recycle in the
                // finally block, even when the transaction throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the 1/0 null marker so that onTransact can tell an absent profile
                    // from a present one.
                    if ((profile != null)) {
                        _data.writeInt(1);
                        profile.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Sends the listener as its Binder so the service can call back into this
                    // process.
                    _data.writeStrongBinder((((statusCallback != null)) ? (statusCallback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_connect, _data, _reply, 0);
                    // Rethrows any exception the service reported with the reply, such as a
                    // security or argument error.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void send(TaskWrapper packetWrapper, Bundle properties) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((packetWrapper != null)) ? (packetWrapper.asBinder()) : (null)));
                    if ((properties != null)) {
                        _data.writeInt(1);
                        properties.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_send, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setCallback(MessageReceiver callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_setCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void logout() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_logout, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setForeground(int flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A plain int on the wire; the value is passed through unchanged.
                    _data.writeInt(flag);
                    mRemote.transact(Stub.TRANSACTION_setForeground, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
