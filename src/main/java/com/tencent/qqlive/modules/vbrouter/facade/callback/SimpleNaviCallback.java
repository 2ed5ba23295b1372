/*
 * Gives empty bodies for found, lost and interrupt events, so onArrival is the only method a
 * subclass must write.
 */
package com.tencent.qqlive.modules.vbrouter.facade.callback;

import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;

public abstract class SimpleNaviCallback implements NavigationCallback {
    @Override
    public void onFound(AbsRoutePostcard postcard) {

    }

    @Override
    public void onLost(AbsRoutePostcard postcard) {

    }

    @Override
    public void onInterrupt(AbsRoutePostcard postcard) {

    }
}
