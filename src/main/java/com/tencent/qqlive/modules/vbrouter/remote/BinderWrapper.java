/*
 * Wraps an IBinder in a Parcelable so it can be stored in a Bundle and sent across processes,
 * which is how RemoteCursor ships the router's interface.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderWrapper implements Parcelable {

    public static final Parcelable.Creator<BinderWrapper> CREATOR = new Creator<BinderWrapper>() {

        @Override
        public BinderWrapper createFromParcel(Parcel source) {
            return new BinderWrapper(source);
        }

        @Override
        public BinderWrapper[] newArray(int size) {
            return new BinderWrapper[size];
        }
    };

    public IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    public BinderWrapper(Parcel source) {
        // Reads the binder written by writeToParcel; in another process the binder comes back as a
        // proxy to the original object.
        this.binder = source.readStrongBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }
}
