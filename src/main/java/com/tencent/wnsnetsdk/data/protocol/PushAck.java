/*
 * Sends an acknowledgement for a received push. The constructor encodes the ack fields into a WUP
 * buffer once and stores it, and getBusiData returns that stored buffer each time. Both result
 * hooks only log, tagged with the sequence number, and no callback is involved.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.jce.PUSHAPI.PushAckReq;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.WupTool;

public class PushAck extends Request {
    private static final String TAG = "PushAck";
    public byte[] busiData;

    public PushAck(long uin, String key, int type, long seq, String mark, byte flag) {
        super(uin);
        // No response is requested and the payload is sent uncompressed, so the ack is one-way
        // from this side.
        setNeedResponse(false);
        setNeedCompress(false);
        setCommand("GroupService.PushAck");
        this.busiData = WupTool.encodeWup(new PushAckReq(key, type, seq, mark, flag));
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public void requestSuccess(QmfDownstream qmfDownstream) {
        WnsLogUtils.i(TAG, String.format("[S:%d] ", Integer.valueOf(getSeqNo())) + "requestSuccess");
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {
        WnsLogUtils.e(TAG, String.format("[S:%d] ", Integer.valueOf(getSeqNo())) + "requestFailed wnsCode = " + wnsCode + " bizCode = " + bizCode);
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public byte[] getBusiData() {
        return this.busiData;
    }
}
