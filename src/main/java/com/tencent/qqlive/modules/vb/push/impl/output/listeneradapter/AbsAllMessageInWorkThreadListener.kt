/*
 * Subclasses get msgType fixed to PushMessageType.ALL and inherit WORK_THREAD delivery, leaving
 * the remaining IMessageListener members to implement.
 */
package com.tencent.qqlive.modules.vb.push.impl.output.listeneradapter

import com.tencent.qqlive.modules.vb.push.impl.output.PushMessageType

/**
 * 对所有消息回调，消息回调在子线程
 *
 */
abstract class AbsAllMessageInWorkThreadListener : AbsMessageInWorkThreadListener() {

    override val msgType: Int
        get() = PushMessageType.ALL.value
}
