/*
 * Notification lifecycle stages, one for each of the three INotificationListener callbacks.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

enum class PushNotificationEventType
{
    SHOWN,
    CLICKED,
    DELETED
}
