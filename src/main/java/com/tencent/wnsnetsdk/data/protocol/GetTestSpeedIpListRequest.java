/*
 * Asks the server for the speed-test IP list for one operator code and hands the decoded list to
 * the listener. getBusiData WUP-encodes a request holding mOperator, buildExtraData marks it with
 * speedtest_ignore, and requestSuccess decodes the reply body. Any decoding problem becomes a
 * WNS_PACKAGE_ERROR failure through requestFailedWithBizCode, which both logs and forwards it to
 * the listener.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdGetTestSpeedIpListReq;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdGetTestSpeedIpListRsp;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.WupTool;

public class GetTestSpeedIpListRequest extends Request {

    private final static String TAG = "GetTestSpeedIpListRequest";

    /**
     * Public and overwritten by the constructor; the Unknown operator code is only the field
     * initializer.
     */
    public byte mOperator = Operator.Unknown.operatorCode();

    public GetTestSpeedIpListRequest(long uin, byte operator) {
        super(uin);
        this.mOperator = operator;
        setCommand(COMMAND.WNS_GET_TEST_IP);
    }

    @Override
    public byte[] getBusiData() {
        WnsCmdGetTestSpeedIpListReq reqIpSpeedList =
                new WnsCmdGetTestSpeedIpListReq(mOperator);
        return WupTool.encodeWup(reqIpSpeedList);
    }

    @Override
    public void buildExtraData(UniAttribute ua) {
        ua.put("speedtest_ignore", 1);
    }

    @Override
    public void requestSuccess(QmfDownstream strm) {

        // A null downstream returns without any callback, so the listener hears neither success
        // nor failure.
        if (strm == null) {
            return;
        }

        byte[] wup_buf = strm.BusiBuff;

        // An empty, missing or undecodable body is reported as a failure.
        if (null != wup_buf && 0 < wup_buf.length) {
            WnsCmdGetTestSpeedIpListRsp rsp =
                    WupTool.decodeWup(WnsCmdGetTestSpeedIpListRsp.class, wup_buf);

            if (null != rsp) {

                if (null != this.mCallback) {
                    // Only getTest_ip_info() is passed on, with biz code 0 and finished false.
                    this.mCallback.onDataSendSuccess(
                            this.getResponseUin(), 0, rsp.getTest_ip_info(), false, null);
                }

            } else {

                WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO)
                        + String.format("[S:%d] ", getSeqNo()) +
                        "WnsCmdGetTestSpeedIpListRsp is null");
                requestFailedWithBizCode(com.tencent.wnsnetsdk.data.Error.WNS_PACKAGE_ERROR, 0, "WnsCmdGetTestSpeedIpListRsp is null");
            }
        } else {
            requestFailedWithBizCode(com.tencent.wnsnetsdk.data.Error.WNS_PACKAGE_ERROR, 0, "empty body");
        }
    }

    @Override
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {

        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "GetTestSpeedIpListRequest" +
                " Failed wnsCode= " + wnsCode + " bizCode=" + bizCode);

        // Failures reach the listener with a null bundle, after the log line above.
        if (null != this.mCallback) {
            this.mCallback.onDataSendFailedWithBizCode(
                    this.getResponseUin(), wnsCode, bizCode, errMsg, null);
        }
    }

    public boolean requestSessionIdSupported() {
        return false;
    }
}
