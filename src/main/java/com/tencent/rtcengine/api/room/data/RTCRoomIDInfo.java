/*
 * Identifies a room either by a numeric id or by a string id, and each constructor sets one of the
 * two. equals and hashCode both use both fields, so while an instance is a key in a hash-based
 * map, don't change it through its setters, since its hash would change with them.
 */
package com.tencent.rtcengine.api.room.data;

import android.text.TextUtils;

import java.util.Objects;

/**
 * 房间号实体
 */
public class RTCRoomIDInfo {

    private long mRoomId = 0;
    private String mStrRoomId;

    public RTCRoomIDInfo(long roomId) {
        mRoomId = roomId;
    }

    public RTCRoomIDInfo(String strRoomId) {
        mStrRoomId = strRoomId;
    }

    public long getRoomId() {
        return mRoomId;
    }

    public void setRoomId(long roomId) {
        mRoomId = roomId;
    }

    public String getStrRoomId() {
        return mStrRoomId;
    }

    public void setStrRoomId(String strRoomId) {
        mStrRoomId = strRoomId;
    }

    public boolean isValidRoomId() {
        // A numeric id is valid from 1 to 4294967294 inclusive, so 4294967295, 0 and negative ids
        // all fail this test.
        if (getRoomId() >= 1 && getRoomId() <= 4294967294L) {
            return true;
        }
        // Otherwise the id is valid only as a string id: the string must be non-empty and the
        // numeric id must still be 0. For example, new RTCRoomIDInfo("abc") passes, but the same
        // object after setRoomId(-5) fails.
        return !TextUtils.isEmpty(getStrRoomId()) && getRoomId() == 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        RTCRoomIDInfo that = (RTCRoomIDInfo) object;

        return mRoomId == that.mRoomId &&
                Objects.equals(mStrRoomId, that.mStrRoomId);
    }

    @Override
    public int hashCode() {

        return Objects.hash(mRoomId, mStrRoomId);
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("RTCRoomIDInfo{");
        sb.append("mRoomId=").append(mRoomId);
        sb.append(", mStrRoomId='").append(mStrRoomId).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
