/*
 * Source-only IntDef that marks an Int as one of three seat modes, plus a mapping from a game
 * mode.
 */
package com.tencent.bbg.roomlive.player

import androidx.annotation.IntDef
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [SeatMode.MODE_MELEE, SeatMode.MODE_PK, SeatMode.MODE_TEAM])
public annotation class SeatMode {
    companion object {
        public const val MODE_MELEE: Int = 3
        public const val MODE_PK: Int = 2
        public const val MODE_TEAM: Int = 1
        /**
         * Only GAME_MODE_BATTLE maps to MODE_PK. Null and every other mode give MODE_TEAM, so this
         * function never returns MODE_MELEE.
         */
        public fun getSeatMode(gameMode: GameMode?): Int {
            return if (gameMode == GameMode.GAME_MODE_BATTLE) MODE_PK else MODE_TEAM
        }
    }
}
