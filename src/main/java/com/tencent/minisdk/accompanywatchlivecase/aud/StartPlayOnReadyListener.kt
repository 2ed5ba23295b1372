/*
 * Player status listener that starts playback on the given player service once a switched stream
 * reports ready, and logs errors. Other events keep DefaultPlayerStatusListener's handling.
 */
package com.tencent.minisdk.accompanywatchlivecase.aud

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.DefaultPlayerStatusListener

class StartPlayOnReadyListener(val avPlayerService: AVPlayerServiceInterface) :
    DefaultPlayerStatusListener() {

    /**
     * Playback starts only once the new stream reports ready, not when the switch is requested.
     */
    override fun onReadyCompleted() {
        LiveLogger.i("AudAccompanyWatchLiveLogic", "change play stream ready, start play")
        // startPlay runs on every ready event this listener receives, not just the first.
        avPlayerService.startPlay()
    }

    /**
     * Errors are only logged; nothing retries or restarts playback.
     */
    override fun onError(errorCode: Int, msg: String?) {
        // The base handling runs first.
        super.onError(errorCode, msg)
        LiveLogger.i("AudAccompanyWatchLiveLogic", "change play stream error:$errorCode, msg:$msg")
    }
}
