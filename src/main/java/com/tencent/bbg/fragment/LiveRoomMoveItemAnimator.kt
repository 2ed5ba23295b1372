/*
 * Item animator that keeps DefaultItemAnimator behaviour only for moves of live room cells. Every
 * other case calls the matching dispatch-finished method and returns false before returning. That
 * tells RecyclerView no animation is pending for the holder, so it can recycle or release it at
 * once.
 */
package com.tencent.bbg.fragment

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.universal.cell.ILiveRoomView

// Adds and removes finish at once; only live room cells animate their moves.
class LiveRoomMoveItemAnimator : DefaultItemAnimator() {
    /**
     * Reports the add finished immediately; returning false means no pending animation needs
     * running.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        dispatchAddFinished(holder)
        return false
    }

    /**
     * Removes are finished at once, so removed items vanish without fading.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        // Only live room views keep the default move animation; any other holder, including null,
        // jumps to its new position.
        if (holder?.itemView is ILiveRoomView) {
            // Returning true from super means a move was queued and will run in
            // runPendingAnimations; super may itself finish at once when the start and end
            // positions are the same.
            return super.animateMove(holder, fromX, fromY, toX, toY)
        } else {
            dispatchMoveFinished(holder)
            return false
        }
    }

}
