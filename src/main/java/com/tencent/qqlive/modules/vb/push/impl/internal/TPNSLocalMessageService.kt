/*
 * Local-notification service backed by XGPushManager. Adding converts the LocalMessage with
 * toXGLocalMessage first, while clearing passes only the context.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import android.content.Context

import com.tencent.android.tpush.XGPushManager
import com.tencent.qqlive.modules.vb.push.export.ILocalMessageService
import com.tencent.qqlive.modules.vb.push.impl.output.LocalMessage

internal class TPNSLocalMessageService : ILocalMessageService {
    override fun addLocalNotification(context: Context, localMessage: LocalMessage) {
        // A fresh XGLocalMessage is built on every call, so the caller's LocalMessage is never
        // handed to the library directly.
        XGPushManager.addLocalNotification(context, localMessage.toXGLocalMessage())
    }

    override fun clearLocalNotifications(context: Context) {
        XGPushManager.clearLocalNotifications(context)
    }
}
