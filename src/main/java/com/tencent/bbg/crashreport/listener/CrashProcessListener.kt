/*
 * Per-crash hooks driven by CrashHandleDispatcher: a listener may supply extra bytes or text, is
 * told when handling starts, and votes through its Boolean results.
 */
package com.tencent.bbg.crashreport.listener

import com.tencent.bbg.crashreport.model.CrashInfoModel

interface CrashProcessListener {

    fun getCrashExtraData(crashInfo: CrashInfoModel): ByteArray?

    fun getCrashExtraMessage(crashInfo: CrashInfoModel): String?

    fun onCrashHandleStart(isNativeCrashed: Boolean)

    /**
     * Returning false makes the dispatcher's combined answer false.
     */
    fun onCrashHandleEnd(isNativeCrashed: Boolean): Boolean

    fun onCrashSaving(crashInfo: CrashInfoModel): Boolean
}
