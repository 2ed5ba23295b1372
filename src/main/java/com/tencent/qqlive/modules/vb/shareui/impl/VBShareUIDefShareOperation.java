/*
 * Standard share operation: it lets the base class take the result listener and activity
 * references first, then runs the base share action with the given parameters.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;

import java.lang.ref.WeakReference;

/**
 * 标准的分享动作实现类
 */
public class VBShareUIDefShareOperation extends VBShareUIAbsShareOperation {

    @Override
    public void doShare(VBShareParams shareParams, WeakReference<IVBShareUIResultListener> resultListenerWeakReference,
                           WeakReference<Activity> activityWeakReference) {
        // Keep the super call ahead of doShareAction so the base class has the listener and
        // activity before the share runs.
        super.doShare(shareParams, resultListenerWeakReference, activityWeakReference);

        doShareAction(shareParams);
    }
}
