/*
 * Blocks the interceptor chain until a play-qualification check passes. It sets up the
 * QualityChecker singleton with whether to check, a PlayQualificationsManager built from the
 * request's chance params, and a callback that proceeds or fails the chain. It then either reports
 * "qualified" at once or posts the getChance body over HTTP, and QualityCheckHttpCallback handles
 * the server's answer.
 */
package com.tencent.assistant.cloudgame.core.playquality;

import android.text.TextUtils;

import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.ICGLoginHelper;
import com.tencent.assistant.cloudgame.core.gameinfo.GameTrainDetailInfo;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PlayQualityInterceptor implements Interceptor {
    private static final String TAG = "CloudGame.PlayQualityInterceptor";
    @Override
    public void intercept(final Chain chain) {
        LogUtils.d(TAG, "intercept");
        // Missing train detail fails the chain with -5002 before the checker is touched.
        GameTrainDetailInfo trainDetailInfo = (GameTrainDetailInfo) chain.extraMap().get("train_detail_info");
        if (trainDetailInfo == null) {
            CGLinker.cancelQueue();
            chain.cgCallback().onFailed(CGCommonError.create(-5002, "train info is null"));
            return;
        }
        CGRequest request = chain.request();
        QualityChecker checker = QualityChecker.getInstance();
        boolean white = trainDetailInfo.isWhite();
        String chanceParams = request.getChanceParams();
        QualityChecker.QualityCallback qualityCallback = new QualityChecker.QualityCallback() {
                    @Override
                    public void onQualifyResult(boolean qualify) {
                        if (!qualify) {
                            LogUtils.e(TAG, "no qualify, return");
                            CGLinker.cancelQueue();
                            chain.cgCallback()
                                    .onFailed(
                                            CGCommonError.create(-5012, "no qualified"));
                            return;
                        }
                        chain.proceed(chain.request());
                    }
                };
        // needCheck, manager and callback must all be set before they are read back below.
        // needCheck follows the train detail's isWhite flag, so the HTTP check runs only when that
        // flag is true.
        checker.needCheck = white;
        checker.manager = new PlayQualificationsManager(chanceParams);
        checker.callback = qualityCallback;
        QualityChecker currentChecker = QualityChecker.getInstance();
        // With no check needed, the callback is told "qualified", which proceeds the chain
        // synchronously inside intercept.
        if (!currentChecker.needCheck) {
            LogUtils.i("PlayQualificationsModel", "no need check Qual!");
            QualityChecker.QualityCallback resultCallback = currentChecker.callback;
            if (resultCallback != null) {
                resultCallback.onQualifyResult(true);
            }
            return;
        }
        PlayQualificationsManager manager = currentChecker.manager;
        Callback httpCallback = new QualityCheckHttpCallback(currentChecker);
        String requestBodyStr = manager.getChanceJson;
        // An absent getChance body, for example chance params with no getChance object, goes to
        // the HTTP callback's onFailure with a null Call, the same path a network failure takes.
        if (TextUtils.isEmpty(requestBodyStr)) {
            LogUtils.e("PlayQualificationsManager", "null reqBodyStr!");
            httpCallback.onFailure(null, new IOException("check qualification fail"));
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBodyStr);
        LogUtils.i("PlayQualificationsManager", "requestBodyStr :".concat(String.valueOf(requestBodyStr)));
        Request.Builder builder = new Request.Builder().url(PlayQualificationsManager.getSpiderUrl(requestBodyStr));
        ICGLoginHelper loginHelper = CGManager.getInstance().getCloudGameLoginHelper();
        StringBuilder cookie = new StringBuilder();
        loginHelper.getPlatformSimpleLoginInfo();
        // The cookie carries only the login type: MOBILEQ when isMobileQQLogin is true, otherwise
        // WX.
        PlayQualificationsManager.appendCookie(cookie, "logintype", loginHelper.isMobileQQLogin() ? "MOBILEQ" : "WX");
        LogUtils.i("PlayQualificationsManager", "cookie=" + cookie.toString());
        Request httpRequest = builder.addHeader("Cookie", cookie.toString()).post(body).build();
        LogUtils.d("PlayQualificationsManager", "Request Info:" + httpRequest.toString());
        // The call is enqueued asynchronously, so intercept returns at once and the result reaches
        // QualityCheckHttpCallback later.
        manager.httpClient.newCall(httpRequest).enqueue(httpCallback);
    }
}
