/*
 * Acknowledges a received push to the server. The ack carries the device id cached for the uin,
 * the push's time and mark, and a power-saving flag, all encoded as a PushRsp in getBusiData. No
 * response is requested, and both result hooks only log with session and sequence numbers.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.data.CacheDataManager;
import com.tencent.wnsnetsdk.jce.PUSHAPI.PushRsp;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.WupTool;

public class PushResponseAck extends Request {
    private static final String TAG = "PushResponseAck";
    public boolean isInPowerSavingMode;
    public byte[] UID = null;
    public PushRspData pushRspData = null;

    /**
     * Holds the push's time and mark; the outer class reads its private fields directly when
     * encoding.
     */
    public static class PushRspData {
        private long pushTime = 0;
        private String Mark = "";

        public PushRspData(long pushTime, String mark) {
            setPushTime(pushTime);
            setMark(mark);
        }

        public String getMark() {
            return this.Mark;
        }

        public long getPushTime() {
            return this.pushTime;
        }

        public void setMark(String mark) {
            this.Mark = mark;
        }

        public void setPushTime(long pushTime) {
            this.pushTime = pushTime;
        }
    }

    public PushResponseAck(long uin, PushRspData pushRspData, byte[] data, boolean isInPowerSavingMode) {
        super(uin);
        this.isInPowerSavingMode = false;
        setNeedResponse(false);
        setCommand("wns.pushrsp");
        // The UID is read from the cache once, at construction, so a UID cached later by
        // PushRegisterRequest does not reach an ack already built.
        this.UID = CacheDataManager.getCacheData(uin, CacheDataManager.DEVICE_ID).getBytes();
        this.pushRspData = pushRspData;
        this.isInPowerSavingMode = isInPowerSavingMode;
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public byte[] getBusiData() {
        // pushRspData must be set before encoding; power-saving mode is sent as byte 1, otherwise
        // byte 0, and the UID goes in both raw and as ASCII.
        return WupTool.encodeWup(new PushRsp(this.UID, this.pushRspData.pushTime, this.pushRspData.Mark, this.isInPowerSavingMode ? (byte) 1 : (byte) 0, Convert.bytesToASCIIString(this.UID)));
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public void requestSuccess(QmfDownstream qmfDownstream) {
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", Integer.valueOf(this.mSessionNO)) + String.format("[S:%d] ", Integer.valueOf(getSeqNo())) + "requestSuccess");
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {
        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", Integer.valueOf(this.mSessionNO)) + String.format("[S:%d] ", Integer.valueOf(getSeqNo())) + "requestFailed wnsCode = " + wnsCode + " ,bizCode = " + bizCode);
    }
}
