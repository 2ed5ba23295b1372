/*
 * Snapshot of a multi-link-mic room: chat id, play mode, width, height, seat list and host anchor
 * uid. isSameSeatOrder compares two snapshots by keying each seat on the virtual uid built from
 * its anchor info, so the order of seatList plays no part and seats without anchor info are
 * skipped.
 */
package com.tencent.minisdk.mutillinkmicinterface;

import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiVirtualUserHelper;
import com.tencent.ilivesdk.multilinkmicserviceinterface.SeatBizInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiLinkMicBasicInfo {
    public String chatId;
    public int playMode;
    public int width;
    public int height;
    public List<SeatBizInfo> seatList;
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public long hostAnchorUid;

    public MultiLinkMicBasicInfo(String chatId, int playMode, int width, int height, List<SeatBizInfo> seatList) {
        this.chatId = chatId;
        this.playMode = playMode;
        this.width = width;
        this.height = height;
        this.seatList = seatList;
    }

    /**
     * 判断和另外一个实例房间列表相同
     *
     * @param other
     * @return
     */
    public boolean isSameSeatOrder(MultiLinkMicBasicInfo other) {
        if (other == null) {
            return false;
        }
        // Two null lists count as equal; after the XOR check one null list returns false, so both
        // lists are non-null from there on.
        if (this.seatList == null && other.seatList == null) {
            return true;
        }
        // 有一个是空则不同
        if (this.seatList == null ^ other.seatList == null) {
            return false;
        }
        // 比较列表是否更新
        Map<String, SeatBizInfo> seatsMap = getSeatsMap();
        Map<String, SeatBizInfo> seatsMap1 = other.getSeatsMap();
        // Equal map sizes plus a match for every key of this map mean the keyed seats line up one
        // to one.
        if (seatsMap.size() != seatsMap1.size()) {
            return false;
        }
        // 逐个比较座位信息
        for (Map.Entry<String, SeatBizInfo> entry : seatsMap.entrySet()) {
            SeatBizInfo seatBizInfo = seatsMap1.get(entry.getKey());
            // A key absent from the other map reaches isSame as null.
            if (!entry.getValue().isSame(seatBizInfo)) {
                return false;
            }
        }
        return true;
    }

    private Map<String, SeatBizInfo> getSeatsMap() {
        // A null or empty list gives an empty map.
        if (this.seatList == null || this.seatList.size() == 0) {
            return new HashMap<>();
        }
        Map<String, SeatBizInfo> result = new HashMap<>();
        for (SeatBizInfo seatBizInfo : this.seatList) {
            AnchorBizInfo anchorInfo = seatBizInfo.anchorInfo;
            if (anchorInfo == null) {
                continue;
            }
            // Seats whose anchors build the same virtual uid collapse into one entry, keeping the
            // later seat in list order.
            String virtualUid = MultiVirtualUserHelper.buildVirtualUid(anchorInfo);
            result.put(virtualUid, seatBizInfo);
        }
        return result;
    }
}
