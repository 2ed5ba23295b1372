/*
 * Static relay that forwards route report maps from VBRouterNavigationCallback to the host's
 * IVBRouteReport.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

import com.tencent.qqlive.modules.vb.router.export.IVBRouteReport;

import java.util.HashMap;

/**
 * 通过外界实现 IVBRouteReport ，然后将该实现类对路由相关数据进行上报
 */
public class VBRouterReport {
    // RouterReport 服务名
    public static final String SERVICE_NAME = "RouterReport_";

    private static IVBRouteReport sRouterReport;

    public static void setReportImpl(IVBRouteReport routeReport) {
        sRouterReport = routeReport;
    }

    public static void reportData(HashMap<String, Object> map) {
        // With no reporter set, reports are dropped without error.
        if (sRouterReport == null) {
            return;
        }
        sRouterReport.reportData(map);
    }
}
