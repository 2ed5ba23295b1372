package com.tencent.assistant.cloudgame.core.login.authcache;

/**
 * 定义一个检查认证缓存是否有效的接口。
 */
public interface AuthCacheChecker<T> {

    /**
     * 缓存认证是否成功回调
     */
    interface CacheValidCallback {

        /**
         * Each check must call this exactly once, on every path, so the login flow can continue.
         */
        void onCacheValid(boolean isCacheValid);
    }

    /**
     * 执行缓存检查
     *
     * @param context       上下文信息，用于获取缓存的账号信息校验
     * @param cacheCallback 回调函数
     */
    void check(T context, CacheValidCallback cacheCallback);
}
