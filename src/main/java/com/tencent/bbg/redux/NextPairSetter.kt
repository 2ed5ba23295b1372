/*
 * Each call stores the pair in the ref's element and replaces any earlier value. Because the ref
 * is typed Any, a reader must cast the element back to a Pair.
 */
package com.tencent.bbg.redux

import kotlin.jvm.internal.Ref

/**
 * Captures a value into a shared ref so the caller can read it after the setter runs; each call
 * overwrites the previous pair.
 */
class NextPairSetter(private val nextValue: Ref.ObjectRef<Any>):(Pair<*, *>) -> Unit {

    override fun invoke(newValue: Pair<*, *>) {
        nextValue.element = newValue
    }
}
