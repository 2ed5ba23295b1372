/*
 * Binder interface the router exposes across processes. call sends a routing request as a
 * RemoteEntity, together with an IRemoteCallback binder that receives the outcome, and testing
 * returns a boolean. Stub decodes incoming transactions and dispatches them to the implementation,
 * RemoteInterface in this package, while Proxy encodes calls on the client side. call itself
 * returns nothing: results come back later through a separate transaction on the callback binder.
 * asInterface returns the local object in-process and a Proxy otherwise.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface IRemoteInterface extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements
            IRemoteInterface {
        /**
         * This is the token that each transaction carries; enforceInterface in onTransact rejects
         * a request whose token differs.
         */
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vbrouter.remote.IRemoteInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.tencent.qqlive.modules.vbrouter.remote.IRemoteInterface interface,
         * generating a proxy if needed.
         */
        public static IRemoteInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteInterface))) {
                return ((IRemoteInterface) iin);
            }
            return (IRemoteInterface) new IRemoteInterface.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The codes are FIRST_CALL_TRANSACTION plus 0 and plus 1. Proxy and onTransact must map
         * each method to the same code, or one method's request is decoded as the other's.
         */
        public static final int TRANSACTION_call = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_testing = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_call: {
                    data.enforceInterface(DESCRIPTOR);
                    RemoteEntity _arg0;
                    // A null flag is followed by the entity, using the same scheme that Proxy.call
                    // writes.
                    if ((0 != data.readInt())) {
                        _arg0 = RemoteEntity.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    IRemoteCallback _arg1;
                    // The callback arrives as a raw binder. asInterface gives a Proxy to the
                    // caller's IRemoteCallback, the local object if it is in this process, or null
                    // if no binder was sent.
                    _arg1 = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    this.call(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_testing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.testing();
                    // The reply holds the exception status first and then the boolean as 1 or 0,
                    // which is the order in which Proxy.testing reads them.
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IRemoteInterface {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void call(RemoteEntity entity, IRemoteCallback callback) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    if ((entity != null)) {
                        _data.writeInt(1);
                        entity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Only the callback's binder is sent, so the receiver talks back to this same
                    // object. A null callback sends a null binder.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    OaidMonitor.binderTransact(mRemote, Stub.TRANSACTION_call, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public boolean testing() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, Stub.TRANSACTION_testing, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int reads as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }
        }
    }

    void call(RemoteEntity entity, IRemoteCallback callback) throws RemoteException;

    boolean testing() throws RemoteException;
}
