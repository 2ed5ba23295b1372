/*
 * Exposes login state to Dart over the login channel. isLogin answers with a Boolean, and
 * getAccountInfo with a map of the login flag, nickname and avatar URL.
 */
package com.tencent.bbg.base_flutter

import com.tencent.bbg.api.login.ILoginService
import com.tencent.raft.raftframework.RAFT
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * flutter 读取登录态与账号信息
 */
object LoginMethodChannel {

    private const val loginChannel = "com.tencent.bbg/login"

    fun setMethodCallHandler(flutterEngine: FlutterEngine) {
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, loginChannel).setMethodCallHandler { call, result ->
            val loginService = RAFT.get(ILoginService::class.java)
            when (call.method) {
                "isLogin" -> result.success(loginService.isLogin())
                "getAccountInfo" -> {
                    // Every value in the map comes from this wrapper, including its own isLogin
                    // flag.
                    val wrapper = loginService.getLoginAccountWrapper()
                    result.success(
                        mapOf(
                            "isLogin" to wrapper.isLogin(),
                            "nickName" to wrapper.nickName,
                            "headImageUrl" to wrapper.headImageUrl
                        )
                    )
                }
                else -> result.notImplemented()
            }
        }
    }
}
