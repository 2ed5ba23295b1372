/*
 * Builds and holds two WebChromeClient variants (Sys and Mtt) and two WebViewClient variants from
 * one Builder, so the same page setup is ready for whichever engine the caller attaches them to.
 * The constructor keeps the shared JS API and wires all four clients at once. After that, the
 * getters hand the clients out, and each setter passes its value to both variants of the matching
 * kind. Every one of these calls checks for null first, because resetWebChromeClient drops the two
 * chrome clients while the view clients stay, so chrome-side calls made after a reset do nothing.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.IWebViewUrlProvider;
import com.tencent.qqlive.modules.vb.webview.output.client.MttWebChromeClient;
import com.tencent.qqlive.modules.vb.webview.output.client.MttWebViewClient;
import com.tencent.qqlive.modules.vb.webview.output.client.SysWebChromeClient;
import com.tencent.qqlive.modules.vb.webview.output.client.SysWebViewClient;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebChromeClientCallback;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebFileUploadInterface;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebInterceptRequestCallback;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebViewClientCallback;

/**
 * 管理SysWebViewClient、MttWebViewClient，SysWebChromeClient，MttWebChromeClient
 */
public class WebViewClientManager {

    /**
     * Kept apart from the clients so rebindAttachedContext can still repoint it after
     * resetWebChromeClient has cleared them.
     */
    private final BaseJsApi webAppInterface;
    private SysWebChromeClient sysWebChromeClient;
    private MttWebChromeClient mttWebChromeClient;

    private SysWebViewClient sysWebViewClient;
    private MttWebViewClient mttWebViewClient;

    /**
     * The Builder's fields are read only during this constructor, so changing the Builder after
     * build() does not reach this manager.
     */
    public WebViewClientManager(@NonNull Builder builder) {
        webAppInterface = builder.jsApi;
        initWebClient(builder);
    }

    /**
     * 初始化
     */
    private void initWebClient(Builder builder) {

        // Both chrome clients receive identical constructor arguments, and anything the Builder
        // left unset is passed through as null.
        sysWebChromeClient = new SysWebChromeClient(builder.activity, builder.injectedName, builder.jsApi, builder.uiHandler,
                builder.fileUploadInterface, builder.jsCallJavaFactory);
        // The cast needs the container to be a FrameLayout or null; any other View type throws
        // ClassCastException here, before the Mtt client is built.
        sysWebChromeClient.setVideoviewFullContainer((FrameLayout) builder.videoViewFullContainer);
        sysWebChromeClient.setWebview(builder.webView);

        mttWebChromeClient = new MttWebChromeClient(builder.activity, builder.injectedName, builder.jsApi, builder.uiHandler,
                builder.fileUploadInterface, builder.jsCallJavaFactory);
        mttWebChromeClient.setVideoviewFullContainer((FrameLayout) builder.videoViewFullContainer);
        mttWebChromeClient.setWebview(builder.webView);

        // Only the Mtt chrome client gets the geolocation config; the Sys client receives none
        // from this manager.
        mttWebChromeClient.setGeolocationPermissionsConfig(builder.geolocationPermissionsConfig);

        // Both view clients get the same handler, the same two fixed flags and the url-filter
        // choice read once from VBWebViewEnvWrapper at this point.
        sysWebViewClient = new SysWebViewClient(builder.uiHandler, false, true, VBWebViewEnvWrapper.needUrlFilter());
        mttWebViewClient = new MttWebViewClient(builder.uiHandler, false, true, VBWebViewEnvWrapper.needUrlFilter());

        // Both view clients share one url provider object.
        sysWebViewClient.setUrlProvider(builder.urlProvider);
        mttWebViewClient.setUrlProvider(builder.urlProvider);
    }

    public SysWebChromeClient getSysWebChromeClient() {
        return sysWebChromeClient;
    }

    public MttWebChromeClient getMttWebChromeClient() {
        return mttWebChromeClient;
    }

    public SysWebViewClient getSysWebViewClient() {
        return sysWebViewClient;
    }

    public MttWebViewClient getMttWebViewClient() {
        return mttWebViewClient;
    }

    /**
     * Extra JS APIs go only to the chrome clients; webAppInterface is left as it was.
     */
    public void injectExtraJsApi(BaseJsApi extraJsApi) {
        if (null != sysWebChromeClient) {
            sysWebChromeClient.injectExtraJsApi(extraJsApi);
        }
        if (null != mttWebChromeClient) {
            mttWebChromeClient.injectExtraJsApi(extraJsApi);
        }
    }

    /**
     * 依赖的 activity 被重建了, 需要更新引用关系
     */
    public void rebindAttachedContext(Activity newAttachedActivity) {

        // A null activity returns before anything is rebound, so the clients and webAppInterface
        // keep their previous activity.
        if (newAttachedActivity == null) {
            return;
        }
        //修改 sysWebChromeClient 与 mttWebChromeClient 关联的 Activity
        if (sysWebChromeClient != null) {
            sysWebChromeClient.rebindAttachedContext(newAttachedActivity);
        }
        if (mttWebChromeClient != null) {
            mttWebChromeClient.rebindAttachedContext(newAttachedActivity);
        }

        //修改 webAppInterface 与 Activity 的关联
        if (webAppInterface != null) {
            // Rebound even after resetWebChromeClient, since this field is final and never
            // cleared.
            webAppInterface.rebindAttachedContext(newAttachedActivity);
        }
    }

    /**
     * 清空引用
     */
    public void resetWebChromeClient() {
        // Only the chrome clients are cleared; the view clients and their callbacks remain, and
        // later chrome-side setters, injectExtraJsApi and hideCustomView skip the nulls.
        sysWebChromeClient = null;
        mttWebChromeClient = null;
    }

    public void hideCustomView() {
        // Only the Sys chrome client is consulted, and hiding happens only while it reports that a
        // custom view is shown; otherwise the call does nothing.
        if (sysWebChromeClient != null && sysWebChromeClient.inCustomView()) {
            sysWebChromeClient.hideCustomView();
        }
    }

    public void setIsLocalPackage(boolean isLoadLocal) {
        if (sysWebViewClient != null) {
            sysWebViewClient.setIsLocalPackage(isLoadLocal);
        }
        if (mttWebViewClient != null) {
            mttWebViewClient.setIsLocalPackage(isLoadLocal);
        }
    }


    public void setIsOutWeb(boolean isOutWeb) {
        if (sysWebViewClient != null) {
            sysWebViewClient.setOutWeb(isOutWeb);
        }
        if (mttWebViewClient != null) {
            mttWebViewClient.setOutWeb(isOutWeb);
        }
    }

    /**
     * The same callback instance is registered on both view clients, so it may be invoked from
     * either engine.
     */
    public void setInterceptListener(IVBWebInterceptRequestCallback callback) {
        if (sysWebViewClient != null) {
            sysWebViewClient.setOnWebInterceptListener(callback);
        }
        if (mttWebViewClient != null) {
            mttWebViewClient.setOnWebInterceptListener(callback);
        }
    }

    public void setWebChromeClientCallback(IVBWebChromeClientCallback callback) {
        if (null != sysWebChromeClient) {
            sysWebChromeClient.setWebChromeClientCallback(callback);
        }
        if (null != mttWebChromeClient) {
            mttWebChromeClient.setWebChromeClientCallback(callback);
        }
    }

    public void setWebViewClientCallback(IVBWebViewClientCallback webViewClientCallback) {
        if (null != sysWebViewClient) {
            sysWebViewClient.setWebViewClientCallback(webViewClientCallback);
        }
        if (null != mttWebViewClient) {
            mttWebViewClient.setWebViewClientCallback(webViewClientCallback);
        }
    }

    public void setWebFileUploadInterface(IVBWebFileUploadInterface webFileUploadInterface) {
        if (null != sysWebChromeClient) {
            sysWebChromeClient.setWebFileUploadInterface(webFileUploadInterface);
        }
        if (null != mttWebChromeClient) {
            mttWebChromeClient.setWebFileUploadInterface(webFileUploadInterface);
        }
    }

    /**
     * Collects the manager's dependencies: only the activity is taken up front, the other public
     * fields default to null, and each setter returns this for chaining.
     */
    public static class Builder {
        public Activity activity;
        public String injectedName;
        public BaseJsApi jsApi;
        public Handler uiHandler;
        public IWebViewUrlProvider urlProvider;
        public IJsCallJavaFactory jsCallJavaFactory;
        public IVBWebFileUploadInterface fileUploadInterface;
        public View videoViewFullContainer;
        public View webView;
        public VBWebViewGeolocationPermissionsConfig geolocationPermissionsConfig;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        public Builder setInjectedName(@NonNull String injectedName) {
            this.injectedName = injectedName;
            return this;
        }

        public Builder setJsApi(@NonNull BaseJsApi baseJsApi) {
            this.jsApi = baseJsApi;
            return this;
        }

        public Builder setHandler(Handler uiHandler) {
            this.uiHandler = uiHandler;
            return this;
        }

        public Builder setFileUploadInterface(IVBWebFileUploadInterface webFileUploadInterface) {
            fileUploadInterface = webFileUploadInterface;
            return this;
        }

        public Builder setJsCallJavaFactory(IJsCallJavaFactory jsCallJavaFactory) {
            this.jsCallJavaFactory = jsCallJavaFactory;
            return this;
        }

        public Builder setVideoViewFullContainer(View videoViewFullContainer) {
            this.videoViewFullContainer = videoViewFullContainer;
            return this;
        }

        public Builder setWebView(View webView) {
            this.webView = webView;
            return this;
        }

        public Builder setGeolocationPermissionsConfig(VBWebViewGeolocationPermissionsConfig config) {
            this.geolocationPermissionsConfig = config;
            return this;
        }

        public Builder setUrlProvider(@NonNull IWebViewUrlProvider urlProvider) {
            this.urlProvider = urlProvider;
            return this;
        }


        /**
         * Each call creates a new manager with fresh clients from the Builder's current fields;
         * two calls yield independent client sets that share the same jsApi, handler and provider
         * objects.
         */
        public WebViewClientManager build() {
            return new WebViewClientManager(this);
        }
    }
}
