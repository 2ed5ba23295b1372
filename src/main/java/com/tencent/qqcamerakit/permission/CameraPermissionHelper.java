/*
 * Static permission checks and requests for camera and audio that keep no state, so the caller
 * passes its own PermissionCallbacks to each call. requestPermissions either answers at once or
 * passes the missing permissions to PermissionMonitor.requestPermissions with the Activity. The
 * caller's own result handler must then pass the system's arrays, with the same callbacks, to
 * onRequestPermissionsResult, which turns them into one granted or denied callback.
 */
package com.tencent.qqcamerakit.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tencent.qmethod.pandoraex.monitor.PermissionMonitor;
import com.tencent.qqcamerakit.common.QLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class CameraPermissionHelper {

    private static final String TAG = "CameraPermissionHelper";

    public static boolean hasCameraPermission(Context context) {
        return hasPermissions(context, android.Manifest.permission.CAMERA);
    }

    public static boolean hasCameraAndAudioPermission(Context context) {
        return hasPermissions(context, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Follows the same rules as CameraPermission.hasPermissions: all must be granted, empty input
     * gives true, a null context throws, and below API M a CAMERA entry must also pass
     * LowApiPermissionCompatible.
     */
    private static boolean hasPermissions(Context context, String... perms) {
        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }

        for (String perm : perms) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && perm.equals(Manifest.permission.CAMERA)) {
                if (!LowApiPermissionCompatible.checkCompatDevicesHasCameraPermission()) {
                    QLog.w(TAG, 1, "hasPermissions: API version < M, returning false by device compatibility issues");
                    return false;
                }
            }

            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public static void requestPermissions(Fragment fragment, PermissionCallbacks callbacks, int requestCode, String... perms) {
        // Delegates with the fragment's host Activity. For a detached fragment that is null, and
        // any non-empty perms then makes hasPermissions throw.
        requestPermissions(fragment.getActivity(), callbacks, requestCode, perms);
    }

    public static void requestPermissions(Activity activity, PermissionCallbacks callbacks, int requestCode, String... perms) {
        List<String> permissions = new ArrayList<>();
        for (String perm : perms) {
            if (!hasPermissions(activity, perm)) {
                permissions.add(perm);
            }
        }
        // With nothing missing the callbacks fire immediately with the full input list; for
        // example, holding both CAMERA and RECORD_AUDIO gives onPermissionsGranted(requestCode,
        // [CAMERA, RECORD_AUDIO]).
        if (permissions.isEmpty()) {
            List<String> granted = new ArrayList<>(Arrays.asList(perms));
            callbacks.onPermissionsGranted(requestCode, granted);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionMonitor.requestPermissions(
                        activity,
                        permissions.toArray(new String[permissions.size()]),
                        requestCode);
            } else {
                // Below API M no prompt is shown, and only the missing permissions are reported as
                // denied.
                callbacks.onPermissionsDenied(requestCode, permissions);
            }
        }
    }

    /**
     * 权限被授予或者被拒绝，系统回调
     * <p>
     * 从系统接受到，然后转发给caller
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 授权结果数组
     * @param callbacks    回调接口
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallbacks callbacks) {
        // Make a collection of granted and denied permissions from the request.
        if (grantResults.length == 0) {
            // An empty grantResults array returns without calling either callback method.
            return;
        }
        List<String> denied = new ArrayList<>();
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            } else {
                granted.add(permissions[i]);
            }
        }
        // A single denied entry turns the whole result into onPermissionsDenied, and the granted
        // permissions in the same batch go unreported.
        if (denied.size() > 0) {
            callbacks.onPermissionsDenied(requestCode, denied);
        } else {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
    }

    public interface PermissionCallbacks {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}
