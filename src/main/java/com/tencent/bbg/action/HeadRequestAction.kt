/*
 * Wraps a MainDiscoveryHeadEvent as an Action under a sealed, exhaustively matchable interface.
 */
package com.tencent.bbg.action

import com.tencent.bbg.event.MainDiscoveryHeadEvent
import com.tencent.bbg.rekotlin.Action

sealed interface HeadRequestAction : Action {
    data class ProcessCallbackAction(val event: MainDiscoveryHeadEvent) : HeadRequestAction
}
