/*
 * Defines a task object that a client passes to the service by reference, with its Binder
 * plumbing. The service calls getPayload to get the bytes to send, getProperties for metadata,
 * process with a body, and setStatus to report a result; each call runs back in the client's
 * process. Stub decodes these calls on the owning side, and Proxy encodes them on the calling
 * side. Their codes, descriptor and value order must stay in step.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface TaskWrapper extends IInterface {

    Bundle getProperties() throws RemoteException;

    byte[] getPayload() throws RemoteException;

    int process(byte[] body) throws RemoteException;

    void setStatus(int status) throws RemoteException;

    /**
     * Owner-side base class: implementations supply the four methods, and onTransact dispatches
     * incoming calls to them.
     */
    public static abstract class Stub extends Binder implements TaskWrapper {
        /**
         * Token checked on every call and used for the in-process lookup; it must equal the string
         * that Proxy writes.
         */
        private static final String DESCRIPTOR = "com.asiainnovations.ppim.remote.IMTaskWrapper";
        static final int TRANSACTION_getProperties = 1;
        static final int TRANSACTION_getPayload = 2;
        static final int TRANSACTION_process = 3;
        static final int TRANSACTION_setStatus = 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the object itself within one process, or a Proxy for a Binder from another
         * process; null stays null.
         */
        public static TaskWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof TaskWrapper) ? (TaskWrapper) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token, runs the method, writes the no-exception header and then any
         * result; the reply must be read back in that same order.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getProperties: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _result = this.getProperties();
                    reply.writeNoException();
                    // A 1/0 marker before the Bundle lets the proxy return null for an absent
                    // result.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a return value when it
                        // is written.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPayload: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.getPayload();
                    reply.writeNoException();
                    // writeByteArray also handles a null array, which createByteArray on the other
                    // side reads back as null.
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_process: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.process(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.setStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not defined here go to Binder's standard handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Calling-side implementation; every call is synchronous and recycles both Parcels in
         * finally.
         */
        static class Proxy implements TaskWrapper {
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

            public Bundle getProperties() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getProperties, _data, _reply, 0);
                    _reply.readException();
                    // Reads the marker written by onTransact: 0 gives null, otherwise the Bundle
                    // follows.
                    if (0 != _reply.readInt()) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public byte[] getPayload() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPayload, _data, _reply, 0);
                    _reply.readException();
                    // The reply must be read only after readException, because the exception
                    // header comes first.
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int process(byte[] body) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(body);
                    mRemote.transact(Stub.TRANSACTION_process, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Blocks until the owner's setStatus returns; any exception it reports is rethrown
             * here by readException.
             */
            public void setStatus(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    mRemote.transact(Stub.TRANSACTION_setStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
