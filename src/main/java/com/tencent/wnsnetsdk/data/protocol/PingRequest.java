/*
 * Builds the ping request, with a fixed command and no business payload. Its encoding step is
 * replaced by a canned byte array, so the usual payload path is bypassed. A successful reply is
 * ignored. A failure is logged with its error text and passed on to any registered callback.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.security.ISecurityBuilder;

public class PingRequest extends Request {
    private static final String TAG = "PingRequest";

    public PingRequest(long uin) {
        super(uin);
        setCommand("wns.ping");
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public byte[] getBusiData() {
        // Nothing reads this payload, because executeRequest below returns its constant without
        // calling getBusiData.
        return null;
    }

    // Ping is sent as a fixed, pre-built packet instead of the regular request encoding.
    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public byte[] executeRequest(long uin, boolean flag, ISecurityBuilder securityBuilder) {
        // The uin, flag and security builder are all ignored, so every ping sends the same 32
        // bytes whatever the user or session.
        return new byte[]{119, 110, 115, 0, 0, 0, 0, 32, 2, 0, 0, 0, 1, 0, 0, 1, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * A ping reply carries nothing to act on, so success is neither logged nor reported to the
     * callback.
     */
    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public void requestSuccess(QmfDownstream qmfDownstream) {
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {
        // Only wnsCode and its message text are logged; bizCode and errMsg go unlogged but are
        // still handed to the callback.
        WnsLogUtils.e(TAG, String.format("[S:%d] ", Integer.valueOf(getSeqNo())) + String.format("[C:%s] ", getCommand()) + "requestFailed wnsCode = " + wnsCode + com.tencent.wnsnetsdk.data.Error.getErrorMessage(wnsCode));
        // Reading mCallback into a local once means the null check and the call use the same
        // reference.
        OnDataSendListener onDataSendListener = this.mCallback;
        if (onDataSendListener != null) {
            onDataSendListener.onDataSendFailedWithBizCode(getResponseUin(), wnsCode, bizCode, errMsg, null);
        }
    }
}
