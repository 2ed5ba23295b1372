/*
 * Resolves a route to an instance of a destination class and lets callers invoke its methods. The
 * constructors decide how the instance is built: from constructor args (empty by default) or from
 * a supplied IInjectorApi. arrive builds the instance through generateInjector and
 * LogisticsCenter.getInstance, caches it in classInstance, and stores it wrapped in an
 * InvokeResult as the result. toMethod fetches an IInvokerApi through the router and passes it
 * this postcard and a factory. The factory returns the cached instance, or runs the interceptor
 * step to create it on first use. Method-invocation interceptors are collected in a list and
 * exposed through getInvokeInterceptors.
 */
package com.tencent.qqlive.modules.vbrouter.facade;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.core.api.ArgsInjectorApi;
import com.tencent.qqlive.modules.vbrouter.entity.InvokeResult;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInjectorApi;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInvokerApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInvokeInterceptor;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;
import com.tencent.qqlive.modules.vbrouter.model.RouteClassMeta;

import java.util.ArrayList;

/**
 * 调用类的方法或者获取类实例的实现
 *
 */
public class RouteClassPostcard extends AbsRoutePostcard<IInjectorApi, RouteClassMeta> {

    /**
     * Null until arrive succeeds; after that, getClassInstance returns it without running the
     * route again.
     */
    private Object classInstance;
    /**
     * Empty by default; if the varargs constructor receives a null array, generateInjector builds
     * no injector and arrive fails with a HandlerException.
     */
    private Object[] args;

    private final ArrayList<IInvokeInterceptor> invokeInterceptors = new ArrayList<>();

    public RouteClassPostcard(AbsMetaHandler logger) {
        super(logger, RouteClassMeta.class);
        this.args = new Object[0];
    }

    public RouteClassPostcard(AbsMetaHandler logger, Object ... args) {
        this(logger);
        this.args = args;
    }

    /**
     * args stays empty here, and generateInjector prefers a stored API over args anyway.
     */
    public RouteClassPostcard(AbsMetaHandler logger, IInjectorApi api) {
        this(logger);
        setAPI(api);
    }

    /**
     * 使用绿色通道(跳过所有的拦截器)
     *
     */
    public RouteClassPostcard greenChannel() {
        setGreenChannel(true);
        return this;
    }

    /**
     * 跳转时，在子线程执行拦截器
     *
     */
    public RouteClassPostcard asyncExec() {
        setTimeOut(-1);
        return this;
    }

    /**
     * 跳转时，在主线程执行拦截器
     *
     */
    public RouteClassPostcard syncExec() {
        setTimeOut(0);
        return this;
    }

    /**
     * 跳转时，在主线程执行拦截器
     * @param timeout 超时时间，单位毫秒
     *
     */
    public RouteClassPostcard syncExec(long timeout) {
        setTimeOut(timeout <= 0 ? 1000L : timeout);
        return this;
    }

    /**
     * 注册拦截器
     *
     */
    public RouteClassPostcard registerInterceptor(IInterceptor interceptor) {
        innerRegisterInterceptor(interceptor);
        return this;
    }

    /**
     * 实例化class 对应的Injector
     *
     * @param targetClass 注册class
     * @return targetClass对应的Injector
     * @throws Exception
     */
    private IInjectorApi generateInjector(Class targetClass) throws Exception{
        // A stored API takes precedence; args are used only when no API was set.
        IInjectorApi injectorApi = (IInjectorApi) getAPI();
        if(injectorApi == null && args != null) {
            injectorApi = new ArgsInjectorApi(targetClass, args);
        }
        if (null != injectorApi) {
            // Throwing here lets arrive's catch report the missing constructor through
            // callOnInterrupt.
            if(injectorApi.getClassConstructor() == null) {
                throw new HandlerException("Get class constructor error!");
            }
            setAPI(injectorApi);
        }
        return injectorApi;
    }

    /**
     * 获取类实例，如果之前没构造过实例，则走一遍完整的路由流程来获取
     *
     * @param callback 导航回调
     * @return 类的实例
     */
    private Object getClassInstance(@Nullable NavigationCallback callback) {
        if (null != classInstance) {
            return classInstance;
        } else {
            // Runs the full route once; if it never reaches a successful arrive, classInstance is
            // still null and null is returned.
            handleInterceptor(callback);
            return classInstance;
        }
    }

    /**
     * 获取类的方法，可以通过{@link IInvokerApi#invoke(NavigationCallback)}来调用到类的方法
     *
     * @param methodName 方法名
     * @param callback 导航回调
     * @return 目标方法{@link IInvokerApi}
     */
    @NonNull
    public IInvokerApi toMethod(String methodName, NavigationCallback callback) {
        // The invoker is fetched synchronously on the green channel, with the method name, this
        // postcard and the lazy instance factory as its constructor arguments.
        return (IInvokerApi) VBRouter.with(IInvokerApi.class, "vbrouter", "InvokerApi").toApi()
                .syncExec().greenChannel().navigateToApi(callback, methodName, this, new IInvokerApi.InstanceFactory() {
            @Override
            public Object getInstance(@Nullable NavigationCallback instanceCallback) {
                return getClassInstance(instanceCallback);
            }
        });
    }

    @NonNull
    public IInvokerApi toMethod(String methodName) {
        return toMethod(methodName, null);
    }

    @Override
    public void arrive(@Nullable final NavigationCallback callback) {
        // The meta is looked up again here; on null the lookup has already dealt with the
        // callback, so arrive just returns.
        RouteClassMeta meta = obtainRouteMeta(callback);
        if(meta == null){
            return;
        }
        try{
            Class _class = meta.getDestination();
            IInjectorApi injector = generateInjector(_class);
            if(injector == null){
                throw new HandlerException("Inject provider is null, please bind injector");
            }
            Object instance = LogisticsCenter.getInstance((Class<Object>) _class, meta.isSingleton(), injector);
            // isInstance is false for null as well as for a wrong type, so both cases become a
            // HandlerException reported as an interruption.
            if(_class.isInstance(instance)){
                classInstance = instance;
                setResult(new InvokeResult(instance));
            } else{
                throw new HandlerException("Construct instance " + instance + " is not " + _class.getName());
            }
            // Arrival is reported only after both classInstance and the result have been set.
            callOnArrival(callback);
        } catch (Exception e){
            callOnInterrupt(e, callback);
        }
    }

    /**
     * 注册方法调用的拦截器
     *
     * @param interceptor 方法调用拦截器
     */
    public void registerInvokeInterceptor(IInvokeInterceptor interceptor) {
        // No duplicate check is made, so registering the same interceptor twice lists it twice.
        invokeInterceptors.add(interceptor);
    }

    public ArrayList<IInvokeInterceptor> getInvokeInterceptors() {
        return invokeInterceptors;
    }
}
