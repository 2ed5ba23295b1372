/*
 * Checks that LoginDaemonClient.invokeAsync still sends a call that is made from inside the
 * listener of an earlier call. Robolectric's bindService is wired to an in-process
 * ILoginDaemon.Stub that records every command it is invoked with. After one call whose listener
 * makes a second, the test drains the main looper and then the looper of the client's own thread.
 * Both commands must reach the stub, 0 before 5.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** Calls queued on the login daemon client run in order once the daemon is connected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginDaemonClientTest {

    @Test
    public void callMadeFromAnInvokeResultRunsToo() {
        // LoginLog is given a supplier that discards every message.
        LoginLog.setSupplier(new IVBLoginLog() {
            @Override
            public void d(String tag, String msg) {
            }

            @Override
            public void e(String tag, String msg) {
            }

            @Override
            public void i(String tag, String msg) {
            }
        });
        final List<Integer> commands = new ArrayList<>();
        // Only invoke does anything: it records the command and returns an empty Bundle as the
        // result.
        ILoginDaemon.Stub daemon = new ILoginDaemon.Stub() {
            @Override
            public void registerListener(ILoginDaemonListener listener) {
            }

            @Override
            public void unregisterListener(ILoginDaemonListener listener) {
            }

            @Override
            public Bundle invoke(int cmd, Bundle inParams) {
                commands.add(cmd);
                return new Bundle();
            }
        };
        // As on a phone, the uptime is past the client's rebind interval, so it binds at once.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        Application app = RuntimeEnvironment.getApplication();
        // Any bindService for the LoginDaemon component connects to the stub above instead of a
        // real service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LoginDaemon.class), daemon);
        // The client is created only after the clock has advanced and the binding is in place.
        final LoginDaemonClient client = new LoginDaemonClient(app);
        // A failed prepare reports to the caller, who tries again from that callback.
        client.invokeAsync(0, new Bundle(), new LoginDaemonClient.ILoginDaemonClientInvokeListener() {
            @Override
            public void onClientInvoke(Bundle result) {
                // The nested call passes no listener, so only its arrival at the stub matters.
                client.invokeAsync(5, new Bundle(), null);
            }
        });
        // This runs what is pending on the main looper, such as the delivery of the bind result.
        shadowOf(Looper.getMainLooper()).idle();
        // The client's own looper is found by its thread name and drained as well, so its queued
        // invokes have run before the assertion.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("LoginDaemonClient".equals(looper.getThread().getName())) {
                shadowOf(looper).idle();
            }
        }

        // The list holds exactly the two commands in call order; a lost nested call would leave
        // only 0.
        assertEquals(Arrays.asList(0, 5), commands);
    }
}
