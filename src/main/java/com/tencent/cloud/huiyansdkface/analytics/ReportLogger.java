/*
 * Forwards each wehttp2 log line to WBSLogger's debug output under the ReportWBAEvents tag; the
 * constructor's reporter is ignored.
 */
package com.tencent.cloud.huiyansdkface.analytics;

import com.tencent.cloud.huiyansdkface.wehttp2.WeLog;

public final class ReportLogger implements WeLog.Logger {

    public ReportLogger(EventReporter reporter) {
    }

    @Override
    public final void log(String str) {
        WBSLogger.d("ReportWBAEvents", str, new Object[0]);
    }
}
