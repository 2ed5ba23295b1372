/*
 * Configures a pooled preload web client for one URL and parent proxy. with creates the builder,
 * setters record optional settings, and build takes a client from OkWebManager's pool, chosen by
 * the preload config, or uses the one passed in. It then pushes every setting onto the client in a
 * fixed order, ending with createWebAdapter, the binding and strategy creators, and buildBinding.
 * Concurrent load and JS frame preloading default to true; the other settings stay null if never
 * set and are passed on as null.
 */
package com.tencent.okweb.framework.core.client;

import androidx.annotation.NonNull;

import com.tencent.okweb.framework.binding.BindingProxyCreator;
import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.jsmodule.IJSModuleRegistry;
import com.tencent.okweb.framework.loadstrategy.StrategyCreator;
import com.tencent.okweb.utils.OkWebLog;

/**
 * 构造PreloadWebClient使用builder类
 *
 */
public class PreloadWebBuilder {

    private static final String TAG = "PreloadWebBuilder";


    /**
     * Handed to the client after createWebAdapter and before buildBinding.
     */
    private BindingProxyCreator mBindingProxyCreator;

    private IJSModuleRegistry mJSModuleRegistry;

    private PreloadConfig mPreloadConfig;

    private StrategyCreator mStrategyCreator;

    /**
     * 是否采用并发加载
     */
    private boolean isEnableConcurrentLoad = true;

    /**
     * 是否预加载Js Frame
     */
    private boolean isEnablePreloadJsFrame = true;

    private String mUrl;

    private IWebParentProxy mWebParentProxy;


    /**
     * 需要绑定WebParentProxy来获取Activity的相关数据
     */
    private PreloadWebBuilder(String url, IWebParentProxy webParentProxy) {
        mUrl = url;
        mWebParentProxy = webParentProxy;
    }

    /**
     * The only way to get a builder; both arguments are marked NonNull, though nothing here checks
     * them.
     */
    public static PreloadWebBuilder with(@NonNull String url,
                                         @NonNull IWebParentProxy webParentProxy) {
        return new PreloadWebBuilder(url, webParentProxy);
    }

    /**
     * 设置PreloadWebClient的配置
     *
     * @param preloadConfig 配置
     * @return
     */
    public PreloadWebBuilder setPreloadConfig(PreloadConfig preloadConfig) {
        // Also given to the pool, so it decides which pooled client build returns.
        mPreloadConfig = preloadConfig;
        return this;
    }

    /**
     * 设置PreloadWebClient的JS模块
     *
     * @param jsModuleRegistry jsModule实现类
     * @return
     */
    public PreloadWebBuilder setJSModuleRegistry(IJSModuleRegistry jsModuleRegistry) {
        mJSModuleRegistry = jsModuleRegistry;
        return this;
    }

    /**
     * 设置预加载策略
     *
     * @param creator
     * @return
     */
    public PreloadWebBuilder setStrategyCreator(StrategyCreator creator) {
        mStrategyCreator = creator;
        return this;
    }

    /**
     * 设置创建Binding代理类的creator
     *
     * @param creator
     * @return
     */
    public PreloadWebBuilder setBindingProxyCreator(BindingProxyCreator creator) {
        mBindingProxyCreator = creator;
        return this;
    }


    /**
     * 设置是否需要预加载Js Frame
     *
     * @param isEnable
     * @return
     */
    public PreloadWebBuilder enablePreloadJsFrame(boolean isEnable) {
        this.isEnablePreloadJsFrame = isEnable;
        return this;
    }

    /**
     * 设置是否需要并发加载
     *
     * @param useConcurrentLoad
     * @return
     */
    public PreloadWebBuilder enableConcurrentLoad(boolean useConcurrentLoad) {
        this.isEnableConcurrentLoad = useConcurrentLoad;
        return this;
    }


    /**
     * 构造PreloadWebClient
     *
     * @return
     */
    public PreloadWebClient build() {

        // When the pool yields no client, build logs it and returns null, so callers must check
        // the result.
        PreloadWebClient client = OkWebManager.getInstance().getPreloadWebClientPool().getPreloadWebClient(mPreloadConfig);

        if (client == null) {
            OkWebLog.e(TAG, "build(0 params): client is null, return");
            return null;
        }

        // Proxy, config and JS modules are set before createWebAdapter, and both creators before
        // buildBinding, so the binding is built with all of them in place.
        client.updateWebParentProxy(mWebParentProxy);
        client.updateConfig(mPreloadConfig);
        client.updateJSModule(mJSModuleRegistry);
        client.setUseConcurrentLoad(isEnableConcurrentLoad);
        client.setUseLoadJsFrame(isEnablePreloadJsFrame);
        // createWebAdapter keeps an adapter and controller the client already has, so a reused
        // client keeps them while its URL changes.
        client.createWebAdapter(mUrl);
        client.setBindingProxyCreator(mBindingProxyCreator);
        client.setStrategyCreator(mStrategyCreator);
        client.buildBinding();

        return client;

    }

    /**
     * 为PreloadWebClient更新参数
     *
     * @param client
     */
    public void build(PreloadWebClient client) {
        // 未传入client时从池中获取
        if (client == null) {
            // A null argument falls back to the pool, as in build().
            OkWebLog.i(TAG, "build(1 params): client is null, get it");
            client = OkWebManager.getInstance().getPreloadWebClientPool().getPreloadWebClient(mPreloadConfig);
        }

        // The method returns nothing, so a pooled client fetched here is not handed back to the
        // caller.
        if (client == null) {
            OkWebLog.i(TAG, "build(1 params): client is null, return");
            return;
        }

        // Same sequence as build(), applied to the given or pooled client.
        client.updateWebParentProxy(mWebParentProxy);
        client.updateConfig(mPreloadConfig);
        client.updateJSModule(mJSModuleRegistry);
        client.setUseConcurrentLoad(isEnableConcurrentLoad);
        client.setUseLoadJsFrame(isEnablePreloadJsFrame);
        client.createWebAdapter(mUrl);
        client.setBindingProxyCreator(mBindingProxyCreator);
        client.setStrategyCreator(mStrategyCreator);
        client.buildBinding();
    }


}
