package com.tencent.bbg.ibase.universal.cell

import com.tencent.bbg.ibase.universal.model.CommonEmptyState

/**
 * Lets callers push a CommonEmptyState into a cell without knowing its class.
 */
interface IEmptyCell {
    fun dispatchState(state: CommonEmptyState)
}
