/*
 * Keeps in-memory lookup tables from URL to offline resource id. The setters replace these tables,
 * and the query methods only read them. setOfflineUrlMap rebuilds three maps together: page URLs,
 * linked html resource URLs, and a merged map that getResID and getResIDs read.
 * setPreloadOfflineUrlMap works out which keys are new compared with the previous preload map
 * before it replaces that map. A reader running while a setter clears and refills a map may see it
 * empty or partly filled.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * offline资源的url处理器
 */
object WebViewOfflineUrlConfig {

    // 离线资源的url
    private val offlineUrlMap = ConcurrentHashMap<String, String>()

    // 离线资源的外链html资源的url
    private val offlineResourceHtmlUrlMap = ConcurrentHashMap<String, String>()

    // 全部离线资源的url
    private val allOfflineUrlMap = ConcurrentHashMap<String, String>()

    // 预加载离线资源
    private val preloadOfflineUrlMap = ConcurrentHashMap<String, String>()
    internal val diffPreloadOfflineUrls: MutableSet<String> = CopyOnWriteArraySet() // 预加载离线资源中新增的url(在上次设置的预加载离线资源中不存在)

    /**
     * 设置离线包资源关联的url
     */
    fun setOfflineUrlMap(urlMap: Map<String, String>, resourceHtmlUrlMap: Map<String, String>) {
        offlineUrlMap.clear()
        offlineUrlMap.putAll(urlMap)

        offlineResourceHtmlUrlMap.clear()
        offlineResourceHtmlUrlMap.putAll(resourceHtmlUrlMap)

        allOfflineUrlMap.clear()
        // The resource html map is copied in second, so it wins on a shared key. If "u" maps to
        // "p1" in urlMap and to "h1" in resourceHtmlUrlMap, getResID("u") returns "h1".
        allOfflineUrlMap.putAll(offlineUrlMap)
        allOfflineUrlMap.putAll(offlineResourceHtmlUrlMap)
    }

    /**
     * 设置预加载离线资源关联的url
     */
    internal fun setPreloadOfflineUrlMap(urlMap: Map<String, String>) {
        diffPreloadOfflineUrls.clear()
        // This must run before the clear on the next line, because the diff is taken against the
        // previous preload keys. For example, old keys {a, b} and new keys {b, c} give {c}.
        diffPreloadOfflineUrls.addAll(CopyOnWriteArrayList(urlMap.keys).filter { it != null && !preloadOfflineUrlMap.keys.contains(it) })
        preloadOfflineUrlMap.clear()
        preloadOfflineUrlMap.putAll(urlMap)
    }

    /**
     * 判断是否为离线资源的url
     */
    fun isOfflineUrl(url: String): Boolean {
        return offlineUrlMap.containsKey(url)
    }

    /**
     * 判断是否为离线资源外链的url
     */
    fun isOfflineResourceHtmlUrl(url: String): Boolean {
        return offlineResourceHtmlUrlMap.containsKey(url)
    }

    /**
     * 判断是否为预加载离线资源的url
     */
    fun isPreloadOfflineUrl(url: String): Boolean {
        return preloadOfflineUrlMap.containsKey(url)
    }

    /**
     * 获取预加载离线资源上的url列表
     */
    fun getPreloadUrls(): Set<String> {
        // The result is a live key view of the map, so a later setPreloadOfflineUrlMap call
        // changes what holders of it see.
        return preloadOfflineUrlMap.keys
    }

    /**
     * 获取url对应的离线资源id
     */
    fun getResID(url: String): String {
        // Lookup is by exact string, and an unknown URL yields "".
        return allOfflineUrlMap[url] ?: ""
    }

    /**
     * 获取url列表对应的离线资源id列表
     */
    fun getResIDs(urls: Set<String>): Set<String> {
        val result = HashSet<String>()
        urls.forEach {
            val resId = allOfflineUrlMap[it]
            // Null and blank ids are skipped, and repeated ids collapse into one entry of the set.
            if (!resId.isNullOrBlank()) {
                result.add(resId)
            }
        }
        return result
    }
}
