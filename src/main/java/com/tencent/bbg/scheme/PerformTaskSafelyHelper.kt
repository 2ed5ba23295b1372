/*
 * Runs a block and logs any Exception it throws as a warning under the caller's tag instead of
 * propagating it.
 */
package com.tencent.bbg.scheme

import com.tencent.bbg.logger.Logger

object PerformTaskSafelyHelper {

    @JvmStatic
    fun perform(tag: String, run: () -> Unit) {
        try {
            run()
        } catch (e: Exception) {
            Logger.w(tag, e)
            throwExceptionInDebug(e)
        }
    }

    private fun throwExceptionInDebug(e: Exception) {
    }

}
