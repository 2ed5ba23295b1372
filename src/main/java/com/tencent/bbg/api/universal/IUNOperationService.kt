/*
 * Service contract for card Operations. parseOperation turns one into a type the caller chooses.
 * The two handleOperation overloads run an Operation within a SchemeContext, given either the
 * Operation itself or a key looked up in a Block, and both return a SchemeResult. The scheme
 * callback is optional in both.
 */
package com.tencent.bbg.api.universal

import androidx.annotation.Keep
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.raft.raftannotation.RService
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.Operation
import trpc.bbg.common_proto.OperationMapKey

/**
 * 卡片操作（Operation）的解析与执行
 */
@Keep
@RService(process = "ALL", scope = "Singleton")
interface IUNOperationService {

    /**
     * The caller chooses T and the result may be null, so every call site must check it.
     */
    fun <T : Any> parseOperation(operation: Operation): T?

    fun handleOperation(
        schemeContext: SchemeContext,
        operation: Operation,
        schemeCallback: ISchemeCallback? = null,
    ): SchemeResult

    /**
     * 取 block 的 operation_map 中 operationKey 对应的操作来执行，没有时返回失败
     */
    fun handleOperation(
        schemeContext: SchemeContext,
        operationKey: OperationMapKey,
        block: Block,
        schemeCallback: ISchemeCallback? = null,
    ): SchemeResult
}
