/*
 * Process-wide entry point that loads Lottie animations by URL, answering from Lottie's memory
 * cache when possible and otherwise sharing one VBLottieDownloadTask per URL. getTask creates
 * tasks in a lock-guarded map, each with an internal listener registered first. That listener
 * removes the task once it finishes, so a later load of the same URL starts a fresh task. Callers'
 * listeners are added to the shared task, so concurrent loads of one URL get the same result.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieComposition;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieDownloadListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载器：管理下载任务的下载的下载器
 */
public final class VBLottieDownloader {

    /**
     * Created lazily by getUrlCache on first use and handed to every new task.
     */
    public VBLottieUrlCache mUrlCache;

    /**
     * In-flight tasks keyed by URL; every access holds this map's monitor.
     */
    private final Map<String, VBLottieDownloadTask> mDownloadingTasks = new HashMap<>();

    private VBLottieDownloader() {
    }

    public static VBLottieDownloader getInstance() {
        return VBLottieDownloader.SingletonHelper.INSTANCE;
    }

    private VBLottieUrlCache getUrlCache() {
        if (mUrlCache == null) {
            mUrlCache = new VBLottieUrlCache();
        }
        return mUrlCache;
    }

    /**
     * 加载lottie
     *
     * @param url          地址
     * @param isCache      是否缓存到内存中
     * @param downListener 加载结果回调
     */
    public void loadLottie(@NonNull final String url, boolean isCache, IVBLottieDownloadListener downListener) {
        // Empty-URL failures and memory-cache hits call the listener directly on the calling
        // thread, unlike task results, which are posted.
        if (TextUtils.isEmpty(url)) {
            if (downListener != null) {
                downListener.onFailure(url, -1, "url is empty");
            }
            return;
        }

        // Filled by tasks that ran with isCache true, since only they pass the URL to Lottie as
        // the cache key.
        LottieComposition composition = LottieCompositionCache.getInstance().get(url);
        if (composition != null) {
            if (downListener != null) {
                downListener.onSuccess(
                        url,
                        new VBLottieCompositionImpl(composition, createImageDelegateForUrl(url)));
            }
        } else {
            // The listener is added before startDownload so that it is registered even when the
            // task is already running.
            final VBLottieDownloadTask task = getTask(url, isCache);
            task.addDownloadListener(downListener);
            task.startDownload();
        }
    }

    @NonNull
    private ImageAssetDelegate createImageDelegateForUrl(@NonNull final String url) {
        // Image folder looked up from the cache by URL; an empty result is logged but still
        // wrapped in a delegate.
        String imageFolderDir = getUrlCache().getImageDirForUrl(url);
        if (TextUtils.isEmpty(imageFolderDir)) {
            VBLottieLog.w("VBLottieDownloader", "url=" + url + " 对应的图片文件夹为空");
        }
        return new VBLottieImageAssetDelegate(imageFolderDir);
    }

    private VBLottieDownloadTask getTask(String url, boolean isCache) {
        VBLottieDownloadTask downloadTask;
        synchronized (mDownloadingTasks) {
            downloadTask = mDownloadingTasks.get(url);
            if (downloadTask == null) {
                downloadTask = new VBLottieDownloadTask(url, getUrlCache(), isCache);
                // Registered before any caller's listener, so the map entry is dropped whenever
                // the task finishes.
                downloadTask.addDownloadListener(mSelfListener);
                mDownloadingTasks.put(url, downloadTask);
            } else {
                // A shared task's caching flag only moves from false to true, so one caller asking
                // for caching is enough.
                if (!downloadTask.mIsCache && isCache) {
                    downloadTask.setIsCache(isCache);
                }
            }
        }
        return downloadTask;
    }

    private void removeDownloadTask(String url) {
        synchronized (mDownloadingTasks) {
            mDownloadingTasks.remove(url);
        }
    }

    /**
     * Removing the task on both outcomes keeps the map limited to in-flight work, so a failed URL
     * is retried from scratch on the next load.
     */
    private final IVBLottieDownloadListener mSelfListener = new IVBLottieDownloadListener() {
        @Override
        public void onFailure(String url, int errCode, String errMsg) {
            VBLottieDownloader.this.removeDownloadTask(url);
        }

        @Override
        public void onSuccess(String url, @NonNull IVBLottieComposition lottieComposition) {
            VBLottieDownloader.this.removeDownloadTask(url);
        }
    };

    /**
     * Holder class; INSTANCE is built when this class is first touched, which happens in
     * getInstance.
     */
    public static final class SingletonHelper {
        private static final VBLottieDownloader INSTANCE = new VBLottieDownloader();

        private SingletonHelper() {
        }
    }
}
