/*
 * A rekotlin action that carries the tab cell that was selected.
 */
package com.tencent.bbg.action

import com.tencent.bbg.rekotlin.Action
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell

data class TabSelectedAction(val cell: BaseCell<*, *, *>): Action
