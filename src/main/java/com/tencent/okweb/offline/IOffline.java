/*
 * Packages are addressed by business ID. Several IDs can be fetched in one call, and each ID can
 * be checked for readiness or asked for its path and preload JS config. A web view gets its own
 * package object from createOfflinePackage.
 */
package com.tencent.okweb.offline;

import com.tencent.okweb.webview.BaseWebView;

/**
 * Offline packages of H5 pages: download, readiness and the package a web view loads from.
 */
public interface IOffline {
    void init();

    IOfflinePackage createOfflinePackage(BaseWebView webView);

    void loadOfflinePackageFromWeb(boolean isAutoUnzip, boolean isForced, String... businessIds);

    boolean isOfflinePackageReady(String businessId);

    String getPreloadJsConfig(String businessId);

    String getOfflinePackagePath(String businessId);
}
