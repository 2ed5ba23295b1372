/*
 * Callback that hands back a query result mapping each anchor to the seat it occupies.
 */
package com.tencent.minisdk.mutillinkmic;

import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.SeatBizInfo;

import java.util.Map;

public interface SeatInfoListener {

    /**
     * 查询麦位容器信息结果回调
     */
    void onAnchorSeatInfoReturn(Map<AnchorBizInfo, SeatBizInfo> seatInfoMap);

}
