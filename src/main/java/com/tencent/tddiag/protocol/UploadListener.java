/*
 * Each callback is wrapped in its own Notify runnable in the upload package, and onProgress
 * receives a rounded percentage.
 */
package com.tencent.tddiag.protocol;

/**
 * Progress of one log upload, called on the main thread. A negative failure reason means the SDK
 * refused the task (-1 duplicate, -2 label limited, -3 status not confirmed, -4 local limit).
 */
public interface UploadListener {

    void onStart();

    void onProgress(int percent);

    void onSuccess();

    void onFailure(int reason);
}
