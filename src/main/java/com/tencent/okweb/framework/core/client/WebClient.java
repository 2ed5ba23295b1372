/*
 * A web client that loads its url directly whenever asked, with no preload check. Setup takes two
 * steps. The constructor fixes the parent proxy, the WebConfig (the default when the parent
 * supplies none), the JS registry and a default PreloadConfig. buildBinding then creates the
 * adapter and binding and picks a strategy from the creator, falling back to NormalStrategy.
 * loadUrl sets the url and runs go(), which checks url safety, a non-empty url and the network
 * before showing the loading view and calling the strategy. PreloadWebClient extends this class
 * and overrides loading and destroy.
 */
package com.tencent.okweb.framework.core.client;

import android.text.TextUtils;

import com.tencent.okweb.framework.binding.BindingProxyCreator;
import com.tencent.okweb.framework.binding.IBindingProxy;
import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.core.ui.WebParentProxy;
import com.tencent.okweb.framework.interceptor.Interceptor;
import com.tencent.okweb.framework.jsmodule.IJSModuleRegistry;
import com.tencent.okweb.framework.loadstrategy.BaseStrategy;
import com.tencent.okweb.framework.loadstrategy.StrategyCreator;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.utils.OkWebNetUtil;
import com.tencent.okweb.webview.strategy.NormalStrategy;

import java.util.List;

/**
 * web客户端
 */

public class WebClient extends BaseWebClient {

    /**
     * Preload settings. Here they are only the default; PreloadWebClient reads and replaces them.
     */
    public PreloadConfig mConfig;
    /**
     * Null until buildBinding, or PreloadWebClient.preloadUrl, creates it; destroy sets it back to
     * null.
     */
    public BaseStrategy mStrategy;
    /**
     * Passed to the strategy's init; it is public so PreloadWebClient can read it.
     */
    public boolean isUseConcurrentLoad = true;
    private boolean isUseLoadJsFrame = true;
    private StrategyCreator mStrategyCreator;
    private BindingProxyCreator mBindingProxyCreator;

    /**
     * PreloadWebClient's constructor calls this implicitly and sets mConfig itself; mWebConfig
     * stays unset until a parent proxy is supplied.
     */
    public WebClient() {
        super();
    }

    public WebClient(IWebParentProxy parentProxy, IJSModuleRegistry jsModuleRegistry) {
        mConfig = PreloadConfig.getDefaultConfig();
        mProxy = new WebParentProxy(parentProxy);
        mWebConfig = mProxy.getWebConfig();
        if (mWebConfig == null) {
            mWebConfig = WebConfig.getDefaultConfig();
        }
        mJSModuleRegistry = jsModuleRegistry;
    }

    public final void setUseConcurrentLoad(boolean enable) {
        isUseConcurrentLoad = enable;
    }

    public final void setUseLoadJsFrame(boolean enable) {
        isUseLoadJsFrame = enable;
    }

    public final void setStrategyCreator(StrategyCreator strategyCreator) {
        mStrategyCreator = strategyCreator;
    }

    public final void setBindingProxyCreator(BindingProxyCreator bindingProxyCreator) {
        mBindingProxyCreator = bindingProxyCreator;
    }

    /**
     * There is no reload check, so every call loads again when the url is safe, non-empty and the
     * network is up. An unsafe url or a missing network shows an error view instead, when a
     * controller exists.
     */
    private void go(List<Interceptor> interceptorList) {
        if (!mWebConfig.getUrlIsSafe()) {
            if (mWebUiController != null) {
                mWebUiController.showErrorView("网络异常，请点击刷新");
            }
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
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

    @Override
    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    @Override
    public void loadUrl(String url, List<Interceptor> interceptorList) {
        setUrl(url);
        go(interceptorList);
    }

    @Override
    public void loadUrl(String url, boolean ignoreLoadLimit, List<Interceptor> interceptorList) {
        loadUrl(url, interceptorList);
    }

    /**
     * 创建Binding
     */
    @Override
    public final void buildBinding() {
        // The adapter is created on demand, so buildBinding works even if createWebAdapter was not
        // called first. The binding then receives the creator's proxy, which is null without a
        // BindingProxyCreator.
        if (mWebAdapter == null) {
            createWebAdapter(mUrl);
        }
        mBinding = mWebAdapter.createBinding(mUrl);
        IBindingProxy bindingProxy = geBindingProxy();
        mBinding.bindProxy(bindingProxy);
        initBindingInner();
    }

    private void initBindingInner() {
        // An existing strategy is kept. Otherwise the creator supplies one for this adapter, with
        // NormalStrategy for the current url as the fallback, so mStrategy is set after these two
        // steps.
        if (mStrategy == null && mStrategyCreator != null) {
            OkWebLog.i("BaseWebClient",
                    "initBindingInner: mStrategy is null, just create it");
            mStrategy = mStrategyCreator.getStrategy(mWebAdapter);
        }
        if (mStrategy == null) {
            OkWebLog.e("BaseWebClient",
                    "initBindingInner: get mStrategy fail, just use normal strategy");
            mStrategy = new NormalStrategy(null, mUrl);
        }
        // init runs before createWebBean, and createWebBean receives the JS-frame flag.
        mStrategy.init(isUseConcurrentLoad, mWebAdapter);
        mStrategy.createWebBean(isUseLoadJsFrame);
        // Content is bound again, with transparency taken from WebConfig, only when the strategy
        // asks for a rebind. The JS module provider is attached to the adapter in both branches.
        if (mStrategy.needRebindWebView()) {
            bindContent(mWebConfig.getWebViewTransparent());
            if (mWebAdapter != null) {
                mWebAdapter.bindJSModuleProvider(getJsModuleProvider());
            }
        } else {
            if (mWebAdapter != null) {
                mWebAdapter.bindJSModuleProvider(getJsModuleProvider());
            }
        }
    }

    private IBindingProxy geBindingProxy() {
        if (mBindingProxyCreator != null) {
            return mBindingProxyCreator.getBindingProxy(mWebAdapter);
        }
        return null;
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        // The strategy's onDestroy result is not consulted here, unlike in PreloadWebClient. The
        // strategy is dropped and the superclass teardown always runs.
        if (mWebUiController != null) {
            mWebUiController.destroy();
            mWebUiController = null;
        }
        if (mStrategy != null) {
            mStrategy.onDestroy(mWebAdapter);
            mStrategy = null;
        }
        super.destroy();
    }

    /**
     * 绑定内容到容器中
     *
     * @param isTransparent 内容是否透明
     */
    public final void bindContent(boolean isTransparent) {
        // This needs a binding from buildBinding or preloadUrl and does nothing before one exists.
        // The binding receives the current strategy together with the transparency flag.
        if (mBinding == null) {
            return;
        }
        mBinding.bindWebInstance(mStrategy, isTransparent);
    }

}
