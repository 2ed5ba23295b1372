/*
 * Decodes a WnsCmdLogUploadReq and passes it to the registered listener along with the uin. The
 * request comes either from a whole downstream packet in handlePush or from a tagged STMsg's Data
 * that BusinessPush routes here under "wns.logupload". handlePush acks the server through
 * rspLogCtrl once decoding succeeds and returns false, while handleSTMsg sends no ack and returns
 * true after decoding. Both paths read mListener once into a local.
 */
package com.tencent.wnsnetsdk.data.push;

import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdLogUploadReq;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.SessionManager;
import com.tencent.wnsnetsdk.util.WupTool;

public class LogUploadPush implements IPush, IPushSTMsg {

    private static final String TAG = LogUploadPush.class.getName();
    /**
     * Eager shared instance; BusinessPush registers this same object in its tag map.
     */
    private static LogUploadPush push = new LogUploadPush();

    public LogUploadPushListener mListener = null;

    private LogUploadPush() {

    }

    public static LogUploadPush Instance() {
        return push;
    }

    @Override
    public void handlePushAsync(final QmfDownstream stream, final IPush.HandlePushCallback callback) {

    }

    @Override
    public boolean handlePush(final QmfDownstream stream) {

        if (stream == null) {
            return false;
        }

        WnsCmdLogUploadReq req = (WnsCmdLogUploadReq) WupTool.decodeWup(
                WnsCmdLogUploadReq.class, stream.BusiBuff);
        if (req == null) {
            WnsLogUtils.e(TAG, "WnsCmdLogUploadReq == null");
            return false;
        }

        // Sent as soon as the request decodes, whether or not a listener is set.
        SessionManager.Instance().rspLogCtrl(stream.Uin);

        // Reading the field once means a concurrent setListener(null) cannot cause a null call
        // between the check and the use.
        LogUploadPushListener listener = mListener;
        if (listener != null) {
            listener.notifyListener(stream.Uin, req);
        }

        return false;
    }

    public LogUploadPushListener getListener() {
        return mListener;
    }

    public void setListener(LogUploadPushListener listener) {
        mListener = listener;
    }

    @Override
    public void handleSTMsgAsync(STMsg msg, Long uin, IPushSTMsg.HandlePushSTMsgCallback callback) {

    }

    @Override
    public boolean handleSTMsg(STMsg msg, Long uin) {

        WnsLogUtils.d(TAG, "handleSTMsg upload log.");

        if (msg == null) {
            return false;
        }

        // Here the request is decoded from the message's Data rather than from a downstream
        // buffer.
        WnsCmdLogUploadReq req = (WnsCmdLogUploadReq) WupTool.decodeWup(
                WnsCmdLogUploadReq.class, msg.Data);

        if (req == null) {
            WnsLogUtils.e(TAG, "WnsCmdLogUploadReq == null");
            return false;
        }

        LogUploadPushListener listener = mListener;
        if (listener != null) {
            listener.notifyListener(uin, req);
        }

        return true;
    }
}
