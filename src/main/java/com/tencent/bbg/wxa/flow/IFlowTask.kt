/*
 * Contract for a task that builds its work as a Flow.
 */
package com.tencent.bbg.wxa.flow

import kotlinx.coroutines.flow.Flow

interface IFlowTask<T> {
    fun createFlow(): Flow<T>
}
