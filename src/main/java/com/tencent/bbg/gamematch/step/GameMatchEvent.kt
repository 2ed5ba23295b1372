/*
 * Events emitted by game-match flow steps, each carrying a mutable status message.
 */
package com.tencent.bbg.gamematch.step

sealed class GameMatchEvent(
    var eventMessage: String = "suc"
) {
    data class OnCheckPlayerQualification(val success: Boolean) :
        GameMatchEvent("OnCheckPlayerQualification suc")
}
