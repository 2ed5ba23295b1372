/*
 * Static hook that holds an interceptor registered at init and consults it by share id and
 * activity; with none registered, intercept returns false, so nothing is intercepted.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class VBShareUIInterceptor {
    private static IVBShareUIInterceptor sInterceptorImpl;

    public static void setInterceptorImpl(IVBShareUIInterceptor interceptorImpl) {
        sInterceptorImpl = interceptorImpl;
    }

    public static boolean intercept(int shareId, Activity activity, WeakReference<IVBShareUIInterceptState> reference) {
        if (sInterceptorImpl == null) {
            return false;
        }
        return sInterceptorImpl.intercept(shareId, activity, reference);
    }
}
