/*
 * Binder interface with a hand-written Stub and Proxy for a single call, onRemoteCallback(Bundle).
 * A holder of an IBinder goes through Stub.asInterface. In the same process it gets the Stub
 * itself; across processes it gets a Proxy, which marshals the Bundle into a Parcel and sends it
 * one-way. The receiving Stub's onTransact unmarshals the Parcel and calls the implementation, so
 * Proxy and onTransact must agree on the layout: descriptor, an int presence flag, then the
 * Bundle.
 */
package com.tencent.wnsnetsdk.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

/**
 * WNS 服务把请求结果回给客户端进程的回调（跨进程，单向）
 */
public interface IRemoteCallback extends IInterface {

    void onRemoteCallback(Bundle result) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteCallback {
        private static final String DESCRIPTOR = "com.tencent.wnsnetsdk.ipc.IRemoteCallback";
        /**
         * Transaction code shared by Proxy and onTransact. Changing it on one side only means
         * calls from the other side fall through to super.onTransact and are not delivered.
         */
        static final int TRANSACTION_onRemoteCallback = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it directly instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local binder answers with the implementation itself, so no parceling happens. For
            // a binder from another process this is null, and a Proxy is built.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRemoteCallback) {
                return (IRemoteCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onRemoteCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 means the sender passed null, so implementations must accept a
                    // null Bundle.
                    Bundle arg0 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    this.onRemoteCallback(arg0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRemoteCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onRemoteCallback(Bundle result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply parcel means the call returns without waiting
                    // for the other process. Anything thrown by the remote onRemoteCallback never
                    // reaches this caller.
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_onRemoteCallback, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    OaidMonitor.parcelRecycle(data);
                }
            }
        }
    }
}
