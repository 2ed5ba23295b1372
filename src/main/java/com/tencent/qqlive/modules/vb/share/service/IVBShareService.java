package com.tencent.qqlive.modules.vb.share.service;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;

/**
 * 分享模块的接口类
 */
public interface IVBShareService {

    /**
     * 是否支持分享类型
     * @param shareType {@link VBShareType}
     * @return 是否支持该分享类型
     */
    boolean isSupportShareType(VBShareType shareType);

    /**
     * 分享
     * @param shareType {@link VBShareType}
     * @param shareContent {@link VBShareContent}
     * @param listener {@link IVBShareListener}
     * @param activity 调用者
     */
    void shareWithType(VBShareType shareType, VBShareContent shareContent, IVBShareListener listener, Activity activity);

    /**
     * 处理微信分享回调
     * @param activity 调用者
     * @param intent 回调的intent
     */
    void handleWeChatIntent(Activity activity, Intent intent);
}
