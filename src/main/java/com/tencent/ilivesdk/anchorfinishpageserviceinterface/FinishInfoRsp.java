/*
 * Finish page result: live duration and named metric totals, in server order.
 */
package com.tencent.ilivesdk.anchorfinishpageserviceinterface;

import java.util.List;

public class FinishInfoRsp {
    // 直播时长
    public long liveTime;

    // 直播数据指标
    public List<ListItem> listItems;
}
