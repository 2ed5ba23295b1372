/*
 * Adapts the router library's navigation events to the caller's VBRouter callbacks and to the
 * reporting hook. onFound only notifies the process callback. onLost notifies the result callback
 * and reports only when that callback allows it. onArrival and onInterrupt always notify and then
 * report. The callbacks receive VBPostcard copies rebuilt from the library postcard.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

import com.tencent.qqlive.modules.vb.router.export.IVBNavigationProcessCallBack;
import com.tencent.qqlive.modules.vb.router.export.IVBNavigationResultCallback;
import com.tencent.qqlive.modules.vb.router.export.VBNavigationResultCode;
import com.tencent.qqlive.modules.vb.router.export.VBPostcard;
import com.tencent.qqlive.modules.vbrouter.entity.ReportData;
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;
import com.tencent.qqlive.modules.vbrouter.facade.RouteActivityPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * VBRouter 路由回调 , 用于上报数据到外部 IVBRouteReport 实现类
 */
public class VBRouterNavigationCallback implements NavigationCallback {

    /**
     * Both references are null after the default constructor, or may have been cleared; either way
     * the matching callback is skipped.
     */
    private WeakReference<IVBNavigationResultCallback> mResultCallbackReference;
    private WeakReference<IVBNavigationProcessCallBack> mProcessCallbackReference;

    public VBRouterNavigationCallback() {
    }

    public VBRouterNavigationCallback(WeakReference<IVBNavigationResultCallback> resultCallbackReference,
                                      WeakReference<IVBNavigationProcessCallBack> processCallbackWeakReference) {
        mResultCallbackReference = resultCallbackReference;
        mProcessCallbackReference = processCallbackWeakReference;
    }

    @Override
    public void onFound(AbsRoutePostcard AbsRoutePostcard) {
        processCallback(AbsRoutePostcard);
    }

    @Override
    public void onLost(AbsRoutePostcard AbsRoutePostcard) {
        // A lost route is reported when routeFinish returns true, or when no result callback is
        // alive, since resultCallBack then returns true.
        boolean isReportData = resultCallBack(AbsRoutePostcard, VBNavigationResultCode.LOST);
        if (isReportData) {
            reportVBRouterData(AbsRoutePostcard);
        }
    }

    @Override
    public void onArrival(AbsRoutePostcard AbsRoutePostcard) {
        // The routeFinish return value is ignored here; an arrival is always reported.
        resultCallBack(AbsRoutePostcard, VBNavigationResultCode.SUCCESS);
        reportVBRouterData(AbsRoutePostcard);
    }

    @Override
    public void onInterrupt(AbsRoutePostcard AbsRoutePostcard) {
        // An interrupt is reported regardless of the callback's answer.
        resultCallBack(AbsRoutePostcard, VBNavigationResultCode.INTERRUPT);
        reportVBRouterData(AbsRoutePostcard);
    }

    /**
     * onFound 事件回调处理
     */
    private void processCallback(AbsRoutePostcard AbsRoutePostcard) {
        if (mProcessCallbackReference == null) {
            return;
        }
        if (mProcessCallbackReference.get() == null) {
            return;
        }
        mProcessCallbackReference.get().onFound(getVbPostcard(AbsRoutePostcard));
    }

    /**
     * 根据事件类型，做回调通知
     */
    private boolean resultCallBack(AbsRoutePostcard AbsRoutePostcard, VBNavigationResultCode code) {
        // The return value decides whether to report: true when no live result callback exists,
        // otherwise whatever routeFinish returns.
        if (mResultCallbackReference == null) {
            return true;
        }
        if (mResultCallbackReference.get() == null) {
            return true;
        }
        return mResultCallbackReference.get().routeFinish(getVbPostcard(AbsRoutePostcard), code);
    }

    /**
     * 路由数据上报
     */
    private void reportVBRouterData(AbsRoutePostcard AbsRoutePostcard) {
        // A new map is built per event from the postcard's reportData and handed to
        // VBRouterReport, which drops it if no reporter is set.
        HashMap<String, Object> hashMap = new HashMap<>();
        ReportData reportData = AbsRoutePostcard.reportData;
        getReportDataMap(reportData, hashMap);
        VBRouterReport.reportData(hashMap);
    }

    private void getReportDataMap(ReportData reportData, HashMap<String, Object> hashMap) {
        // Reporters read these five fixed keys; statusCode holds the getStatus() value.
        hashMap.put("totalTime", reportData.getTotalTime());
        hashMap.put("source", reportData.getSource());
        hashMap.put("dest", reportData.getDest());
        hashMap.put("statusCode", reportData.getStatus());
        hashMap.put("interceptMap", reportData.getInterceptMap());
    }

    /**
     * Returns null for a null or non-activity postcard, so callbacks may receive null. Otherwise
     * bundle, flags, context, request code, interceptors, options and action are copied, and
     * isIntercepted is set to the inverse of isGreenChannel, matching VBRouterManager.
     */
    private VBPostcard getVbPostcard(AbsRoutePostcard AbsRoutePostcard) {
        if (AbsRoutePostcard == null) {
            return null;
        }
        if (!(AbsRoutePostcard instanceof RouteActivityPostcard)) {
            return null;
        }
        VBPostcard.Builder builder = new VBPostcard.Builder();

        RouteActivityPostcard routeActivityPostcard = (RouteActivityPostcard) AbsRoutePostcard;
        builder.setBundle(routeActivityPostcard.getBundle())
                .setFlags(routeActivityPostcard.getFlags())
                .setRequestContext(routeActivityPostcard.getRequestContext())
                .setRequestCode(routeActivityPostcard.getRequestCode())
                .addInterceptor(routeActivityPostcard.getInterceptors())
                .setIntercepted(!routeActivityPostcard.isGreenChannel())
                .setOptionsCompat(routeActivityPostcard.getActivityOptionsCompat())
                .setAction(routeActivityPostcard.getAction());

        return builder.build();
    }
}
