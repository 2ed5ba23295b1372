/*
 * Downloads one image per execute call. The work runs on ThreadCenter's background thread and
 * decodes the response with BitmapFactory. It then posts a callback, onSuccess or onException, to
 * the UI thread. The connection is disconnected in every case, and a body that does not decode
 * counts as an exception.
 */
package com.tencent.falco.base.wxsdk.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.falco.utils.ThreadCenter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image from a url off the main thread and hands the bitmap (or the failure) to its listener on the main
 * thread.
 */
public class BitmapAsyncTask {
    /**
     * Milliseconds, used for both the connect and the read timeout: 15 seconds each.
     */
    private static final int TIMEOUT = 15000;

    private final String url;
    private final OnBitmapListener listener;

    public interface OnBitmapListener {
        void onSuccess(Bitmap bitmap);

        void onException(Exception e);
    }

    public BitmapAsyncTask(String url, OnBitmapListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void execute() {
        ThreadCenter.postBackgroundThread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(TIMEOUT);
                    conn.setReadTimeout(TIMEOUT);
                    final Bitmap bitmap;
                    // try-with-resources closes the stream even when decoding throws, before
                    // disconnect runs in finally.
                    try (InputStream in = conn.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    // decodeStream returns null rather than throwing for data it cannot decode, so
                    // the null is turned into an IOException to reach onException.
                    if (bitmap == null) {
                        throw new java.io.IOException("not an image: " + url);
                    }
                    ThreadCenter.postUITask(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(bitmap);
                        }
                    });
                } catch (final Exception e) {
                    // Reached for a malformed url, network errors and timeouts, and a body that is
                    // not an image. e is final so the posted Runnable can capture it.
                    ThreadCenter.postUITask(new Runnable() {
                        @Override
                        public void run() {
                            listener.onException(e);
                        }
                    });
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }
}
