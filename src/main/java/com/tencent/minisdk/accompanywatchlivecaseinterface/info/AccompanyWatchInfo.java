/*
 * Plain data holder for an accompany-watch participant and seat. It holds the anchor and
 * panel-owner uids, the room id, parent and seat sizes, the seat position, the seat business info,
 * the passed-through stream info and the current video.
 */
package com.tencent.minisdk.accompanywatchlivecaseinterface.info;

import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.SeatBizInfo;

public class AccompanyWatchInfo {
    // 主播uid
    public String anchorUid;
    // 面板所有人的uid
    public String businessUid;
    // 房间号
    public String roomId;
    // 父控件宽高
    public int parentWidth;
    public int parentHeight;
    // 座位宽高
    public int seatWidth;
    public int seatHeight;

    // 座位的positionX, positionY
    public int seatX;
    public int seatY;

    public SeatBizInfo seatBizInfo;

    /**
     * 伴看信息 （透传）
     */
    public AccompanyWatchStreamInfo accompanyWatchStreamInfo;

    //多路流
    public AccompanyVideoInfo accompanyVideoInfo;

    /**
     * Prints every field except accompanyWatchStreamInfo; accompanyVideoInfo is rendered through
     * its own toString.
     */
    @Override
    public String toString() {
        return "AccompanyWatchInfo{" +
                "anchorUid='" + anchorUid + '\'' +
                ", businessUid='" + businessUid + '\'' +
                ", roomId='" + roomId + '\'' +
                ", parentWidth=" + parentWidth +
                ", parentHeight=" + parentHeight +
                ", seatWidth=" + seatWidth +
                ", seatHeight=" + seatHeight +
                ", seatX=" + seatX +
                ", seatY=" + seatY +
                ", seatBizInfo=" + seatBizInfo +
                ", accompanyVideoInfo=" + accompanyVideoInfo +
                '}';
    }
}
