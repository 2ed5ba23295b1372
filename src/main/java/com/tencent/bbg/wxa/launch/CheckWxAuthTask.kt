/*
 * Runs a WeChat authorization check as a flow: it emits OnStartWXAuth, waits 2000 ms, then emits
 * OnWXAuthFinish(true).
 */
package com.tencent.bbg.wxa.launch

import com.tencent.bbg.wxa.WXMiniOpenEvent
import com.tencent.bbg.wxa.flow.IFlowTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 判断微信授权
 */
class CheckWxAuthTask : IFlowTask<WXMiniOpenEvent> {
    override fun createFlow(): Flow<WXMiniOpenEvent> {
        // Cold flow, so nothing runs until it is collected.
        return flow {
            //授权中
            emit(WXMiniOpenEvent.OnStartWXAuth)
            delay(2000) // mock 耗时操作
            //授权结束
            emit(WXMiniOpenEvent.OnWXAuthFinish(true))
        }
    }
}
