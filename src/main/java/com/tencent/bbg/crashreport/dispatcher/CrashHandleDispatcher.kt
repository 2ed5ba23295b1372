/*
 * Fans crash-handling callbacks out to every registered CrashProcessListener and merges their
 * answers into the single value the CrashHandleListener interface expects. Each callback that
 * carries crash details first packs them into one CrashInfoModel. It then calls the listeners in
 * registration order, each inside runCatching, so a listener that throws is skipped and the others
 * still run. Byte payloads are concatenated, messages are joined with the platform line separator,
 * and Boolean answers are combined with a logical AND. The CopyOnWriteArrayList lets listeners be
 * registered or removed while a callback iterates over a snapshot.
 */
package com.tencent.bbg.crashreport.dispatcher

import com.tencent.bbg.crashreport.listener.CrashProcessListener
import com.tencent.bbg.crashreport.model.CrashInfoModel
import com.tencent.feedback.eup.CrashHandleListener
import java.util.concurrent.CopyOnWriteArrayList

class CrashHandleDispatcher : CrashHandleListener {

    /**
     * Holds each listener once, compared by equals, in the order it was registered.
     */
    private val listeners: CopyOnWriteArrayList<CrashProcessListener> = CopyOnWriteArrayList()

    companion object {
        private const val TAG = "CrashHandleDispatcher"
        // Zero or one result needs no merging and is returned as it is.
        private const val SIZE_SINGLE = 1
    }

    override fun getCrashExtraData(
        isNativeCrashed: Boolean,
        crashType: String?,
        crashAddress: String?,
        crashStack: String?,
        native_SICODE: Int,
        crashTime: Long
    ): ByteArray? {
        val crashInfo = CrashInfoModel(
            isNativeCrashed,
            crashType,
            crashAddress,
            crashStack,
            native_SICODE,
            crashTime
        )
        // Listeners that return null or throw drop out at mapNotNull, and the filter removes empty
        // arrays, so only real payloads are merged.
        val results = listeners.mapNotNull { listener ->
            return@mapNotNull runCatching {
                listener.getCrashExtraData(crashInfo)
            }.getOrNull()
        }.filter {
            it.isNotEmpty()
        }

        // With no results, firstOrNull gives null; with exactly one, that array is returned
        // directly without copying.
        if (results.size <= SIZE_SINGLE) {
            return results.firstOrNull()
        }
        // Concatenate all non-empty payloads in listener order
        var sumOfSize = 0
        for (data in results) {
            sumOfSize += data.size
        }
        // For example, payloads of 3 and 5 bytes give an 8-byte array: the first fills offsets 0–2
        // and the second fills 3–7.
        val extraBytes = ByteArray(sumOfSize)
        var numberCopied = 0
        for (data in results) {
            // numberCopied is the running offset and always equals the bytes already written, so
            // payloads never overlap.
            data.copyInto(extraBytes, numberCopied, 0, data.size)
            numberCopied += data.size
        }

        return extraBytes
    }

    override fun getCrashExtraMessage(
        isNativeCrashed: Boolean,
        crashType: String?,
        crashAddress: String?,
        crashStack: String?,
        native_SICODE: Int,
        crashTime: Long
    ): String? {
        val crashInfo = CrashInfoModel(
            isNativeCrashed,
            crashType,
            crashAddress,
            crashStack,
            native_SICODE,
            crashTime
        )
        // Null, failed and empty messages are dropped the same way as in getCrashExtraData.
        val results = listeners.mapNotNull { listener ->
            return@mapNotNull runCatching {
                listener.getCrashExtraMessage(crashInfo)
            }.getOrNull()
        }.filter {
            it.isNotEmpty()
        }

        if (results.size <= SIZE_SINGLE) {
            return results.firstOrNull()
        }

        // For example, the messages "a" and "b" become "a", a line separator, then "b", with no
        // trailing separator.
        val separator = System.lineSeparator()
        return results.joinToString(separator = separator)
    }

    override fun onCrashHandleStart(isNativeCrashed: Boolean) {
        // Exceptions are swallowed per listener, so one failure does not stop the rest from being
        // notified.
        listeners.forEach { listener ->
            runCatching {
                listener.onCrashHandleStart(isNativeCrashed)
            }
        }
    }

    override fun onCrashHandleEnd(isNativeCrashed: Boolean): Boolean {
        // A listener that throws is treated as having returned true
        val results = listeners.map { listener ->
            return@map runCatching {
                listener.onCrashHandleEnd(isNativeCrashed)
            }.getOrDefault(true)
        }

        // An empty listener list gives true, and any single false makes the whole result false.
        return results.all { it }
    }

    override fun onCrashSaving(
        isNativeCrashed: Boolean,
        crashType: String?,
        crashAddress: String?,
        crashStack: String?,
        native_SICODE: Int,
        crashTime: Long,
        userID: String?,
        deviceID: String?,
        crashUUID: String?,
        processName: String?
    ): Boolean {
        val crashInfo = CrashInfoModel(
            isNativeCrashed,
            crashType,
            crashAddress,
            crashStack,
            native_SICODE,
            crashTime,
            userID,
            deviceID,
            crashUUID,
            processName
        )
        // Failures count as true here too, so only an explicit false from a listener makes the
        // result false.
        val results = listeners.map { listener ->
            return@map runCatching {
                listener.onCrashSaving(crashInfo)
            }.getOrDefault(true)
        }

        return results.all { it }
    }

    /**
     * Null and already-registered listeners are ignored, so duplicates are never stored.
     */
    fun registerCrashProcessListener(listener: CrashProcessListener?) {
        if (listener == null) {
            return
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregisterCrashProcessListener(listener: CrashProcessListener?) {
        if (listener == null) {
            return
        }
        // Removes the first equal entry; a listener that was never registered leaves the list
        // unchanged.
        listeners.remove(listener)
    }
}
