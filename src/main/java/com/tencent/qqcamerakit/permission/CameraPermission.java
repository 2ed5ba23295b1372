/*
 * Checks camera and audio permissions, asks for the missing ones through a headless
 * CameraPermissionsFragment, and reports the outcome to a PermissionCallback. Each constructor
 * stores a Lazy. On its first get(), that Lazy finds the fragment by TAG in the given
 * FragmentManager, or adds a new one and commits it synchronously. requestPermissions filters out
 * permissions already held and answers at once when nothing is missing; otherwise it asks through
 * the fragment. The fragment then feeds the system's result into onRequestPermissionsResult, which
 * splits grants from denials and calls the callback once.
 */
package com.tencent.qqcamerakit.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tencent.qqcamerakit.common.QLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraPermission {

    private static final String TAG = "CameraPermission";

    /**
     * Nothing touches the FragmentManager until the first get(), so constructing this object runs
     * no fragment transaction.
     */
    public Lazy<CameraPermissionsFragment> mCameraPermissionsFragment;
    public PermissionCallback permissionCallback;

    /**
     * Returns a CameraPermission for the given Activity
     *
     * @param activity the Activity requesting the permissions
     */
    public CameraPermission(Activity activity, PermissionCallback permissionCallback) {
        mCameraPermissionsFragment = getLazySingleton(activity.getFragmentManager());
        this.permissionCallback = permissionCallback;
    }

    /**
     * Returns a CameraPermission for the given Fragment
     *
     * @param fragment the Fragment requesting the permissions
     */
    public CameraPermission(Fragment fragment, PermissionCallback permissionCallback) {
        mCameraPermissionsFragment = getLazySingleton(fragment.getChildFragmentManager());
        this.permissionCallback = permissionCallback;
    }

    private Lazy<CameraPermissionsFragment> getLazySingleton(final FragmentManager fragmentManager) {
        return new Lazy<CameraPermissionsFragment>() {

            private CameraPermissionsFragment cameraPermissionsFragment;

            // Synchronized so that two threads calling get() at once cannot both add a fragment;
            // every later call returns the cached instance.
            @Override
            public synchronized CameraPermissionsFragment get() {
                if (cameraPermissionsFragment == null) {
                    cameraPermissionsFragment =
                            getCameraPermissionsFragment(fragmentManager);
                }
                return cameraPermissionsFragment;
            }
        };
    }

    /**
     * There is at most one such fragment per manager, found by TAG. A found fragment keeps the
     * CameraPermission it was built with, so its results reach that instance's callback; one that
     * the framework re-created has none and takes this one.
     */
    private CameraPermissionsFragment getCameraPermissionsFragment(FragmentManager fragmentManager) {
        CameraPermissionsFragment cameraPermissionsFragment =
                findCameraPermissionsFragment(fragmentManager);
        boolean isNewInstance = cameraPermissionsFragment == null;
        if (isNewInstance) {
            cameraPermissionsFragment = new CameraPermissionsFragment(this);
            fragmentManager
                    .beginTransaction()
                    .add(cameraPermissionsFragment, CameraPermission.TAG)
                    .commit();
            // commit() on its own is asynchronous; running the pending transactions attaches the
            // fragment now, so getActivity() in requestPermissions is already set on first use
            // rather than null, which hasPermissions would reject with an
            // IllegalArgumentException.
            fragmentManager.executePendingTransactions();
        } else if (cameraPermissionsFragment.permissionHelper == null) {
            cameraPermissionsFragment.permissionHelper = this;
        }
        return cameraPermissionsFragment;
    }

    private CameraPermissionsFragment findCameraPermissionsFragment(
            FragmentManager fragmentManager) {
        return (CameraPermissionsFragment) fragmentManager.findFragmentByTag(CameraPermission.TAG);
    }

    public boolean hasCameraPermission(Context context) {
        return hasPermissions(context, android.Manifest.permission.CAMERA);
    }

    public boolean hasCameraAndAudioPermission(Context context) {
        return hasPermissions(context, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Returns true only if every listed permission is granted, and stops at the first failure; an
     * empty list yields true. Below API M, a CAMERA entry must also pass
     * LowApiPermissionCompatible, and it fails without consulting ContextCompat when that check
     * says no.
     */
    public static boolean hasPermissions(Context context, String... perms) {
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

    /**
     * Only permissions not yet held are requested. Example: CAMERA is held and RECORD_AUDIO is
     * not, so the list is [RECORD_AUDIO]. On M and above the fragment asks for that one alone, and
     * a later grant reports just [RECORD_AUDIO], not both.
     */
    public void requestPermissions(int requestCode, String... perms) {
        List<String> permissions = new ArrayList<>();
        for (String perm : perms) {
            if (!hasPermissions(mCameraPermissionsFragment.get().getActivity(), perm)) {
                permissions.add(perm);
            }
        }
        if (permissions.isEmpty()) {
            // Nothing is missing, so the callback fires synchronously with the whole input list,
            // duplicates included, and no prompt is shown.
            List<String> granted = new ArrayList<>(Arrays.asList(perms));
            permissionCallback.onPermissionsGranted(requestCode, granted);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mCameraPermissionsFragment
                        .get()
                        .requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
            } else {
                // Below API M there is no runtime prompt, so the missing permissions are reported
                // as denied at once.
                permissionCallback.onPermissionsDenied(requestCode, permissions);
            }
        }
    }

    /**
     * The fragment calls this with parallel arrays, where grantResults[i] belongs to
     * permissions[i]. At most one callback fires, and any denial wins: [GRANTED, DENIED] yields
     * onPermissionsDenied with only the second permission, and the granted one is dropped.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Make a collection of granted and denied permissions from the request.
        if (grantResults.length == 0) {
            // An empty result array produces no callback at all, so the caller hears nothing back
            // for that request code.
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
        if (denied.size() > 0) {
            permissionCallback.onPermissionsDenied(requestCode, denied);
        } else {
            permissionCallback.onPermissionsGranted(requestCode, granted);
        }
    }


    /**
     * 通知caller结果回调的接口, 可能是activity 也可能是 fragment
     */

    public interface PermissionCallback {

        /**
         * The request code is the one passed to requestPermissions, so a caller can tell separate
         * requests apart.
         */
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    //实现支持lambda表达式接口
    public interface Lazy<T> {

        public T get();
    }
}
