/*
 * Adds delayed automatic retries to PB requests when the response fails. Codes that
 * AutoRetryHelper marks as non-retryable go straight to the parent's failure handling. Other
 * failures are described to PBConfig's retry listener with the request's callee, function, page
 * type, retry flags and a reason. If the returned strategy allows a retry, a task is posted on
 * ThreadManager that asks the protocol manager to resend the current request. Otherwise the parent
 * handles the failure.
 */
package com.tencent.qqlive.route.v3.pb;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.v3.support.AutoRetryHelper;
import com.tencent.qqlive.route.v3.support.NetContext;
import com.tencent.qqlive.route.v3.support.PbAutoRetryRequestParams;
import com.tencent.qqlive.route.v3.support.PbAutoRetryStrategy;
import com.tencent.qqlive.module.danmaku.utils.ThreadManager;

public class CaneRetryPBNetworkTask extends PBDualStackNetworkTask {
    private static final String TAG = "CaneRetryPBNetworkTask";

    public CaneRetryPBNetworkTask(@NonNull NetContext context) {
        super(context);
    }

    @Override
    public void onPbResponseFail(final int platformErrorCode, final int bussinessErrorCode) {
        //不可重试的错误码，走原有逻辑
        if (AutoRetryHelper.canNotBeRetry(platformErrorCode, bussinessErrorCode)) {
            super.onPbResponseFail(platformErrorCode, bussinessErrorCode);
        } else {
            //来判断是否要走重试逻辑
            final PbAutoRetryStrategy strategy = PBConfig.notifyPbAutoRetryListenerFail(new PbAutoRetryRequestParams(netContext.callee, netContext.func,
                    netContext.pageType, netContext.needRetryFlag, netContext.autoRetryFlag, NetContext.getAutoRetryFlag(platformErrorCode, bussinessErrorCode),
                    NetContext.getAutoRetryReason(platformErrorCode, bussinessErrorCode)));
            // A null strategy counts as a refusal.
            if (strategy != null && strategy.canBeRetry) {
                Log.d(TAG, "onPbResponseFail auto_retry_class Trigger platformErrorCode: " + platformErrorCode +
                        ", bussinessErrorCode: " + bussinessErrorCode);
                // The parent's failure handling is not called on this path.
                sendRetryRequestTask(strategy, platformErrorCode, bussinessErrorCode);
            } else {
                super.onPbResponseFail(platformErrorCode, bussinessErrorCode);
            }
        }
    }

    private void sendRetryRequestTask(final PbAutoRetryStrategy strategy, final int platformErrorCode, final int bussinessErrorCode) {
        // The delay comes from the strategy, with 500 ms used only when it is null.
        ThreadManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The retry flag is derived again from the same two codes given to the listener.
                EnumSingleton.INSTANCE.PbProtocolManager().autoRetryCurrentRequestTask(netContext, NetContext.getAutoRetryFlag(platformErrorCode, bussinessErrorCode));
            }
        }, strategy != null ? strategy.autoRetryDelay : 500L);
    }
}
