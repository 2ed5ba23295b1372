/*
 * Fragment base that mirrors its own start, resume, pause, stop and destroy onto the game
 * application of the current cloud device, each after the matching super call. The application is
 * looked up through RAFT on every access, so a device allocated or released later changes what the
 * calls reach. With no device, every call does nothing.
 */
package com.tencent.bbg.api.yybcloudgame

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tencent.raft.raftframework.RAFT

/**
 * Base of the page that shows the game of the allocated cloud device: it hands the page lifecycle
 * to the game, registers the page for play and network status when it listens for them, and
 * gives the game's view.
 */
abstract class AbstractPlayGameFragment : Fragment() {

    /**
     * Re-read on each access rather than cached, and null when the engine has no cloud device.
     */
    protected val gameApplication: ICloudGameApplication?
        get() = RAFT.get(ICloudGameEngine::class.java).cloudDevice?.gameApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens only if a device exists at onCreate, and it is not retried later.
        val application = gameApplication ?: return
        (this as? IPlayStatusListener)?.let { application.registPlayStatusListener(it) }
        (this as? INetStatusObservable)?.let { application.registNetStatusListener(it) }
    }

    override fun onStart() {
        super.onStart()
        gameApplication?.onStart()
    }

    override fun onResume() {
        super.onResume()
        gameApplication?.onResume()
    }

    override fun onPause() {
        super.onPause()
        gameApplication?.onPause()
    }

    override fun onStop() {
        super.onStop()
        gameApplication?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before the application's onDestroy, using whatever application is
        // current at that moment.
        val application = gameApplication ?: return
        (this as? IPlayStatusListener)?.let { application.unRegistPlayStatusListener(it) }
        (this as? INetStatusObservable)?.let { application.unRegistNetStatusListener(it) }
        application.onDestroy()
    }

    /**
     * The view the game renders into, or null without a device.
     */
    fun getPlayView(): View? = gameApplication?.view
}
