/*
 * Declares a boolean hook consulted with the icon type and activity, receiving a weak reference to
 * state notified after interception.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;

import java.lang.ref.WeakReference;

public interface IVBShareUIInterceptor {
    boolean intercept(int shareUIIconType, Activity activity, WeakReference<IVBShareUIInterceptState> stateWeakReference);
}
