/*
 * Forwards found, lost and interrupt events to a wrapped callback, so a subclass overrides only
 * the events it changes. onArrival is left abstract, so each subclass must supply it.
 */
package com.tencent.qqlive.modules.vbrouter.facade.callback;

import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;

public abstract class SimpleProxyCallback implements NavigationCallback {
    /**
     * Must be non-null, because each forwarding method dereferences it without a check.
     */
    private final NavigationCallback proxyCallback;

    public SimpleProxyCallback(NavigationCallback callback) {
        this.proxyCallback = callback;
    }

    @Override
    public void onFound(AbsRoutePostcard postcard) {
        proxyCallback.onFound(postcard);
    }

    @Override
    public void onLost(AbsRoutePostcard postcard) {
        proxyCallback.onLost(postcard);
    }

    @Override
    public void onInterrupt(AbsRoutePostcard postcard) {
        proxyCallback.onInterrupt(postcard);
    }
}
