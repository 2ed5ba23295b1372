/*
 * A binder interface for sending DownLoadInfo commands. Stub is the receiving end: onTransact
 * unpacks the parcel and calls req2Service. Proxy is the sending end: it packs the argument and
 * transacts one-way, so the caller does not wait and no reply or exception comes back. asInterface
 * chooses between the two.
 */
package com.tencent.falco.base.downloader.service.aidl;

import android.os.IBinder;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

/**
 * 下载请求， 通过 IPC 与下载服务通信。
 */
public interface IDownLoadReq extends android.os.IInterface {
    /**
     * 发起下载请求command
     */
    public void req2Service(DownLoadInfo info) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements IDownLoadReq {
        private static final java.lang.String DESCRIPTOR = "com.tencent.falco.base.downloader.service.aidl.IDownLoadReq";
        /**
         * This interface and IDownLoadRsp both use the first call code. They are told apart by the
         * descriptor that enforceInterface checks.
         */
        public static final int TRANSACTION_req2Service = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registering here as the local implementation is what lets asInterface return this
            // stub directly within one process.
            this.attachInterface(this, DESCRIPTOR);
        }


        public static IDownLoadReq asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local binder yields this stub, so calls skip parcelling. A remote binder is
            // wrapped in a new Proxy on every call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDownLoadReq))) {
                return ((IDownLoadReq) iin);
            }
            return new IDownLoadReq.Stub.Proxy(obj);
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
                case TRANSACTION_req2Service: {
                    data.enforceInterface(DESCRIPTOR);
                    com.tencent.falco.base.downloader.service.aidl.DownLoadInfo _arg0;
                    // This leading int is the marker the Proxy writes: 1 means a DownLoadInfo
                    // follows, and 0 means req2Service receives null.
                    if ((0 != data.readInt())) {
                        _arg0 = com.tencent.falco.base.downloader.service.aidl.DownLoadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.req2Service(_arg0);
                    // No reply is written, because the proxy transacts with FLAG_ONEWAY and a null
                    // reply parcel.
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }


        public static class Proxy implements IDownLoadReq {
            /**
             * This field is shared by every Proxy in the process and is set only through
             * setDefaultImpl.
             */
            public static IDownLoadReq sDefaultImpl;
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
            public void req2Service(DownLoadInfo info) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // The descriptor goes in first because the stub's enforceInterface checks it
                    // before reading the null marker.
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // With FLAG_ONEWAY this returns without waiting for req2Service to run. When
                    // the call returns false and a default implementation is registered, the same
                    // info is handed to it instead.
                    boolean _status = com.tencent.qmethod.pandoraex.monitor.OaidMonitor.binderTransact(mRemote, Stub.TRANSACTION_req2Service,_data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().req2Service(info);
                        return;
                    }
                } finally {
                    // This runs on every path, including the fallback return.
                    OaidMonitor.parcelRecycle(_data);
                }
            }
        }

        /**
         * A second registration throws IllegalStateException once a default is set, even when impl
         * is null. Passing null while no default is set returns false and changes nothing.
         */
        public static boolean setDefaultImpl(IDownLoadReq impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (IDownLoadReq.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IDownLoadReq.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDownLoadReq getDefaultImpl() {
            return IDownLoadReq.Stub.Proxy.sDefaultImpl;
        }
    }
    /**
     * A no-op implementation whose asBinder returns null.
     */
    class Default implements IDownLoadReq {
        @Override
        public void req2Service(DownLoadInfo info) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
