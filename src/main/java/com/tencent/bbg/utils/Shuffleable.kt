/*
 * Types implementing this interface provide a string key through getShuffleKey.
 */
package com.tencent.bbg.utils

interface Shuffleable {
    fun getShuffleKey(): String
}
