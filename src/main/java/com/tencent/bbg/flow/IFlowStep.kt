package com.tencent.bbg.flow

import kotlinx.coroutines.flow.Flow

/**
 * 流式步骤接口
 */
interface IFlowStep<T> {
    
    /**
     * 创建Flow
     */
    fun createFlow(): Flow<T>
}
