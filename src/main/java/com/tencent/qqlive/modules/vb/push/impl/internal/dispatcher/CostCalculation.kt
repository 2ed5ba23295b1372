/*
 * Times a block on the wall clock and returns the elapsed milliseconds.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal.dispatcher

open class CostCalculation {
    fun runTaskWithCostCalculation(task: () -> Unit): Long {
        val start = System.currentTimeMillis()

        task()

        return System.currentTimeMillis() - start
    }
}
