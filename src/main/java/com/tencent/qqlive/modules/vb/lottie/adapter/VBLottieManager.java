/*
 * Static facade over the downloader and the two caches. loadLottie delegates to the shared
 * VBLottieDownloader, clearCachedFiles deletes the whole download directory from disk, and
 * clearMemoryCache empties Lottie's LottieCompositionCache.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import androidx.annotation.NonNull;

import com.airbnb.lottie.model.LottieCompositionCache;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieDownloadListener;

import java.io.File;

public class VBLottieManager {

    /**
     * 加载 LOTTIE
     *
     * @param url      地址
     * @param isCache  是否需要缓存到缓存池
     * @param listener 加载回调
     */
    public static void loadLottie(@NonNull final String url, boolean isCache, IVBLottieDownloadListener listener) {
        VBLottieDownloader.getInstance().loadLottie(url, isCache, listener);
    }


    /**
     * 清空本地缓存
     */
    public static void clearCachedFiles() {
        String downloadDir = getDownloadDir();
        VBLottieUrlCache.deleteDir(new File(downloadDir));
    }


    /**
     * 清空内存缓存
     */
    public static void clearMemoryCache() {
        // The downloader checks this cache first, so after clearing it the next load reads from
        // disk or the network again.
        LottieCompositionCache.getInstance().clear();
    }

    public static String getDownloadDir() {
        return VBLottie.getDownloadDir();
    }

}
