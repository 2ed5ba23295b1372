/*
 * Callbacks for upward and downward scrolling of an AbsListView, given the first visible position.
 */
package com.tencent.bbg.danmu.chat

import android.widget.AbsListView

interface IScrollDirection {
    fun onScrollUp(view: AbsListView?, firstVisibleItem: Int)
    fun onScrollDown(view: AbsListView?, firstVisibleItem: Int)
}
