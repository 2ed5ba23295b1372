/*
 * Handshake request sent under the "wns.consult" command with crypt type 12 and an empty body; a
 * reply's stream goes to the listener with the TLV flag false, and both outcomes are recorded
 * through statistic.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

public class SecurityHandshakeRequest extends Request {
    public SecurityHandshakeRequest(long uin, OnDataSendListener listener) {
        super(uin);
        setCommand("wns.consult");
        setCallback(listener);
    }

    @Override
    public void requestSuccess(QmfDownstream stream) {
        // A null stream gives neither callback nor statistics.
        if (stream == null) return;

        if (mCallback != null) {
            mCallback.onDataSendSuccess(getResponseUin(), 0, stream, false, null);
        }

        statistic("wns.consult", stream, "");
    }

    @Override
    public void requestFailedWithBizCode(int errCode, int bizCode, String errMsg) {
        if (mCallback != null) {
            mCallback.onDataSendFailedWithBizCode(getResponseUin(), errCode, bizCode, errMsg, null);
        }

        statistic("wns.consult", errCode, errMsg);
    }

    @Override
    public byte getCryptType() {
        return 12;
    }

    @Override
    public byte[] getBusiData() {
        return new byte[0];
    }
}
