package com.tencent.qqlive.modules.vb.debuginfo.data

/**
 * @brief 布局耗时的信息
 */
data class LayoutInfo(val position: String, val time: Long)
