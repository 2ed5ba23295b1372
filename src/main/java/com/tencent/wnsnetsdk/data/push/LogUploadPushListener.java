/*
 * Receives decoded log-upload requests; LogUploadPush ignores the returned boolean.
 */
package com.tencent.wnsnetsdk.data.push;

import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdLogUploadReq;

public interface LogUploadPushListener {

    public boolean notifyListener(long uin, WnsCmdLogUploadReq req);
}
