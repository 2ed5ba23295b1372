/*
 * Dispatches protocol Operation messages to a handler chosen by operation type, either to parse
 * the operation into a typed result or to run it against a scheme context. The Block overload
 * first picks the operation out of the block's operation map and then uses the same dispatch.
 */
package com.tencent.bbg.ibase.universal.service

import androidx.annotation.Keep

import com.tencent.bbg.api.universal.IUNOperationService
import com.tencent.bbg.ibase.universal.operation.IOperationHandler
import com.tencent.bbg.ibase.universal.operation.OperationActionHandler
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.raft.raftannotation.RServiceImpl

import java.util.LinkedHashMap

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.Operation
import trpc.bbg.common_proto.OperationMapKey
import trpc.bbg.common_proto.OperationType

@Keep
@RServiceImpl(bindInterface = IUNOperationService::class)
class UNOperationServiceImpl : IUNOperationService {

    /**
     * Only OPERATION_TYPE_ACTION has a handler, so any other type parses to null and is handled as
     * SchemeResult(false).
     */
    private val parserMap: MutableMap<OperationType, IOperationHandler<*>> =
        LinkedHashMap<OperationType, IOperationHandler<*>>().apply {
            put(OperationType.OPERATION_TYPE_ACTION, OperationActionHandler())
        }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> parseOperation(operation: Operation): T? {
        // The cast to T is unchecked, so a T that does not match the handler's result fails where
        // the caller uses the value, not here.
        return parserMap[operation.operation_type]?.parseOperation(operation) as T?
    }

    override fun handleOperation(
        schemeContext: SchemeContext,
        operation: Operation,
        schemeCallback: ISchemeCallback?,
    ): SchemeResult {
        return parserMap[operation.operation_type]?.handleOperation(schemeContext, operation, schemeCallback)
                ?: SchemeResult(false)
    }

    override fun handleOperation(
        schemeContext: SchemeContext,
        operationKey: OperationMapKey,
        block: Block,
        schemeCallback: ISchemeCallback?,
    ): SchemeResult {
        // A block with no operation map, or with no entry for operationKey.value, gives
        // SchemeResult(false) without calling any handler.
        val operation = block.operation_map?.get(operationKey.value) ?: return SchemeResult(false)
        return handleOperation(schemeContext, operation, schemeCallback)
    }

}
