package com.tencent.bbg.roomlive.livestream

import android.os.Handler
import android.os.Looper

/**
 * Singleton that supplies Handler objects. Each invoke builds a separate one, so messages posted
 * to one Handler cannot be removed through another.
 */
object MainLooperHandlerFactory : () -> Handler {

    override fun invoke(): Handler {
        // Bound to the main looper, so posted callbacks run on the UI thread whichever thread
        // calls this.
        return Handler(Looper.getMainLooper())
    }
}
