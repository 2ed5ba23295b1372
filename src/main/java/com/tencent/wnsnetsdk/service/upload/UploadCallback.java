/*
 * Defines the callback that receives an upload's success flag.
 */
package com.tencent.wnsnetsdk.service.upload;

public interface UploadCallback {
    void onComplete(boolean success);
}
