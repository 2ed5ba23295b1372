/*
 * Reorders newList so that items whose keys match the last limit entries of oldList take those
 * entries' relative slots at the front. Each other item fills the lowest free slot, in newList
 * order.
 */
package com.tencent.bbg.utils

import android.util.SparseArray
import androidx.core.util.valueIterator
import kotlin.jvm.JvmStatic
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

object ShuffleUtils {

    private const val WITHOUT_OFFSET = 0

    @JvmStatic
    fun <T> shuffle(
        oldList: List<T>,
        newList: List<T>,
        limit: Int = Int.MAX_VALUE,
        keySelector: (T) -> String
    ): List<T> {
        val actualLood = limit.coerceAtLeast(WITHOUT_OFFSET).coerceAtMost(newList.size)
        val offset = actualLood
        val posById = HashMap<String, Int>(newList.size)
        val oldTail = oldList.reversed().take(actualLood).reversed()
        oldTail.forEachIndexed { index, old ->
            val targetTopPos = actualLood - oldTail.size + index
            posById[keySelector(old)] = targetTopPos
        }
        val shuffled = SparseArray<T>(newList.size)
        newList.forEach { new ->
            val key = keySelector(new)
            val topPos = posById[key] ?: WITHOUT_OFFSET
            var tailPos = topPos
            while (shuffled[tailPos] != null) {
                tailPos++
            }
            shuffled.put(tailPos, new)

            // A repeated key then starts searching at least offset slots further on. Example: old
            // [a,b,c], new [c,d,a], limit 2 gives [d,c,a].
            posById[key] = tailPos + offset
        }

        // Values come out in ascending slot order, so unused slots leave no gaps.
        return shuffled.valueIterator().asSequence().toList()
    }
}
