/*
 * Stand-in for the Midas pay SDK (Tencent billing), not served by any registry. Written from its callers;
 * a plain stand-in: it keeps the settings it is given, and every payment it launches answers unpaid
 * (payment failed). Only a test's own call to APMidasPayAPI.setResultForTest may make it answer otherwise.
 */
package com.tencent.midas.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.midas.api.request.APMidasBaseRequest;

/** Entry point of the SDK: environment, init and launching a payment. */
public final class APMidasPayAPI {
    /** Result code of a failed payment; a launched payment answers this unless a test set otherwise. */
    public static final int PAY_FAILED = -1;

    private static volatile String env = "release";
    private static volatile boolean logEnable;
    private static volatile APMidasBaseRequest initRequest;
    private static volatile APMidasResponse resultForTest;

    private APMidasPayAPI() {
    }

    public static void setEnv(String newEnv) {
        env = newEnv;
    }

    public static String getEnv() {
        return env;
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void init(Context context, APMidasBaseRequest request) {
        initRequest = request;
    }

    /** Launches a payment: the callback answers at once, unpaid (or what a test set). */
    public static void launchPay(Activity activity, APMidasBaseRequest request, IAPMidasPayCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (request == null && initRequest == null) {
            callBack.MidasPayNeedLogin();
            return;
        }
        APMidasResponse result = resultForTest;
        if (result == null) {
            result = new APMidasResponse();
            result.resultCode = PAY_FAILED;
            result.payState = PAY_FAILED;
            result.resultMsg = "unpaid: the Midas stand-in takes no payment";
        }
        callBack.MidasPayCallBack(result);
    }

    /** For tests only: the answer of the next payments; null restores the unpaid answer. */
    public static void setResultForTest(APMidasResponse response) {
        resultForTest = response;
    }
}
