/*
 * Sends a caller-supplied log payload as the body of a report request and only logs the result;
 * neither outcome calls the listener.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

/**
 * 日志上报
 *
 */
public class LogReportRequest extends Request {

    public final static String TAG = "LogReportRequest";

    public byte[] data = null;    //要上报的数据

    public LogReportRequest(long uin, byte[] data, boolean is_force_report, boolean fileid_report) {
        super(uin);
        // Compression is turned on exactly when is_force_report is true.
        this.setNeedCompress(is_force_report);

        setCommand(COMMAND.WNS_REPORTLOG);
        this.data = data;
    }

    @Override
    public byte[] getBusiData() {

        // Returns the stored array itself, so changes the caller makes to it after construction
        // are what gets sent, and it returns null if constructed with null.
        return this.data;
    }

    @Override
    public void requestSuccess(QmfDownstream cmd) {
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "LogReportRequest" +
                " success");
    }

    @Override
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {
        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "LogReportRequest"
                + " Failed wnsCode = " + wnsCode + " ,bizCode = " + bizCode);
    }

    @Override
    public byte getCryptType() {
        // Crypt type 0, as EchoRequest and the handshake use.
        return 0;
    }

}
