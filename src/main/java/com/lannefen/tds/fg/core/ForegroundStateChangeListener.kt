package com.lannefen.tds.fg.core

import com.lannefen.tds.fg.observer.IAppStateObserver

/**
 * Foreground State Change Listener
 */
fun interface ForegroundStateChangeListener {
    /**
     * Foreground State Change Callback
     * @param appState Top Activity Status
     * @param observer After receiving the event, the observer
     */
    fun onChange(appState: Int, observer: IAppStateObserver)
}
