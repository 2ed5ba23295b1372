/*
 * Parcelable reply of a remote call holding a result code, a message code, a message and a result
 * value. The value goes through RemoteParamUtils.convertParams on construction so writeValue can
 * write it.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteResult implements Parcelable {

    public final int resultCode;
    public final int msgCode;
    public final String msg;
    public final Object result;

    public RemoteResult(int resultCode, int msgCode, String msg, String mainClassLoaderIndex, Object result) {
        this.resultCode = resultCode;
        this.msgCode = msgCode;
        this.msg = msg;
        this.result = RemoteParamUtils.convertParams(mainClassLoaderIndex, result);
    }

    public RemoteResult(Parcel in) {
        resultCode = in.readInt();
        msgCode = in.readInt();
        msg = in.readString();
        // Reads with the loader of RemoteParamUtils so its BaseParam wrappers can be found; fields
        // are read in the order writeToParcel writes them.
        result = in.readValue(RemoteParamUtils.class.getClassLoader());
    }

    public static final Creator<RemoteResult> CREATOR = new Creator<RemoteResult>() {
        @Override
        public RemoteResult createFromParcel(Parcel in) {
            return new RemoteResult(in);
        }

        @Override
        public RemoteResult[] newArray(int size) {
            return new RemoteResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(msgCode);
        dest.writeString(msg);
        dest.writeValue(result);
    }
}
