/*
 * Subclasses get msgType fixed to PushMessageType.ALL and inherit WORK_THREAD delivery, leaving
 * the remaining INotificationListener members to implement.
 */
package com.tencent.qqlive.modules.vb.push.impl.output.listeneradapter

import com.tencent.qqlive.modules.vb.push.impl.output.PushMessageType

/**
 * 对所有通知栏消息回调，通知栏消息回调在子线程
 *
 */
abstract class AbsAllNotificationInWorkThreadListener : AbsNotificationInWorkThreadListener() {

    override val msgType: Int
        get() = PushMessageType.ALL.value
}
