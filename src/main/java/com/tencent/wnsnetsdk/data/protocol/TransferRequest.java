/*
 * Carries caller-supplied bytes under a caller-chosen command, with its own timeout, retry info,
 * compression choice and crypt type. Both outcomes hand the listener a Bundle with server IP,
 * access cost and run mode and record the callback time. Failures also drop the timing record and
 * may log statistics.
 */
package com.tencent.wnsnetsdk.data.protocol;

import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.data.WnsCmdMap;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.RetryInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.monitor.TimeRecorder;

public class TransferRequest extends Request {
    private final static String TAG = "TransferRequest";
    private final static int TLV_MASK = 0x10;
    private final static int TLV_NEW_MASK = (1 << 19);

    public byte[] transferData = null;
    private int transferEncType = 0;

    public TransferRequest(long uin, byte[] transferData, String command, boolean hasTlv, boolean needCompress, int transEncType, int timeout,
            RetryInfo retryinfo, OnDataSendListener callback) {
        super(uin);
        setNeedCompress(needCompress);
        setCommand(command);
        setCallback(callback);
        this.timeOut = timeout;
        this.transferEncType = transEncType;
        this.transferData = transferData;
        this.retryinfo = retryinfo;

        // With a starting flag of 0 this gives 0x10 | 0x80000 = 0x80010; without TLV the flag
        // stays as the superclass set it.
        if (hasTlv) {
            flag |= TLV_MASK;
            flag |= TLV_NEW_MASK;
        }
    }

    @Override
    public void requestSuccess(QmfDownstream stream) {
        try {
            if (mCallback != null) {
                Bundle extrasInfo = new Bundle();
                String serverIP = getServerIP();
                extrasInfo.putString("svrIp", serverIP == null ? "" : serverIP);
                extrasInfo.putInt("accCost", (int) accTime);
                int runMode = AccessCollector.getInstance().getRunMode();
                // Background hits are marked by adding 10, e.g. run mode 1 is reported as 11.
                extrasInfo.putInt("runMode", hitBackground ? runMode + 10 : runMode);
                mCallbackTime = SystemClock.elapsedRealtime();
                mCallback.onDataSendSuccess(getResponseUin(), 0, stream, mHasTlv, extrasInfo);
            }
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "Transfer request exception", e);
        }
    }

    @Override
    public void requestFailedWithBizCode(int errCode, int bizCode, String errMsg) {
        WnsLogUtils.e(TAG, String.format("[S:%d] ", getSeqNo()) + String.format("[C:%s] ", getCommand()) + "requestFailed errCode = " + errCode
                + com.tencent.wnsnetsdk.data.Error.getErrorMessage(errCode));
        if (mCallback != null) {
            // Error 2103 on a "$"-prefixed short command while short commands are off reaches the
            // listener as 563.
            if (errCode == 2103 && getCommand().startsWith("$") && !WnsCmdMap.instance().enableShortCommand()) {
                errCode = 563;
                WnsLogUtils.e(TAG, "The server not support short command, pls uses long command!");
            }
            Bundle extrasInfo = new Bundle();
            String serverIP = getServerIP();
            extrasInfo.putString("svrIp", serverIP == null ? "" : serverIP);
            extrasInfo.putInt("accCost", (int) accTime);
            int runMode = AccessCollector.getInstance().getRunMode();
            extrasInfo.putInt("runMode", hitBackground ? runMode + 10 : runMode);
            mCallbackTime = SystemClock.elapsedRealtime();
            TimeRecorder.getInstance().removeRequestNodeInfo(getSeqNo());
            mCallback.onDataSendFailedWithBizCode(getResponseUin(), errCode, bizCode, errMsg, extrasInfo);
        }
        if (!mHasReport) {
            statistic(getCommand(), errCode, "protocol = " + getProtocol());
        }
    }

    /**
     * The type is stored as an int but sent as a byte, so only the low 8 bits survive, e.g. 300
     * becomes 44.
     */
    @Override
    public byte getCryptType() {
        return (byte) transferEncType;
    }

    @Override
    public byte[] getBusiData() {
        return transferData;
    }
}
