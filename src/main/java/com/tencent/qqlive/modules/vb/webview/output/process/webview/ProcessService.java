/*
 * Keeps three static maps keyed by token. VBProcessBaseActivity puts WebView and Activity proxies
 * in through attach and takes them out through detach. The other process registers lifecycle
 * listeners over the binder returned from onBind, and getListener lets the activity find its
 * listener. Because the maps are static, every bound client and every activity in the process
 * shares them.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.webview;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.qqlive.modules.vb.webview.IProcessActivityListener;
import com.tencent.qqlive.modules.vb.webview.IProcessActivityProxy;
import com.tencent.qqlive.modules.vb.webview.IShareFeature;
import com.tencent.qqlive.modules.vb.webview.IVBWebViewProxy;
import com.tencent.qqlive.modules.vb.webview.IVBWebViewService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description WebView独立进程的服务，主进程通过它按token拿到独立进程中的WebView和Activity，
 * 并注册Activity生命周期监听
 */
public class ProcessService extends Service {

    /**
     * ConcurrentHashMap is used because binder calls arrive on binder threads, while attach,
     * detach and getListener run from activity callbacks.
     */
    private static final Map<String, IProcessActivityListener> sListeners = new ConcurrentHashMap<>();
    private static final Map<String, IVBWebViewProxy> sWebViews = new ConcurrentHashMap<>();
    private static final Map<String, IProcessActivityProxy> sActivities = new ConcurrentHashMap<>();

    private final IVBWebViewService.Stub mBinder = new IVBWebViewService.Stub() {
        @Override
        public IVBWebViewProxy getWebViewName(String tag) {
            // The null check matters: ConcurrentHashMap.get throws on a null key, so a null tag
            // answers null instead.
            return tag == null ? null : sWebViews.get(tag);
        }

        /**
         * 独立进程不提供分享能力
         */
        @Override
        public IShareFeature getShareFeature(String tag) {
            return null;
        }

        @Override
        public IProcessActivityProxy getActivity(String processName) {
            return processName == null ? null : sActivities.get(processName);
        }

        @Override
        public void registListener(String tag, IProcessActivityListener listener) {
            if (tag != null && listener != null) {
                // A second registration under the same tag replaces the first.
                sListeners.put(tag, listener);
            }
        }

        @Override
        public void unregistListener(String tag) {
            if (tag != null) {
                sListeners.remove(tag);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    static void attach(String token, IVBWebViewProxy webView, IProcessActivityProxy activity) {
        if (token == null) {
            return;
        }
        // A null WebView leaves any existing entry for the token as it was, while the Activity is
        // always stored; it must not be null, because ConcurrentHashMap rejects null values.
        if (webView != null) {
            sWebViews.put(token, webView);
        }
        sActivities.put(token, activity);
    }

    static void detach(String token) {
        if (token == null) {
            return;
        }
        // Listeners are not removed here; only unregistListener drops them.
        sWebViews.remove(token);
        sActivities.remove(token);
    }

    static IProcessActivityListener getListener(String token) {
        return token == null ? null : sListeners.get(token);
    }
}
