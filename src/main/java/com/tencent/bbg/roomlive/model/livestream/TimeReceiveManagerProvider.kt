/*
 * Each call builds a new TimeReceiveManager with the argument 1000 * 2 = 2000.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.roomlive.util.TimeReceiveManager

internal object TimeReceiveManagerProvider: () -> TimeReceiveManager {
    override fun invoke(): TimeReceiveManager {
        return TimeReceiveManager(1000 * 2)
    }
}
