/*
 * ForegroundCore only calls d, passing its own tag; e may be called without a throwable.
 */
package com.lannefen.tds.fg.core

/**
 * Log output for the foreground-state module; set on Config.logger.
 */
interface ILogger {
    fun d(tag: String, msg: String)

    fun e(tag: String, msg: String, throwable: Throwable? = null)
}
