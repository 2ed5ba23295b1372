/*
 * Fetches remote log configuration for one client guid and applies it: update throttles by a
 * stored per-guid next-check time, then runs the request on the supplied executor and routes the
 * result to onUpdateSuccess or onUpdateFailure. A successful reply stores the version and the next
 * check, adopts the server time, then applies color commands and pull-log commands. Color state
 * has a short-term part that expires at a timestamp and a long-term part that is an enabled flag.
 * Both parts are persisted in SharedPreferences, reloaded at construction, and merged by taking
 * the smaller level before it is passed to TDosDiagnoseCore. Outcomes are reported through
 * ReportUtil.
 */
package com.tencent.tddiag.core

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.google.gson.JsonSyntaxException
import com.tencent.tddiag.protocol.ClientInfo
import com.tencent.tddiag.protocol.ColorCmdDetail
import com.tencent.tddiag.protocol.ColorInfo
import com.tencent.tddiag.protocol.ColorLogCmdInfo
import com.tencent.tddiag.protocol.ColorStateLongTerm
import com.tencent.tddiag.protocol.LogLevel
import com.tencent.tddiag.protocol.PullLogCmdInfo
import com.tencent.tddiag.protocol.PullLogInfo
import com.tencent.tddiag.protocol.RspGetLogConfig
import com.tencent.tddiag.upload.UploadTask
import com.tencent.tddiag.util.GuardUtil.guard
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.ProcessUtil
import com.tencent.tddiag.util.ReportUtil
import com.tencent.tddiag.util.RequestUtil
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.math.min

class ConfigManager(private val context: Context, private val appId: String, private val appKey: String, private val executor: Executor) {

    init {
        // loadColorInfo assigns the lateinit shortTermColorState, and the request task in update
        // reads it, so that task depends on this one having run first.
        executor.execute(guard {
            loadColorInfo()
        })
    }

    /**
     * Returns false only when the throttle skips the call. True means a request task was queued,
     * not that it succeeded. force bypasses the throttle, and from is reported as the task source.
     */
    fun update(clientInfo: ClientInfo, force: Boolean, from: Int): Boolean {
        if (!force) {
            val nextCheck = try {
                // A value of another type under this key throws ClassCastException; it is read as
                // 0, which never satisfies the skip test.
                sp.getLong(KEY_NEXT_CHECK + "_" + clientInfo.guid, 0L)
            } catch (e: ClassCastException) {
                0L
            }
            val serverTime = RequestUtil.getServerTime()
            // the next check is still ahead and no more than a day away
            if (nextCheck - 86400 <= serverTime && nextCheck > serverTime) {
                LogUtil.i(TAG, "skip update due to interval too short")
                return false
            }
        }

        // The start time is taken before queueing, so the reported cost includes the time spent
        // waiting on the executor.
        val requestStartTime = SystemClock.elapsedRealtime()
        executor.execute(guard {
            if (!RequestUtil.isNetworkConnected(context)) {
                LogUtil.i(TAG, "skip update due to no network")
            } else {
                val version = try {
                    // The version defaults to "0" when none is stored. The reply's version
                    // replaces it in onUpdateSuccess.
                    sp.getString(KEY_VERSION + "_" + clientInfo.guid, "0")!!
                } catch (e: ClassCastException) {
                    "0"
                }
                LogUtil.i(TAG, "update version=$version")

                try {
                    val rsp = ConfigHelper.getLogConfig(appId, appKey, clientInfo, shortTermColorState.colored, version)
                    val cost = SystemClock.elapsedRealtime() - requestStartTime
                    // Error codes reported in extra1: 1 for IOException, 2 for a nonzero response
                    // code, 3 for malformed JSON. Only these two exception types are caught here.
                    if (rsp.code == 0) {
                        onUpdateSuccess(rsp, clientInfo, cost, from)
                    } else {
                        onUpdateFailure(2, clientInfo, cost, from, "${rsp.code} ${rsp.msg}")
                    }
                } catch (e: IOException) {
                    LogUtil.e(TAG, "getLogConfig error", e)
                    val cost = SystemClock.elapsedRealtime() - requestStartTime
                    onUpdateFailure(1, clientInfo, cost, from, e.toString())
                } catch (e: JsonSyntaxException) {
                    LogUtil.e(TAG, "getLogConfig error", e)
                    val cost = SystemClock.elapsedRealtime() - requestStartTime
                    onUpdateFailure(3, clientInfo, cost, from, e.toString())
                }
            }
        })
        return true
    }

    private fun loadColorInfo() {
        LogUtil.i(TAG, "load color info")

        // A missing or unparsable entry leaves null, which isColored treats as not colored.
        var colorInfo: ColorCmdDetail? = null
        try {
            val json = sp.getString(KEY_COLOR_INFO, null)
            colorInfo = json?.let { RequestUtil.fromJson(it, ColorCmdDetail::class.java) }
        } catch (e: ClassCastException) {
            LogUtil.e(TAG, "parse colorInfo error", e)
        } catch (e: JsonSyntaxException) {
            LogUtil.e(TAG, "parse colorInfo error", e)
        }
        shortTermColorState = if (isColored(colorInfo)) ColorState(true, colorInfo!!.level) else ColorState(false, 7)

        var longTermInfo: ColorStateLongTerm? = null
        try {
            val json = sp.getString(KEY_COLOR_INFO_LONG_TERM, null)
            longTermInfo = json?.let { RequestUtil.fromJson(it, ColorStateLongTerm::class.java) }
        } catch (e: ClassCastException) {
            LogUtil.e(TAG, "parse colorLong error", e)
        } catch (e: JsonSyntaxException) {
            LogUtil.e(TAG, "parse colorLong error", e)
        }
        val longTermColorState = if (isColored(longTermInfo)) ColorState(true, longTermInfo!!.level) else ColorState(false, 7)

        // Each uncolored side contributes level 7 to the min. For example, a short-term level of 3
        // with no long-term state gives min(3, 7) = 3.
        if (shortTermColorState.colored or longTermColorState.colored) {
            val level = min(shortTermColorState.level, longTermColorState.level)
            LogUtil.i(TAG, "set color level=$level")
            TDosDiagnoseCore.setColorLevelInternal(level, false)

            if (ProcessUtil.isHostProcess()) {
                ReportUtil.reportAtta(544, mapOf(
                        "status" to 1
                ))
            }
        } else {
            LogUtil.i(TAG, "no valid color info")

            // When neither part is active, both keys are removed, so expired or disabled entries
            // do not linger.
            sp.edit()
                    .remove(KEY_COLOR_INFO)
                    .remove(KEY_COLOR_INFO_LONG_TERM)
                    .apply()
        }
    }

    /**
     * Copies the stored set into a new HashSet, so the result is independent of the set
     * SharedPreferences returns. A value of the wrong type is deleted and an empty set is
     * returned.
     */
    private fun loadLogInfos(guid: String): Set<String> {
        LogUtil.i(TAG, "load log infos")

        val ids = HashSet<String>()
        try {
            sp.getStringSet(KEY_LOG_INFO + "_" + guid, null)?.let {
                ids.addAll(it)
            }
        } catch (e: ClassCastException) {
            LogUtil.e(TAG, "parse logInfo error", e)
            sp.edit()
                    .remove(KEY_LOG_INFO + "_" + guid)
                    .apply()
        }
        return ids
    }

    private fun onUpdateSuccess(logConfig: RspGetLogConfig, clientInfo: ClientInfo, cost: Long, taskSource: Int) {
        // The next check is serverTime + reqInterval. For example, 1000 + 3600 = 4600, and
        // non-forced updates are skipped while the server time is below 4600.
        sp.edit()
                .putString(KEY_VERSION + "_" + clientInfo.guid, logConfig.version)
                .putLong(KEY_NEXT_CHECK + "_" + clientInfo.guid, logConfig.serverTime + logConfig.reqInterval)
                .apply()

        // The server time is adopted only when positive, before the color command's expiry is
        // checked against it.
        logConfig.serverTime.takeIf { it > 0 }?.let {
            LogUtil.i(TAG, "setServerTime $it")
            RequestUtil.setServerTime(it)
        }

        val cmdColorLogInfo = handleOnUpdateColorCmd(logConfig.colorInfo)
        val logInfo = handleOnUpdateLogCmd(clientInfo.guid.orEmpty(), logConfig.pullLogInfo)
        LogUtil.i(TAG, "update success color=${cmdColorLogInfo != null} log=${logInfo != null}")

        // The status update and the report happen only when there is a color task or a pull-log
        // command to acknowledge.
        if (cmdColorLogInfo != null || logInfo != null) {
            ConfigHelper.updateLogConfigStatus(appId, appKey, clientInfo, cmdColorLogInfo, logInfo)

            ReportUtil.reportAtta(512, mapOf(
                    "status" to 1,
                    "cost" to cost,
                    "source" to taskSource,
                    "extra1" to 0,
                    "extra2" to if (cmdColorLogInfo == null) 0 else 1,
                    "extra3" to (logInfo?.size ?: 0)
            ))
        }
    }

    private fun onUpdateFailure(errCode: Int, clientInfo: ClientInfo, cost: Long, taskSource: Int, errMsg: String) {
        LogUtil.i(TAG, "update fail")
        // After a failure, non-forced updates are skipped for the next 360 units of server time.
        // For example, a failure at 9000 sets the next check to 9360.
        sp.edit()
                .putLong(KEY_NEXT_CHECK + "_" + clientInfo.guid, RequestUtil.getServerTime() + DEFAULT_NEXT_CHECK_INTERVAL)
                .apply()

        ReportUtil.reportAtta(512, mapOf(
                "status" to 0,
                "cost" to cost,
                "source" to taskSource,
                "extra1" to errCode,
                "extra2" to 0,
                "extra3" to 0,
                "extra4" to RequestUtil.cutTo(errMsg, 500)
        ))
    }

    /**
     * A reset flag takes precedence over colorCmd. A reply is built only when colorCmd is present
     * and reset is not set, even if that command has already expired, so its taskId is still
     * acknowledged. The long-term state is not kept in a field; it is rebuilt from this response,
     * and its stored key is removed when the state is absent or disabled. Unlike loadColorInfo,
     * nothing is set when neither part is colored.
     */
    private fun handleOnUpdateColorCmd(data: ColorInfo?): ColorLogCmdInfo? {
        var reply: ColorLogCmdInfo? = null
        if (data?.resetColorLevel == true) {
            LogUtil.i(TAG, "onUpdate reset color level")

            shortTermColorState = ColorState(false, 7)
            sp.edit()
                    .remove(KEY_COLOR_INFO)
                    .apply()
        } else data?.colorCmd?.let {
            if (isColored(it)) {
                LogUtil.i(TAG, "onUpdate colorCmd level=${it.level}")

                shortTermColorState = ColorState(true, it.level)
                sp.edit()
                        .putString(KEY_COLOR_INFO, RequestUtil.toJson(it))
                        .apply()
            } else {
                LogUtil.i(TAG, "onUpdate colorCmd expired")

                shortTermColorState = ColorState(false, 7)
                sp.edit()
                        .remove(KEY_COLOR_INFO)
                        .apply()
            }

            reply = ColorLogCmdInfo(it.taskId)
        }

        val colorInfoLongTerm = data?.colorStateLongTerm
        val longTermColorState = if (isColored(colorInfoLongTerm)) {
            LogUtil.i(TAG, "onUpdate long term colored, level=${colorInfoLongTerm!!.level}")

            sp.edit()
                    .putString(KEY_COLOR_INFO_LONG_TERM, RequestUtil.toJson(colorInfoLongTerm))
                    .apply()
            ColorState(true, colorInfoLongTerm.level)
        } else {
            LogUtil.i(TAG, "onUpdate not long term colored")

            sp.edit()
                    .remove(KEY_COLOR_INFO_LONG_TERM)
                    .apply()
            ColorState(false, 7)
        }

        if (shortTermColorState.colored or longTermColorState.colored) {
            val level = min(shortTermColorState.level, longTermColorState.level)
            LogUtil.i(TAG, "set color level=$level")
            TDosDiagnoseCore.setColorLevelInternal(level, true)
        }

        return reply
    }

    /**
     * Returns null for a missing or empty command list. Otherwise it returns one acknowledgement
     * per command, including commands that were skipped.
     */
    private fun handleOnUpdateLogCmd(guid: String, data: PullLogInfo?): List<PullLogCmdInfo>? {
        return data?.cmdInfos?.takeIf { it.isNotEmpty() }?.let { cmds ->
            LogUtil.i(TAG, "onUpdate logCmd size=${cmds.size}")

            val handledIds = loadLogInfos(guid)
            val ids = HashSet<String>()
            val info = ArrayList<PullLogCmdInfo>()
            // Uploads start only for the first PULL_LOG_CMD_LIMIT commands whose ids were not
            // recorded by an earlier response.
            cmds.forEachIndexed { index, cmdInfo ->
                val id = cmdInfo.taskId.toString()
                when {
                    index >= PULL_LOG_CMD_LIMIT -> LogUtil.i(TAG, "out of limit id=$id")
                    !handledIds.contains(id) -> {
                        LogUtil.i(TAG, "upload by pull id=$id")

                        // INTERVAL_HOUR is 3600000 ms, so 3600 is added. An endTimestamp of 5000
                        // becomes 8600, and cmdInfo itself is modified.
                        cmdInfo.endTimestamp += AlarmManager.INTERVAL_HOUR / 1000 // 扩展后向1小时

                        val task = UploadTask().apply {
                            this.uploadType = 1
                            this.taskId = cmdInfo.taskId
                            this.startTimestamp = cmdInfo.startTimestamp
                            this.endTimestamp = cmdInfo.endTimestamp
                            this.extraPathList = cmdInfo.pathList
                        }
                        TDosDiagnoseCore.uploadLogInternal(task, false)
                    }
                    else -> LogUtil.i(TAG, "skip handled id=$id")
                }
                // Over-limit ids are recorded too, so a later response carrying them again will
                // not upload them.
                ids += id
                info += PullLogCmdInfo(cmdInfo.taskId)
            }

            // The stored set is replaced, not merged, so ids absent from this response are
            // forgotten and would upload if they reappeared.
            sp.edit()
                    .putStringSet(KEY_LOG_INFO + "_" + guid, ids)
                    .apply()

            info
        }
    }

    private val sp: SharedPreferences by lazy {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Holds only the short-term part; the long-term part is recomputed wherever the two are
     * combined.
     */
    private lateinit var shortTermColorState: ColorState

    /**
     * The level 7 paired with colored = false serves as the neutral value in the min merge.
     */
    class ColorState(val colored: Boolean, @LogLevel val level: Int)

    companion object {
        private const val TAG = "tddiag.cfgMgr"
        private const val SP_NAME = "tddiag_config_record"

        private const val KEY_VERSION = "version"
        private const val KEY_NEXT_CHECK = "next_check"
        private const val KEY_COLOR_INFO = "colorInfo"
        private const val KEY_COLOR_INFO_LONG_TERM = "colorLong"
        private const val KEY_LOG_INFO = "logInfo"

        /**
         * Added to the server time after a failed update to give the next check time.
         */
        private const val DEFAULT_NEXT_CHECK_INTERVAL: Int = 60 * 6
        private const val PULL_LOG_CMD_LIMIT = 5

        private fun isColored(data: ColorCmdDetail?): Boolean {
            // Expiry is strict: an endTimestamp equal to the current server time already counts as
            // not colored.
            return data != null && data.endTimestamp > RequestUtil.getServerTime()
        }

        private fun isColored(data: ColorStateLongTerm?): Boolean {
            // Long-term state has no expiry here; only the enabled flag counts.
            return data != null && data.enabled
        }
    }
}
