/*
 * Immutable description of a locally built message. Only the type and title are required; the
 * other fields default to empty or NO_ACTION.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

/**
 * customContent is a mutable HashMap, and copy() is shallow, so a copy shares the same map
 * instance with the original.
 */
data class LocalMessage(val msgType: LocalMessageType, val msgTitle: String, val msgContent: String = "",
                        val actionType: LocalMessageActionType = LocalMessageActionType.NO_ACTION,
                        val actionTarget: String = "", val customContent: HashMap<String, Any> = hashMapOf())
