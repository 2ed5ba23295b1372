/*
 * Binder interface for a login daemon with three calls: register a listener, unregister a
 * listener, and invoke a numbered command with a Bundle in and a Bundle out. Stub is the receiving
 * side. Its asInterface gives the local object when the binder lives in this process and a Proxy
 * otherwise. The Proxy writes the descriptor, then the arguments, then transacts with a
 * transaction code; Stub.onTransact reads them back in that same order and dispatches to the
 * abstract methods. Any change to argument order or codes must be made on both sides together.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface ILoginDaemon extends IInterface {

    abstract class Stub extends Binder implements ILoginDaemon {

        /**
         * Must be identical on both ends: the Proxy sends it with each call, and onTransact checks
         * it with enforceInterface.
         */
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vb.loginservice.ILoginDaemon";

        /**
         * Codes 1 to 3 select the method in onTransact and must match what the Proxy sends.
         */
        public static final int TRANSACTION_registerListener = 1;
        public static final int TRANSACTION_unregisterListener = 2;
        public static final int TRANSACTION_invoke = 3;

        public Stub() {
            // Lets queryLocalInterface return this object to callers in the same process, which
            // skips marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.tencent.qqlive.modules.vb.loginservice.ILoginDaemon asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.tencent.qqlive.modules.vb.loginservice.ILoginDaemon))) {
                return ((com.tencent.qqlive.modules.vb.loginservice.ILoginDaemon) iin);
            }
            // A binder from another process yields a new Proxy on each call.
            return new Stub.Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers descriptor queries without an interface check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerListener:
                    data.enforceInterface(DESCRIPTOR);
                    com.tencent.qqlive.modules.vb.loginservice.ILoginDaemonListener _arg0;
                    // The listener arrives as a raw binder and is wrapped back into an
                    // ILoginDaemonListener, which is a Proxy when it belongs to another process.
                    _arg0 = com.tencent.qqlive.modules.vb.loginservice.ILoginDaemonListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterListener:
                    data.enforceInterface(DESCRIPTOR);
                    com.tencent.qqlive.modules.vb.loginservice.ILoginDaemonListener _arg1;
                    _arg1 = com.tencent.qqlive.modules.vb.loginservice.ILoginDaemonListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterListener(_arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_invoke:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg2;
                    _arg2 = data.readInt();
                    Bundle _arg3;
                    // A leading int flags whether a Bundle follows: 0 means null, and anything
                    // else means a Bundle is parcelled next.
                    if ((0 != data.readInt())) {
                        _arg3 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg3 = null;
                    }
                    Bundle _result = this.invoke(_arg2, _arg3);
                    // The no-exception marker must come before the result, because Proxy.invoke
                    // calls readException before it reads the result flag.
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a return value while
                        // it is written.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
            }
            // Unknown codes are left to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements com.tencent.qqlive.modules.vb.loginservice.ILoginDaemon {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void registerListener(ILoginDaemonListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The descriptor goes first, so the receiving Stub's enforceInterface check
                    // matches.
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    // A null listener is sent as a null binder, which asInterface on the other
                    // side turns back into null.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    OaidMonitor.binderTransact(this.mRemote, TRANSACTION_registerListener, _data, _reply, 0);
                    // Rethrows an exception reported in the reply; the finally block recycles both
                    // parcels either way.
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            public void unregisterListener(ILoginDaemonListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    OaidMonitor.binderTransact(this.mRemote, TRANSACTION_unregisterListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            public Bundle invoke(int cmd, Bundle inParams) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeInt(cmd);
                    // The same 1/0 presence flag that onTransact reads before the Bundle.
                    if (inParams != null) {
                        _data.writeInt(1);
                        inParams.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_invoke, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the result flag written by onTransact: 0 means the remote side
                    // returned null.
                    if ((0 != _reply.readInt())) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }
        }
    }

    void registerListener(ILoginDaemonListener listener) throws RemoteException;

    void unregisterListener(ILoginDaemonListener listener) throws RemoteException;

    Bundle invoke(int cmd, Bundle inParams) throws RemoteException;
}
