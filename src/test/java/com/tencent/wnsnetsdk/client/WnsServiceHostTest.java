/*
 * Simulates the service process dying by calling onServiceDisconnected directly. It then polls
 * Robolectric's record of bound connections until the host appears there.
 */
package com.tencent.wnsnetsdk.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.data.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When the WNS service process dies while the app still wants it, the client binds it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WnsServiceHostTest {

    @Test
    public void serviceIsBoundAgainAfterItsProcessDies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Global.init(app, null, null);
        WnsServiceHost host = new WnsServiceHost(new Client());

        // Called directly, as the framework would when the bound process dies.
        host.onServiceDisconnected(new ComponentName(app, "com.tencent.wnsnetsdk.service.WnsMain"));

        // The restart runs on the timeout monitor thread after a half-second pause.
        long end = System.currentTimeMillis() + 5000;
        // Polls every 50 ms for up to five seconds because the rebind happens on another thread;
        // the final assert turns a timeout into a failure.
        while (!shadowOf(app).getBoundServiceConnections().contains(host) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(host));
    }
}
