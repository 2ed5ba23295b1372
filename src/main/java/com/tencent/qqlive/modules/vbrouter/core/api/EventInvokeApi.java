/*
 * Invokes a named event-handler method on the proxy object that is stored in an event postcard's
 * result. The method is found through LogisticsCenter and is called by reflection with an
 * EventContext as its only argument. The handler reports its outcome through the context's
 * sendResult. That call replaces the postcard's result and notifies the callback through
 * onArrival. Lookup and invocation failures come back as a failed InvokeResult instead of being
 * thrown.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.entity.EventContext;
import com.tencent.qqlive.modules.vbrouter.entity.InvokeResult;
import com.tencent.qqlive.modules.vbrouter.entity.MethodWrapper;
import com.tencent.qqlive.modules.vbrouter.entity.VBRouterResult;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.RouteEventPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInvokerApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;

import java.lang.reflect.Method;

/**
 * An implementation api call {@link IInvokerApi}.
 */
@RouteApi(
        group = "vbrouter",
        name = "EventInvokeApi",
        interfaces = IInvokerApi.class
)
public class EventInvokeApi implements IInvokerApi {

    /**
     * Name of the annotated method to look up on the postcard's meta.
     */
    private final String name;
    private final RouteEventPostcard postcard;

    public EventInvokeApi(String name, RouteEventPostcard postcard) {
        this.name = name;
        this.postcard = postcard;
    }

    private void callOnInterrupt(NavigationCallback callback) {
        if (callback != null) {
            callback.onInterrupt(postcard);
        }
    }

    /**
     * The timeout is ignored; returning this only keeps call chains working.
     */
    @Override
    public IInvokerApi setTimeOut(long time) {
        return this;
    }

    @Override
    public InvokeResult invoke(final NavigationCallback callback, Object... args) {
        // Requires the postcard's result to already be a VBRouterResult; its proxyObject is the
        // instance the method is invoked on.
        VBRouterResult event = (VBRouterResult) this.postcard.getResult();
        Object object = event.proxyObject;
        MethodWrapper method = LogisticsCenter.getAllClassAnnotationMethod(postcard.getMeta(), this.name);
        // When no method is found, the callback is not notified; the caller only gets the failed
        // InvokeResult.
        if (method == null) {
            return new InvokeResult(object, false, this.name, new HandlerException("Method not found!"));
        }
        final Object instance = object;
        // sendResult can be called by the handler at any time, during or after the invoke, and
        // each call overwrites the postcard's result and fires onArrival again.
        EventContext context = new EventContext(postcard) {
            @Override
            public void sendResult(boolean success, Object value) {
                // 0 when the handler reports success, 1 otherwise
                int code = !success ? 1 : 0;
                // The code is 0 when the handler reports success and 1 otherwise; the message code
                // and message come from the context.
                VBRouterResult result = VBRouterResult.createResult(code, getMsgCode(), getMsg(), instance, value);
                EventInvokeApi.this.postcard.setResult(result);
                if (callback != null) {
                    callback.onArrival(EventInvokeApi.this.postcard);
                }
            }
        };
        Method invokeMethod = method.method;
        try {
            // The InvokeResult is built right after the handler returns, so it carries whatever
            // result the context holds at that moment; a sendResult that comes later reaches only
            // the callback.
            invokeMethod.invoke(instance, context);
            return new InvokeResult(instance, true, this.name, context.getResult());
        } catch (Exception e) {
            // Reflection wraps an exception thrown by the handler in InvocationTargetException,
            // and that wrapper is what gets stored and reported through onInterrupt.
            context.setResult(e);
            callOnInterrupt(callback);
            return new InvokeResult(instance, false, this.name, context.getResult());
        }
    }
}
