/*
 * Sends one link-track sample under "wns.linktrack": the trace id with the access and SDK costs,
 * encoded as a QmfLinkTrackSdk. Replies of either kind are only logged and no listener is
 * notified.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfLinkTrackSdk;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.WupTool;

public class WNSLinkTrackRequest extends Request {
    private final static String TAG = "WNSLinkTrackRequest";
    private long traceId;
    private int sdkCost = 0;
    private int accCost = 0;

    /**
     * The constructor takes the SDK time before the access time, while getBusiData passes the
     * access cost before the SDK cost to QmfLinkTrackSdk.
     */
    public WNSLinkTrackRequest(long omUin, long linkTraceId, int sdkTime, int accTime) {
        super(omUin);
        setCommand("wns.linktrack");

        traceId = linkTraceId;
        this.sdkCost = sdkTime;
        this.accCost= accTime;
    }

    @Override
    public void requestSuccess(QmfDownstream dstream) {
        WnsLogUtils.d(TAG, "requestSuccess for wnsLinkTrackRequest when traceId:"+ traceId + " sdkCost:" + this.sdkCost + " accCost:" + this.accCost);
    }

    @Override
    public void requestFailedWithBizCode(int errCode, int bizCode, String errMsg) {
    	WnsLogUtils.w(TAG, "requestFailed when err:" + errCode + " as:" + errMsg);
    }

    @Override
    public byte[] getBusiData() {
        QmfLinkTrackSdk linkTrackSdk = new QmfLinkTrackSdk(traceId, accCost, sdkCost);
        byte[] trackData = WupTool.encodeWup(linkTrackSdk);
        return trackData;
    }
}
