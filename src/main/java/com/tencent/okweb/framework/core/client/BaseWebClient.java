/*
 * Shared core of a web client: it creates and owns the adapter, UI controller, binding and JS
 * module provider, and routes loading, error, refresh and back requests through the UI controller.
 * Setup order matters: mWebConfig and mProxy must be set, createWebAdapter must fill the
 * controller and adapter, and a subclass's buildBinding must set mBinding before onCreate runs,
 * since onCreate uses all of them. One callback map is shared with the adapter, so names stored
 * with putCallback are visible there too. destroy drops the proxy, binding, views, JS modules and
 * callback map but leaves the adapter and controller in place.
 */
package com.tencent.okweb.framework.core.client;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.okweb.framework.binding.IBinding;
import com.tencent.okweb.framework.calljs.IJsSender;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.adapter.DefaultWebAdapterFactory;
import com.tencent.okweb.framework.core.adapter.IFactory;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.core.ui.WebParentProxy;
import com.tencent.okweb.framework.core.ui.WebUiController;
import com.tencent.okweb.framework.jsmodule.BaseJSModuleRegistry;
import com.tencent.okweb.framework.jsmodule.DefaultJsModuleProvider;
import com.tencent.okweb.framework.jsmodule.IJSModuleRegistry;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.framework.jsmodule.IJsModuleProviderCreator;
import com.tencent.okweb.thread.OkWebThread;
import com.tencent.okweb.utils.OkWebLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class BaseWebClient implements IWebClient {

    public static final String TAG = "BaseWebClient";

    public IBinding mBinding;
    public IJSModuleRegistry mJSModuleRegistry;
    private IJsModuleProvider mJsModuleProvider;
    public WebParentProxy mProxy;
    /**
     * Set together with mUrl in createWebAdapter, but setUrl later changes only mUrl.
     */
    public String mRNUrl; // record reactNative url;
    public ViewGroup mRootView;
    public String mUrl;
    public BaseWebAdapter mWebAdapter;
    public WebConfig mWebConfig;
    public ViewGroup mWebContainer;
    public WebUiController mWebUiController;
    /**
     * This same map instance is handed to the adapter in createWebAdapter.
     */
    public Map<String, String> mCallbackMap = new HashMap<>();

    /**
     * 构建WebAdapter
     */
    public final void createWebAdapter(final String url) {
        this.mUrl = url;
        mRNUrl = url;

        // An existing controller and adapter are kept, so a second call with a new URL updates
        // mUrl but reuses both; the controller keeps the URL and config it was first built with.
        if(mWebUiController == null){
            mWebUiController = new WebUiController(mWebConfig, url);//web状态管理控制器
        }
        if (mWebAdapter == null) {
            // A factory registered on OkWebManager wins; without one the default factory supplies
            // the adapter.
            IFactory factory = OkWebManager.getInstance().getWebAdapterFactory();
            if (factory == null) {
                mWebAdapter = DefaultWebAdapterFactory.getWebAdapter(mUrl);
            } else {
                mWebAdapter = factory.getWebAdapter(mUrl);
            }
        }
        // Runs on every call, so a reused adapter is pointed at this client's current map.
        mWebAdapter.setCallbackMap(mCallbackMap);//将回调表共享给WebAdapter
    }


    /**
     * OkWebClient初始化
     *
     * @param root      根
     * @param container ui容器
     */
    @Override
    final public void onCreate(final ViewGroup root, final ViewGroup container) {
        this.mRootView = root;
        this.mWebContainer = container;
        // The binding is attached before the adapter null check, so the container is bound even
        // when setup stops early.
        mBinding.bindWebParent(mWebContainer, mWebConfig.getNeedPullToRefresh());

        if (mWebAdapter == null) {
            OkWebLog.e(TAG, "Web Adapter is can not null");
            return;
        }
        // mProxy must be non-null here; the adapter gets the parent activity through it.
        mWebAdapter.onActivityCreate(mProxy.getParentActivity());//生命周期通知
        mWebUiController.createComponentManager(mRootView, mWebContainer, this);
        mBinding.setting(mWebUiController);//view关联
    }


    @Override
    public final WebParentProxy getParentProxy() {
        return mProxy;
    }

    @Override
    public final WebConfig getWebConfig() {
        return mWebConfig;
    }

    @Override
    public final BaseWebAdapter getWebAdapter() {
        return mWebAdapter;
    }

    /**
     * Lazy: the first call builds the provider through initJsModule, and later calls return the
     * cached one until clearJsModule resets it.
     */
    @Override
    final public IJsModuleProvider getJsModuleProvider() {
        if (mJsModuleProvider == null) {
            mJsModuleProvider = initJsModule();
        }
        return mJsModuleProvider;
    }


    /**
     * @return provider
     */
    public final IJsModuleProvider initJsModule() {
        // A creator registered on OkWebManager wins; otherwise a DefaultJsModuleProvider is used.
        // Calling this directly does not cache the result in mJsModuleProvider.
        IJsModuleProviderCreator creator = OkWebManager.getInstance().getJsModuleProviderCreator();
        final IJsModuleProvider provider;
        if (creator == null) {
            provider = new DefaultJsModuleProvider();
        } else {
            provider = creator.getJsModuleProvider();
        }

        //将provider设置到注册表中
        provider.setWebClient(this);
        // Registration is queued on the logic thread, so the provider is returned before it is
        // necessarily in the registry; a registry is created there if none was supplied.
        OkWebThread.postLogicTask(new Runnable() {
            @Override
            public void run() {
                if (mJSModuleRegistry == null) {
                    mJSModuleRegistry = new BaseJSModuleRegistry();
                }
                mJSModuleRegistry.registerJSModule(provider);
            }
        }, true);
        return provider;

    }

    @Override
    final public void putCallback(String name, String callback) {
        // A null or empty name or callback is dropped silently; an existing name is overwritten.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(callback)) {
            return;
        }
        OkWebLog.i(TAG, "putCallback: name is " + name + ", callback is " + callback);
        mCallbackMap.put(name, callback);
    }

    @Override
    final public String getCallback(String name) {
        String callback = null;
        // Returns null for an empty name, a map already dropped by destroy, or an unknown name.
        if (!TextUtils.isEmpty(name) && mCallbackMap != null && mCallbackMap.size() != 0) {
            callback = mCallbackMap.get(name);
        }
        return callback;
    }


    @Override
    public void setUrl(String url) {
        // An empty URL is ignored and the previous one is kept.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.mUrl = url;
    }

    public final String getURL() {
        return mUrl;
    }


    /**
     * 显示Loading
     */
    @Override
    final public void showLoading() {
        if (mWebUiController != null) {
            mWebUiController.showLoading();
        }
    }

    @Override
    final public void hideLoading() {
        if (mWebUiController != null) {
            mWebUiController.hideLoading();
        }
    }

    @Override
    final public void showErrorView() {
        if (mWebUiController != null) {
            // Shows a fixed message asking the user to tap to refresh after a network error.
            mWebUiController.showErrorView("网络异常, 请点击刷新");
        }
    }

    @Override
    final public void registerLoadStateObserver(final Observer listener) {
        if (mWebUiController != null) {
            mWebUiController.setLoadStateObserver(listener);
        }
    }

    @Override
    final public void refreshPage(boolean showLoadingInRefresh) {
        if (mWebUiController != null) {
            mWebUiController.refreshPage(showLoadingInRefresh, mWebAdapter);
        }
    }

    @Override
    public final boolean onBackPress() {
        // False when no controller exists; otherwise the controller decides, given the adapter.
        return mWebUiController != null && mWebUiController.onBackPress(mWebAdapter);
    }

    /**
     * 获取发送js的代理类
     *
     * @return 代理类
     */
    @Override
    public final IJsSender getJsSender() {
        // Null once destroy has cleared the binding.
        return mBinding != null ? mBinding.getJsSender() : null;
    }

    /**
     * 销毁webClient
     */
    @Override
    public void destroy() {
        if (mProxy != null) {
            mProxy.release();
        }
        mProxy = null;
        mJSModuleRegistry = null;
        mWebContainer = null;
        mRootView = null;
        mBinding = null;
        // Removes every module from the provider, so a later getJsModuleProvider builds a fresh
        // one.
        clearJsModule();
        if (mCallbackMap != null) {
            mCallbackMap.clear();
        }
        // After this, getCallback returns null for every name.
        mCallbackMap = null;
    }

    public final void clearJsModule() {
        if (mJsModuleProvider != null) {
            mJsModuleProvider.removeAllJsModule();
        }
        mJsModuleProvider = null;
    }

    /**
     * Subclasses create mBinding here; onCreate and getJsSender depend on it.
     */
    public abstract void buildBinding();

}
