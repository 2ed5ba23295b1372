/*
 * Reports whether the app's notifications and its notification channels are turned on, opens the
 * system settings pages where they can be changed, and clears posted notifications. Checks and
 * screens branch on Android O, where channels exist. Before O every channel check passes and the
 * app details page stands in for the notification page. Each method fetches the system service
 * itself, so calls share no state.
 */
package com.tencent.bbg.utils.common

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

/**
 *
 * @des  <通知管理类>
 */
object NotificationUtils {
    private const val EXTRA_ARG_PACKAGE = "package"
    private const val XG_CHANNEL_ID = "xg-channle-id"
    private const val XG_CHANNEL_NAME = "message"

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun areAllChannelsEnabled(context: Context): Boolean {
        // Channels count as enabled when they don't exist on this version, when the service is
        // missing, and when the app has none, since all on an empty list is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val channels = manager?.notificationChannels ?: return true
        return channels.all { isNotificationChannelEnabled(context, it.id.orEmpty()) }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // A channel the manager doesn't return counts as enabled; only importance NONE counts as
        // disabled.
        val channel = manager?.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    @JvmStatic
    fun startAppNotificationSettings(context: Context, requestCode: Int? = null) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
            }
        }
        // An Activity can start the screen in its own task and, given a requestCode, get a result
        // back. Any other Context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context is Activity) {
            if (requestCode != null) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun startChannelNotificationSettings(
        context: Context,
        channelId: String,
        requestCode: Int? = null
    ) {
        // This page is for a single channel, so the intent needs both the package and the channel
        // id extras.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        }
        if (context is Activity) {
            if (requestCode != null) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun cancelAllNotifications(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancelAll()
    }
}
