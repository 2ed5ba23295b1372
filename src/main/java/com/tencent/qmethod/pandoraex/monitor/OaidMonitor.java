/*
 * Routes each Binder step of an AIDL proxy through static helpers: write the interface token into
 * the request Parcel, call transact on the binder, then recycle each Parcel.
 */
package com.tencent.qmethod.pandoraex.monitor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder 调用的统一出口，AIDL 代理类经此写令牌、发起调用、回收 Parcel。
 */
public class OaidMonitor {

    public static void writeParcelToken(Parcel parcel, String descriptor) {
        parcel.writeInterfaceToken(descriptor);
    }

    public static boolean binderTransact(IBinder binder, int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return binder.transact(code, data, reply, flags);
    }

    public static void parcelRecycle(Parcel parcel) {
        // A null Parcel is skipped, so callers may pass one that was never obtained.
        if (parcel != null) {
            parcel.recycle();
        }
    }
}
