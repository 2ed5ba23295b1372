/*
 * Wraps one value so that only the first read of contentIfNotHandled returns it. Every later read
 * gives null, and hasBeenHandled can be read without consuming the value.
 */
package com.tencent.bbg.kt

/**
 * LiveData 的一次性事件：内容只交给第一个读取者，视图重建后不会再次处理
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
