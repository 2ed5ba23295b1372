/*
 * Bridges the upgrade service's listener callbacks into one waiting coroutine. The waiting code
 * registers an instance with the service and suspends on conn. The first onUpdateCheckFinish
 * unregisters the listener and resumes conn with a Result. Both callbacks log under the
 * UpgradeHelper tag.
 */
package com.tencent.bbg.upgrade

import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.appupgrade.export.IVBUpdateListener
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo
import com.tencent.qqlive.modules.vb.appupgrade.service.IVBAppUpgradeService
import kotlinx.coroutines.CancellableContinuation

/**
 * One-shot listener that bridges an upgrade check callback into a suspended coroutine waiting on
 * conn.
 */
class UpdateCheckListener(
    private val upgradeService: IVBAppUpgradeService,
    private val conn: CancellableContinuation<Result<VBUpdateInfo>>
) : IVBUpdateListener {
    /**
     * State changes are only logged and never resume conn, so the waiter wakes only when the check
     * finishes.
     */
    override fun onUpdateStateChanged(updateState: Int) {
        Logger.i("UpgradeHelper", "onUpdateStateChanged, updateState = $updateState")
    }

    override fun onUpdateCheckFinish(updateInfo: VBUpdateInfo?) {
        Logger.i("UpgradeHelper", "onUpdateCheckFinish, updateInfo = $updateInfo")
        // Unregisters on the first check result, so later callbacks from the service no longer
        // reach this continuation.
        upgradeService.unRegisterUpdateListener(this)
        // Resumes with the update when one exists; a null or no-update result resumes with a failure.
        if (updateInfo != null && updateInfo.hasUpdate()) {
            conn.resumeIfActive(Result.success(updateInfo))
        } else {
            // A null result and a no-update result fail with the same message.
            conn.resumeIfActive(Result.failure(IllegalStateException("no update available")))
        }
    }
}
