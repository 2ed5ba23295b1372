/*
 * Contract for a host that owns one web page: it is created into a root and container view, loads
 * URLs, optionally through interceptors or preloading, keeps named JS callbacks, controls loading,
 * error and refresh UI, handles back, and is torn down with destroy.
 */
package com.tencent.okweb.framework.core.client;

import android.view.ViewGroup;

import com.tencent.okweb.framework.calljs.IJsSender;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.ui.WebParentProxy;
import com.tencent.okweb.framework.interceptor.Interceptor;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;

import java.util.List;
import java.util.Observer;

public interface IWebClient {


    /**
     * Receives the root view and the container the page is placed into.
     */
    void onCreate(final ViewGroup root, final ViewGroup container);

    /**
     * 获取WebClient的代理类WebParentProxy
     *
     * @return 代理类
     */
    WebParentProxy getParentProxy();

    /**
     * 获取WebClient的配置类WebConfig
     *
     * @return 配置类
     */
    WebConfig getWebConfig();


    /**
     * Looks up the JS callback stored under the given name by putCallback.
     */
    String getCallback(String name);


    void putCallback(String name, String callback);


    BaseWebAdapter getWebAdapter();

    void loadUrl(String url);

    void loadUrl(String url, List<Interceptor> interceptors);

    /**
     * Widest loadUrl variant, also saying whether the URL should be preloaded.
     */
    void loadUrl(String url, boolean isNeedPreloadUrl, List<Interceptor> interceptors);

    void setUrl(String url);

    void showLoading();

    void hideLoading();

    void showErrorView();

    void registerLoadStateObserver(Observer observer);

    /**
     * The flag chooses whether a loading state is shown while refreshing.
     */
    void refreshPage(boolean showLoadingInRefresh);

    boolean onBackPress();


    IJsSender getJsSender();


    IJsModuleProvider getJsModuleProvider();

    void destroy();

}
