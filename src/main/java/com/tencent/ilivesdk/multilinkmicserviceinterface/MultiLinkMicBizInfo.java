/*
 * Snapshot of a multi-link-mic session: business chat type, width and height, play mode and three
 * seat lists. The full list, the list without waiting invitees and the TimeGo list are separate
 * fields. Nothing here keeps those lists consistent with one another.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

import java.util.List;

public class MultiLinkMicBizInfo {

    /**
     * 多人连线业务类型，由触发多人连线的业务方定义具体类型
     */
    public int chatType;

    public long width;

    public long height;

    /**
     * 连线方列表
     */
    public List<SeatBizInfo> seatList;

    /**
     * 去除等待方以外的连线方列表
     */
    public List<SeatBizInfo> seatListExceptInvite;

    /**
     * TimeGo连线主播方列表
     */
    public List<SeatBizInfo> virtualSeatList;


    /**
     * 玩法模式
     */
    public int playMode;


    /**
     * playMode is not printed.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MultiLinkMicBizInfo{");
        sb.append("chatType=").append(chatType);
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", seatList=").append(seatList);
        sb.append(", seatListExceptInvite=").append(seatListExceptInvite);
        sb.append(", virtualSeatList=").append(virtualSeatList);
        sb.append('}');
        return sb.toString();
    }
}
