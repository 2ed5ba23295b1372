/*
 * Builds an AppUpdateRequest from the caller's request info, sends it through UpgradeJCEService
 * and passes the outcome to registered listeners on the main thread. Success passes the response
 * with its own errCode, or -1 when the response is null; failure passes a null response with the
 * transport's error code. A listener must be registered before sendRequest, because results are
 * delivered only to the listeners registered when the posted task runs.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.ona.protocol.jce.AppUpdateRequest;
import com.tencent.qqlive.ona.protocol.jce.AppUpdateResponse;
import com.tencent.qqlive.utils.ListenerMgr;

public class VBUpdateByJCEModel {

    private static final String TAG = "VBUpdateByJCEModel";

    public interface IModelListener {
        void onLoadFinish(AppUpdateResponse response, int errCode);
    }

    // 更新类型：自动更新
    private static final int TYPE_AUTO = 1;
    // 更新类型：手动更新
    private static final int TYPE_MANUAL = 2;

    /**
     * Listeners that receive onLoadFinish; register and unregister change this set.
     */
    private ListenerMgr<IModelListener> mListenerMgr = new ListenerMgr<IModelListener>();
    /**
     * Bound to the main looper, so onLoadFinish always runs on the main thread whatever thread the
     * JCE callback came on.
     */
    public Handler mUiHandler = new Handler(Looper.getMainLooper());

    private final IVBJCEListener<AppUpdateRequest, AppUpdateResponse> mUpdateListener = new IVBJCEListener<AppUpdateRequest, AppUpdateResponse>() {
        @Override
        public void onSuccess(int requestId, VBJCERequest<AppUpdateRequest> request, AppUpdateResponse response) {
            UpgradeLog.i(TAG, "onSuccess: request=" + request + "， response=" + response + "， requestId=" + requestId);
            // 通知监听者
            int errCode = response != null ? response.errCode : -1;
            sendMessageToUI(response, errCode, 0);
        }

        @Override
        public void onFailure(int requestId, int errCode, VBJCERequest<AppUpdateRequest> request, Throwable error) {
            // 请求失败，通知监听者
            UpgradeLog.i(TAG, "onFailure: request=" + request + "， errorCode=" + errCode + "， requestId=" + requestId);
            // A failure never carries a response, so listeners get null here.
            sendMessageToUI(null, errCode, 0);
        }
    };

    public void register(IModelListener listener) {
        mListenerMgr.register(listener);
    }

    public void unregister(IModelListener listener) {
        mListenerMgr.unregister(listener);
    }

    /**
     * Copies each field of the request info into the JCE request and returns the id given by
     * UpgradeJCEService.send.
     */
    public int sendRequest(VBUpdateRequestInfo updateRequestInfo) {
        AppUpdateRequest request = new AppUpdateRequest();
        // Auto checks send type 1 and manual checks type 2.
        request.iType = updateRequestInfo.getIsAutoMode() ? TYPE_AUTO : TYPE_MANUAL;
        request.lUnixTime = updateRequestInfo.getUnixTime();
        request.iOs = updateRequestInfo.getOs();
        request.strOsVersion = updateRequestInfo.getStrOsVersion();
        request.strDeviceType = updateRequestInfo.getStrDeviceType();
        request.strDeviceId = updateRequestInfo.getStrDeviceId();
        request.iPlatform = updateRequestInfo.getPlatform();
        request.iAppPlatform = updateRequestInfo.getAppPlatform();
        request.strAppVersionName = updateRequestInfo.getStrAppVersionName();
        request.iAppVerionBuild = updateRequestInfo.getAppVersionBuild();
        request.strMarketId = updateRequestInfo.getStrMarketId();
        request.strQq = updateRequestInfo.getStrQq();
        request.strCpu = updateRequestInfo.getStrCpu();
        request.strGuid = updateRequestInfo.getStrGuid();


        // Only server-debug requests get the inner flag and the fixed origin IP string; normal
        // requests leave both at their defaults.
        if (updateRequestInfo.getIsServerDebug()) {
            request.iInnerReq = 1;
            request.strOriIp = "203.0.113.1";
        }

        VBJCERequest<AppUpdateRequest> vbjceRequest = new VBJCERequest.Builder().setRequest(request).build();
        // Callbacks here do not compare requestId, so every answer from any request sent through
        // this listener is passed on.
        return UpgradeJCEService.send(vbjceRequest, mUpdateListener);
    }

    /**
     * 在主线程延迟通知监听者
     */
    public void sendMessageToUI(final AppUpdateResponse response, final int errCode, final int delayMS) {
        // The lock only covers posting the task; listeners are called later on the main thread,
        // outside it.
        synchronized (this) {
            // Both callbacks pass 0, yet the call is still posted, so listeners run after the main
            // thread's current work and not inside the JCE callback.
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IModelListener>() {
                        @Override
                        public void onNotify(IModelListener listener) {
                            listener.onLoadFinish(response, errCode);
                        }
                    });
                }
            }, delayMS);
        }
    }

}
