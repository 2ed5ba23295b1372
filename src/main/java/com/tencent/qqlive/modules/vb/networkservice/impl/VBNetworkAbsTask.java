/*
 * Runs one network request over the transport layer and reports its outcome to the caller's
 * listener. The constructor snapshots the request's fields, the address manager version and the
 * optimal address, records the start time and hands the task to onTaskBegin. execute() then builds
 * a JSON or bytes transport request and sends it. Both transport callbacks funnel into
 * handleRequestFinish, which maps the response and error to network types and calls
 * notifyListener; that marks the task Done and calls onTaskFinish. mState is shared between
 * cancel() and the callbacks: once it is Canceled, any later execute or finish reports error
 * -20001.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkError;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkMethod;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkProtocolType;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkReportInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkResponse;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportMethod;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportTextListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBaseRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportJsonRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBaseResponse;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBytesResponse;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportTextResponse;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportProtocolType;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实际处理网络层的请求，通过传输层发送请求并接收回调（实现IVBTransportBytesListener）
 * 允许外层持有引用后进行取消
 */
public abstract class VBNetworkAbsTask implements IVBTransportBytesListener {


    /**
     * Created lazily by getTransportTextListener and reused for JSON requests; bytes requests use
     * this task itself as the listener.
     */
    private IVBTransportTextListener mTransportTextListener;
    /**
     * Held weakly so a pending task does not keep the caller's listener alive; if it has been
     * collected, notifyListener skips the callback but still calls onTaskFinish.
     */
    private WeakReference<IVBNetworkListener> mNetworkListener;

    public VBNetworkAddressStateMachine mStateMachine;
    /**
     * Written by cancel() and notifyListener() and read in execute() and the transport callbacks;
     * volatile keeps each write visible across threads.
     */
    public volatile VBNetworkTaskState mState;
    public IVBNetworkTransport mTransportImpl;
    public IVBNetworkTaskListener mTaskListener;

    /**
     * Snapshot of the address manager's version taken when the task was created.
     */
    public int mVersion;
    public String mDomain;
    public String mUrl;
    public Map<String, String> mHeaderMap;
    public VBNetworkMethod mMethod;
    public int mRequestId;
    public VBNetworkRequest mRequest;
    public String mRequestTag;
    public long mTaskStartTimeStamp;
    public VBNetworkAddressManager mAddressManager;
    /**
     * Chosen once in the constructor and used by both execute() and setReportInfo(), so every send
     * and report of this task refers to the same address.
     */
    public VBNetworkAddress mOptimalAddress;

    public VBNetworkAbsTask(@NonNull VBNetworkAddressStateMachine stateMachine,
                     @NonNull VBNetworkRequest networkRequest,
                     Map<String, String> headerMap,
                     @NonNull IVBNetworkTaskListener taskListener,
                     @NonNull IVBNetworkListener networkListener,
                     @NonNull IVBNetworkTransport transportImpl,
                     @NonNull VBNetworkAddressManager addressManager) {
        mNetworkListener = new WeakReference<>(networkListener);

        mVersion = addressManager.getVersion();
        mState = VBNetworkTaskState.Running;

        //get，set值
        this.mAddressManager = addressManager;
        this.mTransportImpl = transportImpl;
        this.mStateMachine = stateMachine;
        this.mTaskListener = taskListener;
        this.mHeaderMap = headerMap;
        this.mRequest = networkRequest;

        mDomain = mRequest.getDomain();
        // A null or empty request domain falls back to the configured server domain; the domain is
        // also what gets sent to when mUrl is null.
        if (TextUtils.isEmpty(mDomain)) {
            mDomain = VBNetworkConfig.getServerDomain();
        }

        //通过mNetworkRequest获取参数
        mRequestId = mRequest.getRequestId();
        mMethod = mRequest.getMethod();
        mUrl = mRequest.getUrl();
        mRequestTag = mRequest.getTag();

        //记录开始时间, 获取mOptimalAddress
        mTaskStartTimeStamp = VBNetworkConfig.getTimeStamp();
        // Must be non-null, since execute() and setReportInfo() dereference it without a check.
        mOptimalAddress = mAddressManager.getOptimalAddress();

        //mTaskListener，表明task开始
        mTaskListener.onTaskBegin(mRequestId, mRequestTag, this);

        // Records the state machine's state at creation time in the report for this request id.
        String state = mStateMachine.getStateEnum().toString();
        VBNetworkReportManager.getInstance().setStateMachineState(mRequestId, state);
    }

    //将调用时间、耗时和host状态记录到上报信息中
    public void setReportInfo(int requestId) {
        // Called from execute() and again from notifyListener() when the listener is still alive,
        // so the end time and time spent last recorded are those of completion.
        long endTime = VBNetworkConfig.getTimeStamp();
        long timeSpent = endTime - mTaskStartTimeStamp;
        VBNetworkReportManager.getInstance().setCallTimeStamp(requestId, mTaskStartTimeStamp, endTime);
        VBNetworkReportManager.getInstance().setCallTimeSpent(requestId, timeSpent);


        int hostState;
        VBNetworkAddressType type = mOptimalAddress.getAddressType();
        String ip = mOptimalAddress.getAddress();
        String defaultIpv4 = VBNetworkConfig.getServerDefaultV4IP();
        String defaultIpv6 = VBNetworkConfig.getServerDefaultV6IP();
        // Host state is 1 when the optimal address is a domain, 2 when it is an IP equal to the
        // configured default IPv4 or IPv6 address, and 3 otherwise. Example: an IP equal to
        // getServerDefaultV4IP() gives 2, and an empty IP on a non-domain address gives 3.
        if (type == VBNetworkAddressType.DOMAIN) {
            hostState = 1;
        } else if (!TextUtils.isEmpty(ip) && (ip.equals(defaultIpv4) || ip.equals(defaultIpv6))) {
            hostState = 2;
        } else {
            hostState = 3;
        }
        VBNetworkReportManager.getInstance().setHostState(requestId, hostState);
    }

    //开始执行请求并监听回调
    public void execute() {
        //判断是否被取消，取消则返回并通知
        if (isCanceled()) {
            logi("execute() request id :" + mRequestId + " canceled");
            onRequestCanceled(new VBNetworkResponse());
            return;
        }

        //获取当前状态
        VBNetworkAddressStateMachineStateEnum stateEnum = mStateMachine.getStateEnum();
        String domain = mDomain;
        String ip = mOptimalAddress.getAddress();

        //获取请求的数据
        byte[] bytes = mRequest.getRequestBytes();

        //打印url和ip的地址
        logi(" execute(), state:" + stateEnum + ", domain: " + domain + ", address:" + ip +
                ", url: " + (mUrl == null ? "null" : mUrl) + ", contentType: " + mRequest.getContentType());

        //记录上报信息
        setReportInfo(mRequestId);

        //创建请求实体类
        final VBTransportBaseRequest<?> transportRequest = createTransportRequest(ip, domain, bytes);

        //json/bytes两种类型分别去传输器中发起请求
        if (transportRequest instanceof VBTransportJsonRequest) {
            mTransportImpl.sendRequest((VBTransportJsonRequest) transportRequest, getTransportTextListener());
        } else if (transportRequest instanceof VBTransportBytesRequest) {
            mTransportImpl.sendRequest((VBTransportBytesRequest) transportRequest, this);
        }
    }

    //创建并设置request实体类，用于后续的请求访问
    @NotNull
    private VBTransportBaseRequest<?> createTransportRequest(String ip, String domain, byte[] bytes) {
        VBTransportBaseRequest<?> transportRequest;
        double connTimeoutS = mRequest.getConnTimeOut();
        double readTimeoutS = mRequest.getReadTimeOut();
        double writeTimeoutS = mRequest.getWriteTimeOut();
        double dnsTimeoutS = mRequest.getDNSTimeOut();
        boolean retryEnable = mRequest.isRetryEnable();
        boolean tryCellular = mRequest.isTryUseCellularNetwork();

        //设置requestbody,json类型则添加到json中，否则设置到data中
        if (mRequest.getContentType() == VBRequestBodyContentType.JSON) {
            VBTransportJsonRequest jsonRequest = new VBTransportJsonRequest();
            transportRequest = jsonRequest;
            if (bytes != null) {
                try {
                    jsonRequest.setData(new JSONObject(new String(bytes)));
                } catch (JSONException rthrowable) {
                    final String logMsg = mRequestTag + "-" + mRequestId + ", json request setData exception";
                    VBNetworkLog.e("NXNetwork_Network_Task", logMsg, rthrowable);
                }
            }
        } else {
            VBTransportBytesRequest bytesRequest = new VBTransportBytesRequest();
            transportRequest = bytesRequest;
            bytesRequest.setData(bytes);
        }

        // A null mUrl sends the request to the domain itself; otherwise mUrl is the address and
        // the domain reaches the transport request only through it.
        String finalUrl = (mUrl == null) ? domain : mUrl;
        VBTransportProtocolType protocolType = getTransportProtoType(mRequest);
        //根据mRequestTag, mRequestId, mUrl+domain, ip等配置request别的参数
        transportRequest.setRequestId(mRequestId)
                .setHeader(mHeaderMap)
                .setExtraHeaders(mRequest.getExtraMultiValueHeaders())
                .setAddress(finalUrl)
                .setIp(ip)
                .setConnTimeOut(connTimeoutS)
                .setReadTimeOut(readTimeoutS)
                .setWriteTimeOut(writeTimeoutS)
                .setDNSTimeOut(dnsTimeoutS)
                .setRetryEnable(retryEnable)
                .setProtocolType(protocolType)
                .setTryUseCellularNetwork(tryCellular)
                .setTag(mRequestTag);

        //最后再设置请求类型get/post
        if (mMethod == VBNetworkMethod.GET) {
            transportRequest.setMethod(VBTransportMethod.GET);
        } else if (mMethod == VBNetworkMethod.POST) {
            transportRequest.setMethod(VBTransportMethod.POST);
        }
        return transportRequest;
    }

    //取消请求
    public void cancel() {
        // A repeated cancel returns here without calling the transport again.
        if (mState == VBNetworkTaskState.Canceled) {
            logi("cancel(), task has been cancelled");
            return;
        }

        int requestId = mRequest.getRequestId();
        logi(" cancel() task :" + requestId);
        // State is set before the transport cancel, so any finish callback arriving after this
        // point, including one raised by that cancel, reports -20001. cancel() itself never
        // notifies the listener.
        mState = VBNetworkTaskState.Canceled;
        mTransportImpl.cancel(requestId);
    }

    //根据接口调用，其实调用的还是{@link #handleRequestFinish}函数
    private IVBTransportTextListener getTransportTextListener() {
        // Created once and cached; its callback goes to the same handleRequestFinish as the bytes
        // path.
        if (mTransportTextListener == null) {
            mTransportTextListener = new IVBTransportTextListener() {
                @Override
                public void onRequestFinish(VBTransportError throwable, VBTransportTextResponse response) {
                    handleRequestFinish(throwable, response);
                }
            };
        }
        return mTransportTextListener;
    }

    //接口中的定义，也是调用{@link #handleRequestFinish}
    @Override
    public void onRequestFinish(VBTransportError throwable, VBTransportBytesResponse response) {
        handleRequestFinish(throwable, response);
    }

    /**
     * Builds the response before checking for cancellation, so a cancelled result still carries
     * whatever the transport returned. A connect error first runs the onResponseError hook and is
     * then passed on through notifyListener like any other error.
     */
    private void handleRequestFinish(VBTransportError rthrowable, VBTransportBaseResponse<?> transportResponse) {
        VBNetworkReportInfo reportInfo = VBNetworkReportManager.getInstance()
                .getReportInfo(mRequestId);
        //创建对应的response实体类
        final VBNetworkResponse response = createNetworkResponse(transportResponse, reportInfo);

        //判断该task是否取消
        if (isCanceled()) {
            logi(" onRequestFinish() task has been cancelled");
            onRequestCanceled(response);
            return;
        }

        //连接错误时回调onResponseError
        if (rthrowable != null && rthrowable.isConnectError()) {
            logi(" onRequestFinish() connect error");
            onResponseError();
        }

        //解析后，用于通知
        final VBNetworkError error = createNetworkError(rthrowable);
        notifyListener(response, error);
    }

    /**
     * Hook for subclasses, called only for transport connect errors and before the listener is
     * notified; it does nothing here.
     */
    public void onResponseError() {

    }

    /**
     * Fixed cancellation error: code -20001, with a RuntimeException carrying the same
     * description.
     */
    private void onRequestCanceled(VBNetworkResponse response) {
        VBNetworkError error = new VBNetworkError();
        error.setErrorCode(-20001);
        error.setErrorDesc("请求已被取消");
        error.setThrowable(new RuntimeException("请求已被取消"));
        notifyListener(response, error);
    }

    /**
     * Sets Done before anything else, which also overwrites Canceled, so isRunning() returns false
     * either way. onTaskFinish is called on both paths, keeping it paired with the constructor's
     * onTaskBegin.
     */
    public void notifyListener(VBNetworkResponse response, VBNetworkError error) {
        mState = VBNetworkTaskState.Done;

        IVBNetworkListener listener = mNetworkListener.get();
        if (listener == null) {
            logi(" notifyListener() weak reference listener is released");
            mTaskListener.onTaskFinish(mRequestId, mRequestTag);
            return;
        }

        logi(" notifyListener() task state is done , call listener");
        //包装reportInfo并通知
        setReportInfo(mRequestId);
        listener.onRequestFinish(error, response);
        mTaskListener.onTaskFinish(mRequestId, mRequestTag);
    }

    //获取VBNetworkError
    private VBNetworkError createNetworkError(VBTransportError transportError) {
        final VBNetworkError error;
        // A null transport error produces a default VBNetworkError; otherwise code, description,
        // throwable and code type are copied over.
        if (transportError != null) {
            error = new VBNetworkError(transportError.getErrorCode(),
                    transportError.getErrorDesc(),
                    transportError.getThrowable());
            error.setErrorCodeType(transportError.getErrorCodeType());
        } else {
            error = new VBNetworkError();
        }
        return error;
    }


    //生成VBNetworkResponse
    private VBNetworkResponse createNetworkResponse(VBTransportBaseResponse<?> transportResponse,
                                                    VBNetworkReportInfo reportInfo) {
        final VBNetworkResponse networkResponse = new VBNetworkResponse();
        // A null transport response yields an empty response carrying no report info at all. Text
        // data is converted to bytes with the platform default charset.
        if (transportResponse != null) {
            networkResponse.setTransportReportInfo(transportResponse.getReportInfo());
            networkResponse.setNetworkReportInfo(reportInfo);
            if (transportResponse instanceof VBTransportBytesResponse) {
                networkResponse.setResponseBytes(((VBTransportBytesResponse) transportResponse).getData());
            } else if (transportResponse instanceof VBTransportTextResponse) {
                String data = ((VBTransportTextResponse) transportResponse).getData();
                networkResponse.setResponseBytes(data == null ? null : data.getBytes());
            }
            networkResponse.setResponseHeaders(transportResponse.getResponseHeaders());
        }
        return networkResponse;
    }

    private boolean isCanceled() {
        return mState == VBNetworkTaskState.Canceled;
    }

    @NonNull
    public VBTransportProtocolType getTransportProtoType(VBNetworkRequest request) {
        // Only QUIC is passed through; every other protocol type, including null, becomes HTTP.
        if (request.getProtocolType() == VBNetworkProtocolType.QUIC) {
            return VBTransportProtocolType.QUIC;
        }
        return VBTransportProtocolType.HTTP;
    }

    /**
     * True only while the state is neither Done nor Canceled; within this class that means
     * Running.
     */
    public boolean isRunning() {
        logi("isRunning() " + mState.toString());
        if (mState == VBNetworkTaskState.Done) {
            return false;
        }
        if (mState == VBNetworkTaskState.Canceled) {
            return false;
        }
        return true;
    }

    private void logi(String log) {
        // Prefixes each message with tag and request id: tag "feed", id 7 and " cancel() task :7"
        // give "feed-7 cancel() task :7".
        final String logMsg = mRequestTag + "-" + mRequestId + log;
        VBNetworkLog.i("NXNetwork_Network_Task", logMsg);
    }
}
