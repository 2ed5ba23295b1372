/*
 * Binder interface with a single method, callback(RemoteResult), used to deliver a routing result
 * back to the process that asked for it. Stub is the receiving side: onTransact unpacks the parcel
 * and calls the implementor's callback. Proxy is the sending side: it packs the result into a
 * parcel and runs the transaction on the remote binder. asInterface picks between the two, so
 * calling code only deals with IRemoteCallback.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface IRemoteCallback extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IRemoteCallback {
        /**
         * Both sides must use this same value: the proxy sends it first in each request, and the
         * stub checks it with enforceInterface, which throws on a mismatch.
         */
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vbrouter.remote.IRemoteCallback";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.tencent.qqlive.modules.vbrouter.remote.IRemoteCallback interface,
         * generating a proxy if needed.
         */
        public static IRemoteCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process queryLocalInterface returns the Stub itself, so calls reach it
            // directly without parceling; otherwise the binder is wrapped in a Proxy.
            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteCallback))) {
                return ((IRemoteCallback) iin);
            }
            return (IRemoteCallback) new IRemoteCallback.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The proxy sends this code and onTransact switches on it, so both sides must agree on the
         * value.
         */
        public static final int TRANSACTION_callback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_callback: {
                    data.enforceInterface(DESCRIPTOR);
                    RemoteResult _arg0;
                    // The leading int is a null flag written by Proxy.callback: 1 means a
                    // RemoteResult follows, 0 means the argument is null.
                    if ((0 != data.readInt())) {
                        _arg0 = RemoteResult.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.callback(_arg0);
                    // This is written even though callback returns nothing, because the proxy
                    // calls readException on the reply.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above, such as unknown ones, go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IRemoteCallback {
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
            public void callback(RemoteResult result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    if ((result != null)) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    OaidMonitor.binderTransact(mRemote, Stub.TRANSACTION_callback, _data, _reply, 0);
                    // Rethrows on this side any exception the stub reported in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels are handed to parcelRecycle in finally, so this runs whether or
                    // not the transaction throws.
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }
        }
    }

    void callback(RemoteResult result) throws RemoteException;
}
