/*
 * The listener ImageLoaderInterface.loadImage reports to. Every callback gets the image address
 * and its view; only onLoadingComplete carries the bitmap, and only onLoadingFailed a reason,
 * given as a String.
 */
package com.tencent.falco.base.libapi.imageloader;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Progress of one image load: started, failed (with the reason), complete (with the bitmap) or cancelled.
 */
public interface ImageLoadingListener {
    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, String failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    void onLoadingCancelled(String imageUri, View view);
}
