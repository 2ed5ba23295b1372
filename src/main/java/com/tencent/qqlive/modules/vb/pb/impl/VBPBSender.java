/*
 * Entry point for sending protobuf requests. Every public send overload ends in one of two full
 * forms, one for plain listeners and one for extended listeners. Each full form rejects a null
 * request by calling the listener's failure callback and returning -1. Otherwise it lets
 * VBPBConfig rewrite the request config, picks a packager from the request's log tag and data
 * type, wraps everything in a VBPBTask and hands it to the shared VBPBTaskManager, whose result is
 * returned as the request id. sendAutoRetry builds a task under an existing request id and
 * packager and schedules it with executeRetry; cancel and isRunning also go through the task
 * manager.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBBaseListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBExtendListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBPackageInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.VBPBDataType;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequest;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.modules.vb.pb.export.VBPBResponse;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

public class VBPBSender {
    /**
     * One task manager per sender singleton; every send, retry, cancel and isRunning call goes
     * through this instance, so request ids are looked up in one place.
     */
    private VBPBTaskManager mVBPBTaskManager = new VBPBTaskManager();

    private VBPBSender() {

    }

    public static VBPBSender getInstance() {
        return PBSenderHolder.sInstance;
    }

    /**
     *  发送请求
     */
    public <R extends Message, T extends Message> int send(R request, IVBPBListener<R, T> listener) {
        return send(request, listener, null);
    }

    public <R extends Message, T extends Message> int send(R request, IVBPBExtendListener<R, T> listener) {
        return send(request, listener, null);
    }

    /**
     * The String cast selects the deprecated (request, func, callee, listener, reportParam)
     * overload, which goes on to the full form with a null config; reportParam is not passed
     * beyond that deprecated overload.
     */
    public <R extends Message, T extends Message> int send(R request, IVBPBListener<R, T> listener, Map<String, Object> reportParam) {
        return send(request, (String) null, null, listener, reportParam);
    }

    public <R extends Message, T extends Message> int send(R request, IVBPBExtendListener<R, T> listener, Map<String, Object> reportParam) {
        return send(request, (String) null, null, listener, reportParam);
    }

    @Deprecated
    public <R extends Message, T extends Message> int send(R request, String func, String callee, IVBPBListener<R, T> listener, Map<String, Object> reportParam) {
        // The null fills the VBPBRequestConfig slot, so this resolves to the full form, and
        // reportParam ends here.
        return send(request, func, callee, null, listener);
    }

    @Deprecated
    public <R extends Message, T extends Message> int send(R request, String func, String callee, IVBPBExtendListener<R, T> listener, Map<String, Object> reportParam) {
        return send(request, func, callee, null, listener);
    }

    public <R extends Message, T extends Message> int send(R request, VBPBRequestConfig config, IVBPBListener<R, T> listener) {
        // The String cast picks the overload that takes func and callee, both passed as null.
        return send(request, (String) null, null, config, listener);
    }

    public <R extends Message, T extends Message> int send(R request, VBPBRequestConfig config, IVBPBExtendListener<R, T> listener) {
        return send(request, (String) null, null, config, listener);
    }

    public <R extends Message, T extends Message> int send(R request, String func, String callee, VBPBRequestConfig config, IVBPBListener<R, T> listener) {
        // checkRequest returns true only when the request is null, after it has already reported
        // the failure to the listener; -1 is returned in place of a request id.
        if (checkRequest(request, listener)) {
            return -1;
        }
        // The incoming config may be null, and the interceptor may return a different config or
        // null.
        config = onInterceptRequestConfig(request, callee, config);

        String tag = VBPBServiceInterfaceInfoManager.getLogTag(request);
        VBPBDataType dataType = VBPBDataType.DEF;
        // With a null config, the data type stays DEF and domainUrl stays empty; a domain "a.com"
        // with url "b" is logged as "a.com/b".
        String domainUrl = "";
        if (config != null) {
            dataType = config.getPBDataType();
            domainUrl = config.getDomain() + "/" + config.getUrl();
        }
        logi("send requestTag:" + tag + ",dataType:" + dataType.name() + ",domainUrl:" + domainUrl);
        IVBPBPackage<R, T> iBasePackage = VBPBPackageImplFactory.create(tag, dataType);

        VBPBTask<R, T> task = new VBPBTask<>(
                request,
                func,
                callee,
                config,
                iBasePackage,
                VBPBNetwork.sNetworkImpl,
                listener,
                mVBPBTaskManager);
        // The request id returned to the caller is whatever the task manager assigns on execute.
        return mVBPBTaskManager.execute(task);
    }

    /**
     * Same steps as the plain-listener form, but taking an extended listener, so any change here
     * must be mirrored there.
     */
    public <R extends Message, T extends Message> int send(R request, String func, String callee, VBPBRequestConfig config, IVBPBExtendListener<R, T> listener) {
        if (checkRequest(request, listener)) {
            return -1;
        }
        config = onInterceptRequestConfig(request, callee, config);

        String tag = VBPBServiceInterfaceInfoManager.getLogTag(request);
        VBPBDataType dataType = VBPBDataType.DEF;
        String domainUrl = "";
        if (config != null) {
            dataType = config.getPBDataType();
            domainUrl = config.getDomain() + "/" + config.getUrl();
        }
        logi("send requestTag:" + tag + ",dataType:" + dataType.name() + ",domainUrl:" + domainUrl);
        IVBPBPackage<R, T> iBasePackage = VBPBPackageImplFactory.create(tag, dataType);

        VBPBTask<R, T> task = new VBPBTask<>(
                request,
                func,
                callee,
                config,
                iBasePackage,
                VBPBNetwork.sNetworkImpl,
                listener,
                mVBPBTaskManager);
        return mVBPBTaskManager.execute(task);
    }

    private <R extends Message> VBPBRequestConfig onInterceptRequestConfig(R request, String callee, VBPBRequestConfig config) {
        // The old domain and data type are captured before interception so the switch can be
        // logged.
        String oldDomain = config != null ? config.getDomain() : null;
        VBPBDataType oldDataType = config != null ? config.getPBDataType() : VBPBDataType.DEF;
        String func = getRequestFunc(request, callee);

        // domain 允许被拦截(允许修改domain/dataType等请求配置)
        config = VBPBConfig.onInterceptRequestConfig(func, config);

        String newDomain = config != null ? config.getDomain() : null;
        VBPBDataType newDataType = config != null ? config.getPBDataType() : VBPBDataType.DEF;
        // Objects.equals handles null on either side; only a domain change is logged, so a change
        // of data type alone produces no log line.
        if (!Objects.equals(newDomain, oldDomain)) {
            logi("domain switch:" + oldDomain + " >> " + newDomain + ", " + oldDataType + " >> " + newDataType + "," + "func:" + func);
        }
        return config;
    }

    public <R extends Message, T extends Message> boolean sendAutoRetry(int requestId,
                                                     R request,
                                                     String func,
                                                     String callee,
                                                     VBPBRequestConfig config,
                                                     IVBPBListener<R, T> listener,
                                                     IVBPBPackage<R, T> iBasePackage,
                                                     int autoRetryFlag) {
        if (checkRequest(request, listener)) {
            return false;
        }
        // only retry flags 1 and 2 are retried
        if (autoRetryFlag != 1 && autoRetryFlag != 2) {
            // Returns false so the caller knows no retry was scheduled; for example flag 0 or 3
            // gives false.
            return false;
        }
        VBPBTask<R, T> task = new VBPBTask<R, T>(
                request,
                func,
                callee,
                config,
                iBasePackage,
                VBPBNetwork.sNetworkImpl,
                listener,
                mVBPBTaskManager);
        // The retry keeps the caller's original request id and is scheduled through executeRetry
        // rather than execute.
        task.setRequestId(requestId);
        task.setAutoRetryFlag(autoRetryFlag);
        mVBPBTaskManager.executeRetry(task);
        return true;
    }

    public <R extends Message, T extends Message> boolean sendAutoRetry(int requestId,
                                                     R request,
                                                     String func,
                                                     String callee,
                                                     VBPBRequestConfig config,
                                                     IVBPBExtendListener<R, T> listener,
                                                     IVBPBPackage<R, T> iBasePackage,
                                                     int autoRetryFlag) {
        if (checkRequest(request, listener)) {
            return false;
        }
        // only retry flags 1 and 2 are retried
        if (autoRetryFlag != 1 && autoRetryFlag != 2) {
            return false;
        }
        VBPBTask<R, T> task = new VBPBTask<R, T>(
                request,
                func,
                callee,
                config,
                iBasePackage,
                VBPBNetwork.sNetworkImpl,
                listener,
                mVBPBTaskManager);
        task.setRequestId(requestId);
        task.setAutoRetryFlag(autoRetryFlag);
        mVBPBTaskManager.executeRetry(task);
        return true;
    }

    private <R extends Message, T extends Message> boolean checkRequest(R request, IVBPBBaseListener<R, T> listener) {
        // When the request is null, extended listeners get a request whose id is -1 and a response
        // carrying error code -1000 and an IllegalArgumentException. Plain listeners get id -1,
        // code -1000, a null response and the same exception.
        WeakReference<IVBPBBaseListener<R, T>> baseListener = new WeakReference<>(listener);
        if (request == null) {
            if (baseListener.get() instanceof IVBPBExtendListener) {
                IVBPBExtendListener<R, T> iVBPBExtendListener = (IVBPBExtendListener<R, T>) baseListener.get();
                VBPBRequest<R> vbpbRequest = new VBPBRequest<>();
                vbpbRequest.setRequestId(-1);
                VBPBResponse<T> vbpbResponse = new VBPBResponse<>();
                vbpbResponse.setErrorCode(-1000);
                vbpbResponse.setThrowable(new IllegalArgumentException("request can not be null"));
                iVBPBExtendListener.onFailure(vbpbRequest, vbpbResponse);
            } else if (baseListener.get() instanceof IVBPBListener){
                ((IVBPBListener<R, T>)baseListener.get()).onFailure(-1,-1000, request, null, new IllegalArgumentException("request can not be null"));
            }
            // Returns true for any null request, even when the listener is null or of neither type
            // and nobody is notified.
            return true;
        }
        return false;
    }


    /**
     * 取消请求
     */
    public void cancel(int requestId) {
        mVBPBTaskManager.cancel(requestId);
    }

    /**
     * 注册拦截器
     * @param packageInterceptor 请求拦截器
     */
    public boolean registInterceptor(IVBPBPackageInterceptor packageInterceptor) {
        return VBPBPackageInterceptorManager.getInstance().registInterceptor(packageInterceptor);
    }

    /**
     * 反注册拦截器
     */
    public boolean unregistInterceptor(IVBPBPackageInterceptor packageInterceptor) {
        return VBPBPackageInterceptorManager.getInstance().unregistInterceptor(packageInterceptor);
    }

    /**
     * 查询taskId对应的Task是否在等待队列中或者是执行中
     * @param requestId 请求id
     * @return 等待或者执行中则返回true;否则返回false
     */
    public boolean isRunning(int requestId) {
        VBPBTask task = mVBPBTaskManager.getTask(requestId);

        // An id unknown to the task manager is logged and reported as not running.
        if (task == null) {
            logi("isRunning() request id:" + requestId + " task not exists");
            return false;
        }

        return task.isRunning();
    }

    /**
     * Also used by onInterceptRequestConfig to produce the func handed to VBPBConfig's
     * interceptor.
     */
    public <R extends Message> String getRequestFunc(R request, String callee) {
        return VBPBServiceInterfaceInfoManager.getServiceCmd(request, callee);
    }

    private void logi(String msg) {
        VBPBLog.i("NXNetwork_PB_Sender", msg);
    }

    /**
     * Holds the lazily created singleton returned by getInstance.
     */
    public static class PBSenderHolder {
        private static VBPBSender sInstance = new VBPBSender();

        private PBSenderHolder() {

        }
    }

}
