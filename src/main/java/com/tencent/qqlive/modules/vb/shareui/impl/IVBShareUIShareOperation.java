/*
 * Declares the step that performs a share from prepared parameters, holding the result listener
 * and activity only through weak references.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;

import java.lang.ref.WeakReference;

public interface IVBShareUIShareOperation {
    void doShare(VBShareParams shareParams, WeakReference<IVBShareUIResultListener> resultListenerWeakReference, WeakReference<Activity> activityWeakReference);
}
