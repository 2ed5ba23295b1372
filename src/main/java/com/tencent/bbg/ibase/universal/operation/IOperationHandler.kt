/*
 * Contract for handlers that decode an Operation into a typed payload T, then act on it and return
 * a SchemeResult.
 */
package com.tencent.bbg.ibase.universal.operation

import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback

import trpc.bbg.common_proto.Operation

interface IOperationHandler<T> {

    /**
     * In OperationActionHandler, a null result means the operation had the wrong type or carried
     * no payload.
     */
    fun parseOperation(operation: Operation): T?

    fun handleOperation(
        schemeContext: SchemeContext,
        operation: Operation,
        schemeCallback: ISchemeCallback? = null,
    ): SchemeResult
}
