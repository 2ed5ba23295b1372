/*
 * Gives the notification service its LogInterface; set through NotificationInterface.setAdapter.
 */
package com.tencent.falco.base.libapi.notification;

import com.tencent.falco.base.libapi.log.LogInterface;

public abstract class NotificationServiceAdapter {
    public abstract LogInterface getLogger();
}
