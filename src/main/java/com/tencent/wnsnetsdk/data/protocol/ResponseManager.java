/*
 * Routes each decoded server reply back to the Request that sent it. handleResponse decodes the
 * optional Extra attributes, reports link-track cost, completes non-TLV requests, then either
 * unpacks a compressed body and calls requestSuccess or passes WnsCode, BizCode and message to
 * requestFailedWithBizCode. handleTlvResponse serves the TLV path. Both methods are synchronized
 * on the manager, so replies are handled one at a time.
 */
package com.tencent.wnsnetsdk.data.protocol;

import QMF_PROTOCAL.QmfBusiControl;
import QMF_PROTOCAL.QmfLinkTrackCost;

import android.os.SystemClock;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;
import com.tencent.wnsnetsdk.util.compress.ICompression;

public class ResponseManager {
    private static final String TAG = "ResponseManager";
    /**
     * Receives link-track reports; when null the access cost is still stored on the request but
     * not reported.
     */
    private OnLinkTrackCallback mCallback;

    public ResponseManager(OnLinkTrackCallback linkTrackCallback) {
        mCallback = linkTrackCallback;
    }

    /**
     * A successful TLV reply first completes the request with its current stream, then hands the
     * raw data to requestTlvSuccess; a failed one skips completion and only reports the failure
     * flag.
     */
    public synchronized void handleTlvResponse(Request request, boolean isSuccess, byte[] data) {
        if (true == isSuccess && request != null) {
            request.onRequestComplete(request.getStream());
        }
        if (request != null) {
            request.requestTlvSuccess(isSuccess, data);
        }
    }

    public synchronized void handleResponse(Request request) {
        if (null == request) {
            return;
        }

        QmfDownstream stream = request.getStream();
        if (null == stream)
            return;

        try {
            final UniAttribute jceAttriExtra;

            if (null != stream.Extra) {
                UniAttribute jceAttri = new UniAttribute();
                jceAttri.decode(stream.Extra);
                jceAttriExtra = jceAttri;
                // link track report
                if ((jceAttri.containsKey("linktrack_accCost"))) {
                    QmfLinkTrackCost linkTrackCost = (QmfLinkTrackCost) jceAttri.get("linktrack_accCost");
                    if (null != linkTrackCost && 0L != linkTrackCost.cost) {
                        // Round-trip time since the request was created, e.g. created at 10,000 ms
                        // and answered at 10,350 ms gives 350, reported next to the server-side
                        // cost.
                        long duration = SystemClock.elapsedRealtime() - request.getInitTime();
                        request.setAccTime(linkTrackCost.cost);
                        if (mCallback != null) {
                            mCallback.onLinkTrackCallback(request.getUIN(), request.getLinkTraceId(), (int) duration, linkTrackCost.cost);
                        }
                    }
                }

            } else {
                jceAttriExtra = null;
            }

            // TLV requests are completed in handleTlvResponse, so only non-TLV ones complete here.
            if (request.getHasTlv() == false) {
                request.onRequestComplete(stream);
            }
            if (0 == stream.WnsCode) {
                // With no Extra there is no busiCompCtl and the response is treated as uncompressed.
                QmfBusiControl busiCtrl = null == jceAttriExtra ? null : (QmfBusiControl) jceAttriExtra.get("busiCompCtl");
                if (null != busiCtrl && 0 != busiCtrl.compFlag) {
                    ICompression compression;

                    // Flag 1 matches the ZIP compression that UpStream.createUpStream declares; a
                    // flag other than 1 or 2 ends handling without any success or failure
                    // callback.
                    if (1 == busiCtrl.compFlag)
                        compression = CompressionFactory.createCompression(CompressionFactory.METHOD.ZIP);
                    else if (2 == busiCtrl.compFlag)
                        compression = CompressionFactory.createCompression(CompressionFactory.METHOD.GZIP);
                    else
                        compression = null;

                    if (null == compression) {
                        WnsLogUtils.e(TAG, "decompress fail , busiCtrl.compFlag = " + busiCtrl.compFlag);
                        return;
                    }
                    stream.BusiBuff = compression.decompress(stream.BusiBuff);
                }
                request.requestSuccess(stream);
            } else {
                request.requestFailedWithBizCode(stream.WnsCode, stream.BizCode, stream.WnsErrorMsg);
            }
        } catch (Exception e) {
            // Any exception here, including one thrown by a request callback, is only logged with
            // the sequence number.
            WnsLogUtils.e(TAG, String.format("[S:%d] ", request.getSeqNo()) + "requestComplete fail", e);
        }
    }
}
