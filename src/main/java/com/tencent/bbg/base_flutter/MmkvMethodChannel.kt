/*
 * Registers a Flutter method channel that lets Dart code read and write boolean values in the KV
 * store. setMethodCallHandler must be called with an engine before Dart calls arrive. Each call is
 * dispatched by method name, reads its named arguments and replies once through result.
 */
package com.tencent.bbg.base_flutter

import com.tencent.bbg.raft.kv.KV
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * flutter与安卓存储交互类
 */
object MmkvMethodChannel {

    /**
     * The Dart side must open a channel with this same name, or its calls never reach this
     * handler.
     */
    private const val kvChannel = "com.tencent.bbg/mmkv"

    fun setMethodCallHandler(flutterEngine: FlutterEngine ){

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, kvChannel).setMethodCallHandler { call, result ->

            when(call.method) {
                //获取布尔值
                "getBool" -> {
                    val key = call.argument<String>("key")
                    val defaultValue = call.argument<Boolean>("defaultValue")
                    // Both arguments are required; if either is missing, the Dart call fails with
                    // code -1.
                    if (key == null || defaultValue == null) {
                        result.error("-1", "no necessary arguments",null)
                    } else {
                        result.success(KV.getBool(key, defaultValue))
                    }
                }
                //保存布尔值
                "putBool" -> {
                    val key = call.argument<String>("key")
                    val value = call.argument<Boolean>("value")
                    if (key != null && value != null) {
                        KV.put(key, value)
                        result.success(null)
                    } else {
                        result.error("-1", "no necessary arguments",null)
                    }
                }
                else -> {
                    // Any other method name is answered as not implemented.
                    result.notImplemented()
                }
            }
        }
    }
}
