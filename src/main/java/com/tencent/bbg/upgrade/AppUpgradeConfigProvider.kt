/*
 * Gives the upgrade module a fixed pair of answers: null for the reporter and the
 * AppUpgradeInjectManager singleton for the inject manager.
 */
package com.tencent.bbg.upgrade

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeConfigProvider
import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeReporter
import com.tencent.qqlive.modules.vb.appupgrade.export.IVBUpgradeInjectManager

/**
 * The upgrade module's config, set up where the app's upgrade check starts ([UpgradeHelper]): its update
 * flow goes through [AppUpgradeInjectManager]. No reporter, so the module drops its check reports.
 */
object AppUpgradeConfigProvider : IVBAppUpgradeConfigProvider {

    override fun getReporter(): IVBAppUpgradeReporter? = null

    /**
     * The same object comes back on every call.
     */
    override fun getUpgradeInjectManager(): IVBUpgradeInjectManager = AppUpgradeInjectManager
}
