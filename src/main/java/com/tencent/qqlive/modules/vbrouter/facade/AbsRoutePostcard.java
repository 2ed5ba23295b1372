/*
 * Base state for one routing request, typed by the API it exposes and the meta class it expects.
 * The meta is resolved lazily through the given AbsMetaHandler and cached, and each lookup outcome
 * is reported to a NavigationCallback as found, lost or interrupted. Before arrive runs,
 * interceptors are applied through the interceptor service, unless the postcard is in green
 * channel mode or no service is registered. Each lost, arrival or interrupt notice also records
 * status and timing in reportData, but only when a callback is present.
 */
package com.tencent.qqlive.modules.vbrouter.facade;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.entity.ReportConst;
import com.tencent.qqlive.modules.vbrouter.entity.ReportData;
import com.tencent.qqlive.modules.vbrouter.exception.ArriveException;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InterceptorCallback;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;

import java.util.ArrayList;

public abstract class AbsRoutePostcard<API, META extends RouteBaseMeta> {

    public static final int DEFAULT_TIMEOUT = 1000;
    private long timeOut = 0;
    private boolean greenChannel;
    private Object result;
    private final Class<META> metaClass;
    private final AbsMetaHandler metaHandler;
    private API mAPI;
    /**
     * getInterceptors hands out copies, so this list changes only through
     * innerRegisterInterceptor.
     */
    private final ArrayList<IInterceptor> interceptors = new ArrayList<>();
    private META meta = null;
    public ReportData reportData = new ReportData();

    public AbsRoutePostcard(AbsMetaHandler handler, Class<META> metaClass) {
        this.metaHandler = handler;
        this.metaClass = metaClass;
    }

    public Object getResult() {
        return result;
    }

    public void innerRegisterInterceptor(IInterceptor interceptor) {
        // A null interceptor is dropped without error, so the list never holds null.
        if (interceptor == null) {
            return;
        }
        interceptors.add(interceptor);
    }

    public ArrayList<IInterceptor> getInterceptors() {
        return new ArrayList<>(interceptors);
    }


    public boolean isGreenChannel() {
        return greenChannel;
    }

    public long getTimeOut() {
        return timeOut;
    }


    /**
     * 仅供内部使用
     */
    public API getAPI() {
        return mAPI;
    }

    /**
     * 仅供内部使用
     */
    public META getMeta() {
        return meta;
    }

    abstract public void arrive(NavigationCallback callback);

    public void callOnFound(NavigationCallback callback) {
        if (callback != null) {
            // Unlike the other outcomes, a found notice does not touch reportData.
            callback.onFound(this);
        }
    }

    public void callOnLost(NavigationCallback callback) {
        if (callback != null) {
            // The report is updated only when a callback exists; with a null callback, status and
            // end time stay as they were.
            updateReportData(ReportConst.LOST);
            callback.onLost(this);
        }
    }

    public void callOnArrival(NavigationCallback callback) {
        if (callback != null) {
            updateReportData(ReportConst.ARRIVAL);
            callback.onArrival(this);
        }
    }

    public void callOnInterrupt(NavigationCallback callback) {
        if (callback != null) {
            updateReportData(ReportConst.INTERRUPT);
            callback.onInterrupt(this);
        }
    }

    public void callOnInterrupt(Object result, NavigationCallback callback) {
        // The result is stored even when the callback is null, unlike callOnInterrupt(callback),
        // which keeps the previous result.
        this.result = result;
        if (callback != null) {
            updateReportData(ReportConst.INTERRUPT);
            callback.onInterrupt(this);
        }
    }

    public void updateReportData(@ReportConst.Status int status) {
        reportData.status = status;
        reportData.setEndTime(getCurrentTime());
        // Elapsed wall-clock milliseconds; for example, a start of 1000 and a current time of 1250
        // give a totalTime of 250.
        reportData.totalTime = getCurrentTime() - reportData.getStartTime();
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Adapts a NavigationCallback to the interceptor chain: continuing calls arrive with the same
     * callback, and interrupting stores the result before notifying.
     */
    public void handleInterceptor(final NavigationCallback callback) {
        handleInterceptor(new InterceptorCallback() {
            @Override
            public void onContinue(AbsRoutePostcard postcard) {
                AbsRoutePostcard.this.arrive(callback);
            }

            @Override
            public void onInterrupt(Object result) {
                AbsRoutePostcard.this.result = result;
                AbsRoutePostcard.this.callOnInterrupt(callback);
            }
        });
    }

    public void handleInterceptor(@NonNull final InterceptorCallback callback) {
        // Green channel skips the interceptor service entirely.
        if (isGreenChannel()) {
            callback.onContinue(this);
            return;
        }
        IInterceptorApi interceptorApi = LogisticsCenter.getInterceptorProvider();
        //没有拦截器服务时直接放行
        if (interceptorApi == null) {
            // With no interceptor service registered, the request always proceeds.
            callback.onContinue(this);
            return;
        }
        interceptorApi.handleInterceptions(this, callback);
    }

    /**
     * A cached meta is returned without any callback. A missing handler interrupts with a
     * HandlerException. A meta of the expected type reports found and is cached. A null meta
     * reports lost, and a meta of another type interrupts with an ArriveException carrying it.
     * Every failure returns null.
     */
    public META obtainRouteMeta(NavigationCallback callback) {
        //已缓存META，直接返回
        if (meta != null) {
            return meta;
        }
        AbsMetaHandler absMetaHandler = metaHandler;
        if (absMetaHandler == null) {
            callOnInterrupt(new HandlerException("MetaHandler is null!"), callback);
            return null;
        }
        RouteBaseMeta metaObj = absMetaHandler.getRouteMeta();
        // isInstance is false for null, so a null meta falls through to the lost branch.
        if (metaClass.isInstance(metaObj)) {
            // onFound runs before the meta is cached, so getMeta called inside onFound still
            // returns null.
            callOnFound(callback);
            meta = metaClass.cast(metaObj);
            return meta;
        }
        if (metaObj == null) {
            callOnLost(callback);
        } else {
            String error = "Type error, route meta is " + metaObj + ". It should be " + metaClass.getSimpleName();
            callOnInterrupt(new ArriveException(error, metaObj), callback);
        }
        return null;
    }

    //仅供内部使用
    public void setResult(Object object) {
        // Shared by InvokeContext.setResult and the interrupt paths, so the last writer wins.
        result = object;
    }

    public void setAPI(API API) {
        this.mAPI = API;
    }

    public void setGreenChannel(boolean isGreenChannel) {
        greenChannel = isGreenChannel;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }
}
