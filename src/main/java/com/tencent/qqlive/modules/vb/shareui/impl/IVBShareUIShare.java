/*
 * Declares the underlying share channel: a support check for a share type, a share call taking
 * type, content, listener and activity, and a handler that passes a WeChat callback intent
 * through.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;

public interface IVBShareUIShare {
    boolean isSupportShareType(VBShareType type);

    void shareWithType(VBShareType shareType, VBShareContent shareContent, IVBShareListener shareListener, Activity activity);

    void handleWeChatIntent(Activity activity, final Intent intent);
}
