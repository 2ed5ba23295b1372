/*
 * Binder plumbing for the Activity proxy that is passed between processes. Stub is the in-process
 * side and registers itself under its descriptor when it is built. asInterface turns any IBinder
 * back into the interface. No methods are declared, so the only transaction Stub answers itself is
 * the descriptor query, and every other code falls through to Binder's default handling.
 */
package com.tencent.qqlive.modules.vb.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * WebView独立进程中Activity的代理，跨进程传递的Binder接口
 */
public interface IProcessActivityProxy extends IInterface {
    abstract class Stub extends Binder implements IProcessActivityProxy {
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vb.webview.IProcessActivityProxy";

        public Stub() {
            // Registering under the descriptor is what lets queryLocalInterface in asInterface
            // return this same object to callers in its own process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IProcessActivityProxy asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IProcessActivityProxy) {
                return (IProcessActivityProxy) iin;
            }
            // A binder from another process gets a Proxy wrapper, whose asBinder gives back that
            // remote binder.
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IProcessActivityProxy {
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
        }
    }
}
