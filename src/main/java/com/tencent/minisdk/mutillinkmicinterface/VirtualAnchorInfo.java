/*
 * Plain holder for one virtual anchor's room id, uid, seat info and parent view size, handed to
 * VirtualAnchorInfoListener callbacks.
 */
package com.tencent.minisdk.mutillinkmicinterface;

import com.tencent.ilivesdk.multilinkmicserviceinterface.SeatBizInfo;

public class VirtualAnchorInfo {
    public String roomId; // 虚拟主播的房间信息
    public String uid; // 虚拟主播uid
    public SeatBizInfo seatBizInfo; // 座位信息
    public int parentWidth; // 父画面宽高
    public int parentHeight;

    @Override
    public String toString() {
        // roomId is left out of this string.
        return "VirtualAnchorInfo{" +
                "uid='" + uid + '\'' +
                ", seatBizInfo=" + seatBizInfo +
                ", parentWidth=" + parentWidth +
                ", parentHeight=" + parentHeight +
                '}';
    }
}
