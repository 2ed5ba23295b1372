/*
 * Defines the log levels as int constants, with IntDef letting lint check annotated ints. UNKNOWN
 * means no level, and VERBOSE through NONE rise from 1 to 7.
 */
package com.tencent.tddiag.protocol

import androidx.annotation.IntDef

/**
 * 日志等级
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    LogLevel.UNKNOWN, LogLevel.VERBOSE,
    LogLevel.DEBUG, LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR,
    LogLevel.FATAL, LogLevel.NONE
)
internal annotation class LogLevel {
    companion object {
        const val UNKNOWN = 0
        const val VERBOSE = 1
        const val DEBUG = 2
        const val INFO = 3
        const val WARN = 4
        const val ERROR = 5
        const val FATAL = 6
        const val NONE = 7
    }
}
