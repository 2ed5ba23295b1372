/*
 * Declares a debug service, marked singleton across all processes, to read and set game and
 * network test-environment flags.
 */
package com.tencent.bbg.module.debug.service

import com.tencent.raft.raftannotation.RService

/**
 * <pre>
 * desc   : 基础层功能
 * </pre>
 *
 */
@RService(scope = "Singleton", process = "ALL")
interface IDebugService {

    fun isGameTestEnv(): Boolean

    fun setGameTestEnv(isEnv: Boolean)

    fun isNetTestEnv(): Boolean

    fun setNetTestEnv(isEnv: Boolean)
}
