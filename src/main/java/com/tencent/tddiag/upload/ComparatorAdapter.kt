/*
 * Wraps a two-argument function as a Comparator, forwarding every compare call to it unchanged.
 */
package com.tencent.tddiag.upload

import java.util.Comparator

/**
 * 把比较函数适配为 Comparator。
 */
internal class ComparatorAdapter(
    private val function: (Any?, Any?) -> Int
) : Comparator<Any?> {

    override fun compare(arg0: Any?, arg1: Any?): Int = function.invoke(arg0, arg1)
}
