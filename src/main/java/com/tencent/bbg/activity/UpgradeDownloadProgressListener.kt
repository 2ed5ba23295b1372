/*
 * Bridges upgrade download progress to the activity's upgrade dialog. Each percent is passed on as
 * received, with no rounding or range check.
 */
package com.tencent.bbg.activity

import com.tencent.bbg.upgrade.IDownloadListener

class UpgradeDownloadProgressListener(private val activity: MainActivity) : IDownloadListener {
    override fun onDownloadProgress(percent: Double) {

        // Does nothing when no upgrade dialog is currently held. Called on the download's thread:
        // the dialog's views are set on the main thread.
        activity.runOnUiThread { activity.upgradeInfoDialog?.setProgress(percent) }

    }
}
