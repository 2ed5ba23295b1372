/*
 * Binder channel that carries a WebView process's Activity lifecycle events (onCreate through
 * onRestart) to the implementing process. It also hands out two further Binder objects, the
 * JS-to-Java channel and the reporter. Stub dispatches each transaction code to the abstract
 * method of the same name after checking the interface token. Proxy sends each call synchronously
 * through one shared transact helper and rethrows any exception the Stub side reported. The
 * lifecycle calls carry no arguments and return nothing. createJsToJava and getReporter return
 * strong binders, which the calling side wraps with the matching asInterface.
 */
package com.tencent.qqlive.modules.vb.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

/**
 * WebView独立进程中Activity的生命周期回调，实现在主进程，由WebView进程调用
 */
public interface IProcessActivityListener extends IInterface {
    abstract class Stub extends Binder implements IProcessActivityListener {
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vb.webview.IProcessActivityListener";
        /**
         * One code per method, and both Stub and Proxy read these constants. The numbers are only
         * identifiers and don't follow lifecycle order; onResume is 2 and onStart is 3.
         */
        public static final int TRANSACTION_onCreate = 1;
        public static final int TRANSACTION_onResume = 2;
        public static final int TRANSACTION_onStart = 3;
        public static final int TRANSACTION_onPause = 4;
        public static final int TRANSACTION_onStop = 5;
        public static final int TRANSACTION_onDestroy = 6;
        public static final int TRANSACTION_onRestart = 7;
        public static final int TRANSACTION_createJsToJava = 8;
        public static final int TRANSACTION_getReporter = 9;

        public Stub() {
            // Makes queryLocalInterface return this object in-process, so asInterface hands out
            // the Stub directly instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, the same process gets the local Stub, and any other binder is wrapped
         * in a Proxy that marshals every call.
         */
        public static IProcessActivityListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IProcessActivityListener) {
                return (IProcessActivityListener) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Framework query for the interface name, answered without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onCreate:
                    // Each lifecycle case reads nothing but the token and writes only the
                    // no-exception header, since these calls have no arguments and no result.
                    data.enforceInterface(DESCRIPTOR);
                    this.onCreate();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onResume:
                    data.enforceInterface(DESCRIPTOR);
                    this.onResume();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStart:
                    data.enforceInterface(DESCRIPTOR);
                    this.onStart();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPause:
                    data.enforceInterface(DESCRIPTOR);
                    this.onPause();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStop:
                    data.enforceInterface(DESCRIPTOR);
                    this.onStop();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onDestroy:
                    data.enforceInterface(DESCRIPTOR);
                    this.onDestroy();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onRestart:
                    data.enforceInterface(DESCRIPTOR);
                    this.onRestart();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_createJsToJava: {
                    data.enforceInterface(DESCRIPTOR);
                    IJsCallJavaProxy result = this.createJsToJava();
                    reply.writeNoException();
                    // A null implementation is sent as a null binder. On the calling side
                    // IJsCallJavaProxy.Stub.asInterface turns that back into null.
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getReporter: {
                    data.enforceInterface(DESCRIPTOR);
                    IProcessWebViewReporter result = this.getReporter();
                    reply.writeNoException();
                    // Same pattern as createJsToJava; the reporter binder, or null, is the only
                    // payload after the header.
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                default:
                    // Unknown codes go to Binder.onTransact, which handles framework codes such as
                    // dump and returns false for anything else.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds only the remote binder. Every call builds fresh parcels, so one Proxy can be used
         * from several threads.
         */
        public static class Proxy implements IProcessActivityListener {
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

            /**
             * The helper owns and recycles the data parcel, while the caller owns the reply. That
             * lets createJsToJava and getReporter read the returned binder after the transaction
             * and before the reply is recycled.
             */
            private void transact(int code, Parcel reply) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    // Flags 0 makes every call synchronous, so each lifecycle callback blocks the
                    // calling thread in the WebView process until the other process returns.
                    OaidMonitor.binderTransact(mRemote, code, data, reply, 0);
                    // Rethrows an exception that the Stub side wrote into the reply; otherwise the
                    // reply's read position moves past the header to any result.
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void onCreate() throws RemoteException {
                // The reply is obtained here rather than in transact so that this method recycles
                // it in its finally block. The same shape repeats for every lifecycle call below.
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_onCreate, reply);
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }

            @Override
            public void onResume() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_onResume, reply);
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }

            @Override
            public void onStart() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_onStart, reply);
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }

            @Override
            public void onPause() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_onPause, reply);
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }

            @Override
            public void onStop() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_onStop, reply);
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }

            @Override
            public void onDestroy() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_onDestroy, reply);
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }

            @Override
            public void onRestart() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_onRestart, reply);
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }

            @Override
            public IJsCallJavaProxy createJsToJava() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_createJsToJava, reply);
                    // The binder is read after readException has consumed the header and before
                    // the finally block recycles the reply. A null binder yields null through
                    // asInterface.
                    return IJsCallJavaProxy.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }

            @Override
            public IProcessWebViewReporter getReporter() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    transact(TRANSACTION_getReporter, reply);
                    // Read in the same window as in createJsToJava; what null becomes here is up
                    // to IProcessWebViewReporter.Stub.asInterface.
                    return IProcessWebViewReporter.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                }
            }
        }
    }

    void onCreate() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onRestart() throws RemoteException;

    IJsCallJavaProxy createJsToJava() throws RemoteException;

    IProcessWebViewReporter getReporter() throws RemoteException;
}
