/*
 * Declares an asynchronous image load by URL, with the resulting bitmap or failure delivered
 * through the supplied download listener.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIImageDownloadListener;

public interface IVBShareUIImageDownloader {
    /**
     * 加载图片
     */
    void loadImageBitmap(String imageUrl, IVBShareUIImageDownloadListener listener);

}
