/*
 * Keeps two queues of ready WebView beans: a common queue, and a frame queue whose head may
 * preload a front-end frame page from mWebFrameUrl. getWebViewBean takes the head of one queue, or
 * builds a fresh bean when that queue is empty or its head is broken, and calls the listener
 * synchronously with whether the frame finished loading and which queue answered. After a page
 * load, offer refills the used queue and schedules loadFrame on the UI thread after a delay.
 * getWebViewBean and clear cancel that pending task. releaseWebViewBean resets a bean and queues
 * it again.
 */
package com.tencent.okweb.webview.strategy;

import android.content.MutableContextWrapper;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.thread.OkWebThread;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.utils.OkWebUtil;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.okweb.webview.DefaultWebViewCreator;
import com.tencent.okweb.webview.IWebViewCreator;

import java.util.ArrayList;

/**
 * 管理WebView的实例池
 */
public class WebViewPool {


    private static final String TAG = "WebClient|WebViewPool";

    /**
     * Delay that offer uses when the caller passes zero or a negative interval.
     */
    private static final long DEFAULT_LOAD_FRAME_INTERVAL = 2000;

    private IWebViewCreator mWebViewCreator;

    private String mWebFrameUrl;

    /**
     * Ends up true only when the frame URL is http or https and carries a non-empty _bid query
     * value; it gates both handing out frame beans and loading the frame.
     */
    private boolean mWebFrameUrlOk = false;//前端加载框架页面是否可用

    /**
     * Caches a positive offline-package check: once true it is not checked again, while false is
     * rechecked on every call.
     */
    private boolean isJsFrameExist; //前端离线包是否存在, true：存在

    private ArrayList<WebViewBean> mWebViewPool;

    private ArrayList<WebViewBean> mLoadedFramePool;

    /**
     * Held as one instance so removeUITask can cancel exactly the task that postUITask scheduled.
     */
    private Runnable mLoadFrameRunnable = new Runnable() {
        @Override
        public void run() {
            loadFrame();
        }
    };

    /**
     * Reported to FetchWebViewListener; WebViewStrategy compares it to pick which queue offer
     * refills.
     */
    public static final int FROM_LOAD_FRAME_QUEUE = 1;
    public static final int FROM_COMMON_QUEUE = 0;

    private String mFrameBid = null;

    public WebViewPool(@NonNull IWebViewCreator creator, String webFrameUrl) {
        mWebViewPool = new ArrayList<>(1);
        mLoadedFramePool = new ArrayList<>(1);

        mWebViewCreator = creator;
        mWebFrameUrl = webFrameUrl;

        mWebFrameUrlOk = !TextUtils.isEmpty(mWebFrameUrl) && (mWebFrameUrl.contains("http://") || mWebFrameUrl.contains("https://"));
        if (mWebFrameUrlOk) {
            Uri uri = Uri.parse(mWebFrameUrl);
            mFrameBid = uri.getQueryParameter("_bid");
        }
        mWebFrameUrlOk = !TextUtils.isEmpty(mFrameBid);
    }

    /**
     * Adds one fresh bean to each queue; calling it again adds more rather than replacing them.
     */
    public void preCreateWebView() {
        mWebViewPool.add(buildWebViewBean());
        mLoadedFramePool.add(buildWebViewBean());
    }

    public void getWebViewBean(boolean useLoadJsFrame, @NonNull final FetchWebViewListener listener) {
        // A pending frame load is cancelled before a bean is taken; offer schedules it again after
        // the page is loaded.
        OkWebThread.removeUITask(mLoadFrameRunnable);
        if (useLoadJsFrame && canUseWebFrame()) {
            getBeanLoad(listener);
        } else {
            getBeanNoLoad(listener);
        }
    }

    /**
     * 从普通队列取出，如果没有，则缓存会被立刻创建一个
     * 如果有，则判断Web页面是否还有效，如果没有效，则会重新创建，否则会返回之前的优化好的WebView
     *
     * @param listener 返回
     */
    private void getBeanNoLoad(final FetchWebViewListener listener) {
        try {
            // An empty queue, a null entry and a bean without a WebView each lead to a freshly
            // built bean, so the listener receives a usable bean on every path, including the
            // exception path.
            if (mWebViewPool.size() < 1) {  // 缓存为空
                OkWebLog.i(TAG, "getBeanNoLoad, list is null, just create");
                listener.onFetch(buildWebViewBean(), false, FROM_COMMON_QUEUE);
                return;
            }
            WebViewBean bean = mWebViewPool.remove(0);  //返回第一个元素
            if (bean == null) {
                OkWebLog.i(TAG, "getBeanNoLoad no cache, just create");
                listener.onFetch(buildWebViewBean(), false, FROM_COMMON_QUEUE);
                return;
            }
            if (bean.webView == null) {
                OkWebLog.i(TAG, "getBeanNoLoad use cache, entity has fault, recreate webView");
                // The broken bean is discarded rather than put back, and a new bean takes its
                // place.
                destroyBean(bean);
                bean = buildWebViewBean();
            }
            listener.onFetch(bean, false, FROM_COMMON_QUEUE);
        } catch (Exception e) {
            OkWebLog.e(TAG, "getBeanNoLoad exception, " + e);
            listener.onFetch(buildWebViewBean(), false, FROM_COMMON_QUEUE);
        }
    }

    /**
     * 从预加载队列获取，如果没有，则缓存会被立刻创建一个
     * 如果有，则判断加载前端加载框架页面是否完成，如果完成，则返回，如果没有，则执行getBeanNoLoad(listener)
     *
     * @param listener 返回
     */
    private void getBeanLoad(final FetchWebViewListener listener) {
        try {
            // Every fallback here still reports FROM_LOAD_FRAME_QUEUE with webLoaded false, so the
            // caller treats the bean as frame-queue owned but not ready for JS injection.
            if (mLoadedFramePool.size() < 1) {
                OkWebLog.i(TAG, "getBeanLoad, cache list is null, just create");
                listener.onFetch(buildWebViewBean(), false, FROM_LOAD_FRAME_QUEUE);
                return;
            }
            WebViewBean bean = mLoadedFramePool.remove(0);
            if (bean == null) {
                OkWebLog.i(TAG, "getBeanLoad no cache, just create");
                listener.onFetch(buildWebViewBean(), false, FROM_LOAD_FRAME_QUEUE);
                return;
            }
            BaseWebView webView = bean.webView;
            if (webView == null) {
                OkWebLog.i(TAG, "getBeanLoad use cache, entity has fault, recreate webView");
                destroyBean(bean);
                listener.onFetch(buildWebViewBean(), false, FROM_LOAD_FRAME_QUEUE);
                return;
            }
            // The frame load for this bean was never started (loadFrame has not run yet), so it is
            // handed out as a plain bean.
            if (!bean.isLoadHFrame) {
                OkWebLog.i(TAG, "getBeanLoad, not load h5 frame");
                listener.onFetch(bean, false, FROM_LOAD_FRAME_QUEUE);
                return;
            }
            // A bean whose frame load was started but has not finished is put back in the frame pool;
            // the caller gets a common-queue bean instead, with FROM_COMMON_QUEUE.
            if (!webView.checkJsFrameLoadFinish()) {
                OkWebLog.i(TAG, "getBeanLoad, load h5 frame is not finish, just call getBeanNoLoad");
                mLoadedFramePool.add(0, bean);
                getBeanNoLoad(listener);
                return;
            }
            // The only path that reports webLoaded true, which is what lets WebViewStrategy.go
            // inject JS instead of loading the URL.
            listener.onFetch(bean, true, FROM_LOAD_FRAME_QUEUE);
        } catch (Exception e) {
            OkWebLog.e(TAG, "getBeanLoad exception, " + e);
            listener.onFetch(buildWebViewBean(), false, FROM_LOAD_FRAME_QUEUE);
        }
    }

    /**
     * @param useJsFrame                用来决定是否使用loadJs预加载框架的队列缓存
     * @param nextLoadJsFrameInterval 完成业务请求后，延迟多久进行框架页面的加载
     */
    public void offer(boolean useJsFrame, long nextLoadJsFrameInterval) {
        // The used queue is refilled only when it is empty, so a fetched bean is replaced by one
        // new bean and the queue does not grow here.
        ArrayList<WebViewBean> beanList = useJsFrame ? mLoadedFramePool : mWebViewPool;
        if (beanList.size() < 1) {
            beanList.add(buildWebViewBean());
        }
        // WebViewStrategy passes 0 from getNextLoadJsFrameInterval unless a subclass overrides it,
        // so by default the frame load is scheduled after DEFAULT_LOAD_FRAME_INTERVAL.
        if (nextLoadJsFrameInterval <= 0) {
            nextLoadJsFrameInterval = DEFAULT_LOAD_FRAME_INTERVAL;
        }
        //业务请求后进行前端加载 把load js队列的数据加载到第一个元素进行缓存使用
        if (mWebFrameUrlOk && needLoadWebFrame()) {
            OkWebThread.postUITask(mLoadFrameRunnable, nextLoadJsFrameInterval);
        }
    }

    /**
     * 判断是否需要加载前端
     * if mLoadedFramePool == null || mLoadedFramePool.size() < 1, return false.
     * if mLoadedFramePool[0].webView == null || mLoadedFramePool[0].isLoadHFrame == true, return false.
     *
     * @return boolean:true 需要 false 不需要
     */
    private boolean needLoadWebFrame() {
        if (mLoadedFramePool == null || mLoadedFramePool.size() < 1) {
            return false;
        }
        WebViewBean bean = mLoadedFramePool.get(0);
        if (bean == null || bean.webView == null || bean.isLoadHFrame) {
            return false;
        } else {
            return true;
        }
    }

    private boolean canUseWebFrame() {
        if (!mWebFrameUrlOk) {
            return false;
        }
        if (isJsFrameExist) {
            return true;
        }
        // Looks the offline package up by the bid parsed from the frame URL, not by the page's own
        // bid.
        isJsFrameExist = OkWebManager.getInstance().getOfflinePackageManager().isOfflinePackageReady(mFrameBid);
        return isJsFrameExist;
    }

    /**
     * Runs on the UI thread after offer's delay and works only on the head of the frame queue.
     */
    private void loadFrame() {

        WebViewBean bean = mLoadedFramePool.get(0);
        if (bean == null || bean.webView == null || bean.isLoadHFrame) {
            return;
        }
        // The flag is set before the load starts, so a second run skips this bean, and getBeanLoad
        // can tell that a load was started.
        bean.isLoadHFrame = true;
        // The frame URL already holds a _bid query, so the timestamp is appended with '&'; it
        // makes each frame load URL differ from the previous one.
        bean.webView.offlineLoadUrl(mWebFrameUrl + "&_t=" + System.currentTimeMillis());
    }

    private WebViewBean buildWebViewBean() {
        WebViewBean bean = new WebViewBean();
        bean.webView = createWebView();
        bean.hasLoadUrl = false;
        return bean;
    }

    /**
     * Falls back lazily to DefaultWebViewCreator and always builds WebViews with the application
     * object from OkWebManager.
     */
    public BaseWebView createWebView() {
        if (mWebViewCreator == null) {
            mWebViewCreator = new DefaultWebViewCreator();
        }
        return mWebViewCreator.createWebView(OkWebManager.getInstance().getApplication());
    }

    /**
     * Resets a bean and appends it to the tail of the chosen queue; a bean without a WebView is
     * discarded instead.
     */
    public void releaseWebViewBean(WebViewBean bean, boolean fromLoadQueue) {
        if (bean == null) {
            return;
        }
        try {
            if (bean.webView == null) {
                destroyBean(bean);
                return;
            }
            // Points a mutable context wrapper back at the application context, so the pooled
            // WebView no longer refers to the context of the page that used it.
            if (bean.webView.getContext() instanceof MutableContextWrapper) {
                MutableContextWrapper context = (MutableContextWrapper) bean.webView.getContext();
                context.setBaseContext(context.getApplicationContext());
            }
            // Clearing both flags lets a reused bean load a new URL and lets needLoadWebFrame
            // schedule the frame again for it.
            bean.hasLoadUrl = false;  //非预加载模式需要在这里进行reset状态
            bean.isLoadHFrame = false; // reset状态,以便进行重新加载或者复用
            boolean add = fromLoadQueue ? mLoadedFramePool.add(bean) : mWebViewPool.add(bean);
            if (!add) {
                destroyBean(bean);
            }
        } catch (Exception e) {
            OkWebLog.e(TAG, "releaseWebViewBean exception, bean is " + bean + ", e is " + e);
            // An IllegalArgumentException leaves the bean undestroyed and unqueued, while any
            // other exception destroys its WebView.
            if (e instanceof IllegalArgumentException) {
                return;
            }
            destroyBean(bean);
        }
    }

    /**
     * Cancels the pending frame load before destroying, so loadFrame cannot run against emptied
     * queues.
     */
    public void clear() {
        OkWebThread.removeUITask(mLoadFrameRunnable);

        if (mWebViewPool != null) {
            for (WebViewBean bean : mWebViewPool) {
                if (bean != null) {
                    destroyBean(bean);
                }
            }
            mWebViewPool.clear();
        }

        if (mLoadedFramePool != null) {
            for (WebViewBean bean : mLoadedFramePool) {
                if (bean != null) {
                    destroyBean(bean);
                }
            }
            mLoadedFramePool.clear();
        }
    }


    private void destroyBean(WebViewBean bean) {
        if (bean == null) {
            return;
        }
        OkWebUtil.destroyWebView(bean.webView);
        // Nulling the WebView makes the fetch and release paths treat this bean as broken from now
        // on.
        bean.webView = null;
    }

    /**
     * Called synchronously from getWebViewBean; webLoaded is true only for a frame-queue bean
     * whose frame load has finished.
     */
    public interface FetchWebViewListener {
        /**
         * @param bean         对象
         * @param webLoaded    bean.webView是否加载完毕了
         * @param fromLoadFrom bean来自的队列
         */
        void onFetch(WebViewBean bean, boolean webLoaded, int fromLoadFrom);
    }

}
