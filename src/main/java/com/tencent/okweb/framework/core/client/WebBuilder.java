/*
 * Collects a url, parent proxy, JS module registry, strategy and binding-proxy creators and two
 * load flags, from which build() assembles a WebClient. Concurrent load and JS-frame preload are
 * enabled by default. build() creates the adapter and copies the flags and creators onto the
 * client before calling buildBinding, because buildBinding creates the strategy from those values.
 * Setters called after build() do not affect that client.
 */
package com.tencent.okweb.framework.core.client;

import androidx.annotation.NonNull;

import com.tencent.okweb.framework.binding.BindingProxyCreator;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.jsmodule.IJSModuleRegistry;
import com.tencent.okweb.framework.loadstrategy.StrategyCreator;

/**
 * WebClient构造
 */
public class WebBuilder {

    private String mUrl;
    private IWebParentProxy mWebParentProxy;
    private boolean isEnableConcurrentLoad = true;
    private boolean isEnablePreloadJsFrame = true;
    private IJSModuleRegistry mJSModuleRegistry;
    private StrategyCreator mStrategyCreator;
    private BindingProxyCreator mBindingProxyCreator;

    private WebBuilder(String url, IWebParentProxy webParentProxy) {
        mUrl = url;
        mWebParentProxy = webParentProxy;
    }

    /**
     * This is the only way to get a builder, since the constructor is private; the url and parent
     * proxy are fixed here.
     */
    public static WebBuilder with(@NonNull String url, @NonNull IWebParentProxy webParentProxy) {
        return new WebBuilder(url, webParentProxy);
    }

    public WebBuilder setJSModuleRegistry(IJSModuleRegistry jsModuleRegistry) {
        mJSModuleRegistry = jsModuleRegistry;
        return this;
    }

    public WebBuilder setStrategyCreator(StrategyCreator strategyCreator) {
        mStrategyCreator = strategyCreator;
        return this;
    }

    public WebBuilder setBindingProxyCreator(BindingProxyCreator bindingProxyCreator) {
        mBindingProxyCreator = bindingProxyCreator;
        return this;
    }

    /**
     * 是否启用JS框架预加载
     */
    public WebBuilder enablePreloadJsFrame(boolean enable) {
        isEnablePreloadJsFrame = enable;
        return this;
    }

    /**
     * 是否启用并发加载
     */
    public WebBuilder enableConcurrentLoad(boolean enable) {
        isEnableConcurrentLoad = enable;
        return this;
    }

    public BaseWebClient build() {
        WebClient webClient = new WebClient(mWebParentProxy, mJSModuleRegistry);
        webClient.createWebAdapter(mUrl);
        webClient.setUseConcurrentLoad(isEnableConcurrentLoad);
        webClient.setUseLoadJsFrame(isEnablePreloadJsFrame);
        webClient.setBindingProxyCreator(mBindingProxyCreator);
        webClient.setStrategyCreator(mStrategyCreator);
        //build binding
        webClient.buildBinding();
        return webClient;
    }
}
