/*
 * Registers a listener with the NetworkMonitor singleton and sends the app-wide connectivity
 * broadcast carrying a connected Wi-Fi NetworkInfo. It runs the main looper so that the receiver
 * declared in the manifest gets the broadcast. It then waits on a latch for the listener to see
 * the intent. Listener is an abstract base that supplies empty change callbacks, so the test only
 * has to write onConnectivityReceived.
 */
package com.tencent.qqlive.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Job 98: the app's connectivity broadcast reaches NetworkMonitorReceiver (registered in the manifest), which
 * refreshes the network state and hands the broadcast to NetworkMonitor's listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorReceiverTest {

    @Test
    public void connectivityBroadcastReachesMonitorListeners() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        final CountDownLatch received = new CountDownLatch(1);
        // A one-element array lets the anonymous listener hand the intent it received back to the
        // test method.
        final Intent[] seen = new Intent[1];
        NetworkMonitor.getInstance().register(new Listener() {
            @Override
            public void onConnectivityReceived(Context context, Intent intent) {
                seen[0] = intent;
                received.countDown();
            }
        });
        // NetworkInfo has no public constructor, so the shadow builds one for connected Wi-Fi with
        // subtype 0 and available set to true.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        // Broadcast delivery runs through the main looper, so it must be idled before waiting, or
        // the receiver never runs.
        shadowOf(Looper.getMainLooper()).idle();

        // The wait is bounded at 10 s, so a broadcast that never arrives fails the test instead of
        // blocking it.
        assertTrue(received.await(10, TimeUnit.SECONDS));
        assertEquals(ConnectivityManager.CONNECTIVITY_ACTION, seen[0].getAction());
    }

    /**
     * Listener implements both listener interfaces and stubs out the change callbacks, so a single
     * object covers both roles.
     */
    private abstract static class Listener implements NetworkMonitor.ConnectivityChangeListener,
            NetworkMonitor.ConnectivityReceivedListener {
        @Override
        public void onConnected(APN apn) {
        }

        @Override
        public void onDisconnected(APN apn) {
        }

        @Override
        public void onConnectivityChanged(APN oldApn, APN newApn) {
        }
    }
}
