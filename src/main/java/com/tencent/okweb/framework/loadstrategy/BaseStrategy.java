/*
 * Holds the per-page load settings that load strategies share: the target URL, whether concurrent
 * loading is used, the preload configuration and an adapter set through init. update merges
 * another preload configuration into the held one. The other hooks have do-nothing defaults (no
 * web view, no reload, no rebind) for subclasses to override.
 */
package com.tencent.okweb.framework.loadstrategy;

import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.BaseWebView;

/**
 * 配置基类
 */

public abstract class BaseStrategy implements IStrategy {
    public static final String TAG = "WebStrategy";
    private BaseWebAdapter mAdapter;
    public String mUrl;
    // 是否使用预加载机制
    public boolean isUseConcurrentLoad = true;
    public PreloadConfig mPreloadConfig;

    public String getUrl() {
        return mUrl;
    }

    public PreloadConfig getPreloadConfig() {
        return mPreloadConfig;
    }

    public void update(PreloadConfig config) {
        if (config == null) {
            return;
        }
        if (mPreloadConfig.webName == null) {
            mPreloadConfig.webName = config.webName;
        }
        // If no name is stored yet, the incoming name is adopted. After that, any different name,
        // including a null incoming name against a set one, logs an error and leaves both flags
        // unchanged.
        if (mPreloadConfig.webName != null && !mPreloadConfig.webName.equals(config.webName)) {
            OkWebLog.e(TAG, "update(name): error, not same name, old name is " + mPreloadConfig.webName);
            return;
        }
        mPreloadConfig.isNeedCacheWebView = config.isNeedCacheWebView;
        mPreloadConfig.isNeedPreloadUrl = config.isNeedPreloadUrl;
    }

    public void init(boolean isUseConcurrentLoad, BaseWebAdapter adapter) {
        this.isUseConcurrentLoad = isUseConcurrentLoad;
        mAdapter = adapter;
    }

    public BaseWebView getWebView() {
        return null;
    }

    public void preloadUrl(String businessId, IJsModuleProvider moduleProvider) {
    }

    public void setLoadUrlState(boolean hasLoad) {
    }

    public boolean needReload() {
        return false;
    }

    public boolean needRebindWebView() {
        return false;
    }
}
