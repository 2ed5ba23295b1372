/*
 * Placeholder UI service: its lifecycle hooks do nothing, and it always reports a web view height
 * percent of 0.6.
 */
package com.tencent.ilivesdk.pendantservice;

import android.content.Context;

import com.tencent.ilivesdk.pendantservice_interface.PendantUIServiceInterface;

public class PendantUIService implements PendantUIServiceInterface {
    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public float getWebViewHeightPercent() {
        return 0.6f;
    }
}
