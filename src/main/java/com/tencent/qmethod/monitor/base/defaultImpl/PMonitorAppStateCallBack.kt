/*
 * Implements IAppStateCallback by forwarding each foreground or background switch first to
 * PandoraEx and then to ProcessForegroundHelper, keeping both in step.
 */
package com.tencent.qmethod.monitor.base.defaultImpl

import com.tencent.qmethod.monitor.base.util.ProcessForegroundHelper
import com.tencent.qmethod.pandoraex.api.PandoraEx

class PMonitorAppStateCallBack : IAppStateCallback {

    override fun onForeground() {
        // 同步app状态到PandoraEx
        PandoraEx.onApplicationForeground()
        ProcessForegroundHelper.onForeground()
    }

    override fun onBackground() {
        // 同步app状态到PandoraEx
        PandoraEx.onApplicationBackground()
        ProcessForegroundHelper.onBackground()
    }
}
