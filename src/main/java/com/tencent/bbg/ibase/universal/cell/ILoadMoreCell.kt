package com.tencent.bbg.ibase.universal.cell

import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState

/**
 * Contract that CommonLoadMoreCell implements; its dispatchState forwards the state to its view
 * model.
 */
interface ILoadMoreCell {
    fun dispatchState(state: CommonLoadMoreState)
}
