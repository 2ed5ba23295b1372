/*
 * Holds the adapter handed to it and nothing more; creating the service and clearing event output
 * do nothing.
 */
package com.tencent.ilive.notification;

import android.content.Context;

import com.tencent.falco.base.libapi.notification.NotificationInterface;
import com.tencent.falco.base.libapi.notification.NotificationServiceAdapter;

/**
 * The live SDK's notification service; it keeps the adapter its builder gives it.
 */
public class NotificationService implements NotificationInterface {
    private NotificationServiceAdapter adapter;

    @Override
    public void setAdapter(NotificationServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
        // Destroy drops the adapter reference, so setAdapter must be called again before the
        // service holds one.
        adapter = null;
    }
}
