/*
 * A no-op IDebugService: both checks always return false and both setters discard their argument,
 * so reads never reflect writes.
 */
package com.tencent.bbg.module.debug.service

import androidx.annotation.Keep
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * <pre>
 * desc   : 基础层功能
 * </pre>
 *
 */
@Keep
@RServiceImpl(bindInterface = IDebugService::class)
class DebugServiceImpl : IDebugService {
    override fun isGameTestEnv(): Boolean {
        return false
    }

    override fun setGameTestEnv(isEnv: Boolean) {
    }

    override fun isNetTestEnv(): Boolean {
        return false
    }

    override fun setNetTestEnv(isEnv: Boolean) {
    }
}
