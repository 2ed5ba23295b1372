/*
 * Receives pushed web data for one pendant view, with the view id as p0 and the data as p1.
 */
package com.tencent.ilivesdk.pendantservice;

import com.tencent.ilivesdk.pendantservice_interface.model.PushWebPendantDataBean;

public interface PendantWebDataCallBack {
    void onRecv(Object p0, PushWebPendantDataBean p1);
}
