/*
 * Pairs a string uid with a numeric uin. They are parcelled as a string and then a long, and
 * createFromParcel must read them back in that same order.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserId implements Parcelable {
    public static final Creator<UserId> CREATOR = new Creator<UserId>() {
        @Override
        public UserId createFromParcel(Parcel parcel) {
            UserId userId = new UserId();
            userId.uid = parcel.readString();
            userId.uin = parcel.readLong();
            return userId;
        }

        @Override
        public UserId[] newArray(int i) {
            return new UserId[i];
        }
    };

    public String uid;
    public long uin;

    /**
     * A default instance has uid "" and uin 0.
     */
    public UserId() {
        this.uid = "";
    }

    public UserId(String uid, long uin) {
        // The argument replaces this empty string at once, so a null uid argument stays null.
        this.uid = "";
        this.uid = uid;
        this.uin = uin;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("uid=");
        sb.append(this.uid);
        sb.append(", uin=");
        sb.append(this.uin);
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uid);
        parcel.writeLong(this.uin);
    }
}
