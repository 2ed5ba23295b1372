/*
 * Forwards each call made on a dynamic interface proxy to an InvokeCallback. It passes the proxy,
 * the arguments and a name: the value from the method's RouteMethod annotation when that
 * annotation is present, otherwise the Java method name. A null callback instead leads to a
 * reflective call on the proxy itself.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteMethod;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InvokeCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 因为接口不能继承基类，所以用代理方法回调外部代码
 */
public class InvokeCallbackProxyForInterfaceType implements InvocationHandler {

    private final InvokeCallback callback;

    public InvokeCallbackProxyForInterfaceType(InvokeCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (method.isAnnotationPresent(RouteMethod.class)) {
            RouteMethod route = method.getAnnotation(RouteMethod.class);
            if (route != null) {
                name = route.name();
            }
        }
        if (callback != null) {
            return callback.onCallback(proxy, name, args);
        }
        return method.invoke(proxy, args);
    }
}
