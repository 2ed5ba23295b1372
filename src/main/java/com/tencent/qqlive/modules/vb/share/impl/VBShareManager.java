/*
 * Single entry point for sharing: a lazily created singleton that owns one manager per platform
 * and routes each VBShareType to QQ, WeChat or Sina. isSupportShareType and shareWithType each
 * choose the platform on their own, and Sina receives every type the other two branches do not
 * claim. WeChat responses come back through handleWeChatIntent.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;

/**
 * 分享统一入口，按分享类型分发到QQ、微信、Sina
 */
public class VBShareManager {

    private VBShareSinaManager mSinaShareManager;
    private VBShareQQManager mQQShareManager;
    private VBShareWeChatManager mWechatShareManager;

    /**
     * The QQ and Sina managers come from their own getInstance methods, while the WeChat manager
     * is created here; because this constructor runs once, only one WeChat manager is created
     * through this path.
     */
    private VBShareManager(){
        mSinaShareManager = VBShareSinaManager.getInstance();
        mQQShareManager = VBShareQQManager.getInstance();
        mWechatShareManager = new VBShareWeChatManager();
    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialized, on the first
     * getInstance call, and JVM class initialization guarantees that happens once even across
     * threads.
     */
    public static class VBShareManagerHolder {
        private static final VBShareManager INSTANCE = new VBShareManager();

        private VBShareManagerHolder() {}
    }

    public static VBShareManager getInstance() {
        return VBShareManagerHolder.INSTANCE;
    }
    /**
     * 判断是否支持某分享类型
     */
    public boolean isSupportShareType(VBShareType vbShareType) {
        //qq分享
        if (vbShareType == VBShareType.QQFriend || vbShareType == VBShareType.QZone) {
            return mQQShareManager.isSupportShareType(vbShareType);
        }//微信分享
        else if (vbShareType == VBShareType.WeChatFriend || vbShareType == VBShareType.WeChatMoments || vbShareType == VBShareType.WeChatTopStories) {
            // Types matching neither branch, including null, fall through to the Sina manager
            // after this block.
            return mWechatShareManager.isSupportShareType(vbShareType);
        }
        //sina分享
        return mSinaShareManager.isSupportShareType(vbShareType);
    }

    /**
     * 分享的统一处理，区分：QQ、WX、Sina等
     *
     * @param vbShareType 分享类型
     * @param content     分享内容
     * @param listener    分享的回调监听
     * @param activity    发起分享的Activity
     */
    public void shareWithType(VBShareType vbShareType, VBShareContent content, IVBShareListener listener, Activity activity) {
        // This routing uses VBShareType's isShareToQQ and isShareToWeChat helpers rather than the
        // explicit list in isSupportShareType, and whatever neither helper accepts goes to Sina.
        // The platform managers take the activity as their first argument.
        if (VBShareType.isShareToQQ(vbShareType)) {
            //qq分享
            mQQShareManager.shareWithType(activity, vbShareType, content, listener);
        } else if (VBShareType.isShareToWeChat(vbShareType)) {
            //微信分享
            mWechatShareManager.shareWithType(activity, vbShareType, content, listener);
        } else {
            //sina分享
            mSinaShareManager.shareWithType(activity, vbShareType, content, listener);
        }
    }

    /**
     * Passes the activity and intent straight to the WeChat manager's handleWXIntent.
     */
    public void handleWeChatIntent(Activity activity, Intent data) {
        mWechatShareManager.handleWXIntent(activity, data);
    }
}
