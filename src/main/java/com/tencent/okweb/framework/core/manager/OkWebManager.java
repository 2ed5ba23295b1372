/*
 * Acts as the process-wide entry point of the web framework: a single eagerly created instance
 * that is set up once from an OkWebConfiguration. init merges the configured instance managers
 * with the built-in WebView manager, initialises each of them, then creates the preload pool, the
 * offline package manager and the cookie wrapper, in that order. Most getters read the stored
 * configuration, so they need init to have run first. The static builder methods only forward to
 * WebBuilder and PreloadWebBuilder and touch no instance state.
 */
package com.tencent.okweb.framework.core.manager;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.okweb.cookie.OkWebCookie;
import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.core.adapter.IFactory;
import com.tencent.okweb.framework.core.client.PreloadWebBuilder;
import com.tencent.okweb.framework.core.client.PreloadWebClientPool;
import com.tencent.okweb.framework.core.client.WebBuilder;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.jsmodule.IJsModuleProviderCreator;
import com.tencent.okweb.framework.loadstrategy.StrategyCreator;
import com.tencent.okweb.offline.OfflinePackageManager;
import com.tencent.okweb.thread.OkWebThread;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.manager.WebViewManager;

import java.util.HashMap;
import java.util.Map;

public class OkWebManager {
    private static final String TAG = "OkWebManager";

    /**
     * Key under which the constructor registers the default WebViewManager; a configuration entry
     * with the same key replaces it during init.
     */
    public static final String TYPE_WEBVIEW = "WebView";

    /**
     * Set once by init and never reset, so a second init, even after destroy, returns early and
     * keeps the first configuration.
     */
    private boolean  isInit = false;
    private static OkWebManager  mInstance              = new OkWebManager();
    private        OkWebCookie   mOkWebCookie;
    private        OkWebConfiguration mConfiguration;
    private PreloadWebClientPool mPreloadWebClientPool;
    /**
     * 离线包管理器
     */
    private        OfflinePackageManager mOfflinePackageManager;


    private HashMap<String, IWebInstanceManager> mManagerMap = new HashMap<>();

    private OkWebManager() {
        mManagerMap.put(TYPE_WEBVIEW, new WebViewManager());
    }

    /**
     * Call order inside matters: the managers are merged before any is initialised, so configured
     * replacements, not defaults, receive init(configuration).
     */
    public void init(@NonNull OkWebConfiguration configuration) {
        OkWebLog.i(TAG, "OkWebManager: call init, isInit is " + isInit);
        if (isInit) {
            return;
        }

        OkWebLog.i(TAG, "OkWebManager init, run");
        isInit = true;
        mConfiguration = configuration;
        OkWebThread.init();
        for (Map.Entry<String, IWebInstanceManager> entry : mConfiguration.mManagerMap.entrySet()) {
            mManagerMap.put(entry.getKey(), entry.getValue());
        }

        // Runs on the merged map, so the default WebView manager is initialised too unless a
        // configured one replaced it.
        for (IWebInstanceManager manager : mManagerMap.values()) {
            manager.init(configuration);
        }

        mPreloadWebClientPool = new PreloadWebClientPool();
        mOfflinePackageManager = new OfflinePackageManager(mConfiguration.mOffline);
        mOfflinePackageManager.init();
        mOkWebCookie = new OkWebCookie(mConfiguration.mCookie);

        OkWebLog.i(TAG, "OkWebManager init, run end");
    }

    /**
     * Before init the pool is null and the request is silently dropped.
     */
    public void preload(StrategyCreator strategyCreator, PreloadConfig preloadConfig, String url) {
        if (mPreloadWebClientPool != null) {
            mPreloadWebClientPool.preload(strategyCreator, preloadConfig, url);
        }
    }

    public static OkWebManager getInstance() {
        return mInstance;
    }

    /**
     * Reads mConfiguration without a check, so it requires init to have run; the same holds for
     * the context, factory and JS module getters below.
     */
    public Application getApplication() {
        return mConfiguration.mApplication;
    }

    public PreloadWebClientPool getPreloadWebClientPool() {
        return mPreloadWebClientPool;
    }

    public Context getApplicationContext() {
        return mConfiguration.mApplication.getApplicationContext();
    }

    /**
     * Returns null both for a null type and for a type that no manager was registered under.
     */
    public IWebInstanceManager getWebInstanceManager(String type) {
        if (type == null) {
            return null;
        }

        return mManagerMap.get(type);
    }

    /**
     * 使用非预加载方式创建WebView
     *
     * @param url            要加载的url地址
     * @param webParentProxy 容纳WebView的父容器对象，通过它来获取父容器的上下文信息
     */
    public static WebBuilder withWebClient(@NonNull String url, @NonNull IWebParentProxy webParentProxy) {
        return WebBuilder.with(url, webParentProxy);
    }

    /**
     * 使用预加载方式创建WebView，参见 {@link OkWebManager#preload(StrategyCreator, PreloadConfig, String)}
     *
     * @param url            要加载的url地址
     * @param webParentProxy 容纳WebView的父容器对象，通过它来获取父容器的上下文信息
     */
    public static PreloadWebBuilder withPreloadWebClient(String url, IWebParentProxy webParentProxy) {
        return PreloadWebBuilder.with(url, webParentProxy);
    }

    public OkWebCookie getOkWebCookie() {
        return mOkWebCookie;
    }

    public IFactory getWebAdapterFactory() {
        return mConfiguration.mFactory;
    }

    public IJsModuleProviderCreator getJsModuleProviderCreator() {
        return mConfiguration.mJsModuleProviderCreator;
    }

    public OfflinePackageManager getOfflinePackageManager() {
        return mOfflinePackageManager;
    }

    /**
     * Before init a built-in fallback name is returned; after init the configured value is
     * returned even if setSdkVersion was never called, which gives null.
     */
    public String getSdkVersionName() {
        if (null != mConfiguration) {
            return mConfiguration.mSdkVersionName;
        }

        return "3.9.5.955";
    }

    /**
     * After init without setSdkVersion this yields 0, since the int field keeps its default.
     */
    public int getSdkVersionCode() {
        if (null != mConfiguration) {
            return mConfiguration.mSdkVersionCode;
        }

        return 30905;
    }

    /**
     * Destroys every manager and empties the preload pool, but keeps isInit, the configuration,
     * the offline manager and the cookie wrapper.
     */
    public void destroy() {
        for (IWebInstanceManager webInstanceManager : mManagerMap.values()) {
            webInstanceManager.destroy();
        }

        if (mPreloadWebClientPool != null) {
            mPreloadWebClientPool.clear();
        }
    }
}
