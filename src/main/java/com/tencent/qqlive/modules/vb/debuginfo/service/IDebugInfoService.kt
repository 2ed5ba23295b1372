/*
 * Declares the service contract for toggling cell debug views, registering IShowDebugInfo
 * listeners and supplying a DebugInfoConfig.
 */
package com.tencent.qqlive.modules.vb.debuginfo.service

import android.view.View
import com.tencent.qqlive.modules.vb.debuginfo.export.IShowDebugInfo
import com.tencent.qqlive.modules.vb.debuginfo.impl.CellDebugInfoHelper
import com.tencent.qqlive.modules.vb.debuginfo.impl.DebugInfoConfig

interface IDebugInfoService {
    fun registerShowDebugInfoListener(listener: IShowDebugInfo?)
    fun unRegisterShowDebugInfoListener(listener: IShowDebugInfo?)
    fun setShowDebugView(showDebugView: Boolean)
    /**
     * The helper is nullable; in the shown implementation a null helper means nothing is added.
     */
    fun addDebugView(
        view: View,
        cellDebugInfoHelper: CellDebugInfoHelper?,
        showDebugInfo: IShowDebugInfo
    )

    fun removeDebugView(cellDebugInfoHelper: CellDebugInfoHelper?)
    fun isShowDebugView(): Boolean
    fun setDebugInfoConfig(debugInfoConfig: DebugInfoConfig)
}
