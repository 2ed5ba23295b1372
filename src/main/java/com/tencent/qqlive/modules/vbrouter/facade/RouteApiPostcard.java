/*
 * Resolves a route to an instance of its destination class and returns that instance to the
 * caller. The navigateToApi overloads choose an IInjectorApi: the one already stored, one passed
 * in by the caller, or an ArgsInjectorApi built from constructor arguments. They store it with
 * setAPI, check that it has a constructor, and run the interceptor step. arrive builds the
 * instance with LogisticsCenter.getInstance, following the meta's singleton flag, and stores it as
 * the result. The public call reads the stored result back and returns it only if it is an
 * instance of the destination class; otherwise it returns null.
 */
package com.tencent.qqlive.modules.vbrouter.facade;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.core.api.ArgsInjectorApi;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInjectorApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.model.RouteApiMeta;

/**
 * 导航到类对应api 实例的实现
 *
 */
public class RouteApiPostcard<T> extends AbsRoutePostcard<IInjectorApi<T>, RouteApiMeta> {

    public RouteApiPostcard(AbsMetaHandler logger) {
        super(logger, RouteApiMeta.class);
    }

    /**
     * 使用绿色通道(跳过所有的拦截器)
     *
     */
    public RouteApiPostcard<T> greenChannel() {
        setGreenChannel(true);
        return this;
    }

    /**
     * 跳转时，在子线程执行拦截器
     *
     */
    public RouteApiPostcard<T> asyncExec() {
        setTimeOut(-1);
        return this;
    }

    /**
     * 跳转时，在主线程执行拦截器
     *
     */
    public RouteApiPostcard<T> syncExec() {
        setTimeOut(0);
        return this;
    }

    /**
     * 跳转时，在主线程执行拦截器
     * @param timeout 超时时间，单位毫秒
     *
     */
    public RouteApiPostcard<T> syncExec(long timeout) {
        // A non-positive timeout becomes 1000 ms; for example, syncExec(0) stores 1000.
        setTimeOut(timeout <= 0 ? 1000L : timeout);
        return this;
    }

    /**
     * 注册拦截器
     *
     */
    public RouteApiPostcard<T> registerInterceptor(IInterceptor interceptor) {
        innerRegisterInterceptor(interceptor);
        return this;
    }

    public T navigateToApi() {
        return navigateToApi(null);
    }

    /**
     * 获取调用类的api实例
     *
     * @param callback 跳转回调
     * @return 获取对应的api 实例
     */
    public T navigateToApi(NavigationCallback callback) {
        // getAPI may still be null here; the private overload then falls back to a zero-argument
        // ArgsInjectorApi.
        return navigateToApi((IInjectorApi<T>)getAPI(), callback);
    }

    /**
     * 获取调用类的api实例
     *
     * @param callback 跳转回调
     * @param args 调用class构造函数需要的参数
     * @return 获取对应的api 实例
     */
    public T navigateToApi(NavigationCallback callback, Object ... args) {
        // The meta is resolved first because its destination class is needed to build the injector
        // from args.
        RouteApiMeta meta = obtainRouteMeta(callback);
        if (null == meta) {
            return null;
        }
        Class targetClass = meta.getDestination();
        IInjectorApi<T> injectorApi =  new ArgsInjectorApi<T>(targetClass, args);
        return navigateToApi(meta, injectorApi, callback);
    }

    /**
     * 获取调用类的api实例
     *
     * @param callback 跳转回调
     * @return 获取对应的api 实例
     */
    public T navigateToApi(IInjectorApi<T> injectorApi, NavigationCallback callback) {
        RouteApiMeta meta = obtainRouteMeta(callback);
        if (null == meta) {
            return null;
        }
        return navigateToApi(meta, injectorApi, callback);
    }

    private T navigateToApi(RouteApiMeta meta, IInjectorApi<T> injectorApi, NavigationCallback callback) {
        if(injectorApi == null){
            // Fallback: a zero-argument ArgsInjectorApi for the destination class.
            injectorApi = new ArgsInjectorApi<T>(getMeta().getDestination(), new Object[0]);
        }
        setAPI(injectorApi);
        try {
            Class<?> targetClass = meta.getDestination();
            // A missing constructor throws, which the catch below stores as the result and reports
            // through callOnInterrupt, so the call returns null.
            if(injectorApi.getClassConstructor() == null){
                throw new HandlerException("Get class constructor error!");
            }
            handleInterceptor(callback);
            Object result = getResult();
            // The result is checked as it stands once handleInterceptor returns; an exception or
            // any non-instance result makes this method return null.
            if (targetClass.isInstance(result)) {
                return (T) result;
            }
        } catch (Exception e) {
            setResult(e);
            callOnInterrupt(callback);
        }
        return null;
    }


    @Override
    public void arrive(@Nullable NavigationCallback callback) {
        IInjectorApi<T> injector = getAPI();
        if (injector == null) {
            HandlerException exception = new HandlerException("Error! RouteApiPostcard: api -> IInjectorApi is null");
            callOnInterrupt(exception, callback);
            return;
        }
        RouteApiMeta meta = getMeta();
        T instance = null;
        try {
            // The meta's singleton flag is forwarded, so LogisticsCenter decides whether an
            // existing instance is reused.
            instance = (T) LogisticsCenter.getInstance(meta.getDestination(), meta.isSingleton(), injector);
        } catch (Exception e) {
            setResult(e);
            callOnInterrupt(callback);
            return;
        }
        // A null instance is turned into a HandlerException result, so arrival is reported only
        // for a non-null instance.
        if (null == instance) {
            setResult(new HandlerException("Construct provider error!"));
            callOnInterrupt(callback);
        } else {
            setResult(instance);
            callOnArrival(callback);
        }
    }
}
