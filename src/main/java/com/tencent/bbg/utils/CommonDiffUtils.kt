/*
 * Computes a DiffUtil diff between two item lists and sends the resulting insert, remove, move and
 * change notifications to a RecyclerView adapter. Both the identity check and the content check
 * compare by reference, so only the same object instance in both lists counts as unchanged; an
 * equal but new instance is reported as a removal plus an insertion.
 */
package com.tencent.bbg.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object CommonDiffUtils {

    @JvmStatic
    fun diffAndUpdate(
        oldItemList: List<Any>,
        newItemList: List<Any>,
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        detectMoves: Boolean = true
    ) {
        val diffUtilCallback =
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return oldItemList.size
                }

                override fun getNewListSize(): Int {
                    return newItemList.size
                }

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return oldItemList[oldItemPosition] === newItemList[newItemPosition]
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return oldItemList[oldItemPosition] === newItemList[newItemPosition]
                }
            }

        // This runs on the calling thread; when detectMoves is true, DiffUtil makes an extra pass
        // to report moves.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffUtilCallback, detectMoves)
        // The adapter should already read from newItemList when these notifications arrive.
        result.dispatchUpdatesTo(adapter)
    }
}
