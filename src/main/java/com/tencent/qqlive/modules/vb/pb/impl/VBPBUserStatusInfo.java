/*
 * Public mutable user status fields, the same set as VBUserStatusInfo.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public class VBPBUserStatusInfo {
    public String mUserStatusKey;
    public String mSessionCode;
    public long mExpiredTime;
    public boolean mIsSpecialZone;
}
