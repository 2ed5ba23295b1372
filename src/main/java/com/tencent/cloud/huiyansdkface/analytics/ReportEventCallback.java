/*
 * Logs the outcome of an event report request under the ReportWBAEvents tag: a reply's code and
 * msg as warnings, a failure's message as an error.
 */
package com.tencent.cloud.huiyansdkface.analytics;

import com.tencent.cloud.huiyansdkface.wehttp2.BaseCallback;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;

import java.io.IOException;

public final class ReportEventCallback extends BaseCallback {

    /**
     * The request argument is ignored and nothing is stored.
     */
    public ReportEventCallback(EventSendRequest request) {
    }

    @Override
    public final void onSuccess(WeReq weReq, Object obj) {
        EventSender.sendEventResponse sendeventresponse = (EventSender.sendEventResponse) obj;
        if (sendeventresponse != null) {
            WBSLogger.w("ReportWBAEvents", "requestFailExec onSuccess code" + sendeventresponse.code, new Object[0]);
            WBSLogger.w("ReportWBAEvents", "requestFailExec onSuccess msg" + sendeventresponse.msg, new Object[0]);
        }
    }

    @Override
    public final void onFailed(WeReq weReq, WeReq.ErrType errType, int i, String str, IOException iOException) {
        // Only the message is logged; error type, code and exception are dropped.
        WBSLogger.e("ReportWBAEvents", "requestFailExec onFailed msg=" + str, new Object[0]);
    }
}
