package com.tencent.wnsnetsdk.report.common.event;

import com.tencent.wnsnetsdk.common.http.DirectHttpTask;
import com.tencent.wnsnetsdk.common.http.HttpResponseData;
import com.tencent.wnsnetsdk.report.common.SDKBaseInfo;
import com.tencent.wnsnetsdk.report.common.utils.HLAccLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a report payload over HTTP on the report handler thread and reports the outcome through
 * the callback.
 */
public class HttpReportClient extends AbsReportClient {
    private final String DEBUG_URL_REPORT = "http://report-test.example/upload";
    private final String URL_REPORT = "https://report.example/upload";

    @Override
    public boolean doUpload(byte[] data, int data_len, boolean zip, boolean encrypt, Object tag,
                            IReportUploadCallback callback, int user) {
        // Kept on the instance and read when the posted task finishes.
        mUploadCallback = callback;
        this.tag = tag;

        final Map<String, String> reqHead = new HashMap<String, String>();
        // Carries the data_len argument, not data.length.
        reqHead.put("B-Length", data_len + "");
        reqHead.put("HLReportCmd", "wnslog");

        // the release address is used in both modes
        final String uploadUrl;
        if (SDKBaseInfo.isTestMode()) {
            uploadUrl = URL_REPORT;
        } else {
            uploadUrl = URL_REPORT;
        }
        final DirectHttpTask task = new DirectHttpTask(uploadUrl,
                false,
                reqHead,
                data,
                20000);
        task.setReportServiceid(ConnectionStat.Report_Serviceid_Event);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                boolean ret = false;
                try {
                    HttpResponseData rspData = task.execute();
                    // Success requires error code 0 and HTTP 200. Any throw counts as failure, and
                    // the callback still runs.
                    if (rspData.errorCode == 0 &&
                            rspData.httpStatus == 200) {
                        ret = true;
                    }

                    HLAccLog.d("HttpReportClient", "ret:" + ret + " errCode:" + rspData.errorCode);
                } catch (Throwable throwable) {
                }
                doOnAck(ret);
            }
        };
        // Returns true either way. With no handler nothing runs and the callback is never called.
        if (SDKBaseInfo.getReportHandler() != null) {
            SDKBaseInfo.getReportHandler().post(r);
        }
        return true;
    }

    private boolean doOnAck(boolean ret) {
        mUploadCallback.onReportFinish(ret, tag);
        return ret;
    }
}
