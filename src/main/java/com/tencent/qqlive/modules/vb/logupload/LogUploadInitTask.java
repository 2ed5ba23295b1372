/*
 * Validates the four init arguments and then installs them into shared static state. The path
 * injector and thread proxy go to the LogUploadManager singleton, and the app id and application
 * go to WXShareConfig.
 */
package com.tencent.qqlive.modules.vb.logupload;

import android.app.Application;
import android.text.TextUtils;

public class LogUploadInitTask {

    /**
     * 全局初始化方法
     *
     * @param threadProxy    threadProxy
     * @param LogPathInjector logPathInjector
     * @param appId           appId
     * @param application     application
     */
    public static void init(IThreadProxy threadProxy, ILogPathInjector LogPathInjector, String appId, Application application) {
        // Every argument is checked before any state is written, so a failed check leaves earlier
        // configuration untouched.
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("appId must not be null");
        }
        if (application == null) {
            throw new RuntimeException("application must not be null");
        }
        if (threadProxy == null) {
            throw new RuntimeException("ThreadProxy must not be null");
        }

        if (LogPathInjector == null) {
            throw new RuntimeException("logPathInjector must not be null");
        }
        LogUploadManager.getInstance().setLogPathInjector(LogPathInjector);
        LogUploadManager.getInstance().setThreadProxy(threadProxy);
        // 初始化微信分享
        WXShareConfig.initWXShare(appId, application);
    }
}
