/*
 * Receives the bytes sent so far and the total for one upload, on the upload's thread.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
