/*
 * Implements IMiniLiveService. init and hasInit hand off to MiniLiveSdkInitTask, and
 * openLiveDebugPage launches LiveDebugActivity. The two screen-capture methods never touch a room
 * themselves: each posts a MiniLiveStreamEvent on GlobalLiveFlowBus for whatever listens to that
 * event type.
 */
package com.tencent.bbg.minilive.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.IMiniLiveService
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.MiniLiveSdkInitTask
import com.tencent.bbg.minilive.debug.LiveDebugActivity
import com.tencent.bbg.minilive.event.MiniLiveStreamEvent
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IMiniLiveService::class)
@Keep
class MiniLiveApi : IMiniLiveService {

    companion object {
        private const val TAG = "MiniLiveApi"
    }

    override fun init(app: Application) {
        Logger.i(TAG, "init")
        MiniLiveSdkInitTask.initMiniSdk(app)
    }

    override fun hasInit(): Boolean {
        return MiniLiveSdkInitTask.hasInit()
    }

    override fun openLiveDebugPage(context: Context) {
        Logger.d(TAG, "openLiveDebugPage")
        // Launched with a plain explicit intent from the supplied context, with no extra flags.
        context.startActivity(Intent(context, LiveDebugActivity::class.java))
    }

    override fun tryResumeScreenCapture(isLandscape: Boolean?) {
        // Resume carries only the orientation hint, which may be null.
        GlobalLiveFlowBus.dispatch(
            false,
            MiniLiveStreamEvent::class.java, MiniLiveStreamEvent.Resume(isLandscape)
        )
    }

    /**
     * Pause carries the optional cover bitmap together with the orientation hint; either may be
     * null.
     */
    override fun tryPauseScreenCapture(cover: Bitmap?, isLandscape: Boolean?) {
        GlobalLiveFlowBus.dispatch(
            false,
            MiniLiveStreamEvent::class.java, MiniLiveStreamEvent.Pause(cover, isLandscape)
        )
    }
}
