/*
 * A binder interface for sending DownLoadInfo status updates back to a client. Unlike
 * IDownLoadReq, it is two-way: the Proxy sends a reply parcel and waits, and the Stub writes a
 * no-exception header after rsp2Client returns. The Proxy then calls readException, which rethrows
 * any exception the remote side recorded. asInterface chooses between the local stub and a proxy,
 * and a registered default implementation can take calls whose transact failed.
 */
package com.tencent.falco.base.downloader.service.aidl;

import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

/**
 * 下载请求，下载状态反馈。 通过 IPC 与下载客户端通信。
 */
public interface IDownLoadRsp extends android.os.IInterface {
    /**
     * 下载状态反馈
     */
    public void rsp2Client(DownLoadInfo info) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements IDownLoadRsp {
        private static final java.lang.String DESCRIPTOR = "com.tencent.falco.base.downloader.service.aidl.IDownLoadRsp";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering here as the local implementation is what lets asInterface return this
            // stub directly within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static final int TRANSACTION_rsp2Client = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Cast an IBinder object into an IDownLoadRsp interface,
         * generating a proxy if needed.
         */
        public static IDownLoadRsp asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local binder yields this stub, so calls skip parcelling. A remote binder is
            // wrapped in a new Proxy on every call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDownLoadRsp))) {
                return ((IDownLoadRsp) iin);
            }
            return new IDownLoadRsp.Stub.Proxy(obj);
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
                case TRANSACTION_rsp2Client: {
                    data.enforceInterface(DESCRIPTOR);
                    com.tencent.falco.base.downloader.service.aidl.DownLoadInfo _arg0;
                    // The leading int is the marker written by the Proxy: 1 means a DownLoadInfo
                    // follows, and 0 means rsp2Client receives null.
                    if ((0 != data.readInt())) {
                        _arg0 = com.tencent.falco.base.downloader.service.aidl.DownLoadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.rsp2Client(_arg0);
                    // This header is what the proxy's readException reads before returning
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Any other code, including INTERFACE_TRANSACTION variants not listed above,
                    // is left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IDownLoadRsp {

            private android.os.IBinder mRemote;

            /**
             * This field is shared by every Proxy in the process and is set only through
             * setDefaultImpl.
             */
            public static IDownLoadRsp sDefaultImpl;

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
            public void rsp2Client(DownLoadInfo info) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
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
                    // Flags 0 makes this a blocking call: the sending thread waits until the
                    // client's rsp2Client has finished and the reply has come back.
                    boolean _status =
                            com.tencent.qmethod.pandoraex.monitor.OaidMonitor.binderTransact(
                                mRemote, Stub.TRANSACTION_rsp2Client, _data, _reply, 0);
                    // On fallback, readException is skipped, because no reply was received to
                    // read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().rsp2Client(info);
                        return;
                    }
                    // Throws if the reply carries an exception from the remote side; otherwise it
                    // returns normally.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including the fallback
                    // return and a throw from readException.
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

        }

        /**
         * A second registration throws IllegalStateException once a default is set, even when impl
         * is null. Passing null while no default is set returns false and changes nothing.
         */
        public static boolean setDefaultImpl(IDownLoadRsp impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (IDownLoadRsp.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IDownLoadRsp.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDownLoadRsp getDefaultImpl() {
            return IDownLoadRsp.Stub.Proxy.sDefaultImpl;
        }

    }

    /**
     * A no-op implementation whose asBinder returns null.
     */
    class Default implements IDownLoadRsp {
        @Override
        public void rsp2Client(DownLoadInfo info) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
