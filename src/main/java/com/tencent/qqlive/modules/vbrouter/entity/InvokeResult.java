/*
 * Immutable record of an invocation outcome, built either by copying an InvokeContext's current
 * fields or from explicit values. The shorter constructors default to not successful, an empty
 * name and a null result.
 */
package com.tencent.qqlive.modules.vbrouter.entity;

public class InvokeResult {
    public final boolean isSuccess;

    public final String name;

    public final Object  result;

    public final Object proxyObject;

    /**
     * Values are read at call time, so later changes to the context are not reflected here.
     */
    public InvokeResult(InvokeContext context) {
        this.isSuccess = context.isSuccess();
        this.name = context.getName();
        this.result = context.getResult();
        this.proxyObject = context.getProxyObject();
    }

    public InvokeResult(Object proxyObject) {
        this(proxyObject, false, "");
    }

    public InvokeResult(Object proxyObject, boolean isSuccess, String name) {
        this(proxyObject, isSuccess, name, null);
    }

    public InvokeResult(Object proxyObject, boolean isSuccess, String name, Object result) {
        this.proxyObject = proxyObject;
        this.isSuccess = isSuccess;
        this.name = name;
        this.result = result;
    }
}
