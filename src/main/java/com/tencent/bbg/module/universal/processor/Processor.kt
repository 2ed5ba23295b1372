/*
 * One chain handler: it returns processed data and may delegate onward through chain.next.
 */
package com.tencent.bbg.module.universal.processor

interface Processor<T> {
    fun proceed(chain: Chain<T>,data:T) :T
}
