/*
 * Extends basic anchor identity with link state, a mute flag, background stream info, and a user
 * type with a sub id. Equality and hashing use only userType, subId and uid. Two records for the
 * same user therefore compare equal even when their state, stream or room differ.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

import java.util.Objects;

public class AnchorBizInfo extends AnchorBasicBizInfo {

    /**
     * 主播状态
     */
    public int anchorState;

    /**
     * 是否麦上被禁麦
     */
    public boolean isMute;

    /**
     * 背景流信息
     */
    public AccompanyWatchStreamInfo streamInfo;
    /**
     * 主播类型：0 默认真实用户 1 TimeGo用户
     */
    public int userType = MultiLinkMicBizCommonDef.USER_TYPE_DEFAULT;

    /**
     * 隐身子ID：0 默认真实用户 其他TimeGo用户
     */
    public int subId = 0;

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("AnchorBizInfo{");
        sb.append("uid=").append(uid);
        sb.append(", roomId=").append(roomId);
        sb.append(", anchorState=").append(anchorState);
        sb.append(", isMute=").append(isMute);
        sb.append(", streamInfo=").append(streamInfo);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorBizInfo that = (AnchorBizInfo) o;
        // For example, uid 100 with the default userType 0 and subId 0 equals any other such
        // record. A virtual user with the same uid but userType 1 does not. getClass keeps
        // instances of subclasses unequal.
        return userType == that.userType && subId == that.subId && uid == that.uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userType, subId, uid);
    }
}
