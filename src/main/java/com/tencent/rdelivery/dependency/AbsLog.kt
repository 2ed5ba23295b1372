/*
 * Logging sink that the integrating app subclasses, with one overload per call that may or may not
 * carry a Throwable.
 */
package com.tencent.rdelivery.dependency

/**
 * 由接入方实现的日志输出
 */
abstract class AbsLog {

    enum class Level {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    abstract fun log(tag: String?, logLevel: Level, msg: String?)

    abstract fun log(tag: String?, logLevel: Level, msg: String?, throwable: Throwable?)
}
