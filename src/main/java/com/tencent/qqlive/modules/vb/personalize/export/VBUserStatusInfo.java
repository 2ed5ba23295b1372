/*
 * Public mutable status fields, the same set as VBPBUserStatusInfo. toString prints every field,
 * the session code included, so that code appears wherever the output is written.
 */
package com.tencent.qqlive.modules.vb.personalize.export;

/**
 * The user's status as the server last sent it: its key, session code, expiry and zone.
 */
public class VBUserStatusInfo {
    public String mUserStatusKey;
    public String mSessionCode;
    public long mExpiredTime;
    public boolean mIsSpecialZone;

    @Override
    public String toString() {
        return "VBUserStatusInfo{mUserStatusKey='" + mUserStatusKey + "', mSessionCode='" + mSessionCode
                + "', mExpiredTime=" + mExpiredTime + ", mIsSpecialZone=" + mIsSpecialZone + "}";
    }
}
