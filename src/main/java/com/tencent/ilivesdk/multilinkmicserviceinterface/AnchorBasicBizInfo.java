/*
 * Basic identity of an anchor: numeric and business ids, nickname, avatar, and the room as both a
 * number and a string.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

public class AnchorBasicBizInfo {
    /**
     * 主播ID
     */
    public long uid;

    /**
     * 业务账号ID
     */
    public String businessUid;

    /**
     * 主播昵称
     */
    public String nickname;

    /**
     * 主播头像
     */
    public String avatar;

    public long roomId;

    /**
     * Held alongside roomId; nothing in this class keeps the two in step.
     */
    public String strRoomId;

    /**
     * Prints all six fields.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("AnchorBasicBizInfo{");
        sb.append("uid=").append(uid);
        sb.append(", businessUid='").append(businessUid).append('\'');
        sb.append(", nickname='").append(nickname).append('\'');
        sb.append(", avatar='").append(avatar).append('\'');
        sb.append(", roomId=").append(roomId);
        sb.append(", strRoomId=").append(strRoomId);
        sb.append('}');
        return sb.toString();
    }
}
