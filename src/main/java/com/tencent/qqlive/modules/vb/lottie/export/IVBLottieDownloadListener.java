/*
 * Callback for a Lottie download: onSuccess delivers the loaded composition, onFailure an error
 * code and detail.
 */
package com.tencent.qqlive.modules.vb.lottie.export;

import androidx.annotation.NonNull;

public interface IVBLottieDownloadListener {

    /**
     * @param composition 适配不同的数据类型
     */
    void onSuccess(String url, @NonNull IVBLottieComposition composition);

    void onFailure(String url, int error, String extra);
}
