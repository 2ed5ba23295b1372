/*
 * Minimal contract for anything that accepts actions; dispatch returns nothing.
 */
package com.tencent.bbg.rekotlin

interface DispatchingStoreType {
    fun dispatch(action: Action)
}
