/*
 * Scroll listener that remembers the direction of the latest scroll in onScrolled and checks it
 * when scrolling stops; subclasses supply onLoadMore.
 */
package com.tencent.bbg.usercenter.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when the list, scrolled upwards, comes to rest with its last row in sight.
 */
abstract class LoadMoreRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

    private var isSlidingUpward = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // A layout manager that is not a LinearLayoutManager never triggers a load.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastItemPosition = manager.findLastCompletelyVisibleItemPosition()
            val itemCount = manager.itemCount
            // Example: with 20 items, the row at index 19 fully visible and a positive last delta,
            // 19 == 20 - 1, so onLoadMore runs. A last row that is only partly visible does not
            // count.
            if (lastItemPosition == itemCount - 1 && isSlidingUpward) {
                onLoadMore()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        isSlidingUpward = dy > 0
    }

    abstract fun onLoadMore()
}
