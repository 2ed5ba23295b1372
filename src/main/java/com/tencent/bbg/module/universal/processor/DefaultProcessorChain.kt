/*
 * Runs the processors in list order through a new RealChain on each call. Each processor may call
 * chain.next to continue. Past the last processor, the data comes back unchanged.
 */
package com.tencent.bbg.module.universal.processor

class DefaultProcessorChain<T : Any>(
    private val processors: List<Processor<T>>
) : Chain<T> {

    override fun next(data: T): T {
        return RealChain().next(data)
    }

    inner class RealChain : Chain<T> {

        private var index = INDEX_START

        override fun next(data: T): T {
            val processor = processors.getOrNull(index++)
            return processor?.proceed(this, data) ?: data
        }
    }

    companion object {
        private const val INDEX_START = 0
    }
}
