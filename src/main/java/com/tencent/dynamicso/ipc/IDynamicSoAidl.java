/*
 * Binder interface between DynamicSoClient and the server-side DynamicSoAidlImpl, in the usual
 * AIDL shape. Stub is the receiving side: onTransact reads each request parcel in the order Proxy
 * writes it and then calls the matching method. Proxy is the sending side: it packs the arguments,
 * runs the transaction through OaidMonitor and, for hasSoDownloaded, reads the boolean back.
 * asInterface either hands back a Stub in the same process directly or wraps a remote binder in a
 * Proxy, and a static default implementation can take over calls that the remote side does not
 * handle.
 */
package com.tencent.dynamicso.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

import java.util.List;

public interface IDynamicSoAidl extends android.os.IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IDynamicSoAidl {

        /**
         * Written with each request and checked by enforceInterface on receipt; Proxy and Stub
         * must use the same string or every call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.tencent.dynamicso.ipc.IDynamicSoAidl";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface find it in
            // asInterface when caller and stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.tencent.dynamicso.ipc.IDynamicSoAidl interface,
         * generating a proxy if needed.
         */
        public static IDynamicSoAidl asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A match means the stub lives in this process, so calls go straight to it with no
            // parceling; otherwise a Proxy sends them through the binder.
            if (((iin != null) && (iin instanceof IDynamicSoAidl))) {
                return ((IDynamicSoAidl) iin);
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
                case TRANSACTION_loadSoDynamic: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    IPCCommonCallback _arg1;
                    // The callback arrives as a binder and is wrapped back into an
                    // IPCCommonCallback, which is a Proxy when the client is in another process.
                    _arg1 = IPCCommonCallback.Stub.asInterface(data.readStrongBinder());
                    this.loadSoDynamic(_arg0, _arg1);
                    // The reply holds only the no-exception marker; the load result comes later
                    // through the callback.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_batchLoadSoDynamic: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<java.lang.String> _arg0;
                    // createStringArrayList mirrors the writeStringList call in Proxy and yields
                    // null when the list was written as null.
                    _arg0 = data.createStringArrayList();
                    IPCCommonCallback _arg1;
                    _arg1 = IPCCommonCallback.Stub.asInterface(data.readStrongBinder());
                    this.batchLoadSoDynamic(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasSoDownloaded: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    boolean _result = this.hasSoDownloaded(_arg0);
                    reply.writeNoException();
                    // Booleans cross as an int, 1 for true and 0 for false. Proxy reads this int
                    // after readException, so the write order must stay the same.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    // Codes this switch does not handle go to Binder.onTransact. Its return value
                    // becomes the status that Proxy uses to decide whether to call the default
                    // implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IDynamicSoAidl {

            /**
             * Shared by every Proxy in the process and filled through Stub.setDefaultImpl.
             */
            public static IDynamicSoAidl sDefaultImpl;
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
            public void loadSoDynamic(java.lang.String resId, IPCCommonCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The descriptor goes first because the receiving onTransact starts with
                    // enforceInterface(DESCRIPTOR).
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(resId);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = OaidMonitor.binderTransact(mRemote, Stub.TRANSACTION_loadSoDynamic, _data, _reply, 0);
                    // If the status is false and a default implementation is set, the call goes to
                    // that implementation and the reply is not read. Otherwise readException
                    // rethrows any exception the server reported.
                    if ((!_status && IDynamicSoAidl.Stub.getDefaultImpl() != null)) {
                        IDynamicSoAidl.Stub.getDefaultImpl().loadSoDynamic(resId, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, including when the transaction or
                    // readException throws.
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public void batchLoadSoDynamic(java.util.List<java.lang.String> resIds, IPCCommonCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeStringList(resIds);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = OaidMonitor.binderTransact(mRemote, Stub.TRANSACTION_batchLoadSoDynamic, _data, _reply, 0);
                    if ((!_status && IDynamicSoAidl.Stub.getDefaultImpl() != null)) {
                        IDynamicSoAidl.Stub.getDefaultImpl().batchLoadSoDynamic(resIds, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public boolean hasSoDownloaded(String resId) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(resId);
                    boolean _status = OaidMonitor.binderTransact(mRemote, Stub.TRANSACTION_hasSoDownloaded, _data, _reply, 0);
                    if (!_status && IDynamicSoAidl.Stub.getDefaultImpl() != null) {
                        return IDynamicSoAidl.Stub.getDefaultImpl().hasSoDownloaded(resId);
                    }
                    _reply.readException();
                    // Any nonzero value means true, matching the 1 or 0 that Stub writes.
                    _result = (_reply.readInt() != 0);
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, and Proxy and Stub
         * must agree on them, so a new method takes the next unused offset.
         */
        public static final int TRANSACTION_loadSoDynamic = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_batchLoadSoDynamic = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_hasSoDownloaded = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public static boolean setDefaultImpl(IDynamicSoAidl impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Proxy.sDefaultImpl != null) {
                return false;
            }
            // Returns true only for the first non-null impl; null or any later call returns false
            // and keeps the current value.
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDynamicSoAidl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Both loaders return once the request is handed over; results arrive later through calls on
     * the callback.
     */
    void loadSoDynamic(java.lang.String resId, IPCCommonCallback callback) throws android.os.RemoteException;

    void batchLoadSoDynamic(java.util.List<java.lang.String> resIds, IPCCommonCallback callback) throws android.os.RemoteException;

    boolean hasSoDownloaded(String resId) throws RemoteException;


    /**
     * Default implementation of com.tencent.dynamicso.ipc.IDynamicSoAidl that does nothing.
     */
    class Default implements IDynamicSoAidl {

        /**
         * Every method of Default does nothing: hasSoDownloaded reports false and asBinder returns
         * null.
         */
        @Override
        public void loadSoDynamic(String s, IPCCommonCallback callback) throws RemoteException {

        }

        @Override
        public void batchLoadSoDynamic(List<String> resIds, IPCCommonCallback callback) throws RemoteException {

        }

        @Override
        public boolean hasSoDownloaded(String resId) throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
