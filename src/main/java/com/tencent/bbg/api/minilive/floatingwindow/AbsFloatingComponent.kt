/*
 * Base FloatingComponent whose four callbacks only log the instance under one tag when DEBUG is
 * set. It does not supply the LifecycleOwner part, so concrete subclasses must.
 */
package com.tencent.bbg.api.minilive.floatingwindow

import android.content.Context

import com.tencent.bbg.logger.Logger

abstract class AbsFloatingComponent : FloatingComponent {

    companion object {
        private const val TAG = "FloatingComponent"
        /**
         * DEBUG is a compile-time constant set to true, so every callback logs, and setting it
         * false silences all four.
         */
        private const val DEBUG = true
    }

    override fun onCreate(context: Context, container: FloatingLayout) {
        if (DEBUG) {
            Logger.d(TAG, "onCreate $this")
        }
    }

    override fun onShow(container: FloatingLayout) {
        if (DEBUG) {
            Logger.d(TAG, "onShow $this")
        }
    }

    override fun onHide(container: FloatingLayout) {
        if (DEBUG) {
            Logger.d(TAG, "onHide $this")
        }
    }

    override fun onDestroy(container: FloatingLayout) {
        if (DEBUG) {
            Logger.d(TAG, "onDestroy $this")
        }
    }

}
