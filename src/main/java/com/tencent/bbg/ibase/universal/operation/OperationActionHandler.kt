/*
 * Decodes an action-type Operation's payload into an Action and routes the action's url through
 * the scheme service. handleOperation first calls parseOperation, then asks the service to parse
 * the url, and only then hands the parsed model and the caller's callback to the service for
 * handling.
 */
package com.tencent.bbg.ibase.universal.operation

import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.service.ISchemeService
import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.raft.raftframework.RAFT

import trpc.bbg.common_proto.Action
import trpc.bbg.common_proto.Operation
import trpc.bbg.common_proto.OperationType

class OperationActionHandler : IOperationHandler<Action> {

    override fun parseOperation(operation: Operation): Action? {
        // Any other operation type yields null, so handleOperation reports handled = false.
        if (operation.operation_type == OperationType.OPERATION_TYPE_ACTION) {
            return operation.operation?.value?.run {
                ProtoBufUtils.decode(
                    Action::class.java,
                    this
                )
            }
        }
        return null
    }

    override fun handleOperation(schemeContext: SchemeContext, operation: Operation, schemeCallback: ISchemeCallback?): SchemeResult {
        // A null payload, a null decoded Action or a null url all stop here as unhandled.
        val url = parseOperation(operation)?.url ?: return SchemeResult(handled = false)
        val schemeService: ISchemeService = RAFT.get(ISchemeService::class.java)
        // A url the service cannot parse is also reported as unhandled, and the callback is not
        // passed on.
        val schemeInfoModel = schemeService.parseUrl(url)
            ?: return SchemeResult(handled = false)
        return schemeService.handleScheme(schemeContext, schemeInfoModel, schemeCallback)
    }
}
