/*
 * One-method binder interface that the server uses to push IPCResult messages back to the client
 * while a load runs. The client creates a Stub and passes it as a binder argument to
 * IDynamicSoAidl; in another process asInterface wraps it in a Proxy, whose callback parcels the
 * result and sends it back. An int marker written before the IPCResult lets a null result cross
 * the binder. A static default implementation can take calls that the remote side does not handle.
 */
package com.tencent.dynamicso.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface IPCCommonCallback extends android.os.IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IPCCommonCallback {
        /**
         * Must match on both sides: Proxy writes it ahead of each result and onTransact enforces
         * it.
         */
        private static final java.lang.String DESCRIPTOR = "com.tencent.dynamicso.ipc.IPCCommonCallback";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.tencent.dynamicso.ipc.IPCCommonCallback interface,
         * generating a proxy if needed.
         */
        public static IPCCommonCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process callers get the Stub back directly, so callback runs on the calling
            // thread with no parceling.
            if (((iin != null) && (iin instanceof IPCCommonCallback))) {
                return ((IPCCommonCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_callback: {
                    data.enforceInterface(DESCRIPTOR);
                    IPCResult _arg0;
                    // A marker of 0 means null was sent; any other value means an IPCResult
                    // follows, read back by its CREATOR.
                    if ((0 != data.readInt())) {
                        _arg0 = IPCResult.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The client's callback runs on the thread handling this transaction; the
                    // reply carries only the no-exception marker.
                    this.callback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IPCCommonCallback {
            public static IPCCommonCallback sDefaultImpl;
            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void callback(IPCResult ipcResult) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    if ((ipcResult != null)) {
                        // The marker 1 is followed by the result's own writeToParcel output.
                        // onTransact reads the same order back, so IPCResult's writer and its
                        // CREATOR must stay in step.
                        _data.writeInt(1);
                        ipcResult.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 makes this a blocking two-way call, so the sender waits until the
                    // client's callback returns.
                    boolean _status = OaidMonitor.binderTransact(mRemote, Stub.TRANSACTION_callback, _data, _reply, 0);
                    // If the status is false and a default is set, the result goes to that default
                    // instead. Otherwise readException rethrows what the client side reported.
                    if ((!_status && IPCCommonCallback.Stub.getDefaultImpl() != null)) {
                        IPCCommonCallback.Stub.getDefaultImpl().callback(ipcResult);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Recycled in finally, on both the normal path and the exception path.
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }
        }

        /**
         * The only call code besides INTERFACE_TRANSACTION; Proxy and Stub must agree on it.
         */
        public static final int TRANSACTION_callback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public static boolean setDefaultImpl(com.tencent.dynamicso.ipc.IPCCommonCallback impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Proxy.sDefaultImpl != null) {
                return false;
            }
            // Only the first non-null impl is stored and returns true; null or any later call
            // returns false.
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.tencent.dynamicso.ipc.IPCCommonCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    void callback(IPCResult ipcResult) throws android.os.RemoteException;


    /**
     * Default implementation of com.tencent.dynamicso.ipc.IPCCommonCallback that does nothing.
     */
    class Default implements IPCCommonCallback {

        /**
         * Does nothing with the result, so any result routed to this default is dropped without
         * effect.
         */
        @Override
        public void callback(IPCResult ipcResult) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
