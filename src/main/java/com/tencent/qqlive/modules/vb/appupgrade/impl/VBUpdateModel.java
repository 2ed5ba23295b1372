/*
 * Sends a BizInitRequest protobuf through UpgradePBService and passes the outcome to registered
 * listeners on the main thread. Only the most recent request counts: sending again cancels the
 * previous one, and callbacks whose requestId differs from the stored id are dropped. Each send
 * also sends a report with protocol 0 and either the new request id or -1 when the request type is
 * rejected.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.protocol.pb.BizInitRequest;
import com.tencent.qqlive.protocol.pb.BizInitResponse;
import com.tencent.qqlive.protocol.pb.BizParamsValue;
import com.tencent.qqlive.protocol.pb.RequestType;
import com.tencent.qqlive.utils.ListenerMgr;

import java.util.HashMap;
import java.util.Map;

public class VBUpdateModel {

    private static final String TAG = "VBUpdateModel";

    public interface IModelListener {
        void onLoadFinish(VBUpdateModel model, int errCode, BizInitRequest request, BizInitResponse response);
    }

    /**
     * Id of the latest request, or -1 before the first send; both callbacks compare against it.
     */
    private int mRequestId = -1;
    private ListenerMgr<IModelListener> mListenerMgr = new ListenerMgr<IModelListener>();
    public Handler mUiHandler = new Handler(Looper.getMainLooper());

    private final IVBPBListener<BizInitRequest, BizInitResponse> mIUpdateListener = new IVBPBListener<BizInitRequest, BizInitResponse>() {
        @Override
        public void onSuccess(int requestId, BizInitRequest request, BizInitResponse response) {
            UpgradeLog.i(TAG, "onSuccess: request=" + request + "， response=" + response
                    + "， requestId=" + requestId + "，mRequestId=" + mRequestId);

            // Answers to a cancelled or earlier request are ignored, so listeners only see the
            // latest one.
            if (requestId != mRequestId) {
                return;
            }
            // 通知监听者
            int errCode = response == null ? -1 : 0;
            sendMessageToUI(VBUpdateModel.this, errCode, request, response, 0);
        }

        @Override
        public void onFailure(int requestId, int errCode, BizInitRequest request, BizInitResponse response, Throwable error) {
            // 请求失败，通知监听者
            UpgradeLog.i(TAG, "onPbResponseFail: errorCode=" + errCode + "， request=" + request + ", response=" + response
                    + ", mRequestId=" + mRequestId + ", requestId=" + requestId);

            if (requestId != mRequestId) {
                return;
            }
            // Failure passes the transport error code and whatever response came with it, which
            // may be null.
            sendMessageToUI(VBUpdateModel.this, errCode, request, response, 0);
        }
    };

    public void register(IModelListener listener) {
        mListenerMgr.register(listener);
    }

    public void unregister(IModelListener listener) {
        mListenerMgr.unregister(listener);
    }

    // 发送请求
    public int sendRequestByLite(RequestType requestType, Map<Integer, BizParamsValue> params) {
        Map<String, Object> report = new HashMap<>();
        report.put("update_check_protocol", 0);

        if (!checkParams(requestType)) {
            UpgradeLog.e(TAG, "loadData: requestType=" + requestType);
            report.put("update_check_begin", -1);
            VBUpgradeReporter.report(report);
            return -1;
        }
        // The earlier request is cancelled before a new one is sent, so two requests never run
        // together through this model.
        if (mRequestId != -1) {
            UpgradePBService.cancel(mRequestId);
        }
        BizInitRequest.Builder builder = new BizInitRequest.Builder();
        builder.request_type(requestType);
        // Null params are left out, so the request is built without biz params.
        if (params != null) {
            builder.biz_params(params);
        }
        mRequestId = UpgradePBService.send(builder.build(), mIUpdateListener);

        report.put("update_check_begin", mRequestId);
        VBUpgradeReporter.report(report);
        return mRequestId;
    }

    /**
     * Rejects a null type and one whose value equals REQUEST_TYPE_UNSPECIFIED.
     */
    private boolean checkParams(RequestType requestType) {
        if (requestType == null) {
            return false;
        }

        if (requestType.getValue() == RequestType.REQUEST_TYPE_UNSPECIFIED.getValue()) {
            return false;
        }

        return true;
    }

    /**
     * 发送消息到 UI线程
     */
    public void sendMessageToUI(final VBUpdateModel model, final int errCode, final BizInitRequest request, final BizInitResponse response, final int delayMS) {
        synchronized (this) {
            // As in the JCE model, a delay of 0 still posts, so listeners run later on the main
            // thread.
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IModelListener>() {
                        @Override
                        public void onNotify(IModelListener listener) {
                            listener.onLoadFinish(model, errCode, request, response);
                        }
                    });
                }
            }, delayMS);
        }
    }

}
