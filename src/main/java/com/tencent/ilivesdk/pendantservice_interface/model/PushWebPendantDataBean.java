/*
 * Holds pushed web data for one view; PendantDataManager reads only webData from it.
 */
package com.tencent.ilivesdk.pendantservice_interface.model;

public class PushWebPendantDataBean {
    public long viewId;
    public String webData;
}
