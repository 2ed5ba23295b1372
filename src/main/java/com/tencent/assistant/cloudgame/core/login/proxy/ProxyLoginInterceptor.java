/*
 * Runs the authorized proxy-login step of the cloud-game interceptor chain. intercept checks the
 * init params, train detail and login info in the chain's extra map and lets non-auth logins pass
 * straight through. For auth logins it builds a LoginContext and a Bundle of login-page extras for
 * loginInner. loginInner asks the auth cache whether a login can be reused; if not, it opens the
 * host login page, whose result proceeds directly, fails, or triggers requestJointOperaLogin. That
 * request's JointLoginCallback may loop back into loginInner through the static helpers and
 * retryCount. Every failure report is preceded by CGLinker.cancelQueue.
 */
package com.tencent.assistant.cloudgame.core.login.proxy;

import android.os.Bundle;

import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.api.errcode.CGChainErrorCode;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.DFLog;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.CGLoginType;
import com.tencent.assistant.cloudgame.api.login.ICGLoginHelper;
import com.tencent.assistant.cloudgame.api.network.CGHttpClientManager;
import com.tencent.assistant.cloudgame.api.utils.CGCommonUtil;
import com.tencent.assistant.cloudgame.core.gameinfo.GameLoginInfo;
import com.tencent.assistant.cloudgame.core.gameinfo.GameTrainDetailInfo;
import com.tencent.assistant.cloudgame.core.login.JointOperaLoginCallback;
import com.tencent.assistant.cloudgame.core.login.LoginContext;
import com.tencent.assistant.cloudgame.core.login.authparams.AuthLoginParams;
import com.tencent.assistant.cloudgame.core.login.authcache.AuthCacheChecker;
import com.tencent.assistant.cloudgame.core.login.authcache.AuthCacheRouter;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProxyLoginInterceptor implements Interceptor {
    private static final String TAG = "CloudGame.ProxyLoginInterceptor";
    /**
     * Decides in loginInner whether a stored auth login for the LoginContext can be reused.
     */
    private final AuthCacheChecker<LoginContext> loginCache = new AuthCacheRouter();
    /**
     * Counts joint-login retries made after errors; it is read and bumped only by
     * JointLoginCallback.onError through the static accessors and lasts as long as the interceptor
     * instance.
     */
    private int retryCount;

    /**
     * These static accessors let JointLoginCallback, a separate class, reach the private counter
     * and loginInner.
     */
    public static int getRetryCount(ProxyLoginInterceptor interceptor) {
        return interceptor.retryCount;
    }

    public static int incrementRetryCount(ProxyLoginInterceptor interceptor) {
        return ++interceptor.retryCount;
    }

    public static void startLogin(
            ProxyLoginInterceptor interceptor, Interceptor.Chain chain, AuthLoginParams params) {
        interceptor.loginInner(chain, params);
    }

    private void loginInner(final Interceptor.Chain chain, final AuthLoginParams params) {
        LogUtils.d(TAG, "loginInner");
        // The cache answers through this lambda, and each branch ends in proceed, the login page
        // or onFailed.
        loginCache.check(params.context, isValid -> {
            LogUtils.d(TAG, "isValid = " + isValid);
            if (!isValid) {
                final Bundle extras = params.extras;
                DFLog.getInstance().debug(TAG, "auth login cache invalid. gameAppId = " + params.openAppId);
                // This replaces the proxy_appid that intercept took from the train detail with
                // params.openAppId, and sets login_platform to 16 for the login page.
                extras.putString("proxy_appid", params.openAppId);
                extras.putInt("login_platform", 16);
                CGManager.getInstance().getCloudGameLoginHelper().jump2LoginPage(
                        params.extras,
                        new ICGLoginHelper.ICGLoginCallback() {
                            @Override
                            public void onLoginSuccess(
                                    int loginType, ICGLoginHelper.LoginResult result) {
                                // The code is read before the type check but is only used on the
                                // type 3 paths below.
                                final String authProxyCode =
                                        result.getParser().getAuthProxyCode(result.getLoginJSONObject());
                                // Only login type 3 is handled; for example, type 2 fails the
                                // chain with -5007 and the message "loginType 2 not support".
                                if (loginType != 3) {
                                    CGLinker.cancelQueue();
                                    chain.cgCallback().onFailed(CGCommonError
                                            .create(-5007, String.format("loginType %1$d not support", loginType)));
                                    return;
                                }
                                // 授权码登录的精品游戏不走联合登录换票，直接把code放入extraMap交给后续拦截器
                                if (CGLoginType.isAuthCodeLogin(params.context.trainDetail.getLoginType())
                                        && CGCommonUtil.isJingPinGame(
                                        String.valueOf(params.context.trainDetail.getGameType()))) {
                                    LogUtils.d(TAG, "authCode mode");
                                    chain.extraMap().put("authProxyCode", authProxyCode);
                                    chain.proceed(chain.request());
                                    return;
                                }
                                // All other games exchange the auth code for a full login through
                                // the GetJointOperaLogin request, and its outcome arrives in
                                // JointLoginCallback.
                                ProxyLoginInterceptor.requestJointOperaLogin(
                                        ProxyLoginInterceptor.this, chain, params, authProxyCode);
                            }

                            @Override
                            public void onLoginFailed(int loginType, int errorCode) {
                                LogUtils.d(TAG, "onLoginFailed loginType = " + loginType + " , errCode = " + errorCode);
                                CGLinker.cancelQueue();
                                // The specific errorCode is only logged, and every failed login
                                // maps to AUTH_LOGIN_FAIL.
                                chain.cgCallback().onFailed(CGCommonError.create(CGChainErrorCode.AUTH_LOGIN_FAIL));
                            }

                            @Override
                            public void onLoginCancel(int loginType) {
                                LogUtils.d(TAG, "onLoginCancel loginType = " + loginType);
                                CGLinker.cancelQueue();
                                // A cancel is reported separately as AUTH_LOGIN_CANCEL, so callers
                                // can tell a user cancel apart from a failure.
                                chain.cgCallback().onFailed(CGCommonError.create(CGChainErrorCode.AUTH_LOGIN_CANCEL));
                            }
                        }
                );
            } else {
                // A valid cached login skips both the login page and the joint-login exchange.
                chain.proceed(chain.request());
            }
        });
    }

    /**
     * Sends a body of appID and loginCode as GetJointOperaLogin. The JointLoginCallback bound to
     * this chain, params and request is set as the listener before the request is sent.
     */
    public static void requestJointOperaLogin(ProxyLoginInterceptor interceptor,
            final Interceptor.Chain chain, final AuthLoginParams params, final String authCode) {
        LogUtils.d(TAG, "getJointOperaLogin");
        final CGRequest request = chain.request();
        final JointOperaLoginCallback jointOperaLoginCallback = new JointOperaLoginCallback();
        String proxyAppId = params.openAppId;
        JointLoginCallback resultListener = new JointLoginCallback(interceptor, params, chain, request);
        LogUtils.d("CloudGame.GetJointOperaLoginModel", "getJointOperaLogin");
        jointOperaLoginCallback.listener = resultListener;
        JSONObject requestBody = new JSONObject();
        // A JSONException is only logged, and the request is still sent with whatever fields were
        // added.
        try {
            requestBody.put("appID", proxyAppId);
            requestBody.put("loginCode", authCode);
        } catch (JSONException e) {
            LogUtils.e("CloudGame.GetJointOperaLoginModel", e.getLocalizedMessage());
        }
        CGHttpClientManager.getInstace().sendRequest(requestBody, "GetJointOperaLogin", jointOperaLoginCallback);
    }

    @Override
    public void intercept(final Chain chain) {
        LogUtils.d(TAG, "proxy login intercept");
        final CGPlayInfo cgPlayInfo = chain.request().getCgPlayInfo();
        // Each required input is read from the chain's extra map under a fixed key; a missing one
        // cancels the queue and fails with its own error code.
        GameInitParams gameInitParams = (GameInitParams) chain.extraMap().get("init_params");
        if (gameInitParams == null) {
            DFLog.getInstance().debug(TAG, "gameInitParams is null");
            CGLinker.cancelQueue();
            chain.cgCallback().onFailed(CGCommonError.create(CGChainErrorCode.INIT_PARAMS_EMPTY));
            return;
        }
        // Games that don't use auth login skip this step without touching the cache or the login
        // page.
        if (!CGLoginType.isAuthLogin(gameInitParams.getLoginType())) {
            LogUtils.d(TAG, "not auth login");
            chain.proceed(chain.request());
            return;
        }
        final GameTrainDetailInfo trainDetailInfo =
                (GameTrainDetailInfo) chain.extraMap().get("train_detail_info");
        if (trainDetailInfo == null) {
            DFLog.getInstance().debug(TAG, "trainDetailInfo is null");
            CGLinker.cancelQueue();
            chain.cgCallback().onFailed(CGCommonError.create(CGChainErrorCode.GAME_TRAIN_DETAIL_INFO_EMPTY));
            return;
        }
        final GameLoginInfo gameLoginInfo =
                (GameLoginInfo) chain.extraMap().get("login_info");
        if (gameLoginInfo == null) {
            DFLog.getInstance().debug(TAG, "loginInfo is null");
            CGLinker.cancelQueue();
            chain.cgCallback().onFailed(CGCommonError.create(CGChainErrorCode.LOGIN_INFO_EMPTY));
            return;
        }

        // The context holds the play info, source tag, chance params, train detail, login info and
        // init params; the cache check and the auth-code test in loginInner read from it.
        LoginContext.Holder holder = new LoginContext.Holder();
        holder.context.playInfo = cgPlayInfo;
        String gameSource = chain.request().getGameSource();
        holder.context.gameTag = gameSource;
        String chanceParams = chain.request().getChanceParams();
        LoginContext loginContext = holder.context;
        loginContext.gameExtra = chanceParams;
        loginContext.trainDetail = trainDetailInfo;
        loginContext.gameInfo = gameLoginInfo;
        loginContext.initParams = gameInitParams;

        // These are display and identity values for the host login page; desc and icon_url come
        // from the login info.
        Bundle extras = new Bundle();
        if (gameLoginInfo != null) {
            extras.putString("desc", GameLoginInfo.getLoginText(gameLoginInfo, true));
            extras.putString("icon_url", gameLoginInfo.iconUrl);
        }

        extras.putString("game_name", trainDetailInfo.getGamename());
        extras.putString("plugin_pkg_name", "com.tencent.assistant.plugin.cloudgame");
        extras.putString("uni_demo_id", String.valueOf(gameInitParams.getCloudGameInfo().getEntranceId()));
        extras.putString("uni_related_appid", String.valueOf(trainDetailInfo.getAppid()));
        extras.putString("cloudgame_source", chain.request().getGameSource());
        extras.putString("proxy_appid", String.valueOf(trainDetailInfo.getOpenappid()));

        // This Bundle becomes params.extras, so the keys loginInner adds land in it too.
        loginInner(chain, new AuthLoginParams(loginContext, extras));
    }
}
