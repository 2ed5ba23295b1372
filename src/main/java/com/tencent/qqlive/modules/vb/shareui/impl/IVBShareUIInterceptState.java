/*
 * Declares a single callback that an interceptor invokes once its interception work is finished.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

public interface IVBShareUIInterceptState {
    void afterIntercept();
}
