/*
 * Declares a RAFT singleton service for all processes whose initialize sets up the universal layer
 * from a Context.
 */
package com.tencent.bbg.module.universal.service

import android.content.Context
import com.tencent.raft.raftannotation.RService

/**
 * 统一层业务初始化
 */
@RService(
    scope = "Singleton",
    process = "ALL",
)
interface IUniversalBusinessService {

    fun initialize(context: Context)
}
