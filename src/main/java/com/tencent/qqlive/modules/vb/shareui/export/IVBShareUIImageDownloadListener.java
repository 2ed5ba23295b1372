/*
 * Image download callbacks; success gives a file and URL, while cancel and failure give only the
 * URL.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

public interface IVBShareUIImageDownloadListener {
    void requestCompleted(VBShareUIImageDownloadResult result);
    void requestCancelled(String url);
    void requestFailed(String url);
}
