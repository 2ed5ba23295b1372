/*
 * Static holder for the share implementation that the UI module forwards share calls to.
 * setShareImpl must be called before the other methods do anything. Until then, isSupportShareType
 * reports false and the share and WeChat-intent calls return without effect.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;

/**
 * 持有VBShareUI的分享实现对象，并把分享调用转交给它
 */
public class VBShareUIShare {
    /**
     * Replaced by every setShareImpl call; setting null puts all forwarding methods back into
     * their no-op state.
     */
    private static IVBShareUIShare sShareImpl = null;

    /**
     * 设置分享实现对象
     * @param impl  实现
     */
    public static void setShareImpl(IVBShareUIShare impl) {
        sShareImpl = impl;
    }

    /**
     * 获取分享实现对象，判断后端是否支持特定的分享类型
     * @param shareType 分享类型
     * @return 是否支持
     */
    public static boolean isSupportShareType(VBShareType shareType){
        // With no implementation every share type counts as unsupported, so callers can hide share
        // options before setup.
        if (null == sShareImpl) {
            return false;
        }
        return sShareImpl.isSupportShareType(shareType);
    }

    /**
     * 获取分享实现对象，进行分享
     * @param type    分享类型
     * @param content 分享内容
     * @param listener 结果监听
     */
    public static void shareWithType(final VBShareType type, final VBShareContent content,
                               final IVBShareListener listener, final Activity activity) {
        // Returns without notifying the listener when no implementation is set, so the caller gets
        // no result callback in that case.
        if (null == sShareImpl) {
            return;
        }
        sShareImpl.shareWithType(type, content, listener, activity);
    }

    /**
     * 获取分享实现对象，处理微信回调
     * @param intent 微信SDK在回调到WXEntyActivity的intent
     */
    public static void handleWeChatIntent(Activity activity,Intent intent) {
        if (null == sShareImpl) {
            return;
        }
        sShareImpl.handleWeChatIntent(activity, intent);
    }

}
