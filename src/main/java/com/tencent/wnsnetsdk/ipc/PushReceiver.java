/*
 * Receives broadcasts for IPushClient.PUSH_ACTION once start registers it through Global. Each
 * intent is handed from onReceive to the background handler, where PushUtil.processPushIntent
 * handles it with this receiver as the push client.
 */
package com.tencent.wnsnetsdk.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.HandlerThread;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.os.HandlerThreadEx;

public abstract class PushReceiver extends BroadcastReceiver implements
        IPushClient {

    public void start() {
        Global.registerReceiver(this, new IntentFilter(
                IPushClient.PUSH_ACTION));
    }

    /**
     * An IllegalArgumentException from unregistering, for example when start was never called, is
     * swallowed.
     */
    public void stop() {
        try {
            Global.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {

        }
    }

    @Override
    public final void onReceive(Context ctx, final Intent intent) {
        HandlerThreadEx.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                PushUtil.processPushIntent(PushReceiver.this, intent);
            }
        });
    }

    @Override
    public HandlerThread getPushHandleThread() {
        return null;
    }

    @Override
    public void onRebornTime() {
    }
}
