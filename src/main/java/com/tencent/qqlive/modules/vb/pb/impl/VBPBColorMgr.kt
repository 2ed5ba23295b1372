/*
 * Tracks for each domain whether its responses are dyed, meaning dye_flag is 1 in the user status
 * info. It answers whether tracing is on for that domain, which also requires
 * VBPBTabConfig.enableTpsTrace. onResponseHead passes each response to setColor. setColor takes a
 * domain's first value at once, but later flips it only after the switch interval has passed since
 * the last recorded change.
 */
package com.tencent.qqlive.modules.vb.pb.impl

import android.os.SystemClock
import com.tencent.qqlive.protocol.vb.pb.ResponseHead
import java.util.LinkedHashMap

object VBPBColorMgr {
    private const val TAG = "VBPBColorController"
    /**
     * Milliseconds, compared with SystemClock.elapsedRealtime. Example: color set true at 10000; a
     * false at 100000 is ignored (gap 90000), a false at 140000 flips it (gap 130000).
     */
    private const val SWITCH_INTERVAL: Int = 120000

    /**
     * Key: domain
     */
    private val colorMap = LinkedHashMap<String, ColorSwitch>()

    data class ColorSwitch (var isColor: Boolean = false, var lastSwitchTime: Long = 0)

    @JvmStatic
    fun enableTrace(domain: String?): Boolean {
        return VBPBTabConfig.enableTpsTrace
                && domain != null
                && colorMap[domain]?.isColor == true
    }

    @JvmStatic
    fun onResponseHead(domain: String?, responseHead: ResponseHead?) {
        if (domain != null) {
            // A missing head or user status info counts as not dyed.
            setColor(domain, responseHead?.user_status_info?.dye_flag == 1)
        }
    }

    internal fun setColor(domain: String, isColor: Boolean) {
        if (!colorMap.containsKey(domain)) {
            colorMap[domain] = ColorSwitch(isColor, SystemClock.elapsedRealtime())
            VBPBLog.i(TAG, "set isColor:$isColor, domain:$domain")
        } else {
            //发生变化的情况下，根据反转频率决定是否执行反转
            val colorSwitch = colorMap[domain]
            if (colorSwitch != null && colorSwitch.isColor != isColor) {
                val current = SystemClock.elapsedRealtime()
                // lastSwitchTime moves only when a flip is accepted, so ignored opposite values do
                // not restart the wait.
                if ((current - colorSwitch.lastSwitchTime) > SWITCH_INTERVAL) {
                    colorSwitch.isColor = isColor
                    colorSwitch.lastSwitchTime = current
                    VBPBLog.i(TAG, "switch isColor:$isColor, domain:$domain")
                }
            }
        }
    }

    internal fun clear() {
        colorMap.clear()
    }
}
