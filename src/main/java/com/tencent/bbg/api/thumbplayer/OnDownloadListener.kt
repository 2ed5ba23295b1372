/*
 * Reports download progress in bytes, the URL, the server IP and completion.
 */
package com.tencent.bbg.api.thumbplayer

interface OnDownloadListener {

    fun onDownloadProgress(speed: Int, downloadSize: Long, totalSize: Long)

    fun onDownloadUrl(url: String?)

    fun onDownloadServerInfo(serverIp: String?)

    fun onDownloadFinished()
}
