/*
 * Fetches a versioned list of voice configs from a server, caches it as JSON in KV storage,
 * downloads each voice's audio into an app-specific folder, and plays those files through one
 * shared MediaPlayer. getQuickVoiceText reads the in-memory list; while that list is still null,
 * it starts a background fetch guarded by isFetchingConfig. fetchQuickVoiceConfig first restores
 * the cached list and replaces it only when the server reports a newer version. playAudio uses
 * audioPlayCompleted to refuse overlapping playback: playAudio sets it false on start, and the
 * player's completion or error callback sets it true. Every fetch, download and play attempt
 * reports an event with its outcome.
 */
package com.tencent.bbg.quickvoice

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.Gender
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.QuickVoiceCfg
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.VoiceScene
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object QuickVoiceManager {

    private const val TAG = "QuickVoiceManager"

    private const val KEY_QUICK_VOICE_DATA = "key_quick_voice_data"
    private const val KEY_QUICK_VOICE_VERSION = "key_quick_voice_version"

    /**
     * getQuickVoiceText sets this before launching a fetch, and the fetch coroutine clears it
     * afterwards, so repeated calls while the list is null don't each start a new fetch.
     */
    internal var isFetchingConfig = false

    // 无效ID
    const val INVALID_VOICE_ID = -1

    /**
     * Stays null until a cached or fetched list is loaded; while null, getQuickVoiceText returns
     * nothing and triggers a fetch.
     */
    private var quickVoiceConfig: List<QuickVoiceCfg>? = null
    /**
     * True when no clip is playing; playAudio sets it false only after start succeeds, and the
     * listeners below set it back.
     */
    private var audioPlayCompleted = true
    /**
     * One player is reused for every clip; playAudio resets it before loading each new file.
     */
    private val mediaPlayer = MediaPlayer().apply {
        setOnCompletionListener {
            audioPlayCompleted = true
            Logger.d(TAG, "onCompletion")
        }
        setOnErrorListener { _, _, _ ->
            audioPlayCompleted = true
            Logger.d(TAG, "onError")
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
    }

    suspend fun fetchQuickVoiceConfig() {
        // The folder is created up front so downloadFile can create files directly inside it.
        val voiceRootPath = getAudioFileRootPath()
        val file = File(voiceRootPath)
        if (!file.exists()) {
            file.mkdirs()
        }

        // The default of 0 means that, with nothing stored yet, any positive server version counts
        // as newer.
        val localVersion = KV.getInteger(KEY_QUICK_VOICE_VERSION, 0)
        Logger.i(TAG, "localVersion = $localVersion")
        val cacheConfig = KV.getString(KEY_QUICK_VOICE_DATA, "")
        // The cached list is loaded before the request, so getQuickVoiceText has data even when
        // the request fails.
        if (!cacheConfig.isNullOrEmpty()) {
            quickVoiceConfig = GsonUtils.json2ObjList(
                cacheConfig,
                QuickVoiceCfg::class.java
            )
        }

        val result = QuickVoiceRequest(localVersion).loadDataSuspend()
        Logger.i(TAG, "getQuickVoiceConfig, success = ${result.isSuccess()}")
        // On failure, the cached list stays in use and no downloads run.
        if (!result.isSuccess()) {
            reportFetchConfig(
                false,
                result.asError().errorCode.toString(),
                result.asError().errorMsg
            )
            return
        }

        val latestVersion = result.asSuccess().data?.latest_version
        reportFetchConfig(true)
        Logger.i(TAG, "serverVersion = $latestVersion")
        // Example: with local version 3 and server version 5, the list is replaced, persisted and
        // every file downloaded again; with a server version of 3 or null, nothing changes and
        // nothing is downloaded, even if files are absent.
        if (latestVersion != null && latestVersion > localVersion) {
            quickVoiceConfig = result.asSuccess().data?.cfg
            Logger.i(TAG, quickVoiceConfig.toString())
            KV.put(
                KEY_QUICK_VOICE_DATA,
                GsonUtils.objList2Json(quickVoiceConfig)
            )
            // The version is saved before the downloads, so a voice whose three attempts all fail
            // is not retried by later fetches until the server version rises again.
            KV.put(KEY_QUICK_VOICE_VERSION, latestVersion)
            quickVoiceConfig?.forEach {
                var downloadTimes = 1
                // downloadTimes starts at 1 and the loop runs while it is below 4, which gives at
                // most three attempts per voice, stopping at the first success. Voices download
                // one after another, and downloadFile blocks the current thread.
                while (downloadTimes < 4) {
                    val success = downloadFile(
                        it.id.toInt(),
                        it.voice_url,
                        voiceRootPath
                    )
                    downloadTimes++
                    Logger.i(TAG, "download success = $success")
                    if (success) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Streams urlStr into "<root><voiceId>.wav" and returns true only when the written file's
     * length equals the Content-Length the server sent.
     */
    private fun downloadFile(voiceId: Int, urlStr: String, voiceRootPath: String) : Boolean {
        val filePath = "$voiceRootPath$voiceId.wav"
        Logger.i(TAG, "downloadFile, filePath = $filePath")
        val fileDownloadStartTime = System.currentTimeMillis()
        val filesDir = Environment.getDataDirectory()
        // Free space is measured on the data directory's partition and is used only for the
        // report.
        val stat = StatFs(filesDir.absolutePath)
        var connection: HttpURLConnection? = null
        var input: InputStream? = null
        var file: File? = null
        var output: FileOutputStream? = null
        var totalLength = 0L
        var errorMsg: String? = null
        try {
            val url = URL(urlStr)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            // contentLength is -1 when the server sends no length, which makes the success check
            // below fail.
            totalLength = connection.contentLength.toLong()
            Logger.i(TAG, "totalLength = $totalLength")

            // For any response other than 200, nothing is written and file stays null, so the
            // result is false.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                input = connection.inputStream
                file = File(filePath)
                // Any earlier copy is removed, so the new download fully replaces it.
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                output = FileOutputStream(file)
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
            }

            try {
                output?.close()
                input?.close()
            } catch (e: IOException) {
                Logger.e(TAG, e)
                errorMsg = e.toString()
            }

            connection.disconnect()
        } catch (e: Exception) {
            Logger.e(TAG, e)
            errorMsg = e.toString()

            try {
                output?.close()
                input?.close()
            } catch (e: IOException) {
                Logger.e(TAG, e)
                errorMsg = e.toString()
            }
            connection?.disconnect()
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (e: IOException) {
                Logger.e(TAG, e)
                e.toString()
            }
            connection?.disconnect()
        }

        val fileDownloadEndTime = System.currentTimeMillis()
        // Example: with Content-Length 20480 and a written file of 20480 bytes, the result is
        // true; if the stream ended early at 10000 bytes, it is false. After a caught exception,
        // file may still be set, so the size comparison decides.
        val success = (file != null && totalLength > 0 && file.length() == totalLength)
        reportDownloadVoiceFile(
            success,
            voiceId,
            fileDownloadStartTime,
            fileDownloadEndTime,
            totalLength,
            stat.freeBytes,
            errorMsg
        )
        return success
    }

    /**
     * Returns voice entries for the given scene and the logged-in user's gender, in config order;
     * the list is empty until a config has been loaded.
     */
    fun getQuickVoiceText(scene: VoiceScene): List<QuickInput> {
        Logger.i(TAG, "getQuickVoiceText, quickVoiceConfig is null: ${quickVoiceConfig == null}")
        val quickInputs = ArrayList<QuickInput>()
        if (quickVoiceConfig != null) {
            // user_sex may be null when no user info is available, and the gender rule below
            // treats null like female.
            val sex = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().userInfo?.user_sex
            // The voice's gender must match the user's: sex 1 takes male voices; 0 (female), null or
            // unknown (2: the sign-up's LoginGender.UNKNOWN ordinal) take female ones.
            for (config in quickVoiceConfig!!) {
                // 只保留与用户性别对应的语音：性别为0或未知时用女声，为1时用男声
                if (!((sex != 1 && config.gender == Gender.GENDER_FEMALE)
                    || (sex == 1 && config.gender == Gender.GENDER_MALE))
                ) {
                    continue
                }
                if (scene != config.scene) {
                    continue
                }
                quickInputs.add(
                    QuickInput(
                        type = QuickInput.TYPE_QUICK_VOICE,
                        text = config.text,
                        voiceId = config.id.toInt()
                    )
                )
            }
        } else {
            // The fetch runs in the background while this call still returns an empty list, so
            // callers must ask again later to get entries.
            if (!isFetchingConfig) {
                isFetchingConfig = true
                // The scope is created on each launch and is not tied to any lifecycle; the flag
                // is cleared only after fetchQuickVoiceConfig returns.
                CoroutineScope(Dispatchers.IO).launch {
                    fetchQuickVoiceConfig()
                    isFetchingConfig = false
                }
            }
        }
        return quickInputs
    }

    private fun getAudioFileRootPath() : String {
        // The path ends with a slash so that callers can append "<id>.wav" directly.
        return "${AppContext.application.getExternalFilesDir("")?.absolutePath}/quickvoice/"
    }

    /**
     * Plays the downloaded clip for voiceId, or reports why not; a new request is dropped rather
     * than queued while the previous clip plays. sendManualByUser only feeds the report.
     */
    fun playAudio(voiceId: Int, sendManualByUser: Boolean) {
        Logger.d(TAG, "playAudio, voiceId = $voiceId, audioPlayCompleted = $audioPlayCompleted")
        if (!audioPlayCompleted) {
            reportPlayAudio(
                false,
                voiceId,
                sendManualByUser,
                "last audio still playing"
            )
            return
        }
        val filePath = "${getAudioFileRootPath()}$voiceId.wav"
        val mediaFile = File(filePath)
        if (mediaFile.exists()) {
            var errorMsg: String? = null
            var isSuccess = false
            try {
                val uri: Uri = Uri.fromFile(mediaFile)
                // reset returns the player to its idle state, which setDataSource requires after
                // any earlier playback.
                mediaPlayer.reset()
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer.setDataSource(AppContext.application, uri)
                // prepare is synchronous, so the file is loaded on the caller's thread before
                // start.
                mediaPlayer.prepare()
                mediaPlayer.start()
                // The flag is set only after start succeeds, so a thrown exception leaves playback
                // allowed next time.
                audioPlayCompleted = false
                isSuccess = true
            } catch (e: Exception) {
                Logger.e(TAG, e)
                errorMsg = e.toString()
            } finally {
                // Reports exactly once per attempt, whether or not the code above threw.
                reportPlayAudio(
                    isSuccess,
                    voiceId,
                    sendManualByUser,
                    errorMsg
                )
            }
        } else {
            reportPlayAudio(
                false,
                voiceId,
                sendManualByUser,
                "audio file not exist"
            )
        }
    }

    private fun reportFetchConfig(
        isSuccess: Boolean,
        errorCode: String? = null,
        errMsg: String? = null
    ) {
        val dtParams = mutableMapOf<String, Any?>()
        dtParams["is_successful"] = isSuccess.toString()
        // The error fields are added only on failure, so successful events carry just the status.
        if (!isSuccess) {
            dtParams["error_code"] = errorCode
            dtParams["error_msg"] = errMsg
        }
        VideoReport.reportEvent("event_fetch_AI_voice_config", dtParams)
    }

    private fun reportPlayAudio(
        isSuccess: Boolean,
        voiceId: Int,
        sendManualByUser: Boolean,
        errMsg: String? = null
    ) {
        val dtParams = mutableMapOf<String, Any?>()
        dtParams["is_successful"] = isSuccess.toString()
        dtParams["voice_id"] = voiceId
        dtParams["voice_is_manual_play"] = sendManualByUser.toString()
        if (!isSuccess) {
            dtParams["error_msg"] = errMsg
        }
        VideoReport.reportEvent("event_voice_danmu_play_audio", dtParams)
    }

    private fun reportDownloadVoiceFile(
        isSuccess: Boolean,
        voiceId: Int,
        startTime: Long,
        endTime: Long,
        fileSize: Long,
        deviceStorage: Long,
        errMsg: String? = null
    ) {
        val dtParams = mutableMapOf<String, Any?>()
        dtParams["is_successful"] = isSuccess.toString()
        dtParams["voice_id"] = voiceId
        dtParams["AI_voice_file_download_start_time"] = startTime.toString()
        // The cost is the elapsed wall time in milliseconds.
        dtParams["AI_voice_file_download_cost_time"] = endTime - startTime
        // Integer division turns bytes into whole KiB, for example 1536 bytes becomes 1.
        dtParams["device_storage"] = deviceStorage / 1024
        dtParams["AI_voice_file_size"] = fileSize / 1024
        if (!isSuccess) {
            dtParams["error_msg"] = errMsg
        }
        VideoReport.reportEvent("event_download_AI_voice_file", dtParams)
    }
}
