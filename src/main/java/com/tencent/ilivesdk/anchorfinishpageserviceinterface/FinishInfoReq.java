/*
 * Request input copied into GetEndPageReq: program id and anchor uid.
 */
package com.tencent.ilivesdk.anchorfinishpageserviceinterface;

public class FinishInfoReq {

    // 节目ID
    public String programId;

    // 主播uid
    public long anchorUid;
}
