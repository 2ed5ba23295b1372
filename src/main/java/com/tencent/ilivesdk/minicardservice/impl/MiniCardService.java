/*
 * Implements the mini card service as a holder for its adapter only. init stores the adapter and
 * onDestroy drops it. The create and event-clearing hooks do nothing, and no shown code reads the
 * adapter.
 */
package com.tencent.ilivesdk.minicardservice.impl;

import android.content.Context;

import com.tencent.ilivesdk.minicardservice_interface.MiniCardServiceAdapter;
import com.tencent.ilivesdk.minicardservice_interface.MiniCardServiceInterface;

/**
 * The user mini card service of a room: holds the channel, logger and reporter its adapter gives.
 */
public class MiniCardService implements MiniCardServiceInterface {

    private MiniCardServiceAdapter adapter;

    @Override
    public void init(MiniCardServiceAdapter adapter) {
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
        adapter = null;
    }
}
