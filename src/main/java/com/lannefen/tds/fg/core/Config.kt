/*
 * Only isDebug takes part in equals and copy; the logger and listeners do not.
 */
package com.lannefen.tds.fg.core

data class Config(
    val isDebug: Boolean = false
) {
    var logger: ILogger? = null

    var exceptionListener: ExceptionListener? = null

    var stateChangeListener: ForegroundStateChangeListener? = null
}
