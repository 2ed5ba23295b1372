/*
 * Forwards each offline-package operation to the IOffline given at construction, so callers can
 * hold this manager even when no implementation is supplied. With a null proxy every call becomes
 * a no-op. init and loadOfflinePackageFromWeb do nothing, the package, configuration and path
 * lookups return null, and the readiness check returns false.
 */
package com.tencent.okweb.offline;

import com.tencent.okweb.webview.BaseWebView;

/**
 * 离线包管理（转发）多业务版本
 */
public class OfflinePackageManager implements IOffline {

    private IOffline mOfflineProxy;

    public OfflinePackageManager(IOffline offlineProxy) {
        mOfflineProxy = offlineProxy;
    }

    @Override
    public void init() {
        if (mOfflineProxy != null) {
            mOfflineProxy.init();
        }
    }

    @Override
    public IOfflinePackage createOfflinePackage(BaseWebView webView) {
        // Starts as null, so a missing proxy yields no package for the web view.
        IOfflinePackage offlinePackage = null;
        if (mOfflineProxy != null) {
            offlinePackage = mOfflineProxy.createOfflinePackage(webView);
        }
        return offlinePackage;
    }

    @Override
    public void loadOfflinePackageFromWeb(boolean isAutoUnzip, boolean isForced, String... businessIds) {
        if (mOfflineProxy != null) {
            mOfflineProxy.loadOfflinePackageFromWeb(isAutoUnzip, isForced, businessIds);
        }
    }

    @Override
    public boolean isOfflinePackageReady(String businessId) {
        // Short-circuits on a null proxy, so the business id is never checked and the answer is
        // not ready.
        return mOfflineProxy != null && mOfflineProxy.isOfflinePackageReady(businessId);
    }

    @Override
    public String getPreloadJsConfig(String businessId) {
        String preloadConfig = null;
        if (mOfflineProxy != null) {
            preloadConfig = mOfflineProxy.getPreloadJsConfig(businessId);
        }
        return preloadConfig;
    }

    @Override
    public String getOfflinePackagePath(String businessId) {
        String offlinePackagePath = null;
        if (mOfflineProxy != null) {
            offlinePackagePath = mOfflineProxy.getOfflinePackagePath(businessId);
        }
        return offlinePackagePath;
    }

}
