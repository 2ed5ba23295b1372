/*
 * Picks which cache checker decides whether a stored login is still usable, based on the game's
 * type and login type from loginContext.trainDetail. Auth-code logins of one game category go to a
 * checker that accepts the cache immediately. Other games of either category go to the
 * server-backed common checker. Any other game is reported as having no valid cache.
 */
package com.tencent.assistant.cloudgame.core.login.authcache;

import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.CGLoginType;
import com.tencent.assistant.cloudgame.api.utils.CGCommonUtil;
import com.tencent.assistant.cloudgame.core.gameinfo.GameTrainDetailInfo;
import com.tencent.assistant.cloudgame.core.login.LoginContext;

/**
 * 实现缓存认证 router 逻辑
 */
public final class AuthCacheRouter implements AuthCacheChecker<LoginContext> {

    private final AuthCacheChecker<LoginContext> authCodeChecker;
    private final AuthCacheChecker<LoginContext> commonChecker;

    /**
     * Both checkers are created once per router and reused on every check call.
     */
    public AuthCacheRouter() {
        authCodeChecker = new DefaultAuthCacheChecker();
        commonChecker = new CommonAuthCacheChecker();
    }

    @Override
    public void check(final LoginContext loginContext, final CacheValidCallback cacheCallback) {

        // trainDetail must already be filled in the context, because it is dereferenced here
        // without a null check.
        GameTrainDetailInfo trainDetail = loginContext.trainDetail;

        String gameType = String.valueOf(trainDetail.getGameType());
        boolean isJingPinGame = CGCommonUtil.isJingPinGame(gameType);
        boolean isLianYunGame = CGCommonUtil.isLianYunGame(gameType);

        LogUtils.d("AuthLoginInfoCacheImpl", "isJingpinGame = " + isJingPinGame);

        // This test has to run before the broader branch below. A JingPin game satisfies both
        // conditions, so checking the broader branch first would send auth-code logins to the
        // network check.
        if (isJingPinGame && CGLoginType.isAuthCodeLogin(trainDetail.getLoginType())) {
            // authcode登录直接采用缓存登录
            authCodeChecker.check(loginContext, cacheCallback);
            return;
        }

        if (isLianYunGame || isJingPinGame) {
            commonChecker.check(loginContext, cacheCallback);
            return;
        }

        // 默认缓存无效
        cacheCallback.onCacheValid(false);
    }

}
