package com.tencent.qqlive.modules.vb.webview.output.clientcallback;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * WebView中H5页面上传文件的常见逻辑，业务设置
 */
public interface IVBWebFileUploadInterface {
    /**
     * 上传文件
     * @param valueCallback
     * @param acceptType mime类型
     */
    void openPicChooser(ValueCallback<Uri> valueCallback, String acceptType);

    /**
     * 上传文件
     * @param filePathCallback
     * @param fileChooserParams
     * @param allowMultiple 是否支持多选
     */
    void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] fileChooserParams, boolean allowMultiple);
}
