/*
 * Handles a click on a share icon by running a chain of checks and then sharing, either at once or
 * after fetching share details over JCE. The checks are null content, activity state, supported
 * icon type, a business veto and network availability. When a request is needed, its params wait
 * in a static map keyed by request id while a timeout runnable is posted. Whichever of success,
 * failure or timeout comes first removes that entry and calls doShare, so a later path finds
 * nothing and stops.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;

import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIContent;
import com.tencent.qqlive.ona.protocol.jce.ShareItemDetailRequest;
import com.tencent.qqlive.ona.protocol.jce.ShareItemDetailResponse;
import com.tencent.qqlive.utils.AppNetworkUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class VBShareIconClickEventHandler {
    /**
     * Id held before any request is sent; the first request branch in handle passes this value to
     * cancel.
     */
    private static final int INIT_JCE_REQUEST_ID = -1;
    /**
     * Static, so it is shared by every handler instance; it is cleared before each put under the
     * class lock, so it holds at most one pending entry. Removal by getShareParams makes each
     * entry usable once.
     */
    private static ConcurrentHashMap<Integer, VBShareParams> sRequestIdShareContentMap = new ConcurrentHashMap<>();
    private WeakReference<Activity> mActivityWeakReference;
    private WeakReference<IVBShareUIResultListener> mResultListenerWeakReference;
    private IVBJCEListener mJCEListener;
    private VBShareUIShareOperationContext mUIShareOperationContext;
    /**
     * Id of the latest request this instance sent; the timeout runnable reads it to know which
     * request to cancel and consume.
     */
    private int mJCERequestId = INIT_JCE_REQUEST_ID;
    /**
     * On timeout, shares with the original params and no share item. If a response already
     * consumed entry 7, then remove(7) returns null and doShare returns early, so nothing is
     * shared twice.
     */
    private Runnable mJCETimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            VBShareUIJCE.cancel(mJCERequestId);
            VBShareParams shareParams = getShareParams(mJCERequestId);
            doShare(shareParams);
        }
    };

    public VBShareIconClickEventHandler(Activity activity) {
        this.mActivityWeakReference = new WeakReference<>(activity);
        this.mJCEListener = createJCEListener();
    }

    public void setResultListener(WeakReference<IVBShareUIResultListener> resultListener) {
        this.mResultListenerWeakReference = resultListener;
    }

    /**
     * Returns false at the first failed check, with a toast only in the network case. It returns
     * true when the share started directly or a request is pending.
     */
    public boolean handle(int shareUIIconType, VBShareUIContent shareContent) {
        if (shareContent == null) {
            VBShareUILog.i("VBShareUI_Handler", "shareContent is null, return");
            return false;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            VBShareUILog.i("VBShareUI_Handler", "activity state is illegal, return");
            return false;
        }
        if (!inHandleScope(shareUIIconType)) {
            VBShareUILog.i("VBShareUI_Handler", "shareUIIconType is: " + shareUIIconType + "not in handle scope, return");
            return false;
        }
        // 业务侧二次检查，检查是否允许继续消费分享入口
        if (!VBShareUIBusinessListener.isBusinessAllowed(true)) {
            VBShareUILog.i("VBShareUI_Handler", "business allowed is false, return");
            return false;
        }
        // 如果shareUI内部能够处理各自icon，且需要网络权限，那么检查网络状态
        if (needNetwork(shareUIIconType) && !AppNetworkUtils.isNetworkActive()) {
            VBShareUIToast.showToastShort(com.tencent.qqlive.modules.vb.shareui.R.string.no_network);
            VBShareUILog.i("VBShareUI_Handler", "need network, but current is not access");
            return false;
        }

        VBShareParams shareParams = new VBShareParams(shareUIIconType, shareContent.getShareContent(), shareContent.getShareUIPageParams());
        // needRequestShareType accepts exactly the types that inHandleScope does, so by this point
        // the branch is decided by shareContent.isNeedRequest().
        if (!shareContent.isNeedRequest() || !needRequestShareType(shareUIIconType)) {
            doShare(shareParams);
            return true;
        } else {
            VBShareUILog.i("VBShareUI_Handler", "need request, call jce request");
            ShareItemDetailRequest shareItemDetailRequest = new ShareItemDetailRequest();
            shareItemDetailRequest.scene = shareContent.getShareScene();
            shareItemDetailRequest.dataKey = shareContent.getShareDataKey();
            VBJCERequest<ShareItemDetailRequest> jceRequest = new VBJCERequest.Builder()
                    .setRequest(shareItemDetailRequest)
                    .build();
            // Drops any timer left from an earlier request, which would otherwise fire against the
            // new mJCERequestId and cancel it early.
            VBShareUIHandlerAssist.removeCallbacks(mJCETimeOutRunnable);

            // Class-level lock keeps the clear, cancel, send and put together across instances.
            // The put must follow send because its key is the id that send returns.
            synchronized (VBShareIconClickEventHandler.class) {
                sRequestIdShareContentMap.clear();
                VBShareUIJCE.cancel(mJCERequestId);
                mJCERequestId = VBShareUIJCE.send(jceRequest, mJCEListener);
                VBShareUIHandlerAssist.postDelayed(mJCETimeOutRunnable, VBShareUITimeoutValueListener.getJCETimeoutValue());
                sRequestIdShareContentMap.put(mJCERequestId, shareParams);
            }
            return true;
        }
    }

    public Activity getActivity() {
        return mActivityWeakReference == null ? null : mActivityWeakReference.get();
    }

    /**
     * A null value here means the entry was already consumed or never stored. Each call builds a
     * fresh operation context, replacing the previous one.
     */
    public void doShare(VBShareParams shareParams) {
        if (shareParams == null) {
            VBShareUILog.i("VBShareUI_Handler", "do share on eventHandler, but shareParams is null");
            return;
        }
        mUIShareOperationContext = new VBShareUIShareOperationContext(shareParams);
        mUIShareOperationContext.doShare(shareParams, mResultListenerWeakReference, mActivityWeakReference);
    }

    /**
     * Both outcomes cancel the timeout and consume the entry first. Success attaches
     * response.shareItem when the response is non-null, while failure still shares with the
     * original params.
     */
    private IVBJCEListener createJCEListener() {
        return new IVBJCEListener<ShareItemDetailRequest, ShareItemDetailResponse>() {
            @Override
            public void onSuccess(int requestId, VBJCERequest<ShareItemDetailRequest> request, ShareItemDetailResponse response) {
                VBShareUIHandlerAssist.removeCallbacks(mJCETimeOutRunnable);
                VBShareParams shareParams = getShareParams(requestId);
                if (shareParams != null && response != null) {
                    shareParams.mShareItem = response.shareItem;
                }
                doShare(shareParams);
            }

            @Override
            public void onFailure(int requestId, int errCode, VBJCERequest<ShareItemDetailRequest> request, Throwable throwable) {
                VBShareUIHandlerAssist.removeCallbacks(mJCETimeOutRunnable);
                VBShareParams shareParams = getShareParams(requestId);
                doShare(shareParams);
            }
        };
    }

    /**
     * Uses remove rather than get, so an id that was stale, cleared or already handled yields
     * null.
     */
    private VBShareParams getShareParams(int requestId) {
        return sRequestIdShareContentMap.remove(requestId);
    }

    public boolean inHandleScope(int shareUIIconType) {
        switch (shareUIIconType) {
            case 104:
            case 105:
            case 107:
            case 106:
            case 102:
            case 101:
            case 205:
                return true;
        }
        return false;
    }

    /**
     * Only types 104, 105 and 107 need network, a subset of the types inHandleScope accepts.
     */
    public boolean needNetwork(int shareUIIconType) {
        switch (shareUIIconType) {
            case 105:
            case 104:
            case 107:
                return true;
        }
        return false;
    }

    public boolean needRequestShareType(int shareUIIconType) {
        switch (shareUIIconType) {
            case 104:
            case 105:
            case 107:
            case 106:
            case 102:
            case 101:
            case 205:
                return true;
        }
        return false;
    }
}
