/*
 * Supplies the lottie module's configuration as the implementation bound to IVBLottieConfig.
 * Hardware acceleration is always on, reporting goes to an object whose two callbacks do nothing,
 * and the download directory getter returns an empty string.
 */
package com.tencent.bbg.lottie

import androidx.annotation.Keep
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieReport
import com.tencent.qqlive.modules.vb.lottie.service.IVBLottieConfig
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * Keep retains this class and its name when code shrinking runs.
 */
@Keep
@RServiceImpl(bindInterface = IVBLottieConfig::class)
class BBGLottieConfig : IVBLottieConfig {

    override fun isEnableHardwareAccelerate(): Boolean {
        return true
    }

    /**
     * Each call builds a new anonymous reporter instance.
     */
    override fun getReporter(): IVBLottieReport {
        // Reporting is intentionally a no-op
        return object : IVBLottieReport {
            /**
             * Every argument, including timings and errCode, is ignored.
             */
            override fun reportUrlLoadCondition(
                version: Int,
                urlHashCode: Int,
                downloadStartTime: Long,
                downloadEndTime: Long,
                parseStartTime: Long,
                parseEndTime: Long,
                errCode: Int
            ) {

            }

            override fun reportUrlPlayCondition(
                version: Int,
                urlHashCode: Int,
                animationDuration: Long,
                playDuration: Long
            ) {

            }

        }
    }

    override fun getDownloadDirPath(): String {
        return ""
    }
}
