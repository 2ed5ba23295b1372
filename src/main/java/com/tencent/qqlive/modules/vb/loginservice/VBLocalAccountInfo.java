/*
 * Wraps a logged-in account together with the time it was recorded, either stamped at construction
 * or read back from a Parcel, so stored accounts can be matched and aged. Identity checks use the
 * login type and vuid of the wrapped account, while equality also requires the same timestamp.
 * isExpired measures age in whole days from that timestamp.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 本地登过的账号信息
 */
public class VBLocalAccountInfo implements Parcelable {
    @NonNull
    private VBLoginAccountInfo mVBLoginAccountInfo;
    private final long mLastLoginTime;

    public VBLocalAccountInfo(@NonNull VBLoginAccountInfo vbLoginAccountInfo) {
        mVBLoginAccountInfo = vbLoginAccountInfo;
        // The timestamp is final, so replacing the account later with setVBLoginAccountInfo keeps
        // the original login time.
        mLastLoginTime = System.currentTimeMillis();
    }

    public VBLocalAccountInfo(Parcel in) {
        // Reads in the same order writeToParcel writes: the account first, then the timestamp.
        mVBLoginAccountInfo = in.readParcelable(VBLoginAccountInfo.class.getClassLoader());
        mLastLoginTime = in.readLong();
    }

    public static final Creator<VBLocalAccountInfo> CREATOR = new Creator<VBLocalAccountInfo>() {
        @Override
        public VBLocalAccountInfo createFromParcel(Parcel in) {
            return new VBLocalAccountInfo(in);
        }

        @Override
        public VBLocalAccountInfo[] newArray(int size) {
            return new VBLocalAccountInfo[size];
        }
    };

    public int getLoginType() {
        return mVBLoginAccountInfo.getLoginType();
    }

    public long getVuid() {
        return mVBLoginAccountInfo.getVideoUserId();
    }

    public boolean isOverdue() {
        return mVBLoginAccountInfo.isOverdue();
    }

    public long getLastLoginTime() {
        return mLastLoginTime;
    }

    public @NonNull
    VBLoginAccountInfo getLoginAccountInfo() {
        return mVBLoginAccountInfo;
    }

    public void setVBLoginAccountInfo(@NonNull VBLoginAccountInfo vbLoginAccountInfo) {
        mVBLoginAccountInfo = vbLoginAccountInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VBLocalAccountInfo that = (VBLocalAccountInfo) o;
        // Two records of the same account taken at different times are not equal here;
        // isSameAccount ignores the time.
        return mLastLoginTime == that.mLastLoginTime && mVBLoginAccountInfo.equals(that.mVBLoginAccountInfo);
    }

    @Override
    public int hashCode() {
        // Hashes only login type and vuid, so records that differ only in timestamp share a hash.
        return Objects.hash(mVBLoginAccountInfo.getLoginType(), mVBLoginAccountInfo.getVideoUserId());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mVBLoginAccountInfo, flags);
        dest.writeLong(mLastLoginTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "VBLocalAccountInfo{" +
            "mVBLoginAccountInfo=" + mVBLoginAccountInfo +
            ", mLastLoginTime=" + mLastLoginTime +
            '}';
    }

    /**
     * 判断是否是同一个账号
     */
    public boolean isSameAccount(VBLoginAccountInfo loginAccountInfo) {
        if (loginAccountInfo == null) {
            return false;
        }
        return getLoginType() == loginAccountInfo.getLoginType()
            && getVuid() == loginAccountInfo.getVideoUserId();
    }

    /**
     * 账号是否已经 days 天未登录
     *
     * @param days 天数
     * @return true-在days天前登录过，false-days天内有登录
     */
    public boolean isExpired(int days) {
        // For example, days 7 is 604,800,000 ms, so an account recorded exactly seven days ago
        // counts as expired; with days 0 it is true unless the clock has moved back.
        return System.currentTimeMillis() - mLastLoginTime >= TimeUnit.DAYS.toMillis(days);
    }
}
