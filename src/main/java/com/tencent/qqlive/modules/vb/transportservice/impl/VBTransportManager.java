/*
 * Single entry point for sending transport requests. Every typed sendRequestWith* overload funnels
 * into one private sendRequest. That method validates the request, gives it an id and picks QUIC
 * or HTTP through VBTransportQuicUsabilityManager. It then builds a VBTransportTask on the
 * matching OkHttpClient and hands it to the shared VBTransportTaskManager. Cancel and isRunning
 * look tasks up in that same manager by request id, and reset clears both client holders.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBaseListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportJsonListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportProtoListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportTextListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBaseRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportFormRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportJsonRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportMultipartRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportProtoRequest;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public class VBTransportManager {

    /**
     * Used only by getTransportAutoIncrementId; it starts at 0, so the first id handed out is 1.
     */
    private final AtomicInteger mRequestIdGenerator = new AtomicInteger();
    private final VBTransportTaskManager mTaskManager;

    /**
     * The holder class is loaded on the first call, so the instance and its task manager are
     * created lazily and only once.
     */
    public static VBTransportManager getInstance() {
        return VBTransportManagerHolder.INSTANCE;
    }

    private VBTransportManager() {
        this.mTaskManager = new VBTransportTaskManager();
    }

    /**
     * Each overload only fixes which request type pairs with which listener type; all of them
     * behave the same.
     */
    public long sendRequestWithMultipart(
            final VBTransportMultipartRequest request,
            final IVBTransportJsonListener listener) {
        return sendRequest(request, listener);
    }

    public long sendRequestWithJson(
            final VBTransportJsonRequest request,
            final IVBTransportTextListener listener) {
        return sendRequest(request, listener);
    }

    public long sendRequestWithJson(
            final VBTransportJsonRequest request,
            final IVBTransportJsonListener listener) {
        return sendRequest(request, listener);
    }

    public long sendRequestWithForm(
            final VBTransportFormRequest request,
            final IVBTransportTextListener listener) {
        return sendRequest(request, listener);
    }

    public long sendRequestWithForm(
            final VBTransportFormRequest request,
            final IVBTransportJsonListener listener) {
        return sendRequest(request, listener);
    }

    public long sendRequestWithBytes(
            final VBTransportBytesRequest request,
            final IVBTransportBytesListener listener) {
        return sendRequest(request, listener);
    }

    public long sendRequestWithProto(
            final VBTransportProtoRequest request,
            final IVBTransportProtoListener listener) {
        return sendRequest(request, listener);
    }

    /**
     * Returns the request id on success or -30000 when validation fails; in the failure case the
     * listener has already been told, synchronously.
     */
    private long sendRequest(
            final VBTransportBaseRequest request,
            final IVBTransportBaseListener listener) {
        boolean isLegalArgument = isLegalArgument(request, listener);
        if (!isLegalArgument) {
            return -30000L;
        }
        // An id of 0 means unset; a non-zero id given by the caller is kept as is.
        if (request.getRequestId() == 0) {
            request.setRequestId(VBTransportRequestAssistant.createRequestId());
        }
        String logTag = VBTransportRequestAssistant.getLogTag(request.getTag(), request.getRequestId());

        // 创建任务
        OkHttpClient httpClient;
        // The protocol type is stored on the request, and the client comes from the matching
        // holder for that request; the task is queued only after its client is set.
        if (VBTransportQuicUsabilityManager.getInstance().isSelectQuicProtocol(request)) {
            request.setProtocolType(VBTransportProtocolType.QUIC);
            httpClient = VBTransportQUICClient.getInstance().getOkHttpClient(request);
            logi(logTag + "protocol type: quic");
        } else {
            request.setProtocolType(VBTransportProtocolType.HTTP);
            httpClient = VBTransportHttpClient.getInstance().getOkHttpClient(request);
            logi(logTag + "protocol type: http");
        }
        VBTransportTask task = new VBTransportTask(request, this.mTaskManager, listener);
        task.setOkHttpClient(httpClient);
        mTaskManager.execute(task);
        return request.getRequestId();
    }

    /**
     * The id is narrowed to int, keeping only its low 32 bits, so 4294967297L cancels the task
     * with id 1.
     */
    public void cancel(long requestId) {
        mTaskManager.cancel((int) requestId);
    }

    public void reset() {
        VBTransportQUICClient.getInstance().reset();
        VBTransportHttpClient.getInstance().reset();
    }

    /**
     * 获取原子递增integer id.
     *
     * @return incrementId
     */
    public synchronized int getTransportAutoIncrementId() {
        // Reads the counter, computes the next value and retries until compareAndSet succeeds. At
        // Integer.MAX_VALUE it wraps to 0, so after 2147483647 the next ids are 0, then 1.
        int incrementId = 0;
        for (; ; ) {
            int existingId = mRequestIdGenerator.get();
            if (existingId >= Integer.MAX_VALUE) {
                incrementId = 0;
            } else {
                incrementId = existingId + 1;
            }
            if (mRequestIdGenerator.compareAndSet(existingId, incrementId)) {
                break;
            }
        }
        logi("getTransportAutoIncrementId() request id:" + incrementId);
        return incrementId;
    }

    /**
     * 检测请求的参数是否合法
     * @param request 请求
     * @param listener 回调监听相应
     * @return 参数合法性
     */
    private boolean isLegalArgument(
            final VBTransportBaseRequest request,
            final IVBTransportBaseListener listener) {
        // Both failures call the listener with error code -30000 and a null result, so listener
        // must not be null. A null request is checked before the address, which is rejected when
        // null or empty.
        if (request == null) {
            loge("sendRequest() request null");
            IllegalArgumentException exception = new IllegalArgumentException("request is null");
            VBTransportError error = new VBTransportError(
                    -30000, false, exception.getMessage(), exception);
            error.setErrorCodeType(VBTransportResultCode.getErrorTypeByCode(-30000));
            listener.onRequestFinish(error, null);
            return false;
        } else if (TextUtils.isEmpty(request.getAddress())) {
            loge("sendRequest() request null");
            IllegalArgumentException exception = new IllegalArgumentException("request domain is empty");
            VBTransportError error = new VBTransportError(
                    -30000, false, exception.getMessage(), exception);
            error.setErrorCodeType(VBTransportResultCode.getErrorTypeByCode(-30000));
            listener.onRequestFinish(error, null);
            return false;
        }
        return true;
    }

    public boolean isRunning(final int requestId) {
        // A requestId unknown to the task manager gives false and is logged; otherwise the task's
        // own state decides.
        VBTransportTask task = mTaskManager.getTask(requestId);
        if (task == null) {
            logi("isRunning() request id:" + requestId + " task not exists");
            return false;
        }
        return task.isRunning();
    }

    private void logi(String log) {
        VBTransportLog.i(VBTransportLog.TRANSPORT_MANAGER, log);
    }

    private void loge(String log) {
        VBTransportLog.e(VBTransportLog.TRANSPORT_MANAGER, log);
    }

    /**
     * Both prober calls are passed on as is, keyed by domain, to VBTransportQuicUsabilityManager.
     */
    public boolean registerQUICReachabilityProber(String domain, VBTransportQuicReachabilityProber prober) {
        return VBTransportQuicUsabilityManager.getInstance().registerQUICReachabilityProber(domain, prober);
    }

    public boolean unregisterQUICReachabilityProber(final String domain) {
        return VBTransportQuicUsabilityManager.getInstance().unregisterQUICReachabilityProber(domain);
    }

    /**
     * 内部静态类实现单例模式
     */
    public static class VBTransportManagerHolder {
        private static final VBTransportManager INSTANCE = new VBTransportManager();

        private VBTransportManagerHolder() {
        }
    }

}
