/*
 * Defines a cross-process Binder contract and both ends of it. On the caller side, Proxy turns
 * each method call into a Parcel that holds the interface token and then the arguments in a fixed
 * order, sends it with that method's transaction code and reads the reply. On the service side,
 * Stub.onTransact checks the token, reads the arguments back in the same order, calls the abstract
 * method that a subclass implements, and writes an exception header and the result. The two ends
 * share only DESCRIPTOR, the transaction codes and the argument order, so a change to any of these
 * must be made on both sides together. asInterface chooses between calling a local Stub directly
 * and wrapping a remote binder in a Proxy.
 */
package com.tencent.wnsnetsdk.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

/**
 * Every method declares RemoteException because a call through Proxy can fail in transport, for
 * example when the service process has died. A direct call on a local Stub never crosses a process
 * boundary.
 */
public interface IWnsService extends IInterface {

    /**
     * Takes no arguments, so the request holds only the interface token. A normal return shows
     * that the remote side answered the transaction.
     */
    boolean ping() throws RemoteException;

    /**
     * Service-side base class: a subclass supplies the method bodies, and this class unpacks
     * incoming transactions and calls them. asBinder returns the object itself, so the same
     * instance serves as the binder handed to callers.
     */
    abstract class Stub extends Binder implements IWnsService {
        /**
         * Proxy writes this as the token at the start of every request, and onTransact checks it
         * with enforceInterface, so a request with a different token is rejected before any
         * argument is read. It is also the reply to INTERFACE_TRANSACTION and the key for
         * queryLocalInterface, so the string must be identical in both processes.
         */
        private static final String DESCRIPTOR = "com.tencent.wnsnetsdk.ipc.IWnsService";

        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, from ping at offset 0 to
         * registerStartServiceCmdCallback at offset 17. The numbering is part of the wire
         * contract. Inserting a code before getConfig would move getConfig to offset 10, which an
         * older peer still runs as setTimer. New calls therefore take the next free offset at the
         * end.
         */
        public static final int TRANSACTION_ping = Binder.FIRST_CALL_TRANSACTION+0;
        public static final int TRANSACTION_invoke = Binder.FIRST_CALL_TRANSACTION+1;
        public static final int TRANSACTION_setClientInfo = Binder.FIRST_CALL_TRANSACTION+2;
        public static final int TRANSACTION_setExtraParams = Binder.FIRST_CALL_TRANSACTION+3;
        public static final int TRANSACTION_setExtraParamsMemKV = Binder.FIRST_CALL_TRANSACTION+4;
        public static final int TRANSACTION_setExtraInfos = Binder.FIRST_CALL_TRANSACTION+5;
        public static final int TRANSACTION_updateDeviceInfos = Binder.FIRST_CALL_TRANSACTION+6;
        public static final int TRANSACTION_updateDeviceId = Binder.FIRST_CALL_TRANSACTION+7;
        public static final int TRANSACTION_getServerState = Binder.FIRST_CALL_TRANSACTION+8;
        public static final int TRANSACTION_getConfig = Binder.FIRST_CALL_TRANSACTION+9;
        public static final int TRANSACTION_setTimer = Binder.FIRST_CALL_TRANSACTION+10;
        public static final int TRANSACTION_removeTimer = Binder.FIRST_CALL_TRANSACTION+11;
        public static final int TRANSACTION_checkTimer = Binder.FIRST_CALL_TRANSACTION+12;
        public static final int TRANSACTION_getReportSvr = Binder.FIRST_CALL_TRANSACTION+13;
        public static final int TRANSACTION_getServiceInfos = Binder.FIRST_CALL_TRANSACTION+14;
        public static final int TRANSACTION_ackPush = Binder.FIRST_CALL_TRANSACTION+15;
        public static final int TRANSACTION_getWifiOperator = Binder.FIRST_CALL_TRANSACTION+16;
        public static final int TRANSACTION_registerStartServiceCmdCallback = Binder.FIRST_CALL_TRANSACTION+17;

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface returns the object
         * itself. asInterface relies on this to skip marshalling when caller and service share a
         * process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }


        /**
         * Returns null for a null binder, the object itself when the binder is a local
         * implementation of this interface, and otherwise a new Proxy that forwards every call
         * over the binder. Callers must handle null and must not assume they get a Proxy. In the
         * local case a Bundle argument reaches the implementation as the same object the caller
         * holds, not as a copy made through a Parcel.
         */
        public static IWnsService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin!=null && iin instanceof IWnsService) {
                return (IWnsService)iin;
            }
            // A new Proxy is made on each call; no instance is cached.
            return new IWnsService.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query without checking the token first.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_ping: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.ping();
                    reply.writeNoException();
                    reply.writeInt((result?1:0));
                    return true;
                }
                case TRANSACTION_invoke: {
                    data.enforceInterface(DESCRIPTOR);
                    // invoke reads its arguments in this order: the int cmd, then a nullable
                    // Bundle, then a callback binder, matching Proxy.invoke.
                    int _arg0 = data.readInt();
                    Bundle _arg1;
                    // Nullable-Bundle convention: a leading int says whether a Bundle follows. 0
                    // means null, and any other value means Bundle.CREATOR reads a Bundle from the
                    // current position. Proxy writes 1 before a present Bundle and only 0 for
                    // null, so the flag must always be read, even when null is expected.
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    IRemoteCallback _arg2;
                    // The callback arrives as a raw binder and is wrapped by
                    // IRemoteCallback.Stub.asInterface. Proxy sends a null binder when its cb is
                    // null.
                    _arg2 = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    int _result = this.invoke(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setClientInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _result = this.setClientInfo(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setExtraParams: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    // Reads two strings in the order key, then value. A string written as null
                    // reads back as null, so implementations can receive null for either one.
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.setExtraParams(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setExtraParamsMemKV: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    // Reads the strings in the order module, key, value, the order
                    // Proxy.setExtraParamsMemKV writes them.
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    this.setExtraParamsMemKV(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setExtraInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    Bundle _arg1;
                    // Uses the same nullable-Bundle flag as invoke, placed here after the type
                    // string.
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.setExtraInfos(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDeviceInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    // Takes no arguments and returns no result, so the reply carries only the
                    // no-exception header.
                    this.updateDeviceInfos();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDeviceId: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.updateDeviceId(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getServerState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getServerState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.Map _result = this.getConfig();
                    reply.writeNoException();
                    // writeMap writes each key and value by its runtime type. Proxy reads the map
                    // back with readHashMap, so the caller gets a HashMap whatever Map type the
                    // implementation returned.
                    reply.writeMap(_result);
                    return true;
                }
                case TRANSACTION_setTimer: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    long _arg1;
                    // Reads timername, wUntiltime, wValue, then wRepeat. The boolean arrives as an
                    // int, and any non-zero value counts as true.
                    _arg1 = data.readLong();
                    long _arg2;
                    _arg2 = data.readLong();
                    boolean _arg3;
                    _arg3 = (0 != data.readInt());
                    int _result = this.setTimer(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_removeTimer: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    int _result = this.removeTimer(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_checkTimer: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    boolean _result = this.checkTimer(_arg0);
                    reply.writeNoException();
                    // The boolean result is sent as 1 for true and 0 for false.
                    reply.writeInt((_result?1:0));
                    return true;
                }
                case TRANSACTION_getReportSvr: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _result = this.getReportSvr();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getServiceInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.util.Map _result = this.getServiceInfos(_arg0);
                    reply.writeNoException();
                    reply.writeMap(_result);
                    return true;
                }
                case TRANSACTION_ackPush: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    // Reads req, then pkt. Both are longs, so if either side swapped them the
                    // values would reach the wrong parameters with no error raised.
                    _arg0 = data.readLong();
                    long _arg1;
                    _arg1 = data.readLong();
                    this.ackPush(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getWifiOperator: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getWifiOperator();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_registerStartServiceCmdCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    // Reads the long before the callback binder, matching
                    // Proxy.registerStartServiceCmdCallback.
                    _arg0 = data.readLong();
                    IRemoteCallback _arg1;
                    _arg1 = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerStartServiceCmdCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code not listed above, such as one sent by a peer with more calls, goes to
            // Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller-side implementation that holds only the remote binder. Each method obtains a
         * request Parcel and a reply Parcel, writes the token and the arguments, makes the call,
         * checks for a remote exception, reads the result and recycles both Parcels in finally.
         * Token writing, transacting and recycling go through OaidMonitor rather than direct calls
         * on Parcel and IBinder.
         */
        public static class Proxy implements IWnsService {
            /**
             * Set only in the constructor; asBinder returns it unchanged.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the local DESCRIPTOR constant; it reads nothing from the remote side.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean ping() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    // The token must come before the arguments because enforceInterface reads it
                    // before anything else.
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_ping, _data, _reply, 0);
                    // readException rethrows an exception that the service recorded, before the
                    // result is read. If it throws, the finally block still recycles both Parcels
                    // and the exception reaches the caller.
                    _reply.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 that Stub writes.
                    _result = (0 != _reply.readInt());
                } finally {
                    // The reply is recycled before the request. After recycling, neither Parcel
                    // may be touched, which is why the result is first copied into a local
                    // variable.
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public int invoke(int cmd, Bundle param, IRemoteCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeInt(cmd);
                    // Writes 1 followed by the Bundle, or only 0 for null, matching the flag that
                    // Stub reads before it creates a Bundle.
                    if (param != null) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null callback is sent as a null binder. Otherwise the callback's binder is
                    // sent, and the service side wraps it again with
                    // IRemoteCallback.Stub.asInterface.
                    _data.writeStrongBinder((((cb != null)) ? (cb.asBinder()) : (null)));
                    // Flags 0 make this a two-way call: it returns only after the service has
                    // written the reply.
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_invoke, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public int setClientInfo(Bundle info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_setClientInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public void setExtraParams(String key, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    // Writes key before value, the order in which Stub reads them.
                    _data.writeString(key);
                    _data.writeString(value);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_setExtraParams, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public void setExtraParamsMemKV(String module, String key, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(module);
                    _data.writeString(key);
                    _data.writeString(value);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_setExtraParamsMemKV, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public void setExtraInfos(String type, Bundle info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(type);
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_setExtraInfos, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public void updateDeviceInfos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_updateDeviceInfos, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public void updateDeviceId(String id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(id);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_updateDeviceId, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public int getServerState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_getServerState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public java.util.Map getConfig() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                java.util.Map _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_getConfig, _data, _reply, 0);
                    _reply.readException();
                    // The map is rebuilt using the Proxy's class loader. Any value of an
                    // app-defined type must therefore be loadable by that loader in this process.
                    _result = _reply.readHashMap(getClass().getClassLoader());
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public int setTimer(String timername, long wUntiltime, long wValue, boolean wRepeat) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(timername);
                    _data.writeLong(wUntiltime);
                    _data.writeLong(wValue);
                    // wRepeat is sent as 1 or 0 after the two longs.
                    _data.writeInt(((wRepeat)?(1):(0)));
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_setTimer, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public int removeTimer(String timername) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(timername);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_removeTimer, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public boolean checkTimer(String timername) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(timername);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_checkTimer, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public String getReportSvr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_getReportSvr, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public java.util.Map getServiceInfos(String service) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                java.util.Map _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeString(service);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_getServiceInfos, _data, _reply, 0);
                    _reply.readException();
                    // Uses the same class-loader rule as getConfig.
                    _result = _reply.readHashMap(getClass().getClassLoader());
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public void ackPush(long req, long pkt) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeLong(req);
                    _data.writeLong(pkt);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_ackPush, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }

            @Override
            public int getWifiOperator() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_getWifiOperator, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
                return _result;
            }

            @Override
            public void registerStartServiceCmdCallback(long ping, IRemoteCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeLong(ping);
                    // A null callback is sent as a null binder, as in invoke.
                    _data.writeStrongBinder((((cb != null)) ? (cb.asBinder()) : (null)));
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_registerStartServiceCmdCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(_reply);
                    OaidMonitor.parcelRecycle(_data);
                }
            }
        }
    }

    /**
     * Where these methods are declared has no effect on dispatch, which depends only on the
     * TRANSACTION_ constants.
     */
    int invoke(int cmd, Bundle param, IRemoteCallback cb) throws RemoteException;

    int setClientInfo(Bundle info) throws RemoteException;

    void setExtraParams(String key, String val) throws RemoteException;

    void setExtraParamsMemKV(String module, String key, String val) throws RemoteException;

    void setExtraInfos(String type, Bundle info) throws RemoteException;

    void updateDeviceInfos() throws RemoteException;

    void updateDeviceId(String id) throws RemoteException;

    int getServerState() throws RemoteException;

    java.util.Map getConfig() throws RemoteException;

    int setTimer(String timername, long wUntiltime, long wValue, boolean wRepeat) throws RemoteException;

    int removeTimer(String timername) throws RemoteException;

    boolean checkTimer(String timername) throws RemoteException;

    String getReportSvr() throws RemoteException;

    java.util.Map getServiceInfos(String service) throws RemoteException;

    void ackPush(long req, long pkt) throws RemoteException;

    int getWifiOperator() throws RemoteException;

    void registerStartServiceCmdCallback(long ping, IRemoteCallback cb) throws RemoteException;
}
