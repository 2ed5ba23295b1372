/*
 * Receives the outcome of the joint-login ticket exchange that
 * ProxyLoginInterceptor.requestJointOperaLogin starts, and either continues the interceptor chain
 * or retries. On success it stores the returned identity through AuthLoginUtil, attaches a
 * SimpleLoginInfo to the init params and proceeds. On error it clears the cached auth and goes
 * back into the interceptor's login flow through its static helpers, using the retry counter kept
 * on that interceptor.
 */
package com.tencent.assistant.cloudgame.core.login.proxy;

import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.AuthLoginUtil;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;
import com.tencent.assistant.cloudgame.core.login.GetJointOperaLoginInfo;
import com.tencent.assistant.cloudgame.core.login.JointOperaLoginCallback;
import com.tencent.assistant.cloudgame.core.login.authparams.AuthLoginParams;

public final class JointLoginCallback implements JointOperaLoginCallback.ResultListener {
    public final Interceptor.Chain chain;
    public final AuthLoginParams params;
    public final ProxyLoginInterceptor interceptor;
    public final CGRequest request;

    public JointLoginCallback(
            ProxyLoginInterceptor interceptor, AuthLoginParams params, Interceptor.Chain chain, CGRequest request) {
        this.interceptor = interceptor;
        this.params = params;
        this.chain = chain;
        this.request = request;
    }

    @Override
    public void onError(CGCommonError error) {
        LogUtils.d("CloudGame.ProxyLoginInterceptor", "getJointOperaLogin error " + error.toString());
        // The cached auth for this app is cleared before any retry, so the cache check in the
        // retried loginInner starts from a cleared cache.
        AuthLoginUtil.clearAuthCache(params.openAppId);
        // The counter lives on the interceptor and is bumped once per retry: at 0, 1 and 2 a new
        // login runs, and at 3 the queue is cancelled, so a first failure is followed by at most
        // three retries.
        if (ProxyLoginInterceptor.getRetryCount(interceptor) < 3) {
            ProxyLoginInterceptor.incrementRetryCount(interceptor);
            ProxyLoginInterceptor.startLogin(interceptor, chain, params);
        } else {
            CGLinker.cancelQueue();
            chain.cgCallback().onFailed(error);
        }
    }

    @Override
    public void onSuccess(GetJointOperaLoginInfo result) {
        LogUtils.d("CloudGame.ProxyLoginInterceptor", "onGetJointLoginInfo " + params.openAppId);
        AuthLoginUtil.saveAuthOpenId(params.openAppId, result.getOpenId());
        AuthLoginUtil.saveAuthOpenToken(params.openAppId, result.getAccessToken());
        AuthLoginUtil.saveAuthAccountName(params.openAppId, result.getQqName());
        AuthLoginUtil.saveAuthAccountAvatar(params.openAppId, result.getQqFace());
        // This value is keyed by the request's package name rather than by openAppId;
        // String.valueOf turns a null name into the key "null".
        AuthLoginUtil.saveAuthRealQQOpenId(String.valueOf(request.getCgPlayInfo().getPkgName()),
                result.getRealOpenId());
        // Login type 3 matches the only type ProxyLoginInterceptor accepts from the login page;
        // the built object is stored in the init params' extra map before the chain proceeds.
        SimpleLoginInfo simpleLoginInfo = new SimpleLoginInfo.Builder()
                .appendUserId(result.getOpenId())
                .appendAccessToken(result.getAccessToken())
                .appendAppId(params.openAppId)
                .appendLoginType(3)
                .create();
        params.context.initParams.getmExtraObj().put("game_simple_login_info", simpleLoginInfo);
        chain.proceed(chain.request());
    }
}
