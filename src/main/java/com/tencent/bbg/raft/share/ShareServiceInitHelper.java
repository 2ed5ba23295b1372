/*
 * Builds the share module's configuration and initializes it in one static call. The configuration
 * covers the application context, app name, QQ and WeChat app ids from BuildConfig, the
 * FileProvider authority and a default cover icon. The authority set here has to match the
 * FileProvider declared for the app, or file shares cannot build URIs.
 */
package com.tencent.bbg.raft.share;

import com.tencent.bbg.R;
import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.bbg.raftwrapper.BuildConfig;
import com.tencent.qqlive.modules.vb.share.impl.VBShareInitConfig;
import com.tencent.qqlive.modules.vb.share.service.VBShareServiceInitTask;

/**
 * 分享服务初始化：QQ、微信的 appId、拍照文件的 FileProvider 与默认缩略图
 */
public class ShareServiceInitHelper {

    private static final String TAG = "ShareServiceInitHelper";

    public static void initShareService() {
        Logger.i(TAG, "initShareService");
        // String.valueOf turns the QQ app id into the String the builder takes, whatever type
        // BuildConfig gives it.
        VBShareInitConfig config = new VBShareInitConfig.Builder()
                .setContext(RaftComponentsInitHelper.getApplicationContext())
                .setAppName("BBG")
                .setQQAppId(String.valueOf(BuildConfig.QQ_APP_ID))
                .setWeChatAppId(BuildConfig.WX_APP_ID)
                .setFileProviderAuthority("com.tencent.bbg.fileprovider")
                // No Sina share in this app: empty values pass the share module's null checks.
                .setSinaAppKey("")
                .setSinaAppScope("")
                .setSinaRedirectUrl("")
                .setDefaultIconDrawableResId(R.drawable.default_share_cover)
                .build();
        VBShareServiceInitTask.init(config);
    }
}
