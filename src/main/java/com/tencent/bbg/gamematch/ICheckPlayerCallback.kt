/*
 * A callback pair that reports whether a player check succeeded or failed.
 */
package com.tencent.bbg.gamematch

interface ICheckPlayerCallback {
    fun success()
    fun fail()
}
