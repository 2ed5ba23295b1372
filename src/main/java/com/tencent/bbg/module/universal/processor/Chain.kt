/*
 * Declares a chain step that takes data and returns the processed result.
 */
package com.tencent.bbg.module.universal.processor

interface Chain<T> {
    fun next(data:T):T
}
