/*
 * Binder client for a remote id service identified by a fixed descriptor string. Stub.asInterface
 * returns the in-process implementation when one is registered; otherwise it wraps the binder in
 * Proxy2. Each Proxy2 call obtains two parcels, writes the descriptor token, sends a transaction
 * through OaidMonitor.binderTransact, reads a remote exception and then the value, and recycles
 * both parcels in finally. The transaction codes are 1 for support, 3 for OAID and 5 for VAID.
 * Failures are swallowed and a default is returned.
 */
package com.tencent.qmsp.oaid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

public interface IdSupplierInterface extends IInterface {

    boolean isSupported();

    String getOaid();

    String getVaid();

    public static abstract class Stub extends Binder implements IdSupplierInterface {
        public static IdSupplierInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface yields an object only when the binder lives in this process
            // under that descriptor. The instanceof check sends a local object of another type to
            // the proxy as well.
            IInterface iInterface = obj.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (iInterface == null || !(iInterface instanceof IdSupplierInterface)) {
                return new Proxy2(obj);
            }
            return (IdSupplierInterface) iInterface;
        }

        public static class Proxy2 implements IdSupplierInterface {
            /**
             * Every transaction of this proxy goes to this binder.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getVaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Stays "" when the transaction or the read throws; Throwable is caught, so errors
                // are swallowed too.
                String result = "";
                try {
                    OaidMonitor.writeParcelToken(data, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    OaidMonitor.binderTransact(remote, 5, data, reply, 0);
                    // readException rethrows an exception raised on the remote side, which the
                    // catch turns into the "" result.
                    reply.readException();
                    result = reply.readString();
                } catch (Throwable e) {
                    // do nothing
                } finally {
                    // Recycling in finally returns both parcels to the pool even when the
                    // transaction fails.
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
                return result;
            }

            @Override
            public String getOaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result = "";
                try {
                    OaidMonitor.writeParcelToken(data, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    OaidMonitor.binderTransact(remote, 3, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } catch (Throwable e) {
                    // do nothing;
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
                return result;
            }

            @Override
            public boolean isSupported() {
                // Starts as true, so a failed transaction reports support, unlike the string
                // getters, which fall back to "". Only Exception is caught here, so errors
                // propagate.
                boolean result = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    OaidMonitor.binderTransact(remote, 1, data, reply, 0);
                    reply.readException();
                    // Any non-zero int counts as supported: a reply of 1 gives true, 0 gives
                    // false.
                    result = 0 != reply.readInt();
                } catch (Exception e) {
                    // do nothing
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
                return result;
            }
        }
    }
}
