/*
 * Attaches a debug overlay to a list item view through one DebugInfoImpl, which is created lazily
 * and reused for every later add and remove.
 */
package com.tencent.qqlive.modules.vb.debuginfo.impl

import android.view.View
import android.view.ViewGroup
import com.tencent.qqlive.modules.vb.debuginfo.export.IShowDebugInfo

class CellDebugInfoHelper {


    private var mDebugInfoHelper: DebugInfoImpl? = null


    fun addDebugView(itemView: View?, showDebugInfo: IShowDebugInfo?) {
        // check null and instanceof
        if (itemView !is ViewGroup) {
            return
        }
        // Created on first use, so calling removeDebugView before any add does nothing.
        if (mDebugInfoHelper == null) {
            mDebugInfoHelper = DebugInfoImpl()
        }
        mDebugInfoHelper?.install(itemView, showDebugInfo)
    }

    /**
     * 移除调试视图
     */
    fun removeDebugView() {
        mDebugInfoHelper?.uninstall()
    }

}
