/*
 * Checks whether a cached auth login for the game's open app id is still valid. It first reads the
 * cached open id and token stored under that app id. If the app id, id or token is empty, it
 * reports invalid at once. Otherwise it asks the server through CheckLoginModel. The verdict
 * arrives asynchronously. When the server says the token was refreshed, the new token and refresh
 * token are saved before the callback reports whether the user is logged in.
 */
package com.tencent.assistant.cloudgame.core.login.authcache;

import android.text.TextUtils;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.DFLog;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.AuthLoginUtil;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;
import com.tencent.assistant.cloudgame.core.login.LoginContext;
import com.tencent.assistant.cloudgame.core.login.checklogin.CheckLoginInfo;
import com.tencent.assistant.cloudgame.core.login.checklogin.CheckLoginModel;

/**
 * 通用登录 登录信息缓存校验
 */
public final class CommonAuthCacheChecker implements AuthCacheChecker<LoginContext> {


    @Override
    public void check(LoginContext context, CacheValidCallback cacheCallback) {

        final CacheValidCallback callback = cacheCallback;
        // String.valueOf is used so the value can go through the empty check and the cache lookups
        // as a String key.
        final String gameOpenAppid = String.valueOf(context.trainDetail.getOpenappid());
        if (TextUtils.isEmpty(gameOpenAppid)) {
            LogUtils.d("CloudGame.CommonCheckAuthLoginCache", "gameOpenAppid is empty");
            callback.onCacheValid(false);
            return;
        }

        LogUtils.d("CloudGame.CommonCheckAuthLoginCache", "checkAuthLoginInfoCacheValid gameOpenAppid = " + gameOpenAppid);
        // The cached id and token are stored per open app id, so a different game's app id finds
        // no cache and reports invalid here.
        final String authOpenId = AuthLoginUtil.getAuthOpenId(gameOpenAppid);
        String authOpenToken = AuthLoginUtil.getAuthOpenToken(gameOpenAppid);
        if (TextUtils.isEmpty(authOpenId) || TextUtils.isEmpty(authOpenToken)) {
            LogUtils.d("CloudGame.CommonCheckAuthLoginCache", "cache authOpenId or authOpenToken is null");
            callback.onCacheValid(false);
            return;
        }

        LogUtils.d("CloudGame.CommonCheckAuthLoginCache", "authOpenId = " + authOpenId + " , " + "authOpenToken is set");

        // The request carries the cached token and id together with the game's open app id, which
        // is the same key used for the cache lookup and later for saving refreshed tokens.
        SimpleLoginInfo simpleLoginInfo =
                new SimpleLoginInfo.Builder()
                        .appendIsIgnoreSign(true)
                        .appendIsEncrypted(true)
                        .appendLoginType(3)
                        .appendAccessToken(authOpenToken)
                        .appendUserId(authOpenId)
                        .appendAppId(gameOpenAppid)
                        .create();

        LogUtils.d("CloudGame.CommonCheckAuthLoginCache", "checkLoginInfo");

        CheckLoginModel checkLoginModel = new CheckLoginModel();
        checkLoginModel.checkLogin(simpleLoginInfo,
                new CheckLoginModel.CheckLoginCallback() {
                    @Override
                    public void onLoginChecked(final CheckLoginInfo loginInfo) {
                        DFLog.getInstance().debug("CloudGame.CommonCheckAuthLoginCache", "isLogin = " + loginInfo.toString());
                        // The refreshed tokens are written before reporting validity, so a caller
                        // that reads the cache after the callback sees the new token.
                        if (loginInfo.isTokenRefresh()) {
                            LogUtils.d("CloudGame.CommonCheckAuthLoginCache", "need refresh token");
                            AuthLoginUtil.saveAuthOpenToken(gameOpenAppid, loginInfo.getToken());
                            AuthLoginUtil.saveAuthRefreshToken(gameOpenAppid, loginInfo.getRefreshToken());
                        }
                        callback.onCacheValid(loginInfo.isLogin());
                    }

                    @Override
                    public void onError(CGCommonError error) {
                        LogUtils.d("CloudGame.CommonCheckAuthLoginCache", "cloudGameCommonError = " + error.toString());
                        // Any check error is treated as an invalid cache, so the caller falls back
                        // to a fresh login instead of failing.
                        callback.onCacheValid(false);
                    }
                }
        );
    }
}
