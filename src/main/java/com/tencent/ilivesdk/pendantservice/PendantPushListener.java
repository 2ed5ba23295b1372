/*
 * Receives one pushed pendant update, with the view id as p0 and its bean as p1.
 */
package com.tencent.ilivesdk.pendantservice;

import com.tencent.ilivesdk.pendantservice_interface.model.PendantServiceBean;

public interface PendantPushListener {
    void onPendantPush(Object p0, PendantServiceBean p1);
}
