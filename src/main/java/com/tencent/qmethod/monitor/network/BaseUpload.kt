/*
 * Maps a URL to a protocol constant for upload subclasses.
 */
package com.tencent.qmethod.monitor.network

import java.net.URL

/**
 * @Desc: 上报基类
 */
abstract class BaseUpload {

    companion object{
        const val PROTOCOL_HTTP = 0
        const val PROTOCOL_HTTPS = 1
    }

    fun getProtocol(url: URL?): Int {
        // Null URLs and any scheme besides "http", such as "ftp", map to PROTOCOL_HTTPS.
        return if (url?.protocol == "http") {
            PROTOCOL_HTTP
        } else {
            PROTOCOL_HTTPS
        }
    }
}
