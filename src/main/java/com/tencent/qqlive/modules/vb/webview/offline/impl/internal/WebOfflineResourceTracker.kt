/*
 * Keeps a short-lived list of html urls loaded from offline resources, so that a later load
 * problem can be tied back to them. Each load adds a timestamped entry and makes sure one cleanup
 * message is pending on the main-thread handler. That cleanup drops entries 15 seconds or older
 * and reschedules itself while any remain. onOfflineResourceFound consumes a matching entry and
 * returns true, or returns false when none is tracked.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import androidx.annotation.VisibleForTesting

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Description: 统计 WebView 加载离线资源 URl 与 发生加载异常 的关联
 */
object WebOfflineResourceTracker {

    private const val MSG_TYPE_REMOVE_EXPIRED_URL = 1
    /**
     * Lifetime of an entry and the cleanup period, in milliseconds (15000).
     */
    private const val INTERVAL = 15 * 1000L
    private var handler = TrackerHandler(Looper.getMainLooper())
    private val timerLock = Object()
    @VisibleForTesting
    internal val loadUrls: MutableList<UrlTrackInfo> = CopyOnWriteArrayList()

    fun onOfflineResourceHtmlUrlLoad(url: String) {
        if (isReportDisabled()) return

        LogUtils.d("WebOfflineResourceTracker onOfflineResourceHtmlUrlLoad: $url")
        loadUrls.add(UrlTrackInfo(url, SystemClock.elapsedRealtime()))

        reportOfflineResourceHtmlUrlLoad(url);
        startTaskToRemoveExpiredUrl()
    }

    private fun startTaskToRemoveExpiredUrl() {
        synchronized(timerLock) {
            // The hasMessages check under timerLock keeps at most one cleanup pending, however
            // many loads arrive.
            if (!handler.hasMessages(MSG_TYPE_REMOVE_EXPIRED_URL)) {
                handler.sendEmptyMessageDelayed(MSG_TYPE_REMOVE_EXPIRED_URL, INTERVAL)
            }
        }
    }

    @VisibleForTesting
    internal fun removeExpiredUrl() {
        val expiredUrls = loadUrls
            .filter { !it.isValid() }

        LogUtils.d(
            "WebOfflineResourceTracker removeExpiredUrls:" +
                    "\n\tloadUrls $loadUrls" +
                    "\n\texpiredUrls $expiredUrls"
        )

        loadUrls.removeAll(expiredUrls)
        // Example: entries stamped at 0 s and 5 s; the cleanup at 15 s removes the first (age
        // 15000 is not under 15000), keeps the second and reschedules; at 30 s the second is
        // removed and the loop stops.
        if (loadUrls.isNotEmpty()) {
            handler.sendEmptyMessageDelayed(MSG_TYPE_REMOVE_EXPIRED_URL, INTERVAL)
        }
    }

    /**
     * 返回 reqUrl 是否与 curLoadUrl 的离线资源相关
     */
    fun onOfflineResourceFound(curLoadUrl: String, reqUrl: String): Boolean {
        if (isReportDisabled()) return false

        synchronized(loadUrls) {
            val foundUrlInfo = loadUrls.find { it.url == curLoadUrl }
            if (foundUrlInfo == null) {
                LogUtils.e(
                    "--WebOfflineResourceTracker onOfflineResourceFound redundant and return!" +
                            "\n\t$curLoadUrl" +
                            "\n\t$reqUrl"
                )
                return false
            } else {
                LogUtils.d(
                    "WebOfflineResourceTracker onOfflineResourceFound: loadUrls $loadUrls" +
                            "\n\t$curLoadUrl" +
                            "\n\t$reqUrl"
                )

                reportOfflineResourceFound(curLoadUrl, reqUrl);
                // 这个 remove 掉要有效果，需要 Title 和 Icon 加载异常先执行
                val deadUrl = loadUrls.find { it.url == curLoadUrl }
                // Only the first entry for curLoadUrl is removed, so a url loaded twice can match
                // again.
                deadUrl?.apply { loadUrls.remove(this) }
                return true
            }
        }
    }

    @VisibleForTesting
    data class UrlTrackInfo(val url: String, val time: Long) {

        fun isValid(): Boolean {
            // Uses elapsedRealtime, the same clock that stamps entries, so wall-clock changes do
            // not affect expiry.
            return SystemClock.elapsedRealtime() - time < INTERVAL
        }
    }

    @VisibleForTesting
    class TrackerHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_TYPE_REMOVE_EXPIRED_URL -> removeExpiredUrl()
            }
        }
    }
}
