/*
 * Puts a handler on the common channel of the given engine. Dart code calls it by method name to
 * read the app's version and channel, or to ask the native scheme service to open a URL. A later
 * call for the same engine replaces the handler on that channel name.
 */
package com.tencent.bbg.base_flutter

import com.tencent.bbg.AppContext
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.service.ISchemeService
import com.tencent.raft.raftframework.RAFT
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * flutter 通用能力：应用信息、按 scheme 跳转
 */
object CommonMethodChannel {

    private const val commonChannel = "com.tencent.bbg/common"

    fun setMethodCallHandler(flutterEngine: FlutterEngine) {
        // Every branch replies exactly once: success, error or notImplemented.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, commonChannel).setMethodCallHandler { call, result ->
            when (call.method) {
                "getAppInfo" -> result.success(
                    mapOf(
                        "versionName" to AppContext.versionName,
                        "versionCode" to AppContext.versionCode,
                        "channel" to AppContext.mChannel
                    )
                )
                "openScheme" -> {
                    // url is null when Dart leaves out the argument; a null URL and an unparseable
                    // one both end in the same error reply.
                    val url = call.argument<String>("url")
                    val schemeService = RAFT.get(ISchemeService::class.java)
                    val schemeInfo = url?.let { schemeService.parseUrl(it) }
                    if (schemeInfo == null) {
                        result.error("-1", "invalid url: $url", null)
                    } else {
                        // The scheme is handled with the application as context; Dart receives
                        // only whether it was handled.
                        val handled = schemeService.handleScheme(
                            SchemeContext(AppContext.application), schemeInfo, null
                        ).handled
                        result.success(handled)
                    }
                }
                else -> result.notImplemented()
            }
        }
    }
}
