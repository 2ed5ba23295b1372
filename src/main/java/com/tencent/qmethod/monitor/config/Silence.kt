/*
 * Defines the silent period after launch, in seconds.
 */
package com.tencent.qmethod.monitor.config

/**
 * 静默期：应用启动后 [second] 秒内的调用视为静默期调用
 */
class Silence(val second: Int) {

    companion object {
        @JvmField
        val FIVE_SECOND = Silence(5)
    }
}
