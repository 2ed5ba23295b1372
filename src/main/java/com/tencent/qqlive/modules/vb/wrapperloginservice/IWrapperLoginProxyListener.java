/*
 * One method that takes the listener as a plain Object.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

/**
 * Lets an event proxy release the caller-to-proxy entry once its session has ended.
 */
public interface IWrapperLoginProxyListener {

    void removeListener(Object listener);
}
