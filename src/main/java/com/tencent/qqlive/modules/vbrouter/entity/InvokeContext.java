/*
 * Holds the state of one routed method call. The name, reflected Method, proxy target, postcard,
 * interceptor list and timeout are fixed at construction; the result and success flag are filled
 * in as the call runs. Each setResult also pushes a new InvokeResult snapshot into the postcard.
 * callSuccess must therefore run before setResult for that snapshot to report success.
 */
package com.tencent.qqlive.modules.vbrouter.entity;

import com.tencent.qqlive.modules.vbrouter.facade.RouteClassPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInvokeInterceptor;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class InvokeContext {
    /**
     * 方法名称
     */
    private final String name;
    /**
     * 方法对象
     */
    private final Method method;
    /**
     * 代理对象
     */
    private final Object proxyObject;
    /**
     * 调用结果
     */
    private Object result;
    /**
     * 调用是否成功，默认：false
     */
    private boolean isSuccess = false;
    /**
     * 跳转的PostCard
     */
    private final RouteClassPostcard postcard;

    /**
     * The timeout is stored as passed in; its unit is not defined by this class.
     */
    private final long timeOut;

    //接口的拦截器
    private final ArrayList<IInvokeInterceptor> invokeInterceptors;

    public InvokeContext(String name, Method method, Object proxyObject,
                         RouteClassPostcard postcard,
                         ArrayList<IInvokeInterceptor> invokeInterceptors,
                         long timeOut) {
        this.name = name;
        this.method = method;
        this.proxyObject = proxyObject;
        this.postcard = postcard;
        this.invokeInterceptors = invokeInterceptors;
        this.timeOut = timeOut;
    }

    public String getName() {
        return name;
    }

    public Method getMethod() {
        return method;
    }

    public Object getProxyObject() {
        return proxyObject;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up in this
     * context.
     */
    public ArrayList<IInvokeInterceptor> getInvokeInterceptors() {
        return invokeInterceptors;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
        // The snapshot captures isSuccess at this moment; a later callSuccess does not update the
        // copy already given to the postcard.
        postcard.setResult(new InvokeResult(this));
    }

    public long getTimeOut() {
        return timeOut;
    }

    public void callSuccess() {
        this.isSuccess = true;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
