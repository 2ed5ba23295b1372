/*
 * Holds one pendant view as fetched or pushed. PendantDataManager matches viewId against its own
 * view, treats a null webPendantBean as a non-web pendant and reads visible to show or hide the
 * page. picInfos starts as an empty list, not null.
 */
package com.tencent.ilivesdk.pendantservice_interface.model;

import java.util.ArrayList;

public class PendantServiceBean {
    public long viewId;
    public int viewType;
    public long version;
    public boolean visible;
    public long minUpdateDuration;
    public long maxUpdateDuration;
    public String meta;
    public WebPendantBean webPendantBean;
    public ArrayList<PicPendantBean> picInfos = new ArrayList<>();
    public String businessData;
}
