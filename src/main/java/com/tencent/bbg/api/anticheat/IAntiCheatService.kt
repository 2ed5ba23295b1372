/*
 * Singleton service declared for all processes that sets up the Turing SDK and the device id, and
 * builds a nullable VBPBRequestConfig in a suspend call from optional pass-through arguments that
 * default to null.
 */
package com.tencent.bbg.api.anticheat

import android.content.Context
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig
import com.tencent.raft.raftannotation.RService

@RService(scope = "Singleton", process = "ALL")
interface IAntiCheatService {

    /**
     * 初始化图灵SDK
     */
    fun initTuringSDK(context: Context)

    /**
     * 初始化deviceId
     */
    fun initDeviceId()

    /**
     * 构建请求头部
     * args:透传给后台的参数
     */
    suspend fun createRequestHeader(args: Map<String, String>? = null): VBPBRequestConfig?
}
