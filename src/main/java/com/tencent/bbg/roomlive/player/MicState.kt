/*
 * Source-only IntDef that limits an Int to the four microphone states below. flag = true also lets
 * lint accept bitwise combinations of them.
 */
package com.tencent.bbg.roomlive.player

import androidx.annotation.IntDef

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    flag = true,
    value = [
        MicState.MIC_STATE_DEFAULT,
        MicState.MIC_STATE_UNMUTE,
        MicState.MIC_STATE_MUTE_ACTIVE,
        MicState.MIC_STATE_MUTE_PASSIVE
    ]
)
annotation class MicState {
    companion object {
        /**
         * The sentinel value; the other three states count up from 0.
         */
        public const val MIC_STATE_DEFAULT = -1
        public const val MIC_STATE_UNMUTE = 0
        public const val MIC_STATE_MUTE_ACTIVE = 1
        public const val MIC_STATE_MUTE_PASSIVE = 2
    }
}
