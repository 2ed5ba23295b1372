/*
 * Turns cloud-game session data into tracking events sent through VideoReport. The singleton keeps
 * its shared state here: the room snapshot, the cloud device id, a lock-guarded list of
 * performance samples and the background reporting job. updateGameInfo must run before any method
 * that reads baseGameRoomInfo, because reading an unset lateinit property throws. Each sample
 * enters through generateCGPerfInfo. A sample with zero play time triggers the first-frame event
 * and starts PerMinutePerfReportTask on the IO scope, while later samples are buffered and may
 * produce a jank or per-second event. reportAlignYYBEveryMinute condenses a batch of samples into
 * one event, and gameEnd cancels the stored job before launching GameEndPerfReportTask.
 */
package com.tencent.android.cloudgame.report.cgtdreport

import com.tencent.android.cloudgame.report.cgtdreport.base.CGGameRoomInfo
import com.tencent.android.cloudgame.report.cgtdreport.base.CGTDAlignYYBInfo
import com.tencent.android.cloudgame.report.cgtdreport.base.CGTDBbgExtInfo
import com.tencent.assistant.cloudgame.api.bean.CustomGmCgPlayPerfInfo
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CGTDReporter {

    private const val TAG = "CGTDReporter"

    // 每秒上报alignyyb性能数据的开关
    val reportSecondsEnable = false

    /**
     * Set only through updateDeviceId, and read when building the first-frame and detail events.
     */
    var deviceId: String? = null

    /**
     * Samples after the first frame are appended here under lock. Nothing in this object reads or
     * clears the list, so any consumer must hold the same lock to stay consistent with the
     * appends.
     */
    val cgPerfInfoList = mutableListOf<CustomGmCgPlayPerfInfo>()

    val lock: ReentrantLock = ReentrantLock()

    /**
     * Holds the task started by the first-frame sample and stays null until such a sample arrives.
     * gameEnd cancels it.
     */
    var job: Job? = null

    /**
     * Room and game snapshot read by every event except the allocation one. It is set only by
     * updateGameInfo.
     */
    lateinit var baseGameRoomInfo: CGGameRoomInfo

    /**
     * Toggle key read on every non-jank, non-first-frame sample to decide whether a per-second
     * event is sent.
     */
    const val CONFIG_CGPERF_ALIGNYYB_REPORT_RIGHTNOW = "config_cgperf_alignyyb_report_rightnow"

    /**
     * Replaces the whole snapshot, so events built afterwards carry the new room and round, while
     * events already sent keep the old ones.
     */
    fun updateGameInfo(roomId: Long, cloudGameDetail: CloudGameDetail) {

        baseGameRoomInfo = CGGameRoomInfo(
            roomId,
            cloudGameDetail.roundId,
            cloudGameDetail.gameId,
            cloudGameDetail.gameName,
            cloudGameDetail.mapId,
            cloudGameDetail.mapName,
            cloudGameDetail.modelId,
            cloudGameDetail.modelName
        )
    }

    fun updateDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    /**
     * Entry point for each performance sample. The order of the checks below decides which single
     * event, if any, the sample produces besides being buffered.
     */
    fun generateCGPerfInfo(cgPlayPerfInfo: CustomGmCgPlayPerfInfo) {

        // 首帧数据
        if (cgPlayPerfInfo.pVideoPlayTime == 0L) {
            // A zero play time marks the first-frame sample. It is reported on its own and is
            // never added to cgPerfInfoList.
            reportCGFistFrameRenderDelay(
                CGTDFirstFrameRenderDelayInfo(
                    baseGameRoomInfo,
                    cgPlayPerfInfo.pVideoFirstFrameRenderDelay
                )
            )

            // Each first-frame sample starts a new task and overwrites job, so gameEnd can only
            // cancel the most recent one.
            job = Injection.IOScope.launch(block = PerMinutePerfReportTask())
            return
        }

        // The append is the only step done under lock; the checks below read the sample itself,
        // not the list.
        lock.lock()
        cgPerfInfoList.add(cgPlayPerfInfo)
        lock.unlock()

        // Example: stutter latency 320 and RTT 100 give 220, which is at least 150, so a jank
        // event is sent. The return then skips the per-second event even if the toggle is on, and
        // the sample stays buffered either way.
        if (cgPlayPerfInfo.pVideoStutterLatency - cgPlayPerfInfo.pVideoRtt >= 150) {
            reportJankSuspect(cgPlayPerfInfo)
            return
        }

        //配置开关控制 是否实时上报
        val isRightNowReport = RAFT.get(ITabConfigToggleService::class.java)
            .getBoolConfigValue(CONFIG_CGPERF_ALIGNYYB_REPORT_RIGHTNOW)
        // The toggle is read from the config service for every sample, so flipping it takes effect
        // on the next sample.
        if (isRightNowReport) {
            Logger.d(TAG, "reportAlignYYBRightNow")
            reportAlignYYBRightNow(cgPlayPerfInfo)
        }
    }

    /**
     * Needs baseGameRoomInfo to be set. Unlike the first-frame and detail events, this one carries
     * the account vuid and no cloud device id.
     */
    fun reportCGError(errorCode: Int, errorMsg: String) {
        val accountVuid =
            RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId
        val errorInfo = CGTDErrorInfo(baseGameRoomInfo, errorCode, errorMsg)

        VideoReport.reportEvent(
            "bbgtd_cg_occur_error",
            mapOf(
                "bbgtd_error_state_code" to errorInfo.errorStateCode,
                "bbgtd_error_msg" to errorInfo.errorMsg,
                "bbgtd_account_vuid" to accountVuid.toString()
            ) + fillRoomGameInfo(errorInfo.gameRoomInfo) + cloudGameEnvInfo()
        )
    }

    /**
     * Shared room block. Its keys differ from every other block merged with it, so the map +
     * chains never overwrite an entry.
     */
    private fun fillRoomGameInfo(gameRoomInfo: CGGameRoomInfo): Map<String, Any> {
        return mapOf(
            "bbg_roomid" to gameRoomInfo.roomId,
            "round_id" to gameRoomInfo.roundId,
            "game_id" to gameRoomInfo.gameId,
            "game_name" to gameRoomInfo.gameName,
            "mode_id" to gameRoomInfo.modeId,
            "mode_name" to gameRoomInfo.modeName,
            "map_id" to gameRoomInfo.mapId,
            "map_name" to gameRoomInfo.mapName
        )
    }

    /**
     * Constant marker added to every event built in this object.
     */
    private fun cloudGameEnvInfo(): Map<String, Any> {
        return mapOf(
            "bbgtd_cg_releaseenv" to 1
        )
    }

    /**
     * A null deviceId is sent as an empty string, so the key is present in every event that merges
     * this block.
     */
    private fun cloudDeviceIdInfo(): Map<String, Any> {
        return mapOf(
            "cloud_device_id" to (deviceId ?: "")
        )
    }

    /**
     * The parentheses only group the merge; the result matches the flat + chain used elsewhere.
     */
    fun reportCGFistFrameRenderDelay(firstFrameRenderDelayInfo: CGTDFirstFrameRenderDelayInfo) {
        VideoReport.reportEvent(
            "bbgtd_cg_first_frame_render_delay",
            mapOf(
                "bbgtd_video_first_frame_render_delay" to firstFrameRenderDelayInfo.videoFirstFrameRenderDelay
            ) + (fillRoomGameInfo(firstFrameRenderDelayInfo.gameRoomInfo) + cloudGameEnvInfo() + cloudDeviceIdInfo())
        )
    }

    /**
     * Flattens one CGTDDetailInfo into the key set shared by the minute, per-second and jank
     * events, so changing a key here alters all three.
     */
    private fun fillCGTDDetailInfo(detailInfo: CGTDDetailInfo): Map<String, Any> {
        return mapOf<String, Any>(
            "bbgtd_alignyyb_video_bitrate" to detailInfo.alignyybInfo.videoBitRate,
            "bbgtd_alignyyb_video_frame_rate" to detailInfo.alignyybInfo.videoFrameRate,
            "bbgtd_alignyyb_video_resolution" to detailInfo.alignyybInfo.videoResolution,
            "bbgtd_alignyyb_video_freeze_count" to detailInfo.alignyybInfo.videoFreezeCount,
            "bbgtd_alignyyb_video_freeze_duration" to detailInfo.alignyybInfo.videoFreezeDuration,
            "bbgtd_alignyyb_video_frame_dropped" to detailInfo.alignyybInfo.videoFrameDropped,
            "bbgtd_alignyyb_video_frame_received" to detailInfo.alignyybInfo.videoFrameReceived,
            "bbgtd_alignyyb_video_network_rtt" to detailInfo.alignyybInfo.videoNetworkRtt,
            "bbgtd_alignyyb_video_packets_received" to detailInfo.alignyybInfo.videoPacketsReceived,
            "bbgtd_alignyyb_video_packets_lost" to detailInfo.alignyybInfo.videoPacketsLost,
            "bbgtd_alignyyb_video_decode_time" to detailInfo.alignyybInfo.videoDecodeTimeMs,
            "bbgtd_alignyyb_decode_type" to detailInfo.alignyybInfo.videoDecodeType,

            "bbgtd_video_avg_frame_rate" to detailInfo.bbgExtInfo.videoAvgFrameRate,
            "bbgtd_video_avg_frame_decode_timems" to detailInfo.bbgExtInfo.videoAvgDecodeTimeMs,
            "bbgtd_video_avg_bitrate" to detailInfo.bbgExtInfo.videoAvgBitrate,
            "bbgtd_video_avg_rtt" to detailInfo.bbgExtInfo.videoAvgNetworkRtt,
            "bbgtd_audio_video_bitrate" to detailInfo.bbgExtInfo.audioVideoBitRate,
            "bbgtd_video_play_time" to detailInfo.bbgExtInfo.videoPlayTime,
            "bbgtd_stutterlatency_sub_rtt" to detailInfo.bbgExtInfo.stutterLatencySubRtt,
            "bbgtd_report_timestamp" to detailInfo.bbgExtInfo.reportTimeStamp,
            "bbgtd_audio_bitrate" to detailInfo.bbgExtInfo.audioBitRate,
            "bbgtd_audio_packets_losspercent_max" to detailInfo.bbgExtInfo.audioPacketsLossPercentMax
        ) + fillRoomGameInfo(detailInfo.gameRoomInfo) + cloudGameEnvInfo() + cloudDeviceIdInfo()
    }


    /**
     * Reduces a batch of samples to one event. Rates and times are averaged; resolution, decode
     * type and timestamp come from the first sample and play time from the last; cumulative
     * counters become summed deltas. An empty list returns early, which also keeps the divisions
     * below from dividing by zero.
     */
    public fun reportAlignYYBEveryMinute(perfList: List<CustomGmCgPlayPerfInfo>) {
        if (perfList.isEmpty()) {
            return
        }

        // 比特率 帧率 RTT decodeTime求平均值
        // 分辨率 取第一个数据
        // 一分钟卡顿总次数 卡顿总时间 掉帧总次数跟时间 收包总次数跟时间 丢包总数
        var bitrateSum = 0L
        var averageBitrateSum = 0L
        var frameRateSum = 0.0
        var averageFrameRateSum = 0.0
        var rttSum = 0L
        var averageRttSum = 0L
        var decodeTimeSum = 0
        var averageDecodeTimeSum = 0L
        var resolution = "${perfList[0].pVideoFrameWidth}x${perfList[0].pVideoFrameHeight}"
        var videoDecodeType = "${perfList[0].pDecodeType}"
        // Play time comes from the last sample, so the list is expected in arrival order.
        var videoPlayTimeLatest = perfList[perfList.size - 1].pVideoPlayTime
        val reportTimeStamp = perfList[0].pReportTimestamp
        // Sums only the excess values that reach the jank threshold of 150; smaller ones add
        // nothing.
        var pVideoStutterLatencySubRttSum = 0L
        var pAudioPacketsLossPercentageMax = 0
        var audioBitrateSum: Long = 0L
        var videoAvgBitrateSum: Long = 0L
        var videoFreezeCount = 0L
        var videoTotalFreezesDuration = 0.0
        var videoFramesDropped = 0L
        var videoFramesReceived = 0L
        var videoPacketsReceived = 0L
        var videoPacketsLost = 0
        perfList.forEachIndexed { index, currentItem ->
            bitrateSum += currentItem.pVideoBitrate
            averageBitrateSum += currentItem.pVideoAverageBitRate
            frameRateSum += currentItem.pVideoFramerate
            averageFrameRateSum += currentItem.pVideoAverageFrameRate
            rttSum += currentItem.pVideoRtt
            averageRttSum += currentItem.pVideoAverageRtt
            decodeTimeSum += currentItem.pVideoDecodeTimeMs
            averageDecodeTimeSum += currentItem.pVideoAverageDecodeTimeMs
            audioBitrateSum += currentItem.pBitrate
            videoAvgBitrateSum += currentItem.pAudioBitrate
            Logger.d(TAG, "currentItem.pVideoStutterLatency is ${currentItem.pVideoStutterLatency}")
            // Same threshold as generateCGPerfInfo. For example, excesses of 200, 90 and 160 sum
            // to 360.
            if (currentItem.pVideoStutterLatency - currentItem.pVideoRtt >= 150) {
                pVideoStutterLatencySubRttSum += (currentItem.pVideoStutterLatency - currentItem.pVideoRtt)
            }
            // Keeps the peak audio loss. Because it starts at 0, negative values never register.
            if (currentItem.pAudioPacketsLossPercentage > pAudioPacketsLossPercentageMax) {
                pAudioPacketsLossPercentageMax = currentItem.pAudioPacketsLossPercentage
            }
            // 累计计数类指标取相邻两条数据的增量，负值按0处理
            if (index > 0) {
                val beforeItem = perfList[index - 1]

                // Example: freeze counts 5, 7, 3, 4 give deltas 2, 0 (the drop of 4 is clamped)
                // and 1, totalling 3. The first sample only serves as a baseline, so a one-sample
                // batch reports zero for all six counters.
                val videoFreezeCountCha = maxOf(
                    0L,
                    currentItem.pVideoFreezeCount - beforeItem.pVideoFreezeCount
                )
                val videoFreezeCountChaSum =
                    videoFreezeCountCha
                val videoFreezeDurationCha = maxOf(
                    0.0,
                    currentItem.pVideoTotalFreezesDuration - beforeItem.pVideoTotalFreezesDuration
                )
                val videoFreezeDurationChaSum =
                    videoFreezeDurationCha
                val videoFrameDroppedCha = maxOf(
                    0L,
                    currentItem.pVideoFramesDropped - beforeItem.pVideoFramesDropped
                )
                val videoFrameDroppedChaSum =
                    videoFrameDroppedCha

                val videoFrameReceivedCha = maxOf(
                    0L,
                    currentItem.pVideoFramesReceived - beforeItem.pVideoFramesReceived
                )
                val videoFrameReceivedChaSum =
                    videoFrameReceivedCha

                val videoPacketReceivedCha = maxOf(
                    0L,
                    currentItem.pVideoPacketsReceived - beforeItem.pVideoPacketsReceived
                )
                val videoPacketReceivedChaSum =
                    videoPacketReceivedCha

                // Packet loss uses Int arithmetic, while the other counters here are Long or
                // Double.
                val videoPacketLossCha = maxOf(
                    0,
                    (currentItem.pVideoPacketsLost - beforeItem.pVideoPacketsLost)
                )
                val videoPacketLossChaSum =
                    videoPacketLossCha
                videoFreezeCount += videoFreezeCountChaSum
                videoTotalFreezesDuration += videoFreezeDurationChaSum
                videoFramesDropped += videoFrameDroppedChaSum
                videoFramesReceived += videoFrameReceivedChaSum
                videoPacketsReceived += videoPacketReceivedChaSum
                videoPacketsLost += videoPacketLossChaSum
            }

        }

        // Long and Int divisions truncate: bitrates 1000, 1001 and 1003 sum to 3004 and average
        // 1001. Frame rates use Double division and keep the fraction.
        val avgFinalBitrate = bitrateSum / perfList.size
        val avgFinalFrameRate = frameRateSum / perfList.size
        val avgFinalRtt = rttSum / perfList.size
        val avgFinalDecodeTime = decodeTimeSum / perfList.size

        val avgBitrateStored = averageBitrateSum / perfList.size
        val avgFrameRateStored = averageFrameRateSum / perfList.size
        val avgDecodeTimeStored = averageDecodeTimeSum / perfList.size
        val avgRrtStored = averageRttSum / perfList.size
        val videoPlayTimeStored = videoPlayTimeLatest
        val audioBitrateStored = audioBitrateSum / perfList.size
        val videoAvgBitrateStored = videoAvgBitrateSum / perfList.size

        // Uses baseGameRoomInfo directly, so it must already be set when the batch is reported.
        val minuteAlignYYBReportInfo = CGTDDetailInfo(
            baseGameRoomInfo,
            CGTDAlignYYBInfo(
                avgFinalBitrate,
                avgFinalFrameRate,
                resolution,
                videoFreezeCount,
                videoTotalFreezesDuration,
                videoFramesDropped,
                videoFramesReceived,
                avgFinalRtt,
                videoPacketsReceived,
                videoPacketsLost,
                avgFinalDecodeTime,
                videoDecodeType
            ),
            CGTDBbgExtInfo(
                avgFrameRateStored,
                avgDecodeTimeStored,
                avgBitrateStored,
                avgRrtStored,
                videoPlayTimeStored,
                audioBitrateStored,
                pVideoStutterLatencySubRttSum,
                reportTimeStamp,
                videoAvgBitrateStored,
                pAudioPacketsLossPercentageMax
            )
        )

        Logger.d("CGTDReporter", "reportAlignYYBEveryMinute to DT")
        VideoReport.reportEvent(
            "bbgtd_alignyyb_perf_minute",
            fillCGTDDetailInfo(minuteAlignYYBReportInfo)
        )
    }

    /**
     * Sends one sample without aggregation, so cumulative counters go out as running totals rather
     * than the deltas the minute event uses.
     */
    public fun reportAlignYYBRightNow(originPerfInfo: CustomGmCgPlayPerfInfo) {
        VideoReport.reportEvent(
            "bbgtd_alignyyb_perf_second",
            fillCGTDDetailInfo(convertToCGTDDetailInfo(originPerfInfo))
        )
    }

    /**
     * Copies the room fields into a new CGGameRoomInfo and maps one sample field by field, with no
     * averaging or clamping.
     */
    private fun convertToCGTDDetailInfo(originPerfInfo: CustomGmCgPlayPerfInfo): CGTDDetailInfo {
        val gameRoomInfo = CGGameRoomInfo(
            baseGameRoomInfo.roomId,
            baseGameRoomInfo.roundId,
            baseGameRoomInfo.gameId,
            baseGameRoomInfo.gameName,
            baseGameRoomInfo.mapId,
            baseGameRoomInfo.mapName,
            baseGameRoomInfo.modeId,
            baseGameRoomInfo.modeName
        )
        val detailAlignyybInfo = CGTDAlignYYBInfo(
            originPerfInfo.pVideoBitrate,
            originPerfInfo.pVideoFramerate,
            "${originPerfInfo.pVideoFrameWidth}x${originPerfInfo.pVideoFrameHeight}",
            originPerfInfo.pVideoFreezeCount,
            originPerfInfo.pVideoTotalFreezesDuration,
            originPerfInfo.pVideoFramesDropped,
            originPerfInfo.pVideoFramesReceived,
            originPerfInfo.pVideoRtt,
            originPerfInfo.pVideoPacketsReceived,
            originPerfInfo.pVideoPacketsLost,
            originPerfInfo.pVideoDecodeTimeMs,
            originPerfInfo.pDecodeType
        )

        // The stutter-minus-RTT field is the raw difference, so it can be negative: 80 minus 100
        // gives -20. The minute event, by contrast, only adds excesses of 150 or more.
        val detailBbgExtInfo = CGTDBbgExtInfo(
            originPerfInfo.pVideoAverageFrameRate,
            originPerfInfo.pVideoAverageDecodeTimeMs,
            originPerfInfo.pVideoAverageBitRate,
            originPerfInfo.pVideoAverageRtt,
            originPerfInfo.pVideoPlayTime,
            originPerfInfo.pAudioBitrate,
            originPerfInfo.pVideoStutterLatency - originPerfInfo.pVideoRtt,
            originPerfInfo.pReportTimestamp,
            originPerfInfo.pAudioBitrate,
            originPerfInfo.pAudioPacketsLossPercentage
        )
        return CGTDDetailInfo(gameRoomInfo, detailAlignyybInfo, detailBbgExtInfo)
    }

    /**
     * Same payload as the per-second event under a different name. When called from
     * generateCGPerfInfo, its stutter-minus-RTT value is at least 150.
     */
    public fun reportJankSuspect(originPerfInfo: CustomGmCgPlayPerfInfo) {
        VideoReport.reportEvent(
            "bbgtd_cg_perf_maybe_jank",
            fillCGTDDetailInfo(convertToCGTDDetailInfo(originPerfInfo))
        )
    }

    /**
     * If no first-frame sample arrived, job is null and nothing is cancelled. cancel only requests
     * cancellation and does not wait for the minute task to stop before the end task launches. The
     * end task's handle is not kept, so nothing here can cancel it.
     */
    public fun gameEnd() {
        job?.cancel()
        Injection.IOScope.launch(block = GameEndPerfReportTask())
    }

    /**
     * Reads no room or device state, so it can run before updateGameInfo. Booleans are sent as 1
     * or 0: a queued, successful allocation gives success 1 and need-queue 1.
     */
    fun reportAllocateInfo(
        allocteTotalTime: Long, needQueue: Boolean, allocateSuc: Boolean
    ) {
        val allocateInfoMap = mapOf(
            "bbgtd_allocate_suc" to if (allocateSuc) {
                1
            } else {
                0
            },
            "bbgtd_allocate_total_time" to allocteTotalTime,
            "bbgtd_need_queue" to if (needQueue) {
                1
            } else {
                0
            })
        VideoReport.reportEvent(
            "bbgtd_device_allocate_info",
            allocateInfoMap + allocateInfoMap + cloudGameEnvInfo()
        )
    }

}
