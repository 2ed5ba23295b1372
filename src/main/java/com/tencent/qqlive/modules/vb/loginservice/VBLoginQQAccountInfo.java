/*
 * Extends the base account with four QQ fields that always follow the base data. In JSON they are
 * added through the onToJSON/onFromJSON hooks, in the parcel they are written after the base
 * fields, and setData copies them through onSetData. Every constructor given a parcel or an
 * account pins the login type to 0 after the base has filled its fields, so a source of another
 * type still ends up as a QQ account.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ account info. It adds the QQ channel's token fields to the base account's JSON, parcel,
 * equality and hash.
 */
public class VBLoginQQAccountInfo extends VBLoginAccountInfo implements IVBLoginQQAccountInfo {

    /**
     * Use this creator, not the base one, for QQ parcels; the base creator stops before the QQ
     * tail and leaves it unread.
     */
    public static final Parcelable.Creator<VBLoginQQAccountInfo> CREATOR = new Parcelable.Creator<VBLoginQQAccountInfo>() {
        @Override
        public VBLoginQQAccountInfo createFromParcel(Parcel source) {
            return new VBLoginQQAccountInfo(source);
        }

        @Override
        public VBLoginQQAccountInfo[] newArray(int size) {
            return new VBLoginQQAccountInfo[size];
        }
    };

    private static final String KEY_QQ_OPEN_ID = "qqOpenId";
    private static final String KEY_QQ_ACCESS_TOKEN = "qqAccessToken";
    private static final String KEY_QQ_EXPIRE_TIME = "qqExpireTime";
    private static final String KEY_QQ_AUTH_CODE = "qqAuthCode";

    private String mQQOpenId;
    private String mQQAccessToken;
    private long mQQExpireTime;
    private String mQQAuthCode;

    public VBLoginQQAccountInfo() {
        super();
        setLoginType(0);
    }

    /**
     * The base constructor must read first, since writeToParcel puts the base fields ahead of the
     * QQ ones; these four reads follow that same order.
     */
    public VBLoginQQAccountInfo(Parcel source) {
        super(source);
        mQQOpenId = source.readString();
        mQQAccessToken = source.readString();
        mQQExpireTime = source.readLong();
        mQQAuthCode = source.readString();
        setLoginType(0);
    }

    public VBLoginQQAccountInfo(VBLoginAccountInfo account) {
        super();
        if (account == null) {
            // A null account returns before setLoginType, so the type stays at the base default.
            return;
        }
        setData(account);
        setLoginType(0);
    }

    @Override
    public void onSetData(@NonNull VBLoginAccountInfo info) {
        // Copying from a plain base account leaves the QQ fields as they were.
        if (info instanceof VBLoginQQAccountInfo) {
            VBLoginQQAccountInfo other = (VBLoginQQAccountInfo) info;
            mQQOpenId = other.mQQOpenId;
            mQQAccessToken = other.mQQAccessToken;
            mQQExpireTime = other.mQQExpireTime;
            mQQAuthCode = other.mQQAuthCode;
        }
    }

    @Override
    public String getQQOpenId() {
        return mQQOpenId;
    }

    public void setQQOpenId(String qqOpenId) {
        mQQOpenId = qqOpenId;
    }

    @Override
    public String getQQAccessToken() {
        return mQQAccessToken;
    }

    public void setQQAccessToken(String qqAccessToken) {
        mQQAccessToken = qqAccessToken;
    }

    @Override
    public long getQQExpireTime() {
        return mQQExpireTime;
    }

    public void setQQExpireTime(long qqExpireTime) {
        mQQExpireTime = qqExpireTime;
    }

    @Override
    public String getQQAuthCode() {
        return mQQAuthCode;
    }

    public void setQQAuthCode(String qqAuthCode) {
        mQQAuthCode = qqAuthCode;
    }

    @Override
    public boolean onFromJSON(@NonNull JSONObject jsonObject) {
        // Missing keys read as empty strings here, whereas the base fields read them as null.
        mQQOpenId = jsonObject.optString(KEY_QQ_OPEN_ID);
        mQQAccessToken = jsonObject.optString(KEY_QQ_ACCESS_TOKEN);
        mQQExpireTime = jsonObject.optLong(KEY_QQ_EXPIRE_TIME);
        mQQAuthCode = jsonObject.optString(KEY_QQ_AUTH_CODE);
        return true;
    }

    @Override
    public boolean onToJSON(@NonNull JSONObject jsonObject) {
        try {
            // A null string field is left out of the object, because JSONObject.put with a null
            // value removes the key.
            jsonObject.put(KEY_QQ_OPEN_ID, mQQOpenId);
            jsonObject.put(KEY_QQ_ACCESS_TOKEN, mQQAccessToken);
            jsonObject.put(KEY_QQ_EXPIRE_TIME, mQQExpireTime);
            jsonObject.put(KEY_QQ_AUTH_CODE, mQQAuthCode);
        } catch (JSONException e) {
            LoginLog.e("VBLoginAccountInfo", "onToJSON exception:" + e);
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Super goes first, then the four fields in the order the parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(mQQOpenId);
        dest.writeString(mQQAccessToken);
        dest.writeLong(mQQExpireTime);
        dest.writeString(mQQAuthCode);
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString() + "[qqOpenId=" + mQQOpenId + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VBLoginQQAccountInfo)) {
            return false;
        }
        VBLoginQQAccountInfo other = (VBLoginQQAccountInfo) obj;
        // Requires both sides to be QQ accounts and checks the base fields before the four QQ
        // ones.
        return super.equals(obj) && equalString(mQQOpenId, other.mQQOpenId)
                && equalString(mQQAccessToken, other.mQQAccessToken)
                && mQQExpireTime == other.mQQExpireTime
                && equalString(mQQAuthCode, other.mQQAuthCode);
    }

    @Override
    public int hashCode() {
        // Only the open id and access token join the base hash; equal accounts share those too, so
        // the hash stays consistent with equals.
        int result = super.hashCode();
        result = 31 * result + stringHashCode(mQQOpenId);
        result = 31 * result + stringHashCode(mQQAccessToken);
        return result;
    }
}
