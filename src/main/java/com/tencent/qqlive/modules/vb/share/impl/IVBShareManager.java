/*
 * Defines the contract for a per-platform share backend. Callers check whether the target app is
 * installed, then share typed content from an Activity, with a listener for the outcome.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.app.Activity;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;

public interface IVBShareManager {
    boolean isInstalled();

    void shareWithType(Activity activity, VBShareType shareType, VBShareContent content, IVBShareListener shareListener);
}
