/*
 * WX login account: adds a WX code to the base account data and marks itself with login type 1.
 * The code follows every persistence path. onSetData copies it, JSON stores it under wxCode, and a
 * Parcel carries it after the base fields. It also takes part in equals, hashCode and toString.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class VBLoginWXAccountInfo extends VBLoginAccountInfo implements IVBLoginWXAccountInfo {

    /**
     * Lets Android rebuild the object from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<VBLoginWXAccountInfo> CREATOR = new Parcelable.Creator<VBLoginWXAccountInfo>() {
        @Override
        public VBLoginWXAccountInfo createFromParcel(Parcel source) {
            return new VBLoginWXAccountInfo(source);
        }

        @Override
        public VBLoginWXAccountInfo[] newArray(int size) {
            return new VBLoginWXAccountInfo[size];
        }
    };

    private final static String KEY_WX_CODE = "wxCode";

    private String mWXCode = null;

    public VBLoginWXAccountInfo() {
        super();
        setLoginType(1);
    }

    public VBLoginWXAccountInfo(Parcel source) {
        super(source);
        // Read after super(source) has consumed the base fields, matching writeToParcel, which
        // writes mWXCode last. Changing either order breaks unparcelling.
        this.mWXCode = source.readString();
        setLoginType(1);
    }

    public VBLoginWXAccountInfo(@NonNull VBLoginAccountInfo account) {
        super();
        if (account == null) {
            return;
        }
        setData(account);
        setLoginType(1);
    }

    @Override
    public void onSetData(@NonNull VBLoginAccountInfo info) {
        // Only a WX account source carries a code; any other account type leaves mWXCode as it
        // was.
        if (info instanceof VBLoginWXAccountInfo) {
            VBLoginWXAccountInfo other = (VBLoginWXAccountInfo) info;
            setWXCode(other.getWXCode());
        }
    }

    @Override
    public String getWXCode() {
        return mWXCode;
    }

    public void setWXCode(String wxCode) {
        mWXCode = wxCode;
    }

    @Override
    public boolean onFromJSON(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        // optString gives an empty string when wxCode is absent, so the field ends up empty rather
        // than null.
        setWXCode(jsonObject.optString(KEY_WX_CODE));
        return true;
    }

    @Override
    public boolean onToJSON(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        try {
            // A null code is put as null, which makes JSONObject drop the key; read back, it
            // becomes an empty string.
            jsonObject.put(KEY_WX_CODE, getWXCode());
        } catch (JSONException e) {
            LoginLog.e("VBLoginAccountInfo", "onToJSON exception:" + e);
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mWXCode);
    }

    @Override
    public String toString() {
        return super.toString() + "[wxCode=" + mWXCode + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VBLoginWXAccountInfo)) {
            return false;
        }

        VBLoginWXAccountInfo other = (VBLoginWXAccountInfo) obj;
        // Base fields are compared through super.equals, then the code through equalString.
        return super.equals(obj) && equalString(mWXCode, other.getWXCode());
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the code hash into the base hash with factor 31, so equal objects, which must
        // match on code, also hash alike.
        result = 31 * result + stringHashCode(getWXCode());
        return result;
    }
}
