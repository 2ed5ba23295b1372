/*
 * Gives the upgrade module the app id from VBJCEVersionInfo. It answers the module's update check
 * by passing fixed dialog info straight back to the VBUpdateMethod the module supplies.
 */
package com.tencent.bbg.upgrade

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBUpgradeInjectManager
import com.tencent.qqlive.modules.vb.appupgrade.export.VBDialogInfo
import com.tencent.qqlive.modules.vb.appupgrade.impl.VBUpdateMethod
import com.tencent.qqlive.modules.vb.jce.impl.VBJCEVersionInfo

/**
 * The app's steps of the upgrade module's update flow. An update outside the experience group goes through
 * the app store's check before it is shown; no app store is here, so that check is a plain stand-in: it
 * answers at once with the update it was handed, for the plain dialog (no store button, no store package).
 * The app then shows its own dialog and downloads the APK itself ([UpgradeHelper.downloadApk]).
 */
object AppUpgradeInjectManager : IVBUpgradeInjectManager {

    /** The app's id as its JCE requests send it; the module picks the gray SDK's check for it. */
    override fun getAppId(): Int = VBJCEVersionInfo.getAppId()

    override fun startUpdateCheck(autoRequest: Boolean, updateMethod: VBUpdateMethod) {
        // autoRequest is not read; the dialog info is built anew and handed back within this call,
        // with nothing awaited.
        updateMethod.getYYBCheckedInfo(VBDialogInfo(0, 0, false, true, false, false))
    }
}
