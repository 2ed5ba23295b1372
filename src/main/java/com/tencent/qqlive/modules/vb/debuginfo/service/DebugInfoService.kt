/*
 * Implements IDebugInfoService by forwarding each call unchanged to the DebugInfoManager
 * singleton, so every instance shares the same switches, listeners and config. The long-click
 * reporting switch and the report listener are not reachable through this class.
 */
package com.tencent.qqlive.modules.vb.debuginfo.service

import android.view.View
import com.tencent.qqlive.modules.vb.debuginfo.export.IShowDebugInfo
import com.tencent.qqlive.modules.vb.debuginfo.impl.CellDebugInfoHelper
import com.tencent.qqlive.modules.vb.debuginfo.impl.DebugInfoConfig
import com.tencent.qqlive.modules.vb.debuginfo.impl.DebugInfoManager

class DebugInfoService : IDebugInfoService {
    /**
     * Whether the listener is kept depends on the config last passed to setDebugInfoConfig.
     */
    override fun registerShowDebugInfoListener(listener: IShowDebugInfo?) {
        DebugInfoManager.registerShowDebugInfoListener(listener)
    }

    override fun unRegisterShowDebugInfoListener(listener: IShowDebugInfo?) {
        DebugInfoManager.unRegisterShowDebugInfoListener(listener)
    }

    /**
     * Listeners are notified only when the value differs from the current one.
     */
    override fun setShowDebugView(showDebugView: Boolean) {
        DebugInfoManager.setShowDebugView(showDebugView)
    }

    /**
     * Does nothing while isShowDebugView returns false or the helper is null.
     */
    override fun addDebugView(
        view: View,
        cellDebugInfoHelper: CellDebugInfoHelper?,
        showDebugInfo: IShowDebugInfo
    ) {
        DebugInfoManager.addDebugView(view, cellDebugInfoHelper, showDebugInfo)
    }

    override fun removeDebugView(cellDebugInfoHelper: CellDebugInfoHelper?) {
        DebugInfoManager.removeDebugView(cellDebugInfoHelper)
    }

    override fun isShowDebugView(): Boolean {
        return DebugInfoManager.isShowDebugView()
    }

    override fun setDebugInfoConfig(debugInfoConfig: DebugInfoConfig) {
        DebugInfoManager.setDebugInfoConfig(debugInfoConfig)
    }
}
