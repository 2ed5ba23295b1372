/*
 * Acts as one step of the game request chain. When the caller's init params mark the game as
 * free-login and not JingPin, it posts the host app's login info to the backend as
 * "HostCheckLogin". The chain continues only if that request succeeds. On failure the queue is
 * cancelled and the error goes to the chain callback. Other games pass straight through to the
 * next step. Missing init params also cancel the queue and fail the chain without any request
 * being sent.
 */
package com.tencent.assistant.cloudgame.core.login.interceptor;

import com.tencent.assistant.cloudgame.api.CGGlobalConfig;
import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.api.errcode.CGChainErrorCode;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.DFLog;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;
import com.tencent.assistant.cloudgame.api.network.CGHttpClientManager;
import com.tencent.assistant.cloudgame.api.utils.CGCommonUtil;
import com.tencent.assistant.cloudgame.api.utils.DeviceUtils;
import com.tencent.assistant.cloudgame.core.login.convert.HostLoginDispatcher;

import org.json.JSONObject;

/**
 * 免登录且非精品游戏时，先把宿主的登录信息提交到后台（HostCheckLogin），成功后再继续请求链
 */
public final class ConvertLoginInfoInterceptor implements Interceptor {
    /**
     * 拦截入口
     *
     * @param chain 游戏请求链
     */
    @Override
    public void intercept(final Chain chain) {
        LogUtils.d("CloudGame.ConvertLoginInfoInterceptor", "intercept");

        // The init params come from the chain's extra map under "init_params", so an earlier step
        // must have put them there.
        GameInitParams gameInitParams = (GameInitParams) chain.extraMap().get("init_params");
        if (gameInitParams == null) {
            DFLog.getInstance().debug("CloudGame.ConvertLoginInfoInterceptor", "gameInitParams is null");
            CGLinker.cancelQueue();
            chain.cgCallback().onFailed(CGCommonError.create(CGChainErrorCode.INIT_PARAMS_EMPTY));
            return;
        }

        String gameAppId = String.valueOf(gameInitParams.getGameAppId());
        boolean isFreeLogin = gameInitParams.isFreeLogin();
        String gameType = String.valueOf(gameInitParams.getGameType());
        boolean isJingPinGame = CGCommonUtil.isJingPinGame(gameType);

        LogUtils.d("CloudGame.ConvertLoginInfoInterceptor", "dispatchLogin2Server gameAppId : "
                + gameAppId + " , isFreeLogin : " + isFreeLogin + " , isJingPinGame : " + isJingPinGame);

        // Both conditions are needed. A free-login JingPin game or any non-free-login game skips
        // the host check and proceeds immediately in the else branch.
        if (isFreeLogin && !isJingPinGame) {
            HostLoginDispatcher convertDispatcher = new HostLoginDispatcher();
            // The listener is set before the request is sent, because the dispatcher is passed as
            // the response handler and reports through it.
            convertDispatcher.listener = new HostLoginDispatcher.HostLoginListener() {
                @Override
                public void onSuccess() {
                    // On success the chain proceeds with the same request, unchanged.
                    chain.proceed(chain.request());
                }

                @Override
                public void onError(CGCommonError error) {
                    LogUtils.d("CloudGame.ConvertLoginInfoInterceptor", "dispatchLogin2Server error");
                    // The queue is cancelled before reporting, so no later chain step runs after
                    // the failure.
                    CGLinker.cancelQueue();
                    chain.cgCallback().onFailed(error);
                }
            };

            JSONObject object = new JSONObject();
            try {
                object.put("hostSign", DeviceUtils.getApkPackageSign(CGGlobalConfig.getApplication()));
                SimpleLoginInfo loginInfo = CGManager.getInstance().getCloudGameLoginHelper()
                        .getPlatformSimpleLoginInfo();
                if (loginInfo != null) {
                    int loginType = loginInfo.getLoginType();
                    // The platform login type is translated into the backend's userType: 2 becomes
                    // 1, 0 becomes 2 and 1 becomes 3. Any other type adds no userType field, but
                    // the user id, token and app id are still sent.
                    if (loginType == 2) {
                        object.put("userType", 1);
                    } else if (loginType == 0) {
                        object.put("userType", 2);
                    } else if (loginType == 1) {
                        object.put("userType", 3);
                    }
                    object.put("userID", loginInfo.getUserId());
                    object.put("userToken", loginInfo.getAccessionToken());
                    object.put("hostAppid", loginInfo.getAppid());
                    DFLog.getInstance().debug("CloudGame.GameInfoInterceptor", "lianyun game loginInfo=" + loginInfo.toString());
                }
                // hostType and gameAppid are added even when no platform login info exists, so the
                // body then carries only hostSign, hostType and gameAppid.
                object.put("hostType", 0);
                object.put("gameAppid", gameAppId);
            } catch (Exception e) {
                LogUtils.e("CloudGame.GameInfoInterceptor", e.getLocalizedMessage());
            }

            CGHttpClientManager.getInstace().sendRequest(
                    object,
                    "HostCheckLogin",
                    convertDispatcher);
        } else {
            chain.proceed(chain.request());
        }
    }
}
