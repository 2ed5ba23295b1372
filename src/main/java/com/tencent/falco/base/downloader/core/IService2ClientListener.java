/*
 * The single callback through which each DownLoadInfo record from the download service reaches a
 * client.
 */
package com.tencent.falco.base.downloader.core;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

/**
 * Receives, on the main thread, each state or progress record the download service sends back.
 */
public interface IService2ClientListener {
    void onResponse(DownLoadInfo info);
}
