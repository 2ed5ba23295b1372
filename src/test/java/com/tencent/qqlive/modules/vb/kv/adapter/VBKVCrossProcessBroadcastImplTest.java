/*
 * Initialises VBKVCrossProcessBroadcastImpl with SDK_INT forced to S_V2 (API 32, below Android
 * 13), then reads the action it registered from its private static field. That action is broadcast
 * twice: first from the context of another installed package with no target package, then from the
 * app itself targeted at its own package. The listener passed to init records each delivery, so
 * counts of 0 and then 1 show which sender reaches the receiver. SDK_INT and the default uncaught
 * exception handler are global, so both are restored right after init.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The KV value-change broadcast below Android 13: the app's own processes hear it, another installed app cannot send it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBKVCrossProcessBroadcastImplTest {

    @Test
    public void onlyTheAppsOwnBroadcastReachesTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // received::add is the listener given to init, so each delivery appends one entry.
        List<Runnable> received = new ArrayList<>();
        int sdk = Build.VERSION.SDK_INT;
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // SDK_INT is final, so reflection is used to make init take its below-Android-13 path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            VBKVCrossProcessBroadcastImpl.init(app, "com.tencent.bbg", received::add, new IVBKVReport() {
                @Override
                public void report(String typeId, Map<String, Object> params) {
                }

                @Override
                public void samplingReport(String typeId, Map<String, Object> params) {
                }
            }, 0);
        } finally {
            // The real SDK level comes back straight after init, whether or not init threw.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            // Whatever default handler init installed is removed again, so it does not outlive
            // this test.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // The action string is only available from the implementation's static field, which init
        // has filled in.
        String action = ReflectionHelpers.getStaticField(VBKVCrossProcessBroadcastImpl.class, "sKVValueChangeAction");

        // another installed app sends the action
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        // Installing the package lets createPackageContext succeed for it.
        shadowOf(app.getPackageManager()).installPackage(other);
        Context otherApp = app.createPackageContext(other.packageName, 0);
        // The intent names no package and comes from the other app's context.
        otherApp.sendBroadcast(new Intent(action));
        // Idling the main looper dispatches the pending broadcast before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received.size());

        // another process of the app sends it, as doOnTrigger does
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        // The second broadcast is delivered the same way before the count is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
