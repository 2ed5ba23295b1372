/*
 * Binder client for a remote id service. asInterface returns the local implementation when one is
 * registered in this process, and otherwise wraps the binder in IDidProxy, which turns each query
 * into a parcel transaction. The three queries differ only in transaction code and result type:
 * each obtains two parcels, writes the interface token, transacts, checks for a remote exception
 * and reads the reply, then recycles both parcels in finally.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface IDidInterface extends IInterface {
    public static abstract class IDidStub extends Binder implements IDidInterface {
        public static IDidInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface finds an object only if one was attached under this exact
            // descriptor in the same process; otherwise a proxy is built.
            IInterface localInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            return (localInterface == null || !(localInterface instanceof IDidInterface)) ? new IDidProxy(iBinder) : (IDidInterface) localInterface;
        }

        public static class IDidProxy implements IDidInterface {
            public IBinder remote;

            public IDidProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.tencent.tdm.qmsp.oaid2.IDidInterface
            public boolean isSupported() {
                // A failed call counts as supported.
                boolean supported = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    try {
                        OaidMonitor.writeParcelToken(data, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
                        OaidMonitor.binderTransact(this.remote, 1, data, reply, 0);
                        // Rethrows an exception the remote side wrote into the reply, which the
                        // surrounding catch turns into the default result.
                        reply.readException();
                        // The reply carries the boolean as an int: 0 means false, and any other
                        // value leaves it true.
                        if (reply.readInt() == 0) {
                            supported = false;
                        }
                    } catch (Exception e) {
                    }
                    return supported;
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override // com.tencent.tdm.qmsp.oaid2.IDidInterface
            public String getOaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Flag 0 makes the call synchronous, so the reply is filled by the time it
                    // returns.
                    OaidMonitor.binderTransact(this.remote, 3, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Throwable e) {
                    return "";
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override // com.tencent.tdm.qmsp.oaid2.IDidInterface
            public String getAaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    OaidMonitor.binderTransact(this.remote, 5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Throwable e) {
                    return "";
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }
        }
    }

    String getAaid();

    String getOaid();

    boolean isSupported();
}
