/*
 * Runs one JCE request from start to finish. run() resolves the command id, packages the request
 * through IVBJCEPackage and hands the bytes to IVBJCENetwork with this task as listener;
 * onRequestFinish unpacks the reply into a VBJCEResponse. Every result path goes through
 * onBusiCallback, which marks the task Done, records elapsed time, attaches security info, calls
 * the listener's success or failure method and then reports, and reporting tells the task listener
 * the task finished. mState is volatile because cancel() may write it while run or onRequestFinish
 * read it between steps; a seen cancellation becomes a -200001 failure callback.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEBaseListener;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEExtendListener;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCEProtocolType;
import com.tencent.qqlive.modules.vb.jce.export.VBJCEReportInfo;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.modules.vb.jce.export.VBJCEResponse;
import com.tencent.qqlive.modules.vb.jce.export.VBJCESceurityCallBackInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkError;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkProtocolType;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkReportInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkResponse;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;
import com.tencent.qqlive.ona.protocol.jce.ResponseHead;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * vbjce请求任务，执行一次网络请求
 */
public class VBJCETask<R extends JceStruct, T extends JceStruct>
        implements Runnable, IVBNetworkListener {

    private static final String TAG = "NXNetwork_JCE_Task";

    /**
     * Public because VBJCETaskManager reads it when registering the task and building its log tag.
     */
    public VBJCERequest<R> mRequest;
    /**
     * Weak so a pending task does not keep the listener reachable; if it has been collected,
     * onBusiCallback skips the callback but still reports.
     */
    private WeakReference<IVBJCEBaseListener<R, T>> mJCEListener; //jce网络请求回调对象
    private IVBJCETaskListener mTaskListener; //jce请求任务监听器
    /**
     * Volatile so a write by cancel() on one thread is seen by run() or onRequestFinish() on
     * another without locking.
     */
    private volatile VBJCETaskState mState; //任务状态
    private IVBJCEPackage<R, T> mPackageImpl; //网络请求jce封包实现
    private IVBJCENetwork mNetworkImpl; //底层网络请求抽象层实现
    private VBJCESecurityVerifyManager mSecurityVerifyManager; //风控管理器

    /**
     * Zero means not yet assigned; VBJCETaskManager.execute then replaces it through setRequestId
     * with an auto-increment id.
     */
    public int mRequestId; //请求id

    /**
     * Taken in the constructor, so the total time reported in onBusiCallback includes any wait
     * before run() starts.
     */
    private long mRequestStartTimeStamp;
    /**
     * Built in run(); until then the log helpers log an empty message instead of the content.
     */
    private String mRequestTag;

    public VBJCETask(VBJCERequest<R> request, IVBJCEPackage<R, T> jceStructPackage,
                    IVBJCENetwork networkImpl, IVBJCEBaseListener<R, T> listener,
                    IVBJCETaskListener taskListener,
                    VBJCESecurityVerifyManager securityVerifyManager) {
        mSecurityVerifyManager = securityVerifyManager;
        mRequestStartTimeStamp = System.currentTimeMillis();
        mJCEListener = new WeakReference<>(listener);
        mState = VBJCETaskState.Running;
        mTaskListener = taskListener;
        mPackageImpl = jceStructPackage;
        mNetworkImpl = networkImpl;
        mRequest = request;
        // Copies the request's id into the task; a request without an id keeps 0 here until the
        // manager assigns one.
        setRequestId(request.getRequestId());
    }

    /**
     * Keeps task and request ids in step, since the network request, report entries and task map
     * are all keyed by this id.
     */
    public void setRequestId(int requestId) {
        this.mRequestId = requestId;
        mRequest.setRequestId(requestId);
    }

    public void cancel() {

        // A second cancel returns early, so the network layer is asked to cancel only once.
        if (mState == VBJCETaskState.Canceled) {
            logi("cancel(), task has been canceled");
            return;
        }

        logi("cancel() task :" + mRequestId);

        // The state is set before the network cancel, so a finish callback arriving meanwhile
        // already sees Canceled.
        mState = VBJCETaskState.Canceled;

        mNetworkImpl.cancel(mRequestId); //底层网络取消
    }

    @Override
    public void run() {
        // The command id and log tag are set before the cancel check, so even the canceled path
        // logs with the tag and fills the security info's cmdId.
        int cmdId = VBJCECmdAssist.getCmdId(mRequest);
        mRequest.setCmdId(cmdId); //设置cmdId
        mRequestTag = VBJCELog.getLogTag(mRequestId); //设置请求日志tag
        logi("run()");

        //先判断当前任务是否已经被取消
        if (isCanceled()) {
            logi("run() request task is canceled");
            onRequestCanceled(new ResponseHead(), new VBNetworkResponse());
            return;
        }
        logi("run() cmdId is " + cmdId);

        // A negative id means no command is mapped to this request type; the failure goes out as
        // -864 without touching the network.
        if (cmdId < 0) {
            //找不到对应的 cmdId
            logi("run() cmdId < 0");

            VBJCEResponse<T> response = new VBJCEResponse<>();
            response.setErrorCode(-864);
            response.setThrowable(new RuntimeException("find Jce cmdId fail"));
            onBusiCallback(mRequest, response); //回调
            VBJCEReportManager.getInstance()
                    .setErrorCode(mRequestId, -864); //上报
            mTaskListener.onTaskFinish(mRequestId);
            return;
        }

        //封包
        VBJCEPackageStructResult packageResult;
        try {
            // A null package result is let through: the request head stays as it was and the
            // network request below gets no request bytes.
            packageResult = mPackageImpl.packageRequest(mRequestId, mRequest);
            if (packageResult != null) {
                mRequest.setRequestHead(packageResult.getRequestHead());
            }
        } catch (Exception e) {
            loge("run() package fail, ", e);
            VBJCEResponse<T> response = new VBJCEResponse<>();
            response.setErrorCode(-863);
            response.setThrowable(e);
            onBusiCallback(mRequest, response); //回调
            return;
        }

        // Checked again because cancel() may land while packaging runs, and sending would then be
        // wasted.
        if (isCanceled()) {
            logi("run() request task is canceled");
            onRequestCanceled(new ResponseHead(), new VBNetworkResponse());
            return;
        }

        logi("run() send request to network service");

        //底层网络请求
        VBNetworkRequest networkRequest = new VBNetworkRequest();
        if (packageResult != null) {
            networkRequest.setRequestBytes(packageResult.getPackageByte());
        }

        networkRequest.setRequestId(mRequestId);
        networkRequest.setTryUseCellularNetwork(mRequest.isTryUseCellularNetwork()); //是否尝试使用数据网络
        networkRequest.setProtocolType(getNetworkProtoType(mRequest));
        // The tag reads like "[GetVideoRequest#123]", request class simple name plus command id,
        // to identify the call in network logs.
        networkRequest.setTag("[" + mRequest.getRequest().getClass().getSimpleName()
                + "#" + mRequest.getCmdId() + "]");

        HashMap<String, Object> userInfo = new HashMap<>();
        // The command id is passed to the network layer in the user info map under the key
        // "JceGodId".
        userInfo.put("JceGodId", mRequest.getCmdId());

        // The outcome comes back through onRequestFinish on this object.
        mNetworkImpl.sendRequest(networkRequest, this, userInfo);
    }

    @Override
    public void onRequestFinish(VBNetworkError err, VBNetworkResponse response) {
        logi("onRequestFinish()");
        T rspData = null;
        ResponseHead rspHead = null;

        //判断是否已被取消
        if (isCanceled()) {
            logi("onRequestFinish() task is canceled");
            onRequestCanceled(new ResponseHead(), response);
            return;
        }

        int errCode = 0;
        String errMsg = "";
        Throwable throwable = null;

        // A null error means the network layer reported none, so errCode stays 0.
        if (err != null) {
            errCode = err.getErrorCode();
            logi("onRequestFinish() resultCode:" + errCode);
        }

        //判断网络层次返回的错误码
        if (!isResultCodeValidate(errCode)) {
            if (err != null) {
                throwable = err.getThrowable();
                errMsg = err.getErrorDesc();
            }

            //网络返回错误
            loge("onRequestFinish() response err code: " + errCode
                    + " ,err message: " + errMsg);

            VBJCEResponse<T> busiResponse = new VBJCEResponse<>();
            busiResponse.setErrorCode(errCode);
            busiResponse.setThrowable(throwable);
            onBusiCallback(mRequest, busiResponse, response); //回调 网络错误
            return;
        }

        //解包response
        byte[] data = response.getResponseBytes();

        //根据类型判断
        VBJCEUnPackageStructResult<T> jceResult = mPackageImpl.unpackageResponse(data);

        if (jceResult != null) {
            rspData = jceResult.getResponse();
            rspHead = jceResult.getResponseHeader();
        }

        if (jceResult != null) {
            errCode = jceResult.getResultCode();
            throwable = jceResult.getThrowable();
            logi("onRequestFinish() unpackage err code: " + errCode);
        }

        //解包之后有可能已经被取消
        if (isCanceled()) {
            logi("onRequestFinish() response task is canceled");
            // The unpacked head is passed on so the cancel callback still carries it.
            onRequestCanceled(rspHead, response);
            return;
        }

        // The unpack result code decides the outcome: only 0 reaches onSuccess in onBusiCallback.
        VBJCEResponse<T> busiResponse = new VBJCEResponse<>();
        busiResponse.setErrorCode(errCode);
        busiResponse.setResponseHead(rspHead);
        busiResponse.setThrowable(throwable);
        busiResponse.setResponseStruct(rspData);

        onBusiCallback(mRequest, busiResponse, response); //回调 解包结果
    }

    /**
     * 已经被取消状态回调
     *
     * @param responseHead
     * @param response
     */
    private void onRequestCanceled(final ResponseHead responseHead,
                                   final VBNetworkResponse response) {
        //对于业务主动取消的情况
        VBJCEReportInfo reportInfo = VBJCEReportManager.getInstance().getReportInfo(mRequestId);
        // -200001 marks business cancellation in both the report and the response; onBusiCallback
        // skips the security notification for this code.
        if (reportInfo != null) {
            reportInfo.setErrorCode(-200001);
        }

        logi("onRequestCanceled() call listener onFailure()");
        RuntimeException exception = new RuntimeException("请求已被取消");
        VBJCEResponse<T> busiResponse = new VBJCEResponse<>();
        busiResponse.setErrorCode(-200001);
        busiResponse.setResponseHead(responseHead);
        busiResponse.setThrowable(exception);
        onBusiCallback(mRequest, busiResponse, response); //状态为已经被取消状态回调
    }

    /**
     * 回调
     *
     * @param request  请求
     * @param response 响应
     */
    private void onBusiCallback(VBJCERequest<R> request, VBJCEResponse<T> response) {
        // Used where no network response exists, so the report gets no network or transport info.
        onBusiCallback(request, response, null);
    }

    /**
     * 回调
     *
     * @param request  请求
     * @param response 网络返回响应
     */
    private void onBusiCallback(VBJCERequest<R> request, VBJCEResponse<T> response,
                                VBNetworkResponse networkResponse) {
        // Set first, so isRunning is already false while the listener runs.
        mState = VBJCETaskState.Done;
        long current = System.currentTimeMillis();
        long totalTimeSpent = current - mRequestStartTimeStamp;
        // Elapsed time from construction to this callback, e.g. created at 1000 ms and called back
        // at 1350 ms gives 350.
        VBJCEReportManager.getInstance().setTotalTimeSpent(mRequestId, totalTimeSpent);

        IVBJCEBaseListener<R, T> listener = mJCEListener.get();
        if (listener == null) {
            logi("onBusiCallback() call listener, weakreference listener is released");
            // The report still runs so onTaskFinish removes the task from the manager's map.
            report(networkResponse); //任务结束上报
            return;
        }
        ResponseHead responseHead = response.getResponseHead();

        int errorCode = response.getErrorCode();
        //抛出风控结果到外层
        VBJCESceurityCallBackInfo sceurityCallBackInfo = new VBJCESceurityCallBackInfo();
        sceurityCallBackInfo.setCmdId(mRequest.getCmdId());
        sceurityCallBackInfo.setErrorCode(errorCode);
        sceurityCallBackInfo.setRequest(mRequest.getRequest());
        sceurityCallBackInfo.setResponseHead(responseHead);
        mRequest.setSecurityInfo(sceurityCallBackInfo);

        // Only error code 0 counts as success; every other code, including -200001, goes to
        // onFailure.
        if (isResultCodeValidate(errorCode)) {
            logi("onBusiCallback() call listener onSuccess()");
            onSuccessCallback(request, response, listener);
        } else {
            logi("onBusiCallback() call listener onFailure()");
            onFailureCallback(request, response, listener);
        }

        // Cancellations are not passed to the security verify manager; all other results are,
        // after the listener has run.
        if (errorCode != -200001) {
            mSecurityVerifyManager.notifySecurityVerify(sceurityCallBackInfo);
        }

        // Reporting comes last because it ends in onTaskFinish, which removes the task from the
        // manager.
        report(networkResponse); //任务结束上报
    }

    /**
     * 判断当前任务是否被取消
     *
     * @return true, 任务已经被取消; 反之，false
     */
    private boolean isCanceled() {
        return mState == VBJCETaskState.Canceled;
    }

    /**
     * 上报
     *
     * @param res
     */
    public void report(VBNetworkResponse res) {
        // Report info is added in onTaskBegin and dropped in onTaskFinish; if it is already gone
        // nothing is reported, but the task listener is still told the task finished.
        VBJCEReportInfo reportInfo = VBJCEReportManager.getInstance().getReportInfo(mRequestId);

        if (reportInfo == null) {
            logi("report() report info is null");

            //通知任务结束
            mTaskListener.onTaskFinish(mRequestId);
            return;
        }

        VBNetworkReportInfo netReportInfo = null;
        VBTransportReportInfo transportReportInfo = null;

        if (res != null) {
            netReportInfo = res.getNetworkReportInfo();
            transportReportInfo = res.getTransportReportInfo();
        } else {
            logi("report() network response is null");
        }

        VBJCEReport.report(reportInfo, netReportInfo, transportReportInfo);

        //通知任务结束
        mTaskListener.onTaskFinish(mRequestId);
    }

    public boolean isRunning() {
        logi("isRunning() " + mState.toString());

        // Running only while neither Done nor Canceled; with three states this equals mState ==
        // Running.
        if (mState == VBJCETaskState.Done) {
            return false;
        }

        return mState != VBJCETaskState.Canceled;

    }

    public VBNetworkProtocolType getNetworkProtoType(VBJCERequest jceGodRequest) {

        // HTTP unless the request asks for QUIC.
        VBNetworkProtocolType networkProtoType = VBNetworkProtocolType.HTTP;

        if (jceGodRequest.getProtocolType() == VBJCEProtocolType.QUIC) {
            networkProtoType = VBNetworkProtocolType.QUIC;
        }

        return networkProtoType;
    }

    /**
     * 请求成功回调
     *
     * @param request
     * @param response
     * @param listener
     */
    public void onSuccessCallback(VBJCERequest<R> request, VBJCEResponse<T> response,
                                  IVBJCEBaseListener<R, T> listener) {

        // Extended listeners get the full request and response; a plain IVBJCEListener gets only
        // the id, request and response struct; other listener types get no call.
        if (listener instanceof IVBJCEExtendListener) {
            ((IVBJCEExtendListener) listener).onSuccess(request, response);
        } else if (listener instanceof IVBJCEListener) {
            ((IVBJCEListener) listener).onSuccess(mRequestId, mRequest, response.getResponseStruct());
        }
    }

    /**
     * 请求失败回调
     *
     * @param request
     * @param response
     * @param listener
     */
    public void onFailureCallback(VBJCERequest<R> request, VBJCEResponse<T> response,
                                  IVBJCEBaseListener<R, T> listener) {
        // Same dispatch for failure; a plain IVBJCEListener gets the error code and throwable
        // instead of the response object.
        if (listener instanceof IVBJCEExtendListener) {
            ((IVBJCEExtendListener) listener).onFailure(request, response);
        } else if (listener instanceof IVBJCEListener) {
            ((IVBJCEListener) listener).onFailure(mRequestId, response.getErrorCode(), mRequest, response.getThrowable());
        }
    }

    private void logi(String content) {
        VBJCELog.d(TAG, "" + (mRequestTag == null ? "" : mRequestTag + content));
    }

    private void loge(String content) {
        VBJCELog.e(TAG, "" + (mRequestTag == null ? "" : mRequestTag + content));
    }

    private void loge(String content, Exception e) {
        VBJCELog.e(TAG, "" + (mRequestTag == null ? "" : mRequestTag + content), e);
    }

    private boolean isResultCodeValidate(int errorCode) {
        // Zero is the only success code for network, unpack and callback results alike.
        return errorCode == 0;
    }
}
