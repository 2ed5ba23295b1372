/*
 * Coalesces business-data requests by URL, passes their results to every waiter, and keeps
 * preloaded results for one-time pickup. getBusinessDataAsync and preloadBusinessData register
 * weak listeners in mRequestingMap under the URL. They then hand a built request to the subclass's
 * sendRequest together with mRequestListener. When the subclass reports back through that
 * listener, notifyReponseAll calls each still-reachable waiter and every registered observer, then
 * drops the URL's entry. Results of preload requests are stored in mCacheData, where
 * getBusinessDataAsync serves them without a new request and getWebBusinessDataReponse hands them
 * out once. The URL is the key in both maps.
 */
package com.tencent.qqlive.modules.vb.webview.output.preloaddata;

import androidx.annotation.NonNull;

import com.tencent.qqlive.module.jsapi.websetting.IWebSetting;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @description: 网页业务数据请求
 */
public abstract class AbsWebBusinessDataDispatcher implements IWebBusinessDataDispatcher {

    private static final String TAG = "AbsWebBusinessDataDispatcher";

    public AbsWebBusinessDataDispatcher() {
    }

    // 承载数据缓存
    public ConcurrentHashMap<String, WebBusinessDataReponse> mCacheData = new ConcurrentHashMap<>();
    // 存放着正在请求的urlkey, value存放着等待在此次请求结果上的监听者
    public ConcurrentHashMap<String, List<WeakReference<IWebBusinessDataRequestListener>>> mRequestingMap = new ConcurrentHashMap<>();
    // 观察者列表
    public List<IWebBusinessDataRequestListener> mObservers = new CopyOnWriteArrayList<>();

    // 请求的监听者, 通知所有等待者和观察者, 预加载类型的请求还会保存结果数据
    public IWebBusinessDataRequestListener mRequestListener = new IWebBusinessDataRequestListener() {

        // Waiters and observers are told first, then the URL stops counting as in flight, and only
        // then is the result cached, and only for a preload request. A preload's result therefore
        // reaches its preload listener and is still kept for later pickup.
        @Override
        public void onsuccess(WebBusinessDataRequest request, WebBusinessDataReponse reponse) {
            AbsWebBusinessDataDispatcher.this.notifyReponseSuccess(request, reponse);
            AbsWebBusinessDataDispatcher.this.removeQuestFromCache(request);
            AbsWebBusinessDataDispatcher.this.saveCacheData(request, reponse);
        }

        // Failures are never cached, so a later getBusinessDataAsync for the same URL sends a new
        // request.
        @Override
        public void onFail(WebBusinessDataRequest request, int errCode, String errMessage) {
            AbsWebBusinessDataDispatcher.this.notifyReponseFail(request, errCode, errMessage);
            AbsWebBusinessDataDispatcher.this.removeQuestFromCache(request);
        }
    };

    public void notifyReponseFail(WebBusinessDataRequest request, int errCode, String errMessage) {
        notifyReponseAll(request, null, errCode, errMessage);
    }

    public void notifyReponseSuccess(WebBusinessDataRequest request, WebBusinessDataReponse reponse) {
        notifyReponseAll(request, reponse, 0, null);
    }

    /**
     * 执行通知, 通知指定key下的等待着
     *
     * @param request
     * @param reponse
     * @param errCode
     * @param errMessage 仅在reponse为null时使用
     */
    public void notifyReponseAll(WebBusinessDataRequest request, WebBusinessDataReponse reponse, int errCode, String errMessage) {
        // Without a URL there is no key to look up waiters, so neither waiters nor observers are
        // notified.
        if (request == null || request.getCompleteUrl() == null) {
            return;
        }
        List<WeakReference<IWebBusinessDataRequestListener>> weakListeners = mRequestingMap.get(request.getCompleteUrl());
        if (weakListeners != null && !weakListeners.isEmpty()) {
            // Iterating a copy lets other threads add waiters to the shared list while callbacks
            // run; entries whose listener has been collected yield null and are skipped in
            // notifyReponseListener.
            for (WeakReference<IWebBusinessDataRequestListener> weakReference : new ArrayList<>(weakListeners)) {
                IWebBusinessDataRequestListener listener = weakReference.get();
                // Skipping the dispatcher's own listener keeps it from calling back into this
                // method.
                if (listener == mRequestListener) {
                    continue;
                }
                notifyReponseListener(listener, request, reponse, errCode, errMessage);
            }
        }
        // With the entry removed, a request for this URL arriving after notification starts a new
        // round instead of joining the finished one.
        mRequestingMap.remove(request.getCompleteUrl());
        if (!mObservers.isEmpty()) {
            for (IWebBusinessDataRequestListener listener : mObservers) {
                notifyReponseListener(listener, request, reponse, errCode, errMessage);
            }
        }
    }

    /**
     * 通知单个监听者
     *
     * @param listener
     * @param request
     * @param reponse
     * @param errCode
     * @param errMessage
     */
    public void notifyReponseListener(IWebBusinessDataRequestListener listener, WebBusinessDataRequest request, WebBusinessDataReponse reponse, int errCode, String errMessage) {
        if (listener == null) {
            return;
        }
        // A non-null response selects onsuccess; with null, the error values go to onFail, e.g.
        // notifyReponseFail(req, 404, "x") reaches onFail(req, 404, "x").
        if (reponse != null) {
            listener.onsuccess(request, reponse);
        } else {
            listener.onFail(request, errCode, errMessage);
        }
    }

    /**
     * 缓存数据
     *
     * @param request
     * @param reponse
     */
    public void saveCacheData(WebBusinessDataRequest request, WebBusinessDataReponse reponse) {
        // Only preload requests are cached; a normal request's result goes to its waiters and
        // observers only.
        if (request == null || !request.isPreloadData()) {
            return;
        }
        mCacheData.put(request.getCompleteUrl(), reponse);
    }

    public void removeQuestFromCache(WebBusinessDataRequest request) {
        if (request != null && request.getCompleteUrl() != null) {
            mRequestingMap.remove(request.getCompleteUrl());
        }
    }

    @Override
    public void getBusinessDataAsync(IWebSetting webSetting, @NonNull String url, @NonNull IWebBusinessDataRequestListener requestListener) {
        // A cached preload result is delivered synchronously with a freshly built non-preload
        // request and stays cached, so repeated calls receive the same response until
        // getWebBusinessDataReponse or a clear removes it.
        if (mCacheData.containsKey(url)) {
            requestListener.onsuccess(createSendRequest(webSetting, url, false), mCacheData.get(url));
            return;
        }
        WeakReference<IWebBusinessDataRequestListener> weakListener = new WeakReference<>(requestListener);
        List<WeakReference<IWebBusinessDataRequestListener>> weakListeners = mRequestingMap.get(url);
        // A non-empty list means a request for this URL is in flight, so the caller only waits on
        // it and no second request is sent.
        if (weakListeners != null && !weakListeners.isEmpty()) {
            weakListeners.add(weakListener);
            return;
        }
        // An existing but empty list is reused; either way the caller becomes the first waiter and
        // a request is sent.
        if (weakListeners == null) {
            weakListeners = Collections.synchronizedList(new ArrayList<WeakReference<IWebBusinessDataRequestListener>>());
            mRequestingMap.put(url, weakListeners);
        }

        weakListeners.add(weakListener);
        WebBusinessDataRequest rq = createSendRequest(webSetting, url, false);
        sendRequest(rq, mRequestListener);
    }

    @Override
    public void preloadBusinessData(IWebSetting webSetting, String url) {
        // Unlike getBusinessDataAsync, a request is sent even when one for this URL is already in
        // flight.
        List<WeakReference<IWebBusinessDataRequestListener>> weakListeners = mRequestingMap.get(url);
        if (weakListeners == null) {
            weakListeners = Collections.synchronizedList(new ArrayList<WeakReference<IWebBusinessDataRequestListener>>());
            mRequestingMap.put(url, weakListeners);
        }
        //预加载时,不核心关注监听者
        weakListeners.add(new WeakReference<>(createPreloadListener()));
        WebBusinessDataRequest rq = createSendRequest(webSetting, url, true);
        sendRequest(rq, mRequestListener);
    }

    @Override
    public WebBusinessDataReponse getWebBusinessDataReponse(String websettingKey) {
        // Each cached result can be taken once: after this call the key is gone and a second call
        // returns null.
        if (!mCacheData.containsKey(websettingKey)) {
            return null;
        }
        WebBusinessDataReponse dataReponse = mCacheData.get(websettingKey);
        mCacheData.remove(websettingKey);
        return dataReponse;
    }

    @Override
    public void registerWebBusinessDataListener(IWebBusinessDataRequestListener webBusinessDataRequestListener) {
        mObservers.add(webBusinessDataRequestListener);
    }

    @Override
    public void unRegisterWebBusinessDataListener(IWebBusinessDataRequestListener webBusinessDataRequestListener) {
        mObservers.remove(webBusinessDataRequestListener);
    }

    /**
     * 创建请求
     *
     * @param websetting
     * @param url
     * @param isPreload
     * @return
     */
    public WebBusinessDataRequest createSendRequest(IWebSetting websetting, String url, boolean isPreload) {
        WebBusinessDataRequest request = new WebBusinessDataRequestBuilder()
                .completeUrl(url)
                .webTmplDataRequestProtocol(createWebBusinessDataRequestProtocol(websetting, url))
                .isPreload(isPreload)
                .builde();
        return request;
    }

    @Override
    public void clearByUrl(String url) {
        // Nothing here stops a request already handed to sendRequest; if it was a preload, its
        // result is still saved to the cache when it completes.
        mRequestingMap.remove(url);
        mCacheData.remove(url);
        mObservers.remove(url);
    }

    @Override
    public void clear() {
        mRequestingMap.clear();
        mCacheData.clear();
        mObservers.clear();
    }

    /**
     * 创建预加载的请求的监听者,默认是空监听
     */
    public IWebBusinessDataRequestListener createPreloadListener() {
        // Subclasses can override this to act on preload results; the default only logs them.
        return new EmptyDataRequestListener();
    }

    public String getKeyByUrl(String url) {
        return url;
    }

    /**
     * Logs each result with the request URL, or with an empty string when the request is null.
     */
    public static class EmptyDataRequestListener implements IWebBusinessDataRequestListener {
        @Override
        public void onsuccess(WebBusinessDataRequest request, WebBusinessDataReponse reponse) {
            VBWebViewLog.i(TAG, "[EmptyDataRequestListener] onsuccess:url=" + (request == null ? "" : request.getCompleteUrl()));
        }

        @Override
        public void onFail(WebBusinessDataRequest request, int errCode, String errMessage) {
            VBWebViewLog.i(TAG, "[EmptyDataRequestListener] onFail:url=" + (request == null ? "" : request.getCompleteUrl()) + " , errCode=" + errCode + " , errMessage=" + errMessage);
        }
    }
}
