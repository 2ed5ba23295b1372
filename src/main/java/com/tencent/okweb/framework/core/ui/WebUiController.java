/*
 * Connects a web page's callbacks to a ComponentManager that drives the page UI, and holds the
 * page config and URL. The manager is built once by createComponentManager and dropped by destroy.
 * Every forwarding method checks it for null, so calls made before creation or after destroy do
 * nothing. The three listener fields are handed to the web layer, and they filter or reshape
 * title, error and load-complete events before forwarding them. An observer is attached only when
 * the manager is created, so setLoadStateObserver has to be called before createComponentManager
 * to take effect.
 */
package com.tencent.okweb.framework.core.ui;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.listeners.ChromeClientListener;
import com.tencent.okweb.webview.listeners.IReceivedError;
import com.tencent.okweb.webview.listeners.OnPageLoadingListener;

import java.util.Observer;

public class WebUiController {
    private static final String TAG = "WebUiController";
    private WebConfig mWebConfig;

    private String mUrl;

    private ComponentManager mComponentManager;
    /**
     * Kept until a manager exists; setting it after createComponentManager does not reach the
     * manager that already exists.
     */
    private Observer mObserver;

    public WebUiController(WebConfig config, String url) {
        mWebConfig = config;
        this.mUrl = url;
    }

    public void destroy() {
        if (mComponentManager != null) {
            mComponentManager.onDestroy();
        }
        // Clearing the reference lets a later createComponentManager build a new manager.
        mComponentManager = null;
    }

    public void createComponentManager(ViewGroup rootView, ViewGroup container, BaseWebClient webClient) {
        // Repeat calls keep the first manager and ignore the new views and client passed in.
        if (mComponentManager == null) {
            mComponentManager = ComponentManager.create(this, webClient, rootView, container);

            if (mObserver != null) {
                mComponentManager.addObserver(mObserver);
            }
        }
    }

    public WebConfig getConfig() {
        return mWebConfig;
    }

    public String getPageUrl() {
        return mUrl;
    }

    private ChromeClientListener INNER_CHROME_CLIENT_LISTENER = new ChromeClientListener() {

        @Override
        public void onReceivedTitle(String title) {
            if (!TextUtils.isEmpty(title)
                    && !title.startsWith("http://")
                    && !title.startsWith("https://")
                    && !title.startsWith("now.qq.com")
                    && mComponentManager != null) {
                mComponentManager.onReceivedTitle(title);
            }
        }
    };

    public ChromeClientListener getChromeClientListener() {
        return INNER_CHROME_CLIENT_LISTENER;
    }

    private IReceivedError INNER_ERROR_LISTENER = new IReceivedError() {

        @Override
        public void onReceivedErr(int errorCode, String description, String failingUrl) {
            String errorInfo = description + " code:" + errorCode + ", " + "url:" + failingUrl;
            OkWebLog.i(TAG, "onReceivedErr " + errorInfo);
            if (mComponentManager != null) {
                // Passes the raw code and description, plus a fixed Chinese prompt asking the user
                // to tap to refresh as the display text.
                mComponentManager.onReceivedErr(errorCode, description, "网络异常，请点击刷新", failingUrl);
            }

        }
    };

    public IReceivedError getReceiveErrorListener() {
        return INNER_ERROR_LISTENER;
    }

    private OnPageLoadingListener INNER_LOAD_PAGE_LISTENER = new OnPageLoadingListener() {
        @Override
        public void onLoadingPageStart() {

        }

        @Override
        public void onLoadingPageComplete() {
            if (mComponentManager != null) {
                // Page-driven completion passes false, while hideLoading passes true; showLoading
                // likewise passes true to onLoadingPageBegin.
                mComponentManager.onLoadingPageComplete(false);
            }
        }
    };

    public OnPageLoadingListener getLoadingPageListener() {
        return INNER_LOAD_PAGE_LISTENER;
    }

    public void showLoading() {
        if (mComponentManager != null) {
            mComponentManager.onLoadingPageBegin(true);
        }
    }

    public void hideLoading() {
        if (mComponentManager != null) {
            mComponentManager.onLoadingPageComplete(true);
        }
    }

    public void showErrorView(String text) {
        if (mComponentManager != null) {
            // Uses error code 0, an empty description and a null URL, so only the caller's text
            // carries information.
            mComponentManager.onReceivedErr(0, "", text, null);
        }
    }

    public boolean onBackPress(BaseWebAdapter baseWebAdapter) {
        // The back key counts as consumed only when the adapter handles it, and only then is the
        // manager told. Returning false leaves the key to the caller.
        if (baseWebAdapter != null && baseWebAdapter.onBackPressed()) {
            OkWebLog.i(TAG, "onBackPress: consume back key");
            if (mComponentManager != null) {
                mComponentManager.onBackPress();
            }

            return true;
        }

        return false;
    }

    public void setLoadStateObserver(Observer loadStateObserver) {
        // A null argument is ignored, so this setter cannot clear an observer.
        if (loadStateObserver != null) {
            this.mObserver = loadStateObserver;
        }
    }

    /**
     * Checks run in order. A null adapter does nothing. An unsafe-URL flag shows a fixed Chinese
     * load-failed error and stops. Only after both checks does the loading view start, with
     * isFirstRefresh, before the adapter reloads mUrl.
     */
    public void refreshPage(boolean isFirstRefresh, BaseWebAdapter baseWebAdapter) {
        if (baseWebAdapter == null) {
            return;
        }

        if (!this.mWebConfig.getUrlIsSafe()) {
            if (this.mComponentManager != null) {
                this.mComponentManager.onReceivedErr(0, "", "加载失败，非安全URL", null);
            }

            return;
        }

        // An empty URL returns silently, with no error view and no loading state.
        if (TextUtils.isEmpty(this.mUrl)) {
            return;
        }

        if (mComponentManager != null) {
            this.mComponentManager.onLoadingPageBegin(isFirstRefresh);
        }

        baseWebAdapter.refreshPage(this.mUrl);
    }
}
