/*
 * Sends a named event to a registered handler class, either in this process or through a remote
 * API when a process name is set. The constructor fetches an IRemoteEventApi synchronously through
 * the router and stores it with setAPI. navigation runs the interceptor step and returns the
 * stored result as a VBRouterResult. arrive resolves the meta and then takes one of two paths.
 * With an empty process name it builds the handler instance and invokes the method named by
 * eventName through an IInvokerApi. Otherwise it stores a wait result and hands this postcard and
 * the callback to the remote API. Failures are reported through callOnInterrupt as a
 * VBRouterResult error with code 4 or 5.
 */
package com.tencent.qqlive.modules.vbrouter.facade;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.core.api.ArgsInjectorApi;
import com.tencent.qqlive.modules.vbrouter.entity.InvokeResult;
import com.tencent.qqlive.modules.vbrouter.entity.VBRouterResult;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInvokerApi;
import com.tencent.qqlive.modules.vbrouter.facade.api.IRemoteEventApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;
import com.tencent.qqlive.modules.vbrouter.facade.callback.SimpleNaviCallback;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;
import com.tencent.qqlive.modules.vbrouter.model.RouteEventMeta;
import com.tencent.qqlive.modules.vbrouter.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送事件的实现
 *
 */
public class RouteEventPostcard extends AbsRoutePostcard<IRemoteEventApi, RouteEventMeta> {

    /**
     * setEvenEntity writes into this same map under a fixed key, so putParam or putParams using
     * that key replaces the event entity, and the reverse also holds.
     */
    private final Map<String, Object> params;
    /**
     * Only stored and returned by this class; it plays no part in arrive.
     */
    private String classLoaderIndex;

    private String eventName;
    private String processName;

    private Object classInstance;

    public RouteEventPostcard(AbsMetaHandler logger) {
        super(logger, RouteEventMeta.class);
        this.params = new HashMap<>();
        // Init RemoteEventApi
        VBRouter.with(IRemoteEventApi.class, "vbrouter", "EventApi")
                .toApi()
                .greenChannel()
                .syncExec()
                .navigateToApi(new SimpleNaviCallback() {
                    @Override
                    public void onArrival(AbsRoutePostcard postcard) {
                        // setAPI runs only on arrival; if the lookup fails, a later remote send
                        // throws a HandlerException, which is reported with code 4.
                        setAPI((IRemoteEventApi) postcard.getResult());
                    }
                });
    }

    /**
     * 使用绿色通道(跳过所有的拦截器)
     *
     */
    public RouteEventPostcard greenChannel() {
        setGreenChannel(true);
        return this;
    }

    /**
     * 跳转时，在子线程执行拦截器
     *
     */
    public RouteEventPostcard asyncExec() {
        setTimeOut(-1);
        return this;
    }

    /**
     * 跳转时，在主线程执行拦截器
     *
     */
    public RouteEventPostcard syncExec() {
        setTimeOut(0);
        return this;
    }

    /**
     * 跳转时，在主线程执行拦截器
     * @param timeout 超时时间，单位毫秒
     *
     */
    public RouteEventPostcard syncExec(long timeout) {
        setTimeOut(timeout <= 0 ? 1000L : timeout);
        return this;
    }

    /**
     * 注册拦截器
     *
     */
    public RouteEventPostcard registerInterceptor(IInterceptor interceptor) {
        innerRegisterInterceptor(interceptor);
        return this;
    }

    /**
     * 设置事件名
     *
     * @param eventName 事件名
     * @return postcard 本身
     */
    public RouteEventPostcard setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * 设置处理该event的进程名
     *
     * @param processName 进程名
     * @return postcard 本身
     */
    public RouteEventPostcard setProcessName(String processName) {
        this.processName = processName;
        return this;
    }

    /**
     * 设置event附加参数
     *
     * @param key 参数名
     * @param param 参数实体
     * @return postcard 本身
     */
    public RouteEventPostcard putParam(String key, Object param) {
        this.params.put(key, param);
        return this;
    }

    /**
     * 批量设置附加参数
     *
     * @param params 参数表
     * @return postcard 本身
     */
    public RouteEventPostcard putParams(Map<String, Object> params) {
        // A null map is ignored; otherwise entries are merged in, and existing keys are
        // overwritten.
        if(params != null){
            this.params.putAll(params);
        }
        return this;
    }

    /**
     * 设置event参数
     * @param event the event
     * @return postcard 本身
     */
    public RouteEventPostcard setEvenEntity(Object event) {
        this.params.put("VBRouterKeyEventEntity", event);
        return this;
    }

    /**
     * 设置处理event的目标所对应的类加载器索引
     *
     * @param clsLoaderIndex 类加载器索引
     * @return postcard 本身
     */
    public RouteEventPostcard setClassLoaderIndex(String clsLoaderIndex) {
        this.classLoaderIndex = clsLoaderIndex;
        return this;
    }

    /**
     * 得到处理event的目标所对应的类加载器索引
     *
     * @return 类加载器索引
     */
    public String getClassLoaderIndex() {
        return classLoaderIndex;
    }

    public String getEventName() {
        return eventName;
    }

    public String getProcessName() {
        return processName;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * The cast matches what this class stores: every setResult call here passes a VBRouterResult.
     */
    public VBRouterResult navigation(NavigationCallback navigationCallback) {
        handleInterceptor(navigationCallback);
        return (VBRouterResult) getResult();
    }

    public VBRouterResult navigation() {
        return navigation(null);
    }

    private void realArrive(RouteEventMeta meta, @Nullable NavigationCallback navigationCallback) {
        try{
            Class eventCls = meta.getDestination();
            // A zero-argument injector is always used, and singleton is passed as true whatever
            // the meta says.
            ArgsInjectorApi injectorApi = new ArgsInjectorApi(eventCls, new Object[0]);
            classInstance = LogisticsCenter.getInstance((Class<Object>) eventCls, true, injectorApi);
            if(eventCls.isInstance(classInstance)) {
                // A wait result holding the instance is stored before the handler method is
                // invoked.
                setResult(VBRouterResult.createWaitResult(classInstance));
            } else {
                throw new HandlerException("Construct instance " + classInstance + " is not " + eventCls.getName());
            }

            // The invoker is fetched on the green channel with the event name, this postcard and a
            // null instance factory as its arguments, then invoked with the navigation callback.
            InvokeResult invoke;
            // 调用消息的默认处理方法
            invoke = ((IInvokerApi) VBRouter.with(IInvokerApi.class, "vbrouter", "EventInvokeApi")
                    .toApi()
                    .syncExec()
                    .greenChannel()
                    .navigateToApi(null,
                            eventName,
                            this,
                            null))
                    .invoke(navigationCallback);

            // A null or unsuccessful invoke is reported with code 5, carrying the invoke's own
            // result as its payload; on success no callback is called here.
            if(invoke == null || !invoke.isSuccess){
                callOnInterrupt(VBRouterResult.createErrorResult(
                        invoke == null ? null : invoke.result,
                        5,
                        "Invoke result fail"), navigationCallback);
            }
        } catch (Exception e){
            // Any exception during construction, lookup or invocation is reported with code 4.
            callOnInterrupt(VBRouterResult.createErrorResult(
                    e,
                    4,
                    "Call event method error!"), navigationCallback);
        }
    }

    @Override
    public void arrive(@Nullable final NavigationCallback callback) {
        RouteEventMeta meta = obtainRouteMeta(callback);
        if (meta == null) {
            return;
        }
        // Both null and empty process names take the local path.
        if(TextUtils.isEmpty(processName)) {
            realArrive(meta, callback);
        } else {
            try {
                IRemoteEventApi remoteEventApi = getAPI();
                if (null != remoteEventApi) {
                    // The wait result is stored before the remote call, so a result already exists
                    // while the remote side handles the event.
                    setResult(VBRouterResult.createWaitResult());
                    remoteEventApi.callRemoteApi(this, callback);
                } else {
                    throw new HandlerException("Send RemoteEvent error, IRemoteEventApi is null");
                }
            } catch (Exception e) {
                // Remote-path failures use code 4 with an empty message.
                callOnInterrupt(VBRouterResult.createErrorResult(e, 4, ""), callback);
            }
        }
    }
}
