/*
 * Lets Dart code write to the app logger: the method name picks the level (v, d, i, w or e) and
 * the arguments carry the tag and the message.
 */
package com.tencent.bbg.base_flutter

import com.tencent.bbg.logger.Logger
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * flutter 日志写入安卓日志
 */
object LogMethodChannel {

    private const val logChannel = "com.tencent.bbg/log"

    fun setMethodCallHandler(flutterEngine: FlutterEngine) {
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, logChannel).setMethodCallHandler { call, result ->
            val tag = call.argument<String>("tag") ?: "Flutter"
            val msg = call.argument<String>("msg")
            when (call.method) {
                "v" -> Logger.v(tag, msg)
                "d" -> Logger.d(tag, msg)
                "i" -> Logger.i(tag, msg)
                "w" -> Logger.w(tag, msg)
                "e" -> Logger.e(tag, msg)
                else -> {
                    result.notImplemented()
                    return@setMethodCallHandler
                }
            }
            // Reached only for the five known levels; unknown names return early after
            // notImplemented, so no call gets two replies.
            result.success(null)
        }
    }
}
