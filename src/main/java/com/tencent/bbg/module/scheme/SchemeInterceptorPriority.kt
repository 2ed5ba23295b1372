package com.tencent.bbg.module.scheme

/**
 * Smaller values rank higher: HIGH is -1, below NORMAL's 0.
 */
object SchemeInterceptorPriority {

    /**
     * High priority, upper than `PRIORITY_NORMAL`
     */
    const val PRIORITY_HIGH = -1

    /**
     * Normal priority.
     */
    const val PRIORITY_NORMAL = 0

    /**
     * Low priority.
     */
    const val PRIORITY_LOW = 1
}
