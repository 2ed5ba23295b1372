/*
 * Drives VBPermissionService's camera request through the PermissionFragment it attaches, and
 * feeds the system dialog's result into that fragment by hand. request() registers a listener that
 * writes the outcome into mResult and the denied list into mDenied. It then returns the fragment
 * found under VBPermissionManager's simple name as the tag. Each test delivers a grant or a denial
 * and idles the main looper so that any callback posted there runs.
 */
package com.tencent.qqlive.modules.vb.permission.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.Permission;
import com.tencent.qqlive.modules.vb.permission.impl.PermissionFragment;
import com.tencent.qqlive.modules.vb.permission.impl.VBPermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A permission the user grants in the system dialog reaches the requester as success; one the
 * user denies comes back in the failure list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBPermissionServiceTest {

    /**
     * mResult stays null until a callback fires, which lets a test check that nothing was reported
     * before the dialog result.
     */
    private final String[] mResult = new String[1];
    private List<Permission> mDenied;

    private PermissionFragment request(Activity activity) {
        new VBPermissionService().requestPermissionSync(activity, new String[]{Manifest.permission.CAMERA},
                new IVBOnRequestPermissionResultListener() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mResult[0] = "success";
                    }

                    @Override
                    public void onRequestPermissionFailure(List<Permission> permissions) {
                        mResult[0] = "failure";
                        mDenied = permissions;
                    }
                });
        // The test relies on requestPermissionSync having added the fragment under this tag before
        // it returns; otherwise the lookup yields null.
        return (PermissionFragment) activity.getFragmentManager().findFragmentByTag(VBPermissionManager.class.getSimpleName());
    }

    @Test
    public void grantedInTheDialogIsReportedAsSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = request(activity);
        // Nothing is reported yet, because the outcome waits for the dialog result.
        assertNull(mResult[0]);

        // The arrays line up by index with the permission names, so index 0 is CAMERA.
        fragment.onRequestPermissionsResult(new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED}, new boolean[]{false});
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("success", mResult[0]);
    }

    @Test
    public void deniedInTheDialogIsReportedAsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = request(activity);

        fragment.onRequestPermissionsResult(new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED}, new boolean[]{true});
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("failure", mResult[0]);
        // The denied CAMERA permission is the first entry of the failure list, matched by name.
        assertEquals(Manifest.permission.CAMERA, mDenied.get(0).name);
    }
}
