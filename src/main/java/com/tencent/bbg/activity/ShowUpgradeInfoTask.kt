/*
 * A suspend function object that holds the activity and upgrade info until it is run, then shows
 * the dialog in one step without suspending.
 */
package com.tencent.bbg.activity

import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo

import kotlinx.coroutines.CoroutineScope

class ShowUpgradeInfoTask(
    private val activity: MainActivity,
    private val info: VBUpdateInfo
) : suspend (CoroutineScope) -> Unit {
    /**
     * Shows the upgrade dialog for info; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        activity.showUpgradeInfoDialog(info)

    }
}
