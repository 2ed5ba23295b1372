/*
 * Sends a probe request whose body is a block of zero bytes of a caller-chosen size, and only logs
 * the outcome without notifying any listener.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

/**
 * Echo请求
 *
 */
public class EchoRequest extends Request {

    private static final String TAG = "EchoRequest";

    /**
     * Always replaced by the constructor argument, so 128 never reaches getBusiData.
     */
    private int mBufSize = 128;

    public EchoRequest(long uin, int bufSize) {
        super(uin);

        setCommand(COMMAND.WNS_ECHO);

        mBufSize = bufSize;
    }

    @Override
    public byte[] getBusiData() {

        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "EchoRequest" +
                " buildBusiData mBufSize = " + mBufSize);

        // Java zero-fills the new array; a negative mBufSize throws NegativeArraySizeException
        // here.
        byte[] data = new byte[mBufSize];
        return data;
    }

    @Override
    public byte getCryptType() {
        // Same crypt type 0 that HandShakeRequest returns for its first exchange.
        return 0;
    }

    @Override
    public void requestSuccess(QmfDownstream downstream) {

        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "EchoRequest" +
                " success");
    }

    @Override
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {

        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "EchoRequest" +
                " Failed wnsCode = " + wnsCode + " ,bizCode = " + bizCode);
    }
}
