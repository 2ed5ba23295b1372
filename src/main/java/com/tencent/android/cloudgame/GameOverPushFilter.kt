/*
 * A singleton predicate for push filtering that compares msgType with the numeric value of
 * AppPushMsgType.E_END_GAME.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType

object GameOverPushFilter : (TunnelMessage<*>?) -> Boolean {
    override fun invoke(msg: TunnelMessage<*>?): Boolean {
        // Matches only end-game pushes; a null message never matches.
        return msg != null && msg.msgType == AppPushMsgType.E_END_GAME.value
    }
}
