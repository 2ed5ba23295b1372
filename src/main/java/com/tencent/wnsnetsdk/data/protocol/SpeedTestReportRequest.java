/*
 * Reports speed-test results for a list of IPs under "wns.speed4test": getBusiData wraps the list
 * in a WnsCmdSpeed4TestReq and encodes it, and either outcome clears and drops the list before
 * notifying the listener.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdSpeed4TestReq;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsReportTestIpInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.WupTool;

import java.util.ArrayList;

public class SpeedTestReportRequest extends Request {
    private static final String TAG = "SpeedTestReportRequest";

    public ArrayList<WnsReportTestIpInfo> ipList = new ArrayList<>();

    public SpeedTestReportRequest(long uin, ArrayList<WnsReportTestIpInfo> ipInfoReqList) {
        super(uin);
        setCommand("wns.speed4test");

        // Null entries are skipped; a null list itself makes this loop throw.
        for (WnsReportTestIpInfo ipInfo : ipInfoReqList) {
            if (ipInfo != null) ipList.add(ipInfo);
        }
    }

    @Override
    public void requestSuccess(QmfDownstream stream) {
        if (ipList != null) {
            ipList.clear();
            ipList = null;
        }

        if (mCallback != null) {
            // The success callback carries no stream, so listeners learn only the outcome.
            mCallback.onDataSendSuccess(getResponseUin(), 0, null, false, null);
        }
    }

    @Override
    public void requestFailedWithBizCode(int errCode, int bizCode, String errMsg) {
        // Failure is logged with session number, sequence number and both codes before the list is
        // dropped.
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO) + String.format("[S:%d] ", getSeqNo())
                + "Speed Test Report Failed" + " wnsCode = " + errCode + " ,bizCode = " + bizCode);
        if (ipList != null) {
            ipList.clear();
            ipList = null;
        }
        if (mCallback != null) {
            mCallback.onDataSendFailedWithBizCode(getResponseUin(), errCode, bizCode, errMsg, null);
        }
    }

    public boolean requestSessionIdSupported() {
        return false;
    }

    @Override
    public byte[] getBusiData() {
        WnsCmdSpeed4TestReq req = new WnsCmdSpeed4TestReq();
        req.test_ip_info = ipList;
        return WupTool.encodeWup(req);
    }

}
