/*
 * Accepts the cached login unconditionally: it ignores the context and reports valid
 * synchronously, before check returns.
 */
package com.tencent.assistant.cloudgame.core.login.authcache;

import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.core.login.LoginContext;

/**
 * 默认AuthCode登录 登录信息缓存校验
 */
public final class DefaultAuthCacheChecker implements AuthCacheChecker<LoginContext> {

    @Override
    public void check(LoginContext context, CacheValidCallback callback) {
        // authcode登录直接采用缓存登录
        LogUtils.d("CloudGame.DefaultCheckAuthLoginCache", "auth code mode");
        callback.onCacheValid(true);
    }
}
