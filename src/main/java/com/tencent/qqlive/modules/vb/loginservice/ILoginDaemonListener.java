/*
 * Callback binder through which the login daemon pushes messages, each a command number and an
 * optional Bundle. Stub is the receiving side and Proxy the sending side. The parcel layout
 * follows ILoginDaemon: descriptor, command int, then a 1/0 flag and the Bundle. Calls are
 * one-way: the Proxy sends without a reply parcel and does not wait for the callee.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface ILoginDaemonListener extends IInterface {

    abstract class Stub extends Binder implements ILoginDaemonListener {

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vb.loginservice.ILoginDaemonListener";

        /**
         * Returns null for a null binder, the local object for a same-process binder, and a new
         * Proxy otherwise.
         */
        public static ILoginDaemonListener asInterface(IBinder obj) {

            if (obj == null) {
                return null;
            }

            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (((iin != null) && (iin instanceof ILoginDaemonListener))) {
                return ((ILoginDaemonListener) iin);
            }

            return new Proxy(obj);

        }


        public IBinder asBinder() {
            return this;
        }

        /**
         * The only transaction code; the Proxy sends the same value.
         */
        public static final int TRANSACTION_onServiceMessage = 1;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_onServiceMessage:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    Bundle _arg1;
                    // A nonzero flag means a Bundle follows; with 0 the callee gets null.
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onServiceMessage(_arg0, _arg1);
                    // Nothing is written to reply, because one-way calls carry no reply and the
                    // Proxy passes none.
                    return true;

            }

            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements com.tencent.qqlive.modules.vb.loginservice.ILoginDaemonListener {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onServiceMessage(int cmd, Bundle outParams) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data,DESCRIPTOR);
                    _data.writeInt(cmd);
                    if (outParams != null) {
                        _data.writeInt(1);
                        outParams.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes the transaction return without waiting for
                    // onServiceMessage to run, so its exceptions never reach this caller. This is
                    // why only _data is obtained and recycled.
                    OaidMonitor.binderTransact(mRemote,Stub.TRANSACTION_onServiceMessage,_data,null,android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    OaidMonitor.parcelRecycle(_data);
                }
            }
        }
    }

    void onServiceMessage(int cmd, Bundle outParams) throws RemoteException;
}
