/*
 * Outcome states that a prepare call can report through MiniLivePrepareResult.
 */
package com.tencent.bbg.api.minilive.room

enum class MiniLivePreparedSate {
    FAIL,           // 预处理失败
    SUCCESS,        // 预处理成功
    REOPEN          // 已有计划中直播
}
