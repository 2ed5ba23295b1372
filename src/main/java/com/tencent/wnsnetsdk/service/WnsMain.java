/*
 * Android service entry: every bind gets the WnsBinder singleton, and each start command records
 * the start source, runs any transfer bundle carried in the intent, and returns the start mode the
 * intent asks for.
 */
package com.tencent.wnsnetsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

/**
 * The WNS service that WnsServiceHost starts and binds ("com.tencent.wnsnetsdk.service.WnsMain"):
 * hands out WnsBinder and runs the transfers that come with startService.
 */
public class WnsMain extends Service {
    private static final String TAG = "WnsMain";

    @Override
    public IBinder onBind(Intent intent) {
        return WnsBinder.Instance;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Recorded on every start, defaulting to 0 when the extra is missing.
            WnsBinder.Instance.setStartSource(intent.getIntExtra("start_source", 0));
            Bundle transfer = intent.getBundleExtra("start.transfer.cmd");
            if (transfer != null) {
                try {
                    WnsBinder.Instance.onStartServiceTransfer(transfer);
                } catch (Exception e) {
                    WnsLogUtils.e(TAG, "start service transfer fail", e);
                }
            }
            // The caller picks the restart mode; without the extra, or with a null intent on a
            // restart, it is START_NOT_STICKY.
            return intent.getIntExtra("onStartCommandReturn", START_NOT_STICKY);
        }
        return START_NOT_STICKY;
    }
}
