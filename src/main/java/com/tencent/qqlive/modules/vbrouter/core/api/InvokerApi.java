/*
 * Calls one named route method on an instance that a factory provides. invoke asks the factory for
 * the instance first. realInvoke then finds the annotated method by name, collects its
 * interceptors, checks and adapts the arguments, and runs the interceptor chain and then the
 * method by reflection. Each outcome is written into an InvokeContext and reported to the
 * NavigationCallback as onArrival or onInterrupt, and the context is returned inside an
 * InvokeResult. The timeout set here travels in that context as the limit for the interceptor
 * chain.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.entity.InvokeContext;
import com.tencent.qqlive.modules.vbrouter.entity.InvokeResult;
import com.tencent.qqlive.modules.vbrouter.entity.MethodWrapper;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;
import com.tencent.qqlive.modules.vbrouter.facade.RouteClassPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInvokeCallbackProxy;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInvokerApi;
import com.tencent.qqlive.modules.vbrouter.facade.api.IMethodInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InvokeCallback;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InvokeInterceptorCallback;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;
import com.tencent.qqlive.modules.vbrouter.facade.callback.SimpleProxyCallback;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInvokeInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * 方法调用实现类
 */
@RouteApi(group = "vbrouter", name = "InvokerApi", interfaces = IInvokerApi.class)
public class InvokerApi implements IInvokerApi {

    private final IInvokerApi.InstanceFactory factory;
    private final String name;
    private final RouteClassPostcard postcard;
    /**
     * Milliseconds, 1000 by default. It is copied into each InvokeContext, where
     * MethodInterceptorApi reads it as its wait limit.
     */
    private long timeOut = 1000;

    // callback 参数未使用
    @SuppressWarnings("unused")
    public InvokerApi(String name, RouteClassPostcard postcard, IInvokerApi.InstanceFactory factory,
                      NavigationCallback callback) {
        this.name = name;
        this.postcard = postcard;
        this.factory = factory;
    }

    public InvokerApi(String name, RouteClassPostcard postcard, IInvokerApi.InstanceFactory factory) {
        this.name = name;
        this.postcard = postcard;
        this.factory = factory;
    }

    @Override
    public IInvokerApi setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    /**
     * When no interceptor provider is registered, the chain is skipped and onContinue runs the
     * method at once on the calling thread.
     */
    private void handleInvokeInterceptor(InvokeContext callContext, InvokeInterceptorCallback callback) {
        IMethodInterceptorApi provider = LogisticsCenter.getInvokeInterceptorProvider();
        if (provider == null) {
            callback.onContinue(callContext);
            return;
        }
        provider.handleInterceptor(callContext, callback);
    }

    // 方法执行异常，拦截
    private void callOnInterrupt(NavigationCallback callback) {
        if (callback != null) {
            callback.onInterrupt(postcard);
        }
    }

    private boolean checkArgsAndHandleCallback(Object[] args, Method method, InvokeContext callContext,
                                               NavigationCallback callback) {
        Class<?>[] types = method.getParameterTypes();
        // The argument count must match exactly. For example, a two-parameter method called with
        // one argument stores a HandlerException, reports onInterrupt and runs nothing. args
        // itself must not be null, since its length is read.
        if (types.length != args.length) {
            callContext.setResult(new HandlerException("Method params.length=" + types.length + ", args.length=" + args.length));
            callOnInterrupt(callback);
            return false;
        }
        // 因为外部回调传递的是接口InvokeCallback。
        // 1、先将回调上面的代理解开
        // 2、如果参数是接口，需要显式的将接口方法，委托给InvokeCallback实际对象执行
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            if (arg instanceof IInvokeCallbackProxy) {
                // The array element is replaced in place, so the caller's args array is changed as
                // well.
                args[i] = ((IInvokeCallbackProxy) arg).getProxyInstance();
            }

            Class<?> parameterType = types[i];

            if (arg instanceof InvokeCallback && parameterType.isInterface()) {
                // The proxy implements only parameterType, loaded through that type's class
                // loader, and forwards every call to the InvokeCallback under its route name.
                InvokeCallbackProxyForInterfaceType proxy = new InvokeCallbackProxyForInterfaceType((InvokeCallback) arg);
                args[i] = Proxy.newProxyInstance(parameterType.getClassLoader(),
                        new Class<?>[]{parameterType}, proxy);
            }
        }
        return true;
    }

    private InvokeResult realInvoke(NavigationCallback callback, Object... args) {
        // The postcard's result must already be an InvokeResult holding the activated instance,
        // otherwise this cast throws; that is why invoke asks the factory first.
        Object instance = ((InvokeResult) postcard.getResult()).proxyObject;
        // 获取方法
        MethodWrapper methodWrapper = LogisticsCenter.getAllClassAnnotationMethod(postcard.getMeta(), name);
        if (methodWrapper == null) {
            // A missing method is reported only in the returned result; the NavigationCallback is
            // not told.
            return new InvokeResult(instance, false, name, new HandlerException("Method not found!"));
        }
        Method method = methodWrapper.method;
        ArrayList<IInvokeInterceptor> interceptors = LogisticsCenter.getInvokeInterceptors(postcard, methodWrapper);

        // 准备执行方法
        final InvokeContext callContext = new InvokeContext(name, method, instance, postcard, interceptors, timeOut);
        if (!checkArgsAndHandleCallback(args, method, callContext, callback)) {
            return new InvokeResult(instance, false, name, callContext.getResult());
        }
        handleInvokeInterceptor(callContext, new InvokeInterceptorCallback() {
            @Override
            public void onContinue(InvokeContext callContext) {
                try {
                    // Runs on whichever thread calls onContinue. Any exception, including an
                    // InvocationTargetException wrapping one thrown by the method, is stored as
                    // the result instead of being thrown.
                    Object result = method.invoke(instance, args);
                    callContext.callSuccess();
                    callContext.setResult(result);
                    // 成功在执行后回调，回调成功后才是真正成功结束。
                    if (callback != null) {
                        callback.onArrival(postcard);
                    }
                } catch (Exception ex) {
                    callContext.setResult(ex);
                    callOnInterrupt(callback);
                }
            }

            @Override
            public void onInterrupt(Object result) {
                callContext.setResult(result);
                callOnInterrupt(callback);
            }
        });

        // Both shown interceptor paths call onContinue or onInterrupt before
        // handleInvokeInterceptor returns, so the context already holds the final result or error
        // here.
        return new InvokeResult(callContext);
    }

    @Override
    public InvokeResult invoke(final NavigationCallback callback, final Object... args) {
        // 先激活实例，再执行调用代码
        Object instance = factory.getInstance(new SimpleProxyCallback(callback) {
            @Override
            public void onArrival(AbsRoutePostcard postcard) {
                // If the factory only activates the instance later, the method runs from here;
                // this InvokeResult is discarded, so only the callback reports the outcome.
                realInvoke(callback, args);
            }
        });
        // A non-null instance is ready now, so the method runs synchronously and its result is
        // returned. Otherwise null is returned and the caller depends on the callback.
        if (instance != null) {
            return realInvoke(callback, args);
        }
        return null;
    }
}
