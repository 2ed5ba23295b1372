/*
 * Implements the router service purely by delegation. Both init overloads forward to
 * VBRouterServiceInitTask, which builds a VBRouterConfig. Each route overload passes its arguments
 * unchanged to the VBRouterManager singleton. The class has no fields, so every instance behaves
 * alike, and VBRouterServiceFactory hands out one shared instance.
 */
package com.tencent.qqlive.modules.vb.router.service;

import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager;
import com.tencent.qqlive.modules.vb.router.export.IVBNavigationProcessCallBack;
import com.tencent.qqlive.modules.vb.router.export.IVBNavigationResultCallback;
import com.tencent.qqlive.modules.vb.router.export.IVBRouteProtocol;
import com.tencent.qqlive.modules.vb.router.export.IVBRouteReport;
import com.tencent.qqlive.modules.vb.router.export.VBPostcard;

public class VBRouterService implements IVBRouterService{

    @Override
    public void init(boolean isDebug, IVBRouteReport routeReport) {
        // The two-argument form ends with a null route protocol, because
        // VBRouterServiceInitTask.init fills that argument with null.
        VBRouterServiceInitTask.init(isDebug, routeReport);
    }

    @Override
    public void init(boolean isDebug, IVBRouteReport routeReport, IVBRouteProtocol routeProtocol) {
        VBRouterServiceInitTask.init(isDebug, routeReport, routeProtocol);
    }

    @Override
    public void route(VBPostcard postcard) {
        VBRouterManager.getInstance().route(postcard);
    }

    @Override
    public void route(VBPostcard postcard, IVBNavigationResultCallback callback) {
        VBRouterManager.getInstance().route(postcard, callback);
    }

    @Override
    public void route(VBPostcard postcard, IVBNavigationResultCallback resultCallback, IVBNavigationProcessCallBack processCallBack) {
        VBRouterManager.getInstance().route(postcard, resultCallback, processCallBack);
    }
}
