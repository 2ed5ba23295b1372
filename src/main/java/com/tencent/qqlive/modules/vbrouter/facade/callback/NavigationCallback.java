package com.tencent.qqlive.modules.vbrouter.facade.callback;

import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;

/**
 * 路由回调
 */
public interface NavigationCallback {
    /**
     * 找到之后的回调
     *
     * @param postcard
     */
    void onFound(AbsRoutePostcard postcard);

    /**
     * 丢失路由的回调
     *
     * @param postcard
     */
    void onLost(AbsRoutePostcard postcard);

    /**
     * 达到路由
     *
     * @param postcard
     */
    void onArrival(AbsRoutePostcard postcard);

    /**
     * 拦截了
     *
     * @param postcard
     */
    void onInterrupt(AbsRoutePostcard postcard);
}
