/*
 * Reports the wrapped cell's adapter index as the layout position, giving -1 when no cell was
 * supplied.
 */
package com.tencent.bbg.ibase.universal.provider

import com.tencent.qqlive.modules.layout.component.FlexibleCellProvider
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell

class DefaultCellProvider(private val cell: BaseCell<*, *, *>?) : FlexibleCellProvider() {

    override fun getPosition(): Int {
        return cell?.indexInAdapter ?: -1
    }
}
