/*
 * Singleton entry point for sending JCE requests. It validates the request, wraps it in a
 * VBJCETask with a fresh VBJCEPackageImpl, the current network implementation and the shared task
 * and security managers, and returns the id from the task manager. Cancel and isRunning look tasks
 * up by id in the same task manager. Security listener registration is delegated to the shared
 * VBJCESecurityVerifyManager.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEBaseListener;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEExtendListener;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.modules.vb.jce.export.VBJCEResponse;
import com.tencent.qqlive.modules.vb.jce.export.VBJCESecurityVerifyListener;

import java.lang.ref.WeakReference;

public class VBJCESender {

    /**
     * Created once with the singleton and shared by every task it sends.
     */
    private VBJCESecurityVerifyManager mSecurityVerifyManager;
    private VBJCETaskManager mTaskManager;

    private VBJCESender() {
        this.mSecurityVerifyManager = new VBJCESecurityVerifyManager();
        this.mTaskManager = new VBJCETaskManager();
    }

    public static VBJCESender getInstance() {
        return JCESenderHolder.sInstance;
    }

    public static class JCESenderHolder {
        private static VBJCESender sInstance = new VBJCESender();

        private JCESenderHolder() {
        }
    }

    /**
     * 发送网络请求
     */
    @Deprecated
    public <R extends JceStruct, T extends JceStruct> int send(VBJCERequest<R> request, IVBJCEListener<R, T> listener) {
        return sendRequest(request, listener);
    }

    /**
     * 发送网络请求
     */
    public <R extends JceStruct, T extends JceStruct> int send(VBJCERequest<R> request, IVBJCEExtendListener<R, T> listener) {
        return sendRequest(request, listener);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public <R extends JceStruct, T extends JceStruct> int sendRequest(VBJCERequest<R> request, IVBJCEBaseListener<R, T> listener) {
        if (isParamsIllegal(request, listener)) {
            // Invalid input returns the request's id, already turned from 0 into -1 by
            // isParamsIllegal when a listener was present, or -1 for a null request.
            return request != null ? request.getRequestId() : -1;
        }

        VBJCEPackageImpl jcePackage = new VBJCEPackageImpl();
        // Read at send time, so each task uses whatever implementation the static field holds at
        // that moment.
        IVBJCENetwork jceNetwork = VBJCENetwork.sNetworkImpl;
        VBJCETask task = new VBJCETask(request, jcePackage, jceNetwork, listener, mTaskManager, mSecurityVerifyManager);
        return mTaskManager.execute(task);
    }

    /**
     * 取消一个网络请求
     * @param requestId
     */
    public void cancel(int requestId) {
        mTaskManager.cancel(requestId);
    }

    /**
     * 检查参数合法性
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <R extends JceStruct, T extends JceStruct> boolean isParamsIllegal(VBJCERequest<R> request, IVBJCEBaseListener<R, T> listener) {

        // When the listener is null no callback is made, but an invalid request is still reported
        // as illegal.
        WeakReference<IVBJCEBaseListener<R, T>> callback = new WeakReference<>(listener);
        if (request == null || request.getRequest() == null) {
            IVBJCEBaseListener<R, T> weakCallback = callback.get();
            if (weakCallback != null) {
                // A request id of 0 is replaced with -1 before the failure callback, so listeners
                // see -1.
                if (request != null && request.getRequestId() == 0) {
                    request.setRequestId(-1);
                }

                IllegalArgumentException throwable = new IllegalArgumentException("request can not be null");
                // Extend listeners get a response object carrying -863 and the exception; plain
                // listeners get the id, -863, the request and the exception. Other listener types
                // get no callback.
                if (weakCallback instanceof IVBJCEExtendListener) {
                    // request is null
                    VBJCEResponse response = new VBJCEResponse<>();
                    response.setErrorCode(-863);
                    response.setThrowable(throwable);
                    IVBJCEExtendListener jceExtendListener = (IVBJCEExtendListener)weakCallback;
                    jceExtendListener.onFailure(request, response);
                } else if (weakCallback instanceof IVBJCEListener) {
                    int requestId = request != null ? request.getRequestId() : -1;
                    IVBJCEListener jceListener = (IVBJCEListener)weakCallback;
                    jceListener.onFailure(requestId, -863, request, throwable);
                }
            }

            // Returns true whenever the request or its payload is null, whether or not a listener
            // was told.
            return true;
        }
        return false;
    }

    /**
     * 注册安全校验回调
     */
    public boolean registerSecurityVerifyListener(VBJCESecurityVerifyListener listener) {
        return mSecurityVerifyManager.registerSecurityVerifyListener(listener);
    }

    /**
     * 反注册安全校验回调
     * @param listener
     * @return
     */
    public boolean unregisterSecurityVerifyListener(VBJCESecurityVerifyListener listener) {
        return mSecurityVerifyManager.unregisterSecurityVerifyListener(listener);
    }

    /**
     * Returns false when the task manager has no task for this id.
     */
    public boolean isRunning(int taskId) {
        VBJCETask task = mTaskManager.getTask(taskId);
        if (task == null) {
            logi("isRunning() request id:" + taskId + " task not exists");
            return false;
        }

        return task.isRunning();
    }

    public int getCmdId(VBJCERequest request) {
        // The lookup is delegated to VBJCECmdAssist; no request validation happens here.
        return VBJCECmdAssist.getCmdId(request);
    }

    private void logi(String msg) {
        VBJCELog.i("NXNetwork_JCE_Sender", msg);
    }
}
