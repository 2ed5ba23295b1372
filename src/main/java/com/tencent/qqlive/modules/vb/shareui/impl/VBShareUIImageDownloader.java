/*
 * Static hook that forwards bitmap load requests for a URL to an injected
 * IVBShareUIImageDownloader. With none set, the request is dropped and downloadListener never
 * receives a callback.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIImageDownloadListener;

public class VBShareUIImageDownloader {

    private static IVBShareUIImageDownloader sImageDownloaderImpl;

    public static void setImageDownloaderImpl(IVBShareUIImageDownloader imageDownloaderImpl) {
        sImageDownloaderImpl = imageDownloaderImpl;
    }

    public static void loadImageBitmap(String url, IVBShareUIImageDownloadListener downloadListener) {
        if (sImageDownloaderImpl == null) {
            return;
        }
        sImageDownloaderImpl.loadImageBitmap(url, downloadListener);
    }
}
