/*
 * The router's public face: two init overloads configure it, with or without a route protocol, and
 * three route overloads send a postcard, optionally with a result callback and a process callback.
 */
package com.tencent.qqlive.modules.vb.router.service;

import com.tencent.qqlive.modules.vb.router.export.IVBNavigationProcessCallBack;
import com.tencent.qqlive.modules.vb.router.export.IVBNavigationResultCallback;
import com.tencent.qqlive.modules.vb.router.export.IVBRouteProtocol;
import com.tencent.qqlive.modules.vb.router.export.IVBRouteReport;
import com.tencent.qqlive.modules.vb.router.export.VBPostcard;

public interface IVBRouterService {
    void init(boolean isDebug, IVBRouteReport routeReport);

    void init(boolean isDebug, IVBRouteReport routeReport, IVBRouteProtocol routeProtocol);

    void route(VBPostcard postcard);

    void route(VBPostcard postcard, IVBNavigationResultCallback callback);

    void route(VBPostcard postcard, IVBNavigationResultCallback resultCallback, IVBNavigationProcessCallBack processCallBack);
}
