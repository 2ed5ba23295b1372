package com.tencent.bbg.module.debug.service

import android.content.Context
import com.tencent.raft.raftannotation.RService

/**
 * <pre>
 * desc   : 业务层功能
 * </pre>
 *
 */
@RService(scope = "Singleton", process = "ALL")
interface IDebugBusinessService {
    /**
     * 初始化
     */
    fun initialize(context: Context)
}
