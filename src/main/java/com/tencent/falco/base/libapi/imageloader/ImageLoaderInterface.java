/*
 * Image loader service: displayImage loads an address onto a view, with or without
 * DisplayImageOptions. loadImage takes options and an ImageLoadingListener, which hears the
 * outcome and gets the bitmap on success.
 */
package com.tencent.falco.base.libapi.imageloader;

import android.widget.ImageView;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Loads images by address for the live SDK: onto a view, or as a bitmap told to a listener.
 */
public interface ImageLoaderInterface extends ServiceBaseInterface {
    void displayImage(String url, ImageView imageView);

    void displayImage(String url, ImageView imageView, DisplayImageOptions options);

    void loadImage(String url, DisplayImageOptions options, ImageLoadingListener listener);
}
