/*
 * Decides sampling for successful PB request quality reports, using a percentage read once,
 * lazily, from a tab config key. checkSample draws against that percentage, getSampleRate turns it
 * into a fraction from 0 to 1, and isNeedSample picks which requests are subject to sampling.
 */
package com.tencent.bbg.init

import com.tencent.bbg.itab.ITabConfigToggleService
import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo
import com.tencent.raft.raftframework.RAFT

import java.util.Random

object NetWorkQuailtyConfig {
    private const val TAG = "NetWorkQuailtyConfig"
    const val CONFIG_PB_SERVICE_QUAILTY_SAMPLE_SIZE = "config_request_success_quailty_sample_size"
    const val MAX_SAMPLE_SIZE = 100
    const val NO_RETRY = 0L

    private val mTabSampleSize by lazy {
        RAFT.get(ITabConfigToggleService::class.java)
            .getIntConfigValue(CONFIG_PB_SERVICE_QUAILTY_SAMPLE_SIZE)
    }
    private var mSampleRandom = Random()
    fun checkSample():Boolean{
        return mSampleRandom.nextInt(MAX_SAMPLE_SIZE) < mTabSampleSize
    }

    fun getSampleRate():Float{
        // Example: a size of 150 gives 1.5, clamped to 1.0; 25 gives 0.25.
        var rate = mTabSampleSize.toFloat()/ MAX_SAMPLE_SIZE
        if (rate > 1.0f){
            rate = 1.0f
        }else if (rate < 0.0f){
            rate = 0.0f
        }
        return rate
    }

    fun isNeedSample(reportInfo: VBPBReportInfo): Boolean {
        return reportInfo.errorCode == 0
                && reportInfo.retryTimes == NO_RETRY
                && reportInfo.autoRetryFlag == 0
    }


}
