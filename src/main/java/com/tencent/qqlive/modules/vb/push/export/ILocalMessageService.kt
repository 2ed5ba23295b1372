/*
 * Contract for posting a LocalMessage as a local notification and for clearing local
 * notifications.
 */
package com.tencent.qqlive.modules.vb.push.export

import android.content.Context

import com.tencent.qqlive.modules.vb.push.impl.output.LocalMessage

interface ILocalMessageService {

    fun addLocalNotification(context: Context, localMessage: LocalMessage)

    fun clearLocalNotifications(context: Context)
}
