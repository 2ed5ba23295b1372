package com.tencent.bbg.action

/**
 * 删除策略
 */
enum class RemoveStrategy {
    /**
     * 删除Section 之前的所有Section
     */
    ALL,

    /**
     * 删除Section 之前的所有Section，以及自身
     */
    BELOW
}
