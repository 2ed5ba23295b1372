/*
 * Defines the rekotlin actions that report list view events: an item click with its Context, and
 * layout or scroll completion with the first and last visible positions and every cell in the
 * list.
 */
package com.tencent.bbg.action

import android.content.Context
import com.tencent.bbg.rekotlin.Action
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell

interface ViewAction : Action {

    data class OnItemClicked(val context: Context, val item: BaseCell<*, *, *>) : ViewAction

    data class OnLayoutComplete(
        val firstVisiblePosition: Int,
        val lastVisiblePosition: Int,
        val allItemList: List<BaseCell<*, *, *>>
    ) :
        ViewAction

    data class OnScrollComplete(
        val firstVisiblePosition: Int,
        val lastVisiblePosition: Int,
        val allItemList: List<BaseCell<*, *, *>>
    ) : ViewAction

}
