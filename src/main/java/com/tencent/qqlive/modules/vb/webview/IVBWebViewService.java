/*
 * Defines a cross-process Binder contract with five calls: three look up a remote object (a web
 * view proxy, a share feature, a per-process activity proxy) by a string key, and two register or
 * drop an activity listener by tag. A caller gets an IVBWebViewService from Stub.asInterface,
 * which returns the Stub subclass itself in the serving process and a Proxy everywhere else. Each
 * Proxy method writes its call into a Parcel and sends it. Stub.onTransact decodes that Parcel by
 * transaction code, calls the abstract method and writes the reply. The write order in each Proxy
 * method must therefore match the read order in its case.
 */
package com.tencent.qqlive.modules.vb.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface IVBWebViewService extends IInterface {
    /**
     * Serving side: a concrete subclass implements the five methods, and onTransact routes each
     * incoming transaction to them.
     */
    abstract class Stub extends Binder implements IVBWebViewService {
        /**
         * Interface token that every Proxy call writes first and that enforceInterface checks in
         * onTransact, so both processes must use the same string.
         */
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vb.webview.IVBWebViewService";
        /**
         * Transaction codes are shared by Proxy and Stub, and a call is handled only by the case
         * with the same value. Renumbering one side alone sends calls to the wrong method.
         */
        public static final int TRANSACTION_getWebViewName = 1;
        public static final int TRANSACTION_getShareFeature = 2;
        public static final int TRANSACTION_getActivity = 3;
        public static final int TRANSACTION_registListener = 4;
        public static final int TRANSACTION_unregistListener = 5;

        /**
         * Attaching itself under DESCRIPTOR lets queryLocalInterface in asInterface find this
         * object when the binder is used in its own process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when the binder lives in this process, or
         * otherwise a new Proxy around it.
         */
        public static IVBWebViewService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder is a local object, so calls go straight to the
            // Java methods without parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IVBWebViewService) {
                return (IVBWebViewService) iin;
            } else {
                return new IVBWebViewService.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Checks the token with enforceInterface, then reads arguments in the order the Proxy
         * wrote them. Returned interfaces are sent as their binders, and a null result is written
         * as a null binder. Returning true marks the code as handled, and unknown codes fall
         * through to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getWebViewName:
                    data.enforceInterface(DESCRIPTOR);
                    String webViewTag = data.readString();
                    IVBWebViewProxy webViewProxy = this.getWebViewName(webViewTag);
                    reply.writeNoException();
                    reply.writeStrongBinder(webViewProxy != null ? webViewProxy.asBinder() : null);
                    return true;
                case TRANSACTION_getShareFeature:
                    data.enforceInterface(DESCRIPTOR);
                    String shareTag = data.readString();
                    IShareFeature shareFeature = this.getShareFeature(shareTag);
                    reply.writeNoException();
                    reply.writeStrongBinder(shareFeature != null ? shareFeature.asBinder() : null);
                    return true;
                case TRANSACTION_getActivity:
                    data.enforceInterface(DESCRIPTOR);
                    String processName = data.readString();
                    IProcessActivityProxy processProxy = this.getActivity(processName);
                    reply.writeNoException();
                    reply.writeStrongBinder(processProxy != null ? processProxy.asBinder() : null);
                    return true;
                case TRANSACTION_registListener:
                    data.enforceInterface(DESCRIPTOR);
                    String name = data.readString();
                    // The listener arrives as a raw binder and is wrapped through
                    // IProcessActivityListener.Stub before it is passed on.
                    IProcessActivityListener listener = IProcessActivityListener.Stub.asInterface(data.readStrongBinder());
                    this.registListener(name, listener);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregistListener:
                    data.enforceInterface(DESCRIPTOR);
                    String tag = data.readString();
                    this.unregistListener(tag);
                    reply.writeNoException();
                    return true;
                // Answers the framework's descriptor query with the same string as DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.tencent.qqlive.modules.vb.webview.IVBWebViewService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: each method marshals its arguments, makes a blocking transact on mRemote
         * with flags 0, and decodes the reply.
         */
        public static class Proxy implements IVBWebViewService {
            /**
             * Binder of the remote Stub, which asBinder returns.
             */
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
             * Sends the tag under TRANSACTION_getWebViewName and wraps the returned binder with
             * IVBWebViewProxy.Stub.asInterface. The other Proxy methods follow the same order:
             * obtain, write, transact, read, recycle.
             */
            @Override
            public IVBWebViewProxy getWebViewName(String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IVBWebViewProxy _result;

                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(tag);
                    OaidMonitor.binderTransact(this.mRemote, IVBWebViewService.Stub.TRANSACTION_getWebViewName, _data, _reply, 0);
                    // Rethrows any exception the serving side wrote into the reply. It must run
                    // before the result is read, because the exception header comes before the
                    // payload.
                    _reply.readException();
                    _result = IVBWebViewProxy.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }

                return _result;
            }

            @Override
            public IShareFeature getShareFeature(String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IShareFeature _result;

                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(tag);
                    OaidMonitor.binderTransact(this.mRemote, IVBWebViewService.Stub.TRANSACTION_getShareFeature, _data, _reply, 0);
                    _reply.readException();
                    _result = IShareFeature.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }

                return _result;
            }

            @Override
            public IProcessActivityProxy getActivity(String processName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IProcessActivityProxy _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(processName);
                    OaidMonitor.binderTransact(this.mRemote, TRANSACTION_getActivity, _data, _reply, 0);
                    _reply.readException();
                    _result = IProcessActivityProxy.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }


            @Override
            public void registListener(String tag, IProcessActivityListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(tag);
                    // A null listener is sent as a null binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    OaidMonitor.binderTransact(this.mRemote, TRANSACTION_registListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public void unregistListener(String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(tag);
                    OaidMonitor.binderTransact(this.mRemote, TRANSACTION_unregistListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }
        }
    }

    /**
     * Each method declares RemoteException because, through a Proxy, it runs as a cross-process
     * call that can fail.
     */
    public IVBWebViewProxy getWebViewName(String tag) throws RemoteException;

    public IShareFeature getShareFeature(String tag) throws RemoteException;

    IProcessActivityProxy getActivity(String processName) throws RemoteException;

    public void registListener(String tag, IProcessActivityListener listener) throws RemoteException;

    public void unregistListener(String tag) throws RemoteException;
}
