/*
 * Mutable holder pairing a method name and its reflected Method with the interceptor classes
 * attached to it; every field is public and starts null.
 */
package com.tencent.qqlive.modules.vbrouter.entity;

import com.tencent.qqlive.modules.vbrouter.facade.template.IInvokeInterceptor;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class MethodWrapper {
    public String name;
    public Method method;
    public ArrayList<Class<? extends IInvokeInterceptor>> interceptors;
}
