/*
 * Routes a click on a block to the operation service obtained from RAFT, which handles it
 * according to the click type, and shows a long toast when that handling reports an error. The
 * handler keeps no state, so each call builds its own scheme context and error callback. The
 * service's result is returned unchanged to the caller.
 */
package com.tencent.bbg.handler

import android.content.Context

import com.tencent.bbg.R
import com.tencent.bbg.api.universal.IUNOperationService
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.AbsSchemeCallback
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.raft.raftframework.RAFT

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.OperationMapKey

/**
 * 跳转统一处理
 */
class CommonBlockClickHandler {
    /**
     * 统一处理点击跳转事件
     *
     * @param context      上下文 Context
     * @param block        [trpc.bbg.common_proto.Block]
     * @param clickType    点击跳转的类型
     * @return 跳转处理结果 [SchemeResult]
     */
    fun handleClickOperation(
        context: Context,
        block: Block,
        clickType: OperationMapKey
    ): SchemeResult {
        // Wraps the caller's context for the operation service, with the flag passed as true on
        // every call.
        val schemeContext = SchemeContext(context, true)
        //跳转失败时提示
        val schemeCallback = object : AbsSchemeCallback() {
            // Only the error path is overridden, so the other callback events keep
            // AbsSchemeCallback's behaviour and a successful jump shows nothing here.
            override fun onError(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
                // The failure text is looked up from string resources each time an error is
                // reported.
                ToastHelper.showLongToast(ResourceHelper.getString(R.string.msg_handle_operation_failed))
            }
        }
        //根据跳转类型跳转相应的处理
        return RAFT.get(IUNOperationService::class.java)
            .handleOperation(schemeContext, clickType, block, schemeCallback,)
    }

}
