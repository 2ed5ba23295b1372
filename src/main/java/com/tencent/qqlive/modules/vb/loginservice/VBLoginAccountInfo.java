/*
 * Holds one account's identity, channel tokens, video session and expiry in plain fields, and
 * moves them between three forms: a JSON string (toJSON/fromJSON), a Parcel (parcel constructor
 * and writeToParcel) and a field copy (setData, clone). Each form handles the base fields first
 * and then hands the same object to a subclass hook or tail. A subclass keeps its extra fields in
 * step by overriding the hooks and appending to the parcel. Login state and expiry are worked out
 * from the stored fields on each call; only the overdue flag is set directly by callers.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account the login service keeps for one login type: the channel (QQ/WeChat) tokens, the
 * video session the server hands out, and the profile. Kept as JSON in storage and sent as a
 * Parcel between the daemon and its clients; subclasses add their channel's fields through the
 * onSetData / onFromJSON / onToJSON hooks and their own parcel tail.
 */
public class VBLoginAccountInfo implements IVBLoginBaseAccountInfo, Cloneable {

    /**
     * Rebuilds only the base fields; a subclass parcel needs that subclass's own creator so that
     * its tail is read.
     */
    public static final Parcelable.Creator<VBLoginAccountInfo> CREATOR = new Parcelable.Creator<VBLoginAccountInfo>() {
        @Override
        public VBLoginAccountInfo createFromParcel(Parcel source) {
            return new VBLoginAccountInfo(source);
        }

        @Override
        public VBLoginAccountInfo[] newArray(int size) {
            return new VBLoginAccountInfo[size];
        }
    };

    private static final String TAG = "VBLoginAccountInfo";
    /**
     * These key strings are the stored JSON format; renaming one makes accounts saved under the
     * old name read back as null or 0 for that field.
     */
    private static final String KEY_LOGIN_TYPE = "loginType";
    private static final String KEY_OPEN_ID = "openId";
    private static final String KEY_NICK_NAME = "nickName";
    private static final String KEY_HEAD_IMAGE_URL = "headImageUrl";
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_IM_TOKEN = "imToken";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    private static final String KEY_ACCESS_TOKEN_EXPIRE_TIME = "accessTokenExpireTime";
    private static final String KEY_VU_SERVER_USER_ID = "vuServerUserId";
    private static final String KEY_VU_SERVER_TOKEN = "vuServerToken";
    private static final String KEY_VIDEO_USER_ID = "videoUserId";
    private static final String KEY_VIDEO_SESSION_KEY = "videoSessionKey";
    private static final String KEY_VIDEO_CREATE_TIME = "videoCreateTime";
    private static final String KEY_VIDEO_EXPIRE_TIME = "videoExpireTime";
    private static final String KEY_OVERDUE = "overdue";

    /**
     * Stays TYPE_NONE until a subclass constructor, setData, fromJSON or the setter gives a type.
     */
    private int mLoginType = IVBLoginConstants.VBLoginType.TYPE_NONE;
    private String mOpenId;
    private String mNickName;
    private String mHeadImageUrl;
    private String mAppId;
    private String mImToken;
    private String mAccessToken;
    private String mRefreshToken;
    /**
     * Length of the access token's life in milliseconds, counted from mVideoCreateTime by
     * isExpired; 0 or less means it never expires.
     */
    private long mAccessTokenExpireTime;
    private long mVUServerUserId;
    private String mVUServerToken;
    private long mVideoUserId;
    private String mVideoSessionKey;
    private long mVideoCreateTime;
    private long mVideoExpireTime;
    private boolean mOverdue;

    /**
     * Empty account: type TYPE_NONE and every other field null, 0 or false, so isLogin is false.
     */
    public VBLoginAccountInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both; subclasses read their tail after this returns.
     */
    public VBLoginAccountInfo(Parcel source) {
        mLoginType = source.readInt();
        mOpenId = source.readString();
        mNickName = source.readString();
        mHeadImageUrl = source.readString();
        mAppId = source.readString();
        mImToken = source.readString();
        mAccessToken = source.readString();
        mRefreshToken = source.readString();
        mAccessTokenExpireTime = source.readLong();
        mVUServerUserId = source.readLong();
        mVUServerToken = source.readString();
        mVideoUserId = source.readLong();
        mVideoSessionKey = source.readString();
        mVideoCreateTime = source.readLong();
        mVideoExpireTime = source.readLong();
        // The overdue flag travels as an int, where any non-zero value means true.
        mOverdue = source.readInt() != 0;
    }

    /**
     * Copies every field of info, then lets the subclass copy its own through onSetData.
     */
    public void setData(VBLoginAccountInfo info) {
        if (info == null) {
            return;
        }
        // Every base field is overwritten, including with nulls and zeros taken from info.
        mLoginType = info.mLoginType;
        mOpenId = info.mOpenId;
        mNickName = info.mNickName;
        mHeadImageUrl = info.mHeadImageUrl;
        mAppId = info.mAppId;
        mImToken = info.mImToken;
        mAccessToken = info.mAccessToken;
        mRefreshToken = info.mRefreshToken;
        mAccessTokenExpireTime = info.mAccessTokenExpireTime;
        mVUServerUserId = info.mVUServerUserId;
        mVUServerToken = info.mVUServerToken;
        mVideoUserId = info.mVideoUserId;
        mVideoSessionKey = info.mVideoSessionKey;
        mVideoCreateTime = info.mVideoCreateTime;
        mVideoExpireTime = info.mVideoExpireTime;
        mOverdue = info.mOverdue;
        // The hook runs last, so a subclass sees the base fields already copied.
        onSetData(info);
    }

    /**
     * Override to copy subclass fields; info may be a different subclass, so check its type before
     * casting.
     */
    public void onSetData(@NonNull VBLoginAccountInfo info) {
    }

    /**
     * Reads the account from its stored JSON. An empty or broken string leaves the account as it
     * was and returns false.
     */
    public boolean fromJSON(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(json);
            // Login type keeps its current value when the key is absent, but every other field is
            // replaced, so a missing key resets it to null, 0 or false instead of keeping the old
            // value.
            mLoginType = object.optInt(KEY_LOGIN_TYPE, mLoginType);
            mOpenId = optString(object, KEY_OPEN_ID);
            mNickName = optString(object, KEY_NICK_NAME);
            mHeadImageUrl = optString(object, KEY_HEAD_IMAGE_URL);
            mAppId = optString(object, KEY_APP_ID);
            mImToken = optString(object, KEY_IM_TOKEN);
            mAccessToken = optString(object, KEY_ACCESS_TOKEN);
            mRefreshToken = optString(object, KEY_REFRESH_TOKEN);
            mAccessTokenExpireTime = object.optLong(KEY_ACCESS_TOKEN_EXPIRE_TIME);
            mVUServerUserId = object.optLong(KEY_VU_SERVER_USER_ID);
            mVUServerToken = optString(object, KEY_VU_SERVER_TOKEN);
            mVideoUserId = object.optLong(KEY_VIDEO_USER_ID);
            mVideoSessionKey = optString(object, KEY_VIDEO_SESSION_KEY);
            mVideoCreateTime = object.optLong(KEY_VIDEO_CREATE_TIME);
            mVideoExpireTime = object.optLong(KEY_VIDEO_EXPIRE_TIME);
            mOverdue = object.optBoolean(KEY_OVERDUE);
            // The subclass hook decides the result, and a false from it comes after the base
            // fields have already been changed.
            return onFromJSON(object);
        } catch (JSONException e) {
            LoginLog.e(TAG, "fromJSON exception:" + e);
            return false;
        }
    }

    /**
     * Called with the parsed object after the base fields are set; returning false makes fromJSON
     * report failure.
     */
    public boolean onFromJSON(@NonNull JSONObject jsonObject) {
        return true;
    }

    public String toJSON() {
        // A fresh object on each call; the hook may add keys to it before it is turned into text.
        JSONObject object = new JSONObject();
        try {
            // A null string field adds no key, because JSONObject.put with a null value removes
            // the mapping; fromJSON then reads that field back as null.
            object.put(KEY_LOGIN_TYPE, mLoginType);
            object.put(KEY_OPEN_ID, mOpenId);
            object.put(KEY_NICK_NAME, mNickName);
            object.put(KEY_HEAD_IMAGE_URL, mHeadImageUrl);
            object.put(KEY_APP_ID, mAppId);
            object.put(KEY_IM_TOKEN, mImToken);
            object.put(KEY_ACCESS_TOKEN, mAccessToken);
            object.put(KEY_REFRESH_TOKEN, mRefreshToken);
            object.put(KEY_ACCESS_TOKEN_EXPIRE_TIME, mAccessTokenExpireTime);
            object.put(KEY_VU_SERVER_USER_ID, mVUServerUserId);
            object.put(KEY_VU_SERVER_TOKEN, mVUServerToken);
            object.put(KEY_VIDEO_USER_ID, mVideoUserId);
            object.put(KEY_VIDEO_SESSION_KEY, mVideoSessionKey);
            object.put(KEY_VIDEO_CREATE_TIME, mVideoCreateTime);
            object.put(KEY_VIDEO_EXPIRE_TIME, mVideoExpireTime);
            object.put(KEY_OVERDUE, mOverdue);
        } catch (JSONException e) {
            LoginLog.e(TAG, "toJSON exception:" + e);
            return null;
        }
        // Checked after the base fields are in place; if the subclass refuses, the whole result is
        // null.
        if (!onToJSON(object)) {
            return null;
        }
        return object.toString();
    }

    public boolean onToJSON(@NonNull JSONObject jsonObject) {
        return true;
    }

    private static String optString(JSONObject object, String key) {
        // isNull is true both for an absent key and for an explicit JSON null, so both give null
        // instead of a string form of null.
        return object.isNull(key) ? null : object.optString(key, null);
    }

    @Override
    public int getLoginType() {
        return mLoginType;
    }

    public void setLoginType(int loginType) {
        mLoginType = loginType;
    }

    @Override
    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    @Override
    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    @Override
    public String getHeadImageUrl() {
        return mHeadImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        mHeadImageUrl = headImageUrl;
    }

    @Override
    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    @Override
    public String getImToken() {
        return mImToken;
    }

    @Override
    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @Override
    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    @Override
    public long getAccessTokenExpireTime() {
        return mAccessTokenExpireTime;
    }

    public void setAccessTokenExpireTime(long accessTokenExpireTime) {
        mAccessTokenExpireTime = accessTokenExpireTime;
    }

    @Override
    public long getVUServerUserId() {
        return mVUServerUserId;
    }

    public void setVUServerUserId(long vuServerUserId) {
        mVUServerUserId = vuServerUserId;
    }

    @Override
    public String getVUServerToken() {
        return mVUServerToken;
    }

    public void setVUServerToken(String vuServerToken) {
        mVUServerToken = vuServerToken;
    }

    @Override
    public long getVideoUserId() {
        return mVideoUserId;
    }

    public void setVideoUserId(long videoUserId) {
        mVideoUserId = videoUserId;
    }

    @Override
    public String getVideoSessionKey() {
        return mVideoSessionKey;
    }

    public void setVideoSessionKey(String videoSessionKey) {
        mVideoSessionKey = videoSessionKey;
    }

    @Override
    public long getVideoCreateTime() {
        return mVideoCreateTime;
    }

    public void setVideoCreateTime(long videoCreateTime) {
        mVideoCreateTime = videoCreateTime;
    }

    @Override
    public long getVideoExpireTime() {
        return mVideoExpireTime;
    }

    public void setVideoExpireTime(long videoExpireTime) {
        mVideoExpireTime = videoExpireTime;
    }

    /**
     * Logged in once the server has handed out a video session for a user id.
     */
    @Override
    public boolean isLogin() {
        // Both parts are needed: a user id of 0, or a null or empty session key, gives false.
        return mVideoUserId != 0 && !TextUtils.isEmpty(mVideoSessionKey);
    }

    /**
     * The access token's expiry is a span from the video create time, as the refresh schedule
     * reads it.
     */
    @Override
    public boolean isExpired() {
        // Example: a create time of 1,000,000 and an expiry of 7,200,000 make the account expired
        // once the clock passes 8,200,000; an expiry of 0 never expires.
        return mAccessTokenExpireTime > 0 && mVideoCreateTime + mAccessTokenExpireTime < System.currentTimeMillis();
    }

    @Override
    public boolean isOverdue() {
        return mOverdue;
    }

    /**
     * Only a caller sets this; nothing in this class derives it from the stored times.
     */
    public void setOverdue(boolean overdue) {
        mOverdue = overdue;
    }

    /**
     * The platform token carries no expiry of its own, so it is never reported overdue.
     */
    @Override
    public boolean isPlatformOverdue() {
        return false;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format read by the parcel constructor; subclasses
        // append their fields after calling this.
        dest.writeInt(mLoginType);
        dest.writeString(mOpenId);
        dest.writeString(mNickName);
        dest.writeString(mHeadImageUrl);
        dest.writeString(mAppId);
        dest.writeString(mImToken);
        dest.writeString(mAccessToken);
        dest.writeString(mRefreshToken);
        dest.writeLong(mAccessTokenExpireTime);
        dest.writeLong(mVUServerUserId);
        dest.writeString(mVUServerToken);
        dest.writeLong(mVideoUserId);
        dest.writeString(mVideoSessionKey);
        dest.writeLong(mVideoCreateTime);
        dest.writeLong(mVideoExpireTime);
        dest.writeInt(mOverdue ? 1 : 0);
    }

    @NonNull
    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow field copy that includes a subclass's fields; the
            // strings are shared, and since they are immutable neither copy can change them for
            // the other.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable, so it is turned into an
            // error instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any subclass instance passes this check and is then compared on the base fields only.
        if (!(obj instanceof VBLoginAccountInfo)) {
            return false;
        }
        VBLoginAccountInfo other = (VBLoginAccountInfo) obj;
        return mLoginType == other.mLoginType
                && equalString(mOpenId, other.mOpenId)
                && equalString(mNickName, other.mNickName)
                && equalString(mHeadImageUrl, other.mHeadImageUrl)
                && equalString(mAppId, other.mAppId)
                && equalString(mAccessToken, other.mAccessToken)
                && equalString(mRefreshToken, other.mRefreshToken)
                && mAccessTokenExpireTime == other.mAccessTokenExpireTime
                && mVUServerUserId == other.mVUServerUserId
                && equalString(mVUServerToken, other.mVUServerToken)
                && mVideoUserId == other.mVideoUserId
                && equalString(mVideoSessionKey, other.mVideoSessionKey)
                && mVideoCreateTime == other.mVideoCreateTime
                && mVideoExpireTime == other.mVideoExpireTime
                && mOverdue == other.mOverdue;
    }

    @Override
    public int hashCode() {
        // Uses a subset of the fields that equals compares, so equal accounts always hash alike;
        // any field added here must also be compared in equals.
        int result = mLoginType;
        result = 31 * result + stringHashCode(mOpenId);
        result = 31 * result + stringHashCode(mAccessToken);
        // Folds the 64-bit user id into 32 bits by XORing its high half onto its low half, as
        // Long.hashCode does.
        result = 31 * result + (int) (mVideoUserId ^ (mVideoUserId >>> 32));
        result = 31 * result + stringHashCode(mVideoSessionKey);
        result = 31 * result + (mOverdue ? 1 : 0);
        return result;
    }

    protected static boolean equalString(String a, String b) {
        // TextUtils.equals treats two nulls as equal and a null against any string as unequal.
        return TextUtils.equals(a, b);
    }

    protected static int stringHashCode(String value) {
        // Null hashes to 0, so absent fields still combine into the result.
        return value == null ? 0 : value.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the type, open id, nickname, user id, overdue flag and login state; the
        // tokens and the session key are left out.
        return "VBLoginAccountInfo[type=" + mLoginType + ", openId=" + mOpenId + ", nickName=" + mNickName
                + ", vuid=" + mVideoUserId + ", overdue=" + mOverdue + ", login=" + isLogin() + "]";
    }
}
