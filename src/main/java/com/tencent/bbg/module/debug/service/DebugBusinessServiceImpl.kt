/*
 * An empty implementation of IDebugBusinessService bound through @RServiceImpl; initialize ignores
 * its context and does nothing.
 */
package com.tencent.bbg.module.debug.service

import android.content.Context
import androidx.annotation.Keep
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * <pre>
 * desc   : 业务层功能
 * </pre>
 *
 */
@Keep
@RServiceImpl(bindInterface = IDebugBusinessService::class)
class DebugBusinessServiceImpl : IDebugBusinessService {
    override fun initialize(context: Context) {
    }
}
