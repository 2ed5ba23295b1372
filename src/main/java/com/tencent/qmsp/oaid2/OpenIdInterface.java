/*
 * Binder client for a remote open-id service named by a fixed descriptor. asInterface returns an
 * in-process implementation when one is registered, and otherwise wraps the binder in Proxy2.
 * Proxy2.getOpenId writes the token and three strings, sends transaction code 1 through
 * OaidMonitor.binderTransact, and reads back a remote exception and then the id string. Both
 * parcels are recycled whatever happens.
 */
package com.tencent.qmsp.oaid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface OpenIdInterface extends IInterface {

    public static abstract class Stub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface == null || !(iInterface instanceof OpenIdInterface)) {
                return new Proxy2(obj);
            }
            return (OpenIdInterface) iInterface;
        }

        public static class Proxy2 implements OpenIdInterface {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            public String getOpenId(String pkgName, String uid, String appid) throws Throwable {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result = "";
                try {
                    OaidMonitor.writeParcelToken(data, "com.heytap.openid.IOpenID");
                    // The package name, uid and appid are written in this order, which must match
                    // the order the remote side reads them.
                    data.writeString(pkgName);
                    data.writeString(uid);
                    data.writeString(appid);
                    OaidMonitor.binderTransact(remote, 1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    result = "";
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
                return result;
            }
        }
    }
}
