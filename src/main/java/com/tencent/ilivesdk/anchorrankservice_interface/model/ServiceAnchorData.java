/*
 * Wraps the rank entries delivered to the listener; the list starts empty rather than null.
 */
package com.tencent.ilivesdk.anchorrankservice_interface.model;

import java.util.ArrayList;

public class ServiceAnchorData {

    public ArrayList<RankData> rankDataList = new ArrayList<>();//包含用户的排行榜信息

    public ServiceAnchorData() {
    }
}
