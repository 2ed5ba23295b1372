/*
 * Supplies a fresh TimeReceiveManager to code that expects a no-argument factory, so each caller
 * owns its manager.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.roomlive.util.TimeReceiveManager

/**
 * Every invoke builds a new TimeReceiveManager, so instances are never shared.
 */
object SeiReceiveManagerProvider : () -> TimeReceiveManager {
    override fun invoke(): TimeReceiveManager {
        return TimeReceiveManager()
    }
}
