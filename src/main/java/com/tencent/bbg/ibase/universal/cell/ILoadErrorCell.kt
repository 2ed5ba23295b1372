package com.tencent.bbg.ibase.universal.cell

import com.tencent.bbg.ibase.universal.model.CommonLoadErrorState

/**
 * Lets callers push a CommonLoadErrorState into a cell without knowing its class.
 */
interface ILoadErrorCell {
    fun dispatchState(state: CommonLoadErrorState)
}
