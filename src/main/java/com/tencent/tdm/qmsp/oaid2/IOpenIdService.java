/*
 * Binder client for a remote open-id service, built the same way as IDidInterface. asInterface
 * returns an in-process implementation if one is registered under the descriptor, and otherwise an
 * IOpenIdProxy that performs the transaction. getOpenId sends three strings and reads one string
 * back.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface IOpenIdService extends IInterface {

    public static abstract class IOpenIdStub extends Binder implements IOpenIdService {
        public static IOpenIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            return (localInterface == null || !(localInterface instanceof IOpenIdService)) ? new IOpenIdProxy(iBinder) : (IOpenIdService) localInterface;
        }

        public static class IOpenIdProxy implements IOpenIdService {
            public IBinder remote;

            public IOpenIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Declared to throw Throwable because failures other than RemoteException are rethrown
             * after cleanup, so callers must handle them.
             */
            public String getOpenId(String packageName, String signature, String type) throws Throwable {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    OaidMonitor.writeParcelToken(data, "com.heytap.openid.IOpenID");
                    // Parcels are positional, so the remote side sees these values in exactly this
                    // write order.
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(type);
                    OaidMonitor.binderTransact(this.remote, 1, data, reply, 0);
                    reply.readException();
                    // A null string in the reply is returned as null and is not converted to "".
                    result = reply.readString();
                } catch (Throwable e) {
                    // The parcels are recycled here before rethrowing, and after the try on the
                    // normal path, so each path recycles them exactly once.
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                    // Remote failures yield an empty id; anything else is rethrown.
                    try {
                        throw e;
                    } catch (RemoteException e2) {
                        e2.printStackTrace();
                        return "";
                    }
                }
                OaidMonitor.parcelRecycle(reply);
                OaidMonitor.parcelRecycle(data);
                return result;
            }
        }
    }
}
