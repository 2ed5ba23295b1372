/*
 * Identifies one stream owner by uid, user type and sub id, the three numbers VirtualUidHelper
 * joins into a virtual UID.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.UserType;

public class ChatRoomUidInfo {

    public long uid;

    public @UserType
    int userType;

    public int subId;

    public ChatRoomUidInfo() {
    }

    public ChatRoomUidInfo(long uid, @UserType int userType, int subId) {
        this.uid = uid;
        this.userType = userType;
        this.subId = subId;
    }

    /**
     * Returns true only when all three fields are equal, and false for null. For example, 42/1/0
     * and 42/1/1 differ.
     */
    public boolean isSameUidInfo(ChatRoomUidInfo uidInfo) {
        if (uidInfo == null) {
            return false;
        }
        return (uid == uidInfo.uid) && (userType == uidInfo.userType) && (subId == uidInfo.subId);
    }

}
