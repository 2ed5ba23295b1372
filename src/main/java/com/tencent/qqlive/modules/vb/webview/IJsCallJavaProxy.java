/*
 * Binder channel through which one process asks another for its preload interface JS and sends JS
 * call payloads. Stub is the receiving side: onTransact checks the interface token and dispatches
 * on the transaction code to getPreloadInterfaceJS or call, which a subclass implements. It writes
 * a no-exception header and then the string result. Proxy is the calling side: it writes the token
 * and arguments in the same order that Stub reads them, transacts synchronously, rethrows any
 * remote exception, and reads the string result. asInterface decides which side a caller gets.
 */
package com.tencent.qqlive.modules.vb.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

/**
 * WebView独立进程中JS调用Java的通道，实现在主进程
 */
public interface IJsCallJavaProxy extends IInterface {
    abstract class Stub extends Binder implements IJsCallJavaProxy {
        /**
         * Written by Proxy and checked by Stub through enforceInterface, so both sides have to use
         * this exact string.
         */
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vb.webview.IJsCallJavaProxy";
        /**
         * The codes are the contract between Proxy and Stub, and both sides read them from these
         * constants. Code 1 equals IBinder.FIRST_CALL_TRANSACTION.
         */
        public static final int TRANSACTION_getPreloadInterfaceJS = 1;
        public static final int TRANSACTION_call = 2;

        public Stub() {
            // Registers this object as the local implementation for DESCRIPTOR.
            // queryLocalInterface then returns it in-process, and asInterface skips the Proxy
            // there.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IJsCallJavaProxy asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the Stub itself is returned and calls are direct. Across
            // processes the binder is wrapped in a Proxy that marshals each call.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IJsCallJavaProxy) {
                return (IJsCallJavaProxy) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Framework query for the interface name; it is answered without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getPreloadInterfaceJS: {
                    // Throws SecurityException when the caller wrote a different interface token,
                    // so mismatched interfaces fail before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getPreloadInterfaceJS();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_call: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the binder first and the payload second, mirroring the order
                    // Proxy.call writes them. Swapping either side would misread the parcel.
                    IVBWebViewProxy webView = IVBWebViewProxy.Stub.asInterface(data.readStrongBinder());
                    String payload = data.readString();
                    String result = this.call(webView, payload);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IJsCallJavaProxy {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getPreloadInterfaceJS() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    // Flags 0 means a synchronous call, so the calling thread blocks until the
                    // other process has written the reply. Token writing, transacting and
                    // recycling go through OaidMonitor's static helpers instead of Parcel and
                    // IBinder directly.
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_getPreloadInterfaceJS, data, reply, 0);
                    // Rethrows an exception that the Stub side recorded in the reply, so the
                    // string is read only after a no-exception header.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from Parcel.obtain's pool and go back even when the
                    // transaction or readException throws.
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public String call(IVBWebViewProxy webView, String payload) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    // A null web view is sent as a null binder, so the Stub side receives whatever
                    // IVBWebViewProxy.Stub.asInterface makes of null.
                    data.writeStrongBinder(webView != null ? webView.asBinder() : null);
                    data.writeString(payload);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_call, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }
        }
    }

    String getPreloadInterfaceJS() throws RemoteException;

    String call(IVBWebViewProxy webView, String payload) throws RemoteException;
}
