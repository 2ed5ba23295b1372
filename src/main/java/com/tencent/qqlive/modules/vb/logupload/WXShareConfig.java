/*
 * Static holder for the WeChat app id and application; initWXShare stores them, and WXShareManager
 * reads them when it first builds its WeChat API client.
 */
package com.tencent.qqlive.modules.vb.logupload;

import android.app.Application;

public class WXShareConfig {
    public static String WX_APP_ID;
    public static Application mApplication;

    /**
     * 初始化微信分享
     */
    public static void initWXShare(String wxAppId, Application application) {
        final String wxAppIdTemp = wxAppId;
        mApplication = application;
        WX_APP_ID = wxAppIdTemp;
    }

    public static Application getAppContext() {
        return mApplication;
    }
}
