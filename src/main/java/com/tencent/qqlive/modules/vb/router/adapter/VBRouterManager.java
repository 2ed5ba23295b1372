/*
 * Turns a VBPostcard into a navigation on the underlying VBRouter library. The setters store the
 * host-supplied adapters in the static relay classes, init() starts the library, and route()
 * validates the postcard, resolves its url into a route path plus a query bundle, builds a
 * RouteActivityPostcard and navigates. Navigation uses a VBRouterNavigationCallback that relays
 * outcome events to the caller and to the reporter. The setters are expected to run before init,
 * as VBRouterInitTask does.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.tencent.qqlive.modules.vb.router.export.IVBNavigationProcessCallBack;
import com.tencent.qqlive.modules.vb.router.export.IVBNavigationResultCallback;
import com.tencent.qqlive.modules.vb.router.export.IVBRouteProtocol;
import com.tencent.qqlive.modules.vb.router.export.IVBRouteReport;
import com.tencent.qqlive.modules.vb.router.export.VBPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.RouteActivityPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;
import com.tencent.qqlive.modules.vbrouter.utils.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 中间层路由操作管理类
 */
public class VBRouterManager {
    private static final String TAG = "RouterLog_VBRouterManager";

    // Application Context
    private Application mContext;
    // 是否是 Debug 模式
    private boolean mIsDebug;

    public static VBRouterManager getInstance() {
        return VBRouterManagerInstanceHolder.mInstance;
    }

    /**
     * Holder idiom: the singleton is created when getInstance first touches this nested class,
     * which the JVM does lazily and thread-safely.
     */
    public static class VBRouterManagerInstanceHolder {

        private static VBRouterManager mInstance = new VBRouterManager();

        private VBRouterManagerInstanceHolder() {
        }
    }

    public void setDebug(boolean isDebug) {
        mIsDebug = isDebug;
    }

    public void setContext(Application context) {
        mContext = context;
    }

    /**
     * 外部传入 RouterLog 实现类
     */
    public void setRouterLog(IVBRouterLog routerLog) {
        VBRouterLog.setLogImpl(routerLog);
    }

    /**
     * 外部传入 RouterThread 实现类
     */
    public void setRouterThread(IVBRouterThread routerThread) {
        VBRouterThread.setThreadImpl(routerThread);
    }

    /**
     * 外部传入 VBRouterReport 实现类
     */
    public void setRouteReport(IVBRouteReport routeReport) {
        VBRouterReport.setReportImpl(routeReport);
    }

    /**
     * 外部传入 VBRouterProtocol 实现类
     */
    public void setRouteProtocol(IVBRouteProtocol routeProtocol) {
        VBRouterProtocol.setProtocolImpl(routeProtocol);
    }


    public void init() {
        VBRouterLog.i(TAG, "current debug: " + mIsDebug);
        // The debug flag must be set before this call; only then are router debug and log output
        // switched on.
        if (mIsDebug) {
            VBRouter.openDebug();
            VBRouter.openLog();
        }
        // The executor is handed over before VBRouter.init and is null if no thread adapter was
        // set.
        VBRouter.setExecutor(VBRouterThread.getExecutorService());
        // Wall-clock milliseconds, used only for the logged init cost.
        long startTime = getCurrentSystemTime();
        VBRouterLog.i(TAG, "VBRouter init start ");
        VBRouter.init(mContext);
        long cost = getCurrentSystemTime() - startTime;
        VBRouterLog.i(TAG, "VBRouter init finish , cost time: " + cost);
    }


    public void route(VBPostcard vbPostcard) {
        route(vbPostcard, null, null);
    }

    public void route(VBPostcard vbPostcard, IVBNavigationResultCallback resultCallback) {
        route(vbPostcard, resultCallback, null);
    }

    /**
     * Both callbacks are optional and each is held only weakly. The caller must keep its own
     * strong reference until navigation ends, or the events are skipped; with no live result
     * callback, lost routes are always reported.
     */
    public void route(VBPostcard vbPostcard, IVBNavigationResultCallback resultCallback,
                      IVBNavigationProcessCallBack processCallBack) {
        // 参数检查
        checkParamsValid(vbPostcard);
        Context requestContext = vbPostcard.requestContext;
        RouteActivityPostcard postcard = getRouteActivityPostcard(vbPostcard);

        // 回调传递至 VBRouterNavigationCallback
        WeakReference<IVBNavigationResultCallback> resultCallbackWeakReference =
                new WeakReference<>(resultCallback);
        WeakReference<IVBNavigationProcessCallBack> processCallbackWeakReference =
                new WeakReference<>(processCallBack);
        VBRouterNavigationCallback vbRouterNavigationCallback =
                new VBRouterNavigationCallback(resultCallbackWeakReference, processCallbackWeakReference);

        // 跳转 , requestCode 大于 0 且请求方为 Activity 时，带 requestCode 发起跳转
        int requestCode = vbPostcard.requestCode;
        // Only an Activity can start for result. For example, requestCode 5 from an Activity
        // navigates for result, while requestCode 0, a negative code, or an Application context
        // takes the plain call and ignores the code.
        if (requestCode > 0 && (requestContext instanceof Activity)) {
            Activity context = (Activity) requestContext;
            postcard.navigateToActivity(context, requestCode, vbRouterNavigationCallback);
        } else {
            postcard.navigateToActivity(requestContext, vbRouterNavigationCallback);
        }
    }

    private RouteActivityPostcard getRouteActivityPostcard(VBPostcard vbPostcard) {
        // 获取路由地址
        String url = vbPostcard.url;
        String path = VBRouterUrlHelper.getPath(url);
        if (TextUtils.isEmpty(path)) {
            path = VBRouterUrlHelper.getUriPath(url);
        }

        // 解析路由 url 中的参数
        Bundle urlParamBundle = VBRouterUrlHelper.convertToBundle(url);
        RouteActivityPostcard routeActivityPostcard = VBRouter.build(path);
        if (null != urlParamBundle && !urlParamBundle.isEmpty()) {
            vbPostcard.bundle.putAll(urlParamBundle);
        }

        // 路由参数设置
        routeActivityPostcard.setContext(vbPostcard.requestContext)
                .setFlags(vbPostcard.flags)
                .setBundle(vbPostcard.bundle)
                .setOptionsCompat(vbPostcard.optionsCompat)
                .setAction(vbPostcard.action);

        // isIntercepted false selects greenChannel; VBRouterNavigationCallback maps isGreenChannel
        // back to the inverse flag when it rebuilds a VBPostcard.
        if (!vbPostcard.isIntercepted) {
            routeActivityPostcard.greenChannel();
        }

        routeActivityPostcard.asyncExec();

        // 注册拦截器
        ArrayList<IInterceptor> interceptors = vbPostcard.interceptors;
        // A null or empty interceptor list registers nothing.
        if (interceptors != null && interceptors.size() != 0) {
            for (IInterceptor interceptor : vbPostcard.interceptors) {
                routeActivityPostcard.registerInterceptor(interceptor);
            }
        }
        return routeActivityPostcard;
    }

    /**
     * 参数检查
     */
    private void checkParamsValid(VBPostcard vbPostcard) {
        // A null postcard or an empty url throws IllegalArgumentException before any routing state
        // is built.
        if (vbPostcard == null) {
            throw new IllegalArgumentException("VBPostcard must not be null ");
        }
        if (TextUtils.isEmpty(vbPostcard.url)) {
            throw new IllegalArgumentException("URL is not null");
        }
    }

    private long getCurrentSystemTime() {
        return System.currentTimeMillis();
    }
}
