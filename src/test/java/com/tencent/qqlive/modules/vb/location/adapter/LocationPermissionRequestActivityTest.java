/*
 * Drives a location refresh through the permission activity twice, with the service obtained from
 * RAFT. The first refresh has no permission; the activity it starts is answered with a denial, and
 * the callback must record a failure with code 1. Before the second refresh a network fix is set
 * as last known, and the permission is granted before the activity is answered. The pending
 * request then runs and the callback must record the fix. The events list keeps callbacks in
 * arrival order, so index 0 is the denial and index 1 the fix.
 */
package com.tencent.qqlive.modules.vb.location.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.tencent.qqlive.modules.vb.location.export.IVBLocationCallBack;
import com.tencent.qqlive.modules.vb.location.export.VBLocationInfo;
import com.tencent.qqlive.modules.vb.location.service.IVBLocationService;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 99, in the app as it starts (RAFT set up at start): a location refresh without the permission opens LocationPermissionRequestActivity; a denial fails the
 * refresh with code 1, a grant runs the pending request and the fix reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionRequestActivityTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Turns each callback into a short string so the assertions can check order and content
     * together.
     */
    private final IVBLocationCallBack callBack = new IVBLocationCallBack() {
        @Override
        public void onLocationInfoUpdated(VBLocationInfo locationInfo, boolean isCache) {
            events.add("fix " + locationInfo.getLatitude() + "," + locationInfo.getLongitude());
        }

        @Override
        public void onLocationInfoUpdateFailed(int errorCode, String msg) {
            events.add("failed " + errorCode);
        }
    };

    @Test
    public void refreshAsksPermissionThroughActivity() {
        Application app = RuntimeEnvironment.getApplication();
        IVBLocationService service = RAFT.get(IVBLocationService.class);
        // Marks the service as the main process before any refresh is made.
        service.setMainProcess(true);
        service.registerCallBack(callBack);

        // Without the permission, this refresh is expected to start the permission activity rather
        // than fail at once.
        service.refreshLocationInfo();
        answer(app, PackageManager.PERMISSION_DENIED);
        assertEquals("failed 1", events.get(0));

        // The fix is set before the second refresh so the granted request has a last-known
        // location to report.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        service.refreshLocationInfo();
        // Granted in the application before the activity reports the result, so the pending
        // request finds the permission held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        answer(app, PackageManager.PERMISSION_GRANTED);
        // The fix is delivered through the main looper, so it must be idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fix 22.54,113.93", events.get(1));
    }

    private static void answer(Application app, int result) {
        // Takes the activity start the refresh made, then checks that it targets the permission
        // activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationPermissionRequestActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the service sent, so the activity receives whatever that intent
        // carries.
        LocationPermissionRequestActivity activity =
                Robolectric.buildActivity(LocationPermissionRequestActivity.class, intent).setup().get();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{result});
        // After handling the result the activity must close itself whether permission was given or
        // refused.
        assertTrue(activity.isFinishing());
    }
}
