/*
 * Supplies an object that acts as a proxy instance.
 */
package com.tencent.qqlive.modules.vbrouter.facade.api;

public interface IInvokeCallbackProxy {
    Object getProxyInstance();
}
