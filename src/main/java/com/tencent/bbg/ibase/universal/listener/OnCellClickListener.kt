/*
 * Callback that receives the cell that was clicked.
 */
package com.tencent.bbg.ibase.universal.listener

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell

/**
 * @Description : 点击事件接口
 */
interface OnCellClickListener {
    fun onCellClicked(clickedCell: BaseCell<*, *, *>)
}
