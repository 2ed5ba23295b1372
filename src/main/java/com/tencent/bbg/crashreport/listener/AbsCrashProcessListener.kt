/*
 * No-op base for CrashProcessListener, so subclasses override only the callbacks they need. Extras
 * default to null and both Boolean callbacks default to true, which the dispatcher treats as no
 * data and no objection.
 */
package com.tencent.bbg.crashreport.listener

import com.tencent.bbg.crashreport.model.CrashInfoModel

abstract class AbsCrashProcessListener : CrashProcessListener {

    override fun getCrashExtraData(crashInfo: CrashInfoModel): ByteArray? {
        return null
    }

    override fun getCrashExtraMessage(crashInfo: CrashInfoModel): String? {
        return null
    }

    override fun onCrashHandleStart(isNativeCrashed: Boolean) {
    }

    override fun onCrashHandleEnd(isNativeCrashed: Boolean): Boolean {
        return true
    }

    override fun onCrashSaving(crashInfo: CrashInfoModel): Boolean {
        return true
    }
}
