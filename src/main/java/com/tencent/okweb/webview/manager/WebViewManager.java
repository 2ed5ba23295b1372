/*
 * Sets up web views for the framework. init starts X5 core setup on the logic thread, keeps the
 * configured CGI loader, and builds the web view pool and a CGIDataManager that other code fetches
 * through the getters. Until init runs, those getters return null.
 */
package com.tencent.okweb.webview.manager;

import android.content.Context;
import android.os.Build;

import com.tencent.okweb.debug.DebugSetting;
import com.tencent.okweb.framework.core.manager.IWebInstanceManager;
import com.tencent.okweb.framework.core.manager.OkWebConfiguration;
import com.tencent.okweb.thread.OkWebThread;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.webview.preloadcgi.CGIDataManager;
import com.tencent.okweb.webview.preloadcgi.ICGILoader;
import com.tencent.okweb.webview.strategy.WebViewPool;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

/**
 * webView管理类。
 * 这里主要用于初始化X5webview，和管理webview池子相关逻辑。
 */
public class WebViewManager implements IWebInstanceManager {

    /**
     * Set to true by the X5 core-init callback; it stays false until that callback arrives.
     */
    public static boolean X5_INIT_OK = false;
    private static final String TAG = "WebViewManager";
    private WebViewPool mWebViewPool;
    private ICGILoader mCgiLoader;
    private CGIDataManager mConcurrentMgr;

    @Override
    public void init(OkWebConfiguration configuration) {
        Context context = configuration.getApplication().getApplicationContext();
        initX5(context);
        mCgiLoader = configuration.getCgiLoader();
        mWebViewPool = new WebViewPool(configuration.getWebViewCreator(),configuration.getWebFrameUrl());
        mConcurrentMgr = new CGIDataManager();
    }

    /**
     * Only the pool is cleared; X5_INIT_OK, the loader and the data manager are left as they are.
     */
    @Override
    public void destroy() {
        if (mWebViewPool != null) {
            mWebViewPool.clear();
        }
    }

    public WebViewPool getWebViewPool() {
        return mWebViewPool;
    }

    public ICGILoader getCGILoader() {
        return mCgiLoader;
    }

    public CGIDataManager getCGIDataManager() {
        return mConcurrentMgr;
    }

    /**
     * 初始化.
     *
     * @param context 应用上下文
     */
    private void initX5(final Context context) {
        OkWebThread.postLogicTask(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new HashMap<String, Object>();
                // These settings are applied before initX5Environment so the environment setup
                // starts with them.
                map.put("use_speedy_classloader", true);
                QbSdk.initTbsSettings(map);
                try {
                    QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
                        @Override
                        public void onCoreInitFinished() {
                            X5_INIT_OK = true;
                        }

                        @Override
                        public void onViewInitFinished(boolean b) {
                        }
                    });
                } catch (Throwable t) {
                    // A throw from the setup is only logged; the system web view checks below
                    // still run.
                    OkWebLog.printStackTrace(t);
                }
                // Either the debug switch or API 17 and lower (JELLY_BEAN_MR1) forces the system
                // web view instead of X5.
                if (DebugSetting.sDisableX5) {
                    OkWebLog.i(TAG, "user set disable x5");
                    QbSdk.forceSysWebView();
                } else {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        QbSdk.forceSysWebView();
                        OkWebLog.i(TAG, "disable x5 with low api level");
                    }
                }
            }
        });
    }

}
