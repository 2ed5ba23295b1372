/*
 * Exposes recorded layout rectangles and window details as one LayoutDebugInfo.
 */
package com.tencent.qqlive.modules.vb.debuginfo.export

import com.tencent.qqlive.modules.vb.debuginfo.data.LayoutDebugInfo

interface ILayoutDebugInfo {
    fun getLayoutDebugInfo(): LayoutDebugInfo
}
