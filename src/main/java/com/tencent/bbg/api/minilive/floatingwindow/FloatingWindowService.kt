/*
 * Looks up floating windows by string token, creating one on demand, and removes a window by its
 * token, reporting whether that succeeded.
 */
package com.tencent.bbg.api.minilive.floatingwindow

import androidx.annotation.Keep

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
@Keep
/**
 * 注意：同一个token只能添加一个floating window
 */
interface FloatingWindowService {

    /**
     * 获取floating window
     * 没有则自动创建
     */
    fun getFloatingWindow(token: String): FloatingWindow

    /**
     * 销毁floating window
     */
    fun removeFloatingWindow(token: String): Boolean

}
