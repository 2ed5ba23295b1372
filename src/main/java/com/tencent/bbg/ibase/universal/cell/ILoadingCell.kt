package com.tencent.bbg.ibase.universal.cell

import com.tencent.bbg.ibase.universal.model.CommonLoadingState

/**
 * Contract that CommonLoadingCell implements so callers can push loading states into it.
 */
interface ILoadingCell {
    fun dispatchState(state: CommonLoadingState)
}
