/*
 * Callback through which the pendant service delivers the room's fetched pendant list, as a list
 * that PendantDataManager filters by view id.
 */
package com.tencent.ilivesdk.pendantservice;

import com.tencent.ilivesdk.pendantservice_interface.model.PendantServiceBean;
import java.util.ArrayList;

public interface PendantInfoCallBack {
    void onRecv(ArrayList<PendantServiceBean> pendantList);
}
