/*
 * Declares a RAFT singleton service for all processes with a single initialize call that takes a
 * Context.
 */
package com.tencent.bbg.module.usercenter.service

import android.content.Context
import com.tencent.raft.raftannotation.RService

@RService(
    scope = "Singleton",
    process = "ALL",
)
interface IUserProfileService {
    fun initialize(context: Context)
}
