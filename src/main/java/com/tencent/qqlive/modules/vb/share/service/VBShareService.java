/*
 * Implements IVBShareService by forwarding every call unchanged to the VBShareManager singleton,
 * so this class holds no state of its own.
 */
package com.tencent.qqlive.modules.vb.share.service;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;
import com.tencent.qqlive.modules.vb.share.impl.VBShareManager;

public class VBShareService implements IVBShareService {

    @Override
    public boolean isSupportShareType(VBShareType shareType) {
        // Nothing is cached here: each query asks the manager again.
        return VBShareManager.getInstance().isSupportShareType(shareType);
    }

    @Override
    public void shareWithType(VBShareType shareType,
                              VBShareContent shareContent,
                              IVBShareListener listener,
                              Activity activity) {
        VBShareManager.getInstance()
            .shareWithType(shareType, shareContent, listener, activity);
    }

    @Override
    public void handleWeChatIntent(Activity activity, Intent intent) {
        // WeChat callback intents go to the same manager instance that shareWithType uses.
        VBShareManager.getInstance().handleWeChatIntent(activity, intent);
    }
}
