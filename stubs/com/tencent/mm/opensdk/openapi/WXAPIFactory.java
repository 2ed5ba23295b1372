/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), not served by any registry: a plain
 * sign-in and share stand-in written from its callers (share, log upload, the live SDK WeChat adapter).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Makes the stand-in API: it reports WeChat installed only when its package is on the device, and
 * sends nothing (sendReq answers false), as no WeChat app can take the request here.
 */
public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int SUPPORTED_API = 0x28000000;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String mAppId = appId;

            @Override
            public boolean registerApp(String id) {
                mAppId = id;
                return id != null;
            }

            @Override
            public void unregisterApp() {
                mAppId = null;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public int getWXAppSupportAPI() {
                return isWXAppInstalled() ? SUPPORTED_API : 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }

            @Override
            public void detach() {
            }
        };
    }
}
