/*
 * Reuses StringBuilder instances through a lock-free queue, with an atomic counter tracking how
 * many are queued. obtain takes a pooled builder or makes a new one, and recycle clears a builder
 * and queues it unless it is too long or the pool is full.
 */
package com.tencent.bbg.logger

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

class StringBuilderPool(
    private val maxPoolSize: Int = POOL_SIZE_DEFAULT_LIMIT,
    private val maxBuilderLength: Int = BUILDER_LENGTH_DEFAULT_LIMIT,
    private val builderCapacity: Int = BUILDER_DEFAULT_CAPACITY
) {

    private val poolQueue = ConcurrentLinkedQueue<StringBuilder>()
    private val poolSize = AtomicInteger(0)

    fun obtain(): StringBuilder {
        return poolQueue.poll()?.apply {
            poolSize.decrementAndGet()
        } ?: StringBuilder(builderCapacity)
    }

    fun recycle(stringBuilder: StringBuilder) {
        // Builders longer than the limit are dropped rather than cleared.
        if (maxBuilderLength > BUILDER_LENGTH_WITHOUT_LIMIT &&
            stringBuilder.length > maxBuilderLength
        ) {
            return
        }
        if (maxPoolSize > POOL_SIZE_WITHOUT_LIMIT) {
            // Reserve a slot before offering; with the default 16, a 17th concurrent recycle sees
            // 17 and rolls back.
            if (poolSize.incrementAndGet() <= maxPoolSize) {
                // Cleared here so obtain always hands out an empty builder.
                stringBuilder.delete(0, stringBuilder.length)
                poolQueue.offer(stringBuilder)
            } else {
                poolSize.decrementAndGet()
            }
        }
    }

    companion object {
        private const val POOL_SIZE_WITHOUT_LIMIT = -1
        private const val POOL_SIZE_DEFAULT_LIMIT = 16
        private const val BUILDER_LENGTH_WITHOUT_LIMIT = -1
        private const val BUILDER_LENGTH_DEFAULT_LIMIT = 10240
        private const val BUILDER_DEFAULT_CAPACITY = 128
    }
}
