/*
 * Carries a type code and a Bundle between processes: senders build it with createResult,
 * writeToParcel flattens the two fields, and CREATOR rebuilds them in the same order on the
 * receiving side.
 */
package com.tencent.dynamicso.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message from DynamicSoServer to a client: a type code and its data bundle.
 */
public class IPCResult implements Parcelable {

    public int type;
    public Bundle data;

    public static IPCResult createResult(int type, Bundle data) {
        IPCResult result = new IPCResult();
        result.type = type;
        // A null bundle becomes an empty one, so a result made here always carries a bundle.
        result.data = data == null ? new Bundle() : data;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match createFromParcel: the int first, then the bundle.
        dest.writeInt(type);
        dest.writeBundle(data);
    }

    public static final Creator<IPCResult> CREATOR = new Creator<IPCResult>() {
        @Override
        public IPCResult createFromParcel(Parcel source) {
            IPCResult result = new IPCResult();
            result.type = source.readInt();
            // This class's loader is passed so Parcelable values inside the bundle can be rebuilt
            // on this side.
            result.data = source.readBundle(IPCResult.class.getClassLoader());
            return result;
        }

        @Override
        public IPCResult[] newArray(int size) {
            return new IPCResult[size];
        }
    };
}
