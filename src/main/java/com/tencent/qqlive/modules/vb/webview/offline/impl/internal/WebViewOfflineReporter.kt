/*
 * Reports offline web loading events to an IWebViewOfflineReporter taken from RAFT, all under one
 * event id, with the "eid" entry naming the step. Each internal report function first checks
 * whether reporting is enabled and returns at once if not. Otherwise it builds a small parameter
 * map and passes it to that reporter.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineReporter
import com.tencent.raft.raftframework.RAFT

/**
 * Every event from this file is sent under this id; the "eid" entry inside the parameters tells
 * the steps apart.
 */
const val EVENT_ID_WEB_VIEW_OFFLINE = "vb_web_view_offline"

private const val EVENT_SUB_ID = "eid"

private const val EVENT_PARAM_KEY_LOAD_URL = "load_url"
private const val EVENT_PARAM_KEY_RESOURCE_URL = "resource_url"
private const val EVENT_PARAM_KEY_PRELOAD_COUNT = "preload_count"

/**
 * Resolved once, when the file's top-level properties are initialized; every function below goes
 * through this one instance.
 */
private val reporter: IWebViewOfflineReporter = RAFT.get(IWebViewOfflineReporter::class.java)

private fun reportEvent(eventParams: Map<String, Any>) {
    reporter.reportEvent(EVENT_ID_WEB_VIEW_OFFLINE, eventParams)
}

/**
 * Each report function calls this before building its map, so a disabled reporter costs no map
 * allocation.
 */
internal fun isReportDisabled(): Boolean {
    return !reporter.isReportEnabled()
}

internal fun reportFileUrlCheckStart(url: String) {
    if (isReportDisabled()) {
        return
    }

    reportEvent(mapOf(
        EVENT_SUB_ID to "on_file_url_check_start",
        EVENT_PARAM_KEY_LOAD_URL to url
    ))
}

internal fun reportFileUrlFound(url: String) {
    if (isReportDisabled()) {
        return
    }

    reportEvent(mapOf(
        EVENT_SUB_ID to "on_file_url_found",
        EVENT_PARAM_KEY_LOAD_URL to url
    ))
}

internal fun reportOfflineResourceHtmlUrlLoad(url: String) {
    if (isReportDisabled()) {
        return
    }

    reportEvent(mapOf(
        EVENT_SUB_ID to "on_offline_resource_html_url_load",
        EVENT_PARAM_KEY_LOAD_URL to url
    ))
}

internal fun reportOfflineResourceFound(curLoadUrl: String, reqUrl: String) {
    if (isReportDisabled()) {
        return
    }

    reportEvent(mapOf(
        EVENT_SUB_ID to "on_offline_resource_found",
        EVENT_PARAM_KEY_LOAD_URL to curLoadUrl,
        EVENT_PARAM_KEY_RESOURCE_URL to reqUrl
    ))
}

/**
 * The count is the set's size, and load_url carries the whole set as text; for two urls a and b it
 * holds "[a, b]" with count 2.
 */
internal fun reportPreloadResourcesUpdate(allUrls: Set<String>) {
    if (isReportDisabled()) {
        return
    }

    reportEvent(mapOf(
        EVENT_SUB_ID to "on_preload_update",
        EVENT_PARAM_KEY_PRELOAD_COUNT to allUrls.size,
        EVENT_PARAM_KEY_LOAD_URL to allUrls.toString()
    ))
}

internal fun reportPreloadOfflineUrlLoad(url: String) {
    if (isReportDisabled()) {
        return
    }

    reportEvent(mapOf(
        EVENT_SUB_ID to "on_preload_offline_url_load",
        EVENT_PARAM_KEY_LOAD_URL to url
    ))
}
