package com.tencent.bbg.raft.share;

import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.bbg.raftwrapper.BuildConfig;
import com.tencent.qqlive.modules.vb.share.impl.VBShareInitConfig;
import com.tencent.qqlive.modules.vb.share.service.VBShareServiceInitTask;

/**
 * 分享服务初始化：QQ、微信的 appId 与拍照文件的 FileProvider
 */
public class ShareServiceInitHelper {

    private static final String TAG = "ShareServiceInitHelper";

    public static void initShareService() {
        Logger.i(TAG, "initShareService");
        VBShareInitConfig config = new VBShareInitConfig.Builder()
                .setContext(RaftComponentsInitHelper.getApplicationContext())
                .setAppName("BBG")
                .setQQAppId(String.valueOf(BuildConfig.QQ_APP_ID))
                .setWeChatAppId(BuildConfig.WX_APP_ID)
                .setFileProviderAuthority("com.tencent.bbg.fileprovider")
                .build();
        VBShareServiceInitTask.init(config);
    }
}
