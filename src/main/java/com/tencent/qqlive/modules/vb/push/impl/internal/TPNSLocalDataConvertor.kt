/*
 * Converts the module's LocalMessage into the XGLocalMessage that XGPushManager accepts. Type,
 * title, content and custom content are copied directly, and the action target is placed in a
 * field chosen by the action type.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import com.tencent.android.tpush.XGLocalMessage
import com.tencent.qqlive.modules.vb.push.impl.output.LocalMessage
import com.tencent.qqlive.modules.vb.push.impl.output.LocalMessageActionType

internal fun LocalMessage.toXGLocalMessage(): XGLocalMessage {
    val xgLocalMessage = XGLocalMessage()
    // Enums are stored by their value codes, so the codes must match what XGLocalMessage expects
    // for type and action_type.
    xgLocalMessage.type = this.msgType.value
    xgLocalMessage.title = this.msgTitle
    xgLocalMessage.content = this.msgContent
    xgLocalMessage.action_type = this.actionType.value

    // actionTarget goes to at most one field. For example, BROWSER sets url, ACTIVITY sets
    // activity, and NO_ACTION sets none of them.
    when (this.actionType) {
        LocalMessageActionType.INTENT -> { xgLocalMessage.intent = this.actionTarget }
        LocalMessageActionType.ACTIVITY -> { xgLocalMessage.activity = this.actionTarget }
        LocalMessageActionType.PACKAGE -> { xgLocalMessage.packageName = this.actionTarget }
        LocalMessageActionType.BROWSER -> { xgLocalMessage.url = this.actionTarget }
        LocalMessageActionType.NO_ACTION -> { }
    }

    xgLocalMessage.customContent = this.customContent

    return xgLocalMessage
}
