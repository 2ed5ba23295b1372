/*
 * Turns byte-level IProtocolBufferSourceListener callbacks into typed calls on an
 * IProtocolBufferListener. The request bytes are never decoded: the request object comes from the
 * stored mRequest or from the listener's generatorPbRequest. Only the response bytes go through
 * generatorPbResponse.
 */
package com.tencent.qqlive.route.v3.pb;

import androidx.annotation.NonNull;

import com.squareup.wire.Message;
import com.tencent.qqlive.route.Log;

/**
 * 将字节形式的 pb 回调转换为消息对象后转发给协议请求监听器
 */
public class PBListenerMessageAdapter<R extends Message, T extends Message> implements IProtocolBufferSourceListener {
    private R mRequest;
    private IProtocolBufferListener<R, T> mIProtocolBufferListener;
    private static final String TAG = "PBListenerMessageAdapter_debug";

    public PBListenerMessageAdapter(R request, @NonNull IProtocolBufferListener iProtocolBufferListener) {
        mRequest = request;
        mIProtocolBufferListener = iProtocolBufferListener;
    }

    @Override
    public void onPbResponseSucc(int requestId, byte[] request, byte[] response) {
        // On success, the request given to the constructor is preferred, and the listener is asked
        // to generate one only when that is null.
        R pbRequest = mRequest;
        if (pbRequest == null) {
            pbRequest = mIProtocolBufferListener.generatorPbRequest();
        }
        T pbResponse = mIProtocolBufferListener.generatorPbResponse(response);
        mIProtocolBufferListener.onPbResponseSucc(requestId, pbRequest, pbResponse);
    }

    @Override
    public void onPbResponseFail(int requestId, byte[] request, byte[] response, int errCode, PBProtocolResult result) {
        // On failure the order is reversed: the listener's generated request comes first, and
        // mRequest is used only if that is null.
        R pbRequest = mIProtocolBufferListener.generatorPbRequest();
        if (pbRequest == null) {
            pbRequest = mRequest;
        }
        T pbResponse = mIProtocolBufferListener.generatorPbResponse(response);

        // Listeners that also implement IProtocolBufferListener2 also receive the
        // PBProtocolResult; plain listeners get only the error code.
        if (mIProtocolBufferListener instanceof IProtocolBufferListener2) {
            Log.d(TAG,  "onPbResponseFailV2 requestId: " + requestId + " IProtocolBufferListener2 errorCode: " + errCode);
            ((IProtocolBufferListener2) mIProtocolBufferListener).onPbResponseFailV2(requestId, pbRequest, pbResponse, errCode, result);
        } else {
            Log.d(TAG, "onPbResponseFail requestId: " + requestId + " IProtocolBufferListener errorCode: " + errCode);
            mIProtocolBufferListener.onPbResponseFail(requestId, pbRequest, pbResponse, errCode);
        }
    }
}
