/*
 * Bundles a token, its numeric type, an open id and a cache flag into a Parcelable so it can pass
 * between Android components. A Parcel is read back by position. writeToParcel and the Parcel
 * constructor must therefore keep the same order: type, token bytes, open id bytes, then the flag
 * as one byte.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.base.util.DataUtils;

public class TokenInfo implements Parcelable {
    public static final Creator<TokenInfo> CREATOR = new Creator<TokenInfo>() {
        @Override
        public TokenInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new TokenInfo(in);
        }

        @Override
        public TokenInfo[] newArray(int size) {
            return new TokenInfo[size];
        }
    };
    private boolean enableCache;
    private byte[] openId;
    private byte[] token;
    private int tokenType;

    public TokenInfo() {
    }

    public TokenInfo(int tokenType, byte[] token, byte[] openId, boolean enableCache) {
        this.tokenType = tokenType;
        this.token = token;
        this.openId = openId;
        this.enableCache = enableCache;
    }

    public TokenInfo(Parcel in) {
        this.tokenType = in.readInt();
        this.token = DataUtils.readParcelBytes(in);
        this.openId = DataUtils.readParcelBytes(in);
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.enableCache = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tokenType);
        DataUtils.writeParcelBytes(dest, this.token);
        DataUtils.writeParcelBytes(dest, this.openId);
        dest.writeByte((byte) (this.enableCache ? 1 : 0));
    }

    public byte[] getOpenId() {
        return this.openId;
    }

    public void setOpenId(byte[] openId) {
        this.openId = openId;
    }

    public byte[] getToken() {
        return this.token;
    }

    public void setToken(byte[] token) {
        this.token = token;
    }

    public int getTokenType() {
        return this.tokenType;
    }

    public void setTokenType(int tokenType) {
        this.tokenType = tokenType;
    }

    public boolean isEnableCache() {
        return this.enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    /**
     * Prints the byte array lengths, with 0 for null, rather than their contents.
     */
    @Override
    public String toString() {
        return "TokenInfo{tokenType=" + this.tokenType + ", token=" + (this.token == null ? 0 : this.token.length) + ", openId=" + (this.openId == null ? 0 : this.openId.length) + ", enableCache=" + this.enableCache + '}';
    }
}
