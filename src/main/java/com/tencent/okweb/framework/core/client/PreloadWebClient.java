/*
 * Keeps a web page warmed up before it is shown, as a WebClient tied to one web name from its
 * PreloadConfig. preloadUrl creates the web adapter, asks the StrategyCreator for a strategy,
 * builds the binding and JS modules, then starts the strategy's preload. A later loadUrl hands
 * control to the strategy's go only when the caller forces a load or the strategy reports that a
 * reload is needed. mStrategy is shared by all of these and stays null until preloadUrl creates
 * it, so loadUrl does nothing before that. The update methods let the caller swap in the parent
 * proxy, config and JS registry after construction.
 */
package com.tencent.okweb.framework.core.client;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.adapter.DefaultWebAdapterFactory;
import com.tencent.okweb.framework.core.adapter.IFactory;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.core.ui.WebParentProxy;
import com.tencent.okweb.framework.core.ui.WebUiController;
import com.tencent.okweb.framework.interceptor.Interceptor;
import com.tencent.okweb.framework.jsmodule.IJSModuleRegistry;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.framework.loadstrategy.StrategyCreator;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.utils.OkWebNetUtil;

import java.util.List;

public class PreloadWebClient extends WebClient {

    /**
     * Web name this client is bound to. It comes from the first config, updateConfig uses it to
     * reject configs for other names, and it appears in the log messages.
     */
    private String mWebName;

    public PreloadWebClient(IJSModuleRegistry jsModuleRegistry, PreloadConfig config) {
        mJSModuleRegistry = jsModuleRegistry;
        // A null config falls back to the default PreloadConfig, so mConfig and mWebName are set
        // even when no config is passed.
        if (config == null) {
            config = PreloadConfig.getDefaultConfig();
        }
        mConfig = config;
        mWebName = config.webName;
    }

    /**
     * 更新WebParentProxy
     *
     * @param parentProxy {@link IWebParentProxy}
     */
    public void updateWebParentProxy(IWebParentProxy parentProxy) {
        // The parent is wrapped in a WebParentProxy and its WebConfig is read, falling back to the
        // default config when the parent supplies none; go() later reads getUrlIsSafe from it.
        mProxy = new WebParentProxy(parentProxy);
        mWebConfig = mProxy.getWebConfig();
        if (mWebConfig == null) {
            mWebConfig = WebConfig.getDefaultConfig();
        }
        // The UI controller is rebuilt with the new config and the current url only when one
        // already exists; a null controller stays null.
        if (mWebUiController != null) {
            mWebUiController = new WebUiController(mWebConfig, mUrl);
        }
    }

    /**
     * 更新配置
     *
     * @param config {@link PreloadConfig}
     */
    public void updateConfig(PreloadConfig config) {
        if (config == null) {
            OkWebLog.e("BaseWebClient", "updateConfig(name):" + mWebName + "config is null, return");
            return;
        }
        // A client created without a name adopts the name of the first config it receives. After
        // that only configs with the same webName are accepted, e.g. a client named "a" keeps its
        // config when given one named "b".
        if (mWebName == null) {
            mWebName = config.webName;
        }
        if (mWebName != null && !mWebName.equals(config.webName)) {
            OkWebLog.e("BaseWebClient", "updateConfig(name):" + mWebName
                    + "web name is not same, return");
            return;
        }
        mConfig = config;
        // An existing strategy is also given the new config.
        if (mStrategy != null) {
            mStrategy.update(config);
        }
    }

    /**
     * 更新jsModuleRegistry
     *
     * @param jsModuleRegistry {@link IJSModuleRegistry}
     */
    public void updateJSModule(IJSModuleRegistry jsModuleRegistry) {
        if (jsModuleRegistry == null) {
            return;
        }
        mJSModuleRegistry = jsModuleRegistry;
    }

    /**
     * 预加载url
     *
     * @param url             预加载url
     * @param strategyCreator {@link StrategyCreator}
     */
    public void preloadUrl(final String url, @NonNull StrategyCreator strategyCreator) {
        // Preloading is skipped only when a config explicitly disables it; a null mConfig does not
        // block it.
        if (mConfig != null && !mConfig.isNeedPreloadUrl) {
            OkWebLog.e("BaseWebClient", "preloadUrl(name):" + mWebName
                    + ", fail, isNeedPreloadUrl is false");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            OkWebLog.e("BaseWebClient", "preloadUrl(name):" + mWebName
                    + ", fail, url is null");
            return;
        }
        mUrl = url;
        mRNUrl = mUrl;
        // An existing adapter is reused. Otherwise the factory registered on OkWebManager builds
        // one for this url, or DefaultWebAdapterFactory does when none is registered.
        if (mWebAdapter == null) {
            IFactory webAdapterFactory = OkWebManager.getInstance().getWebAdapterFactory();
            if (webAdapterFactory == null) {
                mWebAdapter = DefaultWebAdapterFactory.getWebAdapter(mUrl);
            } else {
                mWebAdapter = webAdapterFactory.getWebAdapter(mUrl);
            }
        }
        // Order matters here: the strategy is created for this adapter and initialised with the
        // concurrent-load flag, and its web bean is created with JS-frame preload off. Only then
        // are the callbacks attached, the binding created and the content bound as transparent.
        mStrategy = strategyCreator.getStrategy(mWebAdapter);
        mStrategy.init(isUseConcurrentLoad, mWebAdapter);
        mStrategy.createWebBean(false);
        mWebAdapter.setCallbackMap(mCallbackMap);
        mBinding = mWebAdapter.createBinding(mUrl);
        bindContent(true);
        //绑定向JS端提供的能力
        IJsModuleProvider jsModuleProvider = initJsModule();
        // Without a network the client stays fully set up and only the strategy's preload is
        // skipped.
        if (!OkWebNetUtil.isNetworkAvailable(OkWebManager.getInstance().getApplicationContext())) {
            OkWebLog.e("BaseWebClient", "preloadUrl(name):" + mWebName
                    + ", fail, network disconnect");
            return;
        }
        mStrategy.preloadUrl(url, jsModuleProvider);
    }

    @Override
    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    @Override
    public void loadUrl(String url, List<Interceptor> interceptorList) {
        loadUrl(url, false, interceptorList);
    }

    /**
     * Loading is gated by the strategy. needForceLoad clears the strategy's load state before
     * calling go(). A normal call reaches go() only when needReload() is true, so a page the
     * preload already loaded is not fetched again.
     */
    @Override
    public void loadUrl(String url, boolean needForceLoad, List<Interceptor> interceptorList) {
        // A null strategy means preloadUrl never got as far as creating one, so the call is
        // ignored.
        if (mStrategy == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        setUrl(url);
        if (needForceLoad) {
            mStrategy.setLoadUrlState(false);
            go(interceptorList);
        } else {
            if (mStrategy.needReload()) {
                mStrategy.setLoadUrlState(false);
                go(interceptorList);
            } else {
                OkWebLog.i("BaseWebClient", "loadUrl(name):" + mWebName
                        + ", this url has load");
            }
        }
    }

    /**
     * The checks run in order: the strategy still needs a reload, WebConfig marks the url safe,
     * and a network is available. The last two show an error view instead of loading. Only when
     * all three pass is the loading view shown and the strategy's go called with mUrl.
     */
    private void go(List<Interceptor> interceptorList) {
        if (mStrategy == null || !mStrategy.needReload()) {
            OkWebLog.i("BaseWebClient", "go(name):" + mWebName
                    + ", begin load page, not need reload");
            return;
        }
        if (!mWebConfig.getUrlIsSafe()) {
            OkWebLog.i("BaseWebClient", "go(name):" + mWebName
                    + ", begin load page, not safe page");
            if (mWebUiController != null) {
                mWebUiController.showErrorView("网络异常, 请点击刷新");
            }
            return;
        }
        if (!OkWebNetUtil.isNetworkAvailable(
                OkWebManager.getInstance().getApplicationContext())) {
            if (mWebUiController != null) {
                mWebUiController.showErrorView("网络异常，请点击刷新");
            }
            return;
        }
        if (mWebUiController != null) {
            mWebUiController.showLoading();
        }
        if (mStrategy != null) {
            mStrategy.go(mUrl, interceptorList);
        }
    }

    /**
     * view被销毁时调用
     */
    public void onViewDestroy() {
        // The UI controller is torn down and the strategy releases its view, but the proxy,
        // binding and callbacks are kept. The adapter is dropped only if the strategy asks for it,
        // so a kept adapter is reused by a later preloadUrl.
        if (mWebUiController != null) {
            mWebUiController.destroy();
        }
        if (mStrategy != null) {
            mStrategy.onViewDestroy(mWebAdapter);
        }
        if (mStrategy != null && mStrategy.needSetWebAdapterNUllOnViewDestroy()) {
            mWebAdapter = null;
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        if (mWebUiController != null) {
            mWebUiController.destroy();
            mWebUiController = null;
        }
        // The strategy decides whether teardown continues. If its onDestroy returns false, the
        // proxy, JS registry, views, binding, JS modules and callbacks are all kept, although the
        // UI controller is already gone. With no strategy, everything is released.
        boolean isNeedDestroy = true;
        if (mStrategy != null) {
            isNeedDestroy = mStrategy.onDestroy(mWebAdapter);
        }
        if (!isNeedDestroy) {
            return;
        }
        if (mProxy != null) {
            mProxy.release();
        }
        mProxy = null;
        mJSModuleRegistry = null;
        mWebContainer = null;
        mRootView = null;
        mBinding = null;
        //清除桥接方法
        clearJsModule();
        // The callback map is emptied before the reference is dropped, so the adapter that
        // received it in preloadUrl no longer sees the old entries.
        if (mCallbackMap != null) {
            mCallbackMap.clear();
        }
        mCallbackMap = null;
    }

}
