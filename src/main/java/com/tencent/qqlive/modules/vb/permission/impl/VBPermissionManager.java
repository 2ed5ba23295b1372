/*
 * Requests and checks Android runtime permissions for activities. A request moves to the main
 * thread, then finds or adds a view-less PermissionFragment on the activity's FragmentManager. It
 * stores that fragment in the shared mPermissionsFragment under the instance lock and sorts each
 * unique permission into granted, policy-revoked or to-be-requested. Pending permissions register
 * listeners on the fragment, and once every unique permission has a result the caller's listener
 * gets success or the denied list, posted through HandlerUtils. Checks query the platform
 * directly, optionally on the VBPermissionInitTask executor, and request events go to
 * VBPermissionReport.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.qqlive.modules.vb.permission.export.IVBOnCheckPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.Permission;
import com.tencent.qqlive.utils.HandlerUtils;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class VBPermissionManager implements IPermissionAPI {
    private static final String TAG = VBPermissionManager.class.getSimpleName();
    /**
     * Fragment of the request being processed; in this class it is written and then used by
     * requestPermissionsInner only inside synchronized blocks on this manager.
     */
    public PermissionFragment mPermissionsFragment;


    private Executor getExecutor() {
        return VBPermissionInitTask.getExecutor();
    }

    @NonNull
    public PermissionFragment getPermissionFragment(@NonNull FragmentManager fragmentManager) {
        // Lookup by TAG gives one PermissionFragment per FragmentManager, so later requests on the
        // same activity reuse it.
        PermissionFragment permissionsFragment = findPermissionsFragment(fragmentManager);
        boolean isNewInstance = permissionsFragment == null;
        if (isNewInstance) {
            permissionsFragment = new PermissionFragment();
            fragmentManager.beginTransaction().add(permissionsFragment, TAG).commitAllowingStateLoss();
            // executePendingTransactions runs the add at once, so the fragment is attached and
            // getActivity() returns its host before requestPermissionsInner uses it;
            // commitAllowingStateLoss lets the add proceed even after state was saved.
            fragmentManager.executePendingTransactions();
        }
        return permissionsFragment;
    }

    @Nullable
    private PermissionFragment findPermissionsFragment(@NonNull FragmentManager fragmentManager) {
        return (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
    }

    @MainThread
    @Override
    public void requestPermissionSync(@NonNull Activity activity, String[] permissions, IVBOnRequestPermissionResultListener listener) {
        // Same as requestPermission with isAsyncRequest false: the grant checks and the fragment
        // request run on the main thread.
        requestPermission(activity, permissions, false, listener);
    }


    @MainThread
    @Override
    public void requestPermission(@NonNull final Activity activity, final String[] permissions, final boolean isAsyncRequest, final IVBOnRequestPermissionResultListener listener) {
        // A null activity, permission array or listener ends the call with no callback at all.
        if (activity == null) {
            return;
        }
        if (permissions == null || listener == null) {
            return;
        }
        // Fragment transactions happen on the main thread, so calls from other threads are posted
        // there first.
        if (isMainThread()) {
            requestPermissionInMainThread(activity, permissions, isAsyncRequest, listener);
        } else {
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    requestPermissionInMainThread(activity, permissions, isAsyncRequest, listener);
                }
            });
        }
    }

    private void requestPermissionInMainThread(@NonNull Activity activity, final String[] unSortPermissions, final boolean isAsyncRequest, final IVBOnRequestPermissionResultListener listener) {
        final FragmentManager fragmentManager = activity.getFragmentManager();
        // Each request keeps its own fragment and sets the shared field only while holding the
        // lock, so requestPermissionsInner reads the fragment of the request it serves.
        final PermissionFragment permissionsFragment = getPermissionFragment(fragmentManager);
        // Async requests do the grant checks and the fragment request on the shared executor; the
        // request event is reported before the task is queued.
        if (isAsyncRequest) {
            Executor executor = getExecutor();
            if (executor == null) {
                // Thrown on the main thread, before anything is queued, when VBPermissionInitTask
                // supplies no executor.
                throw new IllegalStateException("executor not init ");
            }
            VBPermissionReport.reportData("request_async", getReportData(unSortPermissions));
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Locking the manager serializes requests, so another request cannot replace
                    // mPermissionsFragment between this assignment and its use.
                    synchronized (VBPermissionManager.this) {
                        mPermissionsFragment = permissionsFragment;
                        requestPermissionsInner(unSortPermissions, true, listener);
                    }
                }
            });
        } else {
            VBPermissionReport.reportData("request_sync", getReportData(unSortPermissions));
            synchronized (this) {
                mPermissionsFragment = permissionsFragment;
                requestPermissionsInner(unSortPermissions, false, listener);
            }
        }
    }

    /**
     * Wraps the raw array, duplicates included, under the key "permissions"; a null or empty array
     * gives an empty map.
     */
    private Map<String, Object> getReportData(String[] permissions) {
        Map<String, Object> permissionsMap = new HashMap<>();
        if (Utils.isEmpty(permissions)) {
            return permissionsMap;
        }
        permissionsMap.put("permissions", permissions);
        return permissionsMap;
    }

    private Map<String, Object> getReportData(List<Permission> permissions) {
        Map<String, Object> permissionsMap = new HashMap<>();
        if (Utils.isEmpty(permissions)) {
            return permissionsMap;
        }
        String[] permissionNames = new String[permissions.size()];
        for (int i = 0; i < permissions.size(); i++) {
            Permission permission = permissions.get(i);
            // A null entry still takes a slot, so names stay in the list's order.
            permissionNames[i] = permission != null ? permission.name : "";
        }
        permissionsMap.put("permissions", permissionNames);
        return permissionsMap;
    }

    //在任何线程执行
    private void requestPermissionsInner(final String[] unSortPermissions, final boolean isAsyncRequest, final IVBOnRequestPermissionResultListener listener) {
        // Reads mPermissionsFragment, so the caller must set it first; a null fragment returns
        // without ever calling the listener.
        if (unSortPermissions == null || listener == null) {
            return;
        }
        if (mPermissionsFragment == null) {
            return;
        }
        // Example: {CAMERA, CAMERA, RECORD_AUDIO} becomes [CAMERA, RECORD_AUDIO], so completion
        // waits for two results, not three.
        List<String> uniquePermission = removeDuplicatesPermissionList(unSortPermissions);
        List<String> requestPermissions = new ArrayList<>();
        final List<Permission> permissionResults = new ArrayList<>(uniquePermission.size());
        Activity activity = mPermissionsFragment.getActivity();
        for (final String permission : uniquePermission) {
            // Granted and policy-revoked permissions get their result right away; only the rest
            // are asked from the system.
            if (isGranted(activity, permission)) {
                permissionResults.add(new Permission(permission, true, false));
            } else if (isRevoked(activity, permission)) {
                permissionResults.add(new Permission(permission, false, false));
            } else {
                requestPermissions.add(permission);
                IPermissionResultListener perListener = new IPermissionResultListener() {
                    @Override
                    public void onResult(Permission permission) {
                        if (permission == null) {
                            return;
                        }
                        permissionResults.add(permission);
                        // Each answer adds one entry, and the callback that brings the count up to
                        // the unique total dispatches. In the example, if CAMERA was granted up
                        // front, the RECORD_AUDIO answer makes the size 2 and triggers dispatch.
                        if (permissionResults.size() == uniquePermission.size()) {
                            dispatchPermissionRequestResult(permissionResults, isAsyncRequest, listener);
                        }
                    }
                };
                // Listeners for every pending permission are registered before the single batch
                // request made after the loop.
                mPermissionsFragment.registerListenerForPermission(permission, perListener);
            }
        }
        // When every permission was decided up front, nothing is requested; revoked ones are
        // reported as failure.
        if (!requestPermissions.isEmpty()) {
            String[] requestArray = new String[requestPermissions.size()];
            requestPermissionsFromFragment(requestPermissions.toArray(requestArray));
        } else {
            // Reports the original array, duplicates included.
            VBPermissionReport.reportData(isAsyncRequest ? "request_async_result" : "request_sync_result", getReportData(unSortPermissions));
            final List<Permission> deniedPermissions = new ArrayList<>();
            for (Permission per : permissionResults) {
                if (!per.granted) {
                    deniedPermissions.add(per);
                }
            }
            //权限已经授予了
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (deniedPermissions.isEmpty()) {
                        listener.onRequestPermissionSuccess();
                    } else {
                        listener.onRequestPermissionFailure(deniedPermissions);
                    }

                }
            });

        }

    }

    //去掉重复的权限，并且保证不影响请求的顺序
    private List<String> removeDuplicatesPermissionList(String[] permissions) {
        // Keeps the first occurrence of each name in input order, e.g. {A, B, A} gives [A, B];
        // null or empty input gives an empty list.
        List<String> uniquePermission = new ArrayList<>();
        if (permissions != null && permissions.length > 0) {
            for (String tempPermission : permissions) {
                if (!uniquePermission.contains(tempPermission)) {
                    uniquePermission.add(tempPermission);
                }
            }
        }
        return uniquePermission;
    }

    private void dispatchPermissionRequestResult(List<Permission> perList, boolean isAsyncRequest, final IVBOnRequestPermissionResultListener listener) {
        if (listener == null) {
            return;
        }
        if (perList != null && perList.size() > 0) {
            final List<Permission> deniedPermissions = new ArrayList<>();
            final List<Permission> allGrantedPermissions = new ArrayList<>();
            for (Permission per : perList) {
                if (per.granted) {
                    allGrantedPermissions.add(per);

                } else {
                    deniedPermissions.add(per);

                }
            }
            VBPermissionReport.reportData(isAsyncRequest ? "request_async_result" : "request_sync_result", getReportData(perList));
            // Success needs every entry granted; a single denial sends only the denied entries to
            // onRequestPermissionFailure.
            if (allGrantedPermissions.size() == perList.size()) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRequestPermissionSuccess();
                    }
                });

            } else {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRequestPermissionFailure(deniedPermissions);
                    }
                });
            }
        } else {
            //不可能执行到，因为传给上边的permissions必须不为null
            listener.onRequestPermissionSuccess();

        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissionsFromFragment(String[] permissions) {
        mPermissionsFragment.requestPermissions(permissions);
    }

    //true:授予了权限。false：没有授予权限
    private boolean isGranted(Context context, String permission) {
        // Below Android M every permission counts as granted, since runtime grants do not exist
        // there.
        return !isMarshmallow() || isGrantedAfterM(context, permission);
    }

    //true：已经不能再弹出权限申请了，false：可以弹出权限申请
    private boolean isRevoked(Context context, String permission) {
        // Below M nothing counts as revoked; from M on, only a device-policy revocation counts,
        // not a user denial.
        return isMarshmallow() && isRevokedAfterM(context, permission);
    }


    //true:授予了权限。false：没有授予权限
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isGrantedAfterM(Context context, String permission) {
        if (context == null) {
            return false;
        }
        try {
            // Any exception from the check is printed and treated as not granted, as is a null
            // context.
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //true：已经不能再弹出权限申请了，false：可以弹出权限申请
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isRevokedAfterM(Context context, String permission) {
        if (context == null) {
            return false;
        }
        return context.getPackageManager().isPermissionRevokedByPolicy(permission, context.getPackageName());
    }


    private boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    }

    private void runOnUIThread(Runnable task) {
        if (task == null) {
            return;
        }
        // Every listener callback in this class goes through HandlerUtils.post, except the
        // empty-list fallback in dispatchPermissionRequestResult.
        HandlerUtils.post(task);
    }


    @Override
    public Permission checkPermissionSync(Context context, String permission) {
        // The granted and revoked values come from the same helpers the request path uses, so
        // before M this gives granted true and revoked false.
        return new Permission(permission, isGranted(context, permission), isRevoked(context, permission));
    }

    @Override
    public List<Permission> checkPermissionSync(Context context, String[] permissions) {
        // Null or empty input gives a new empty list; otherwise there is one Permission per entry,
        // in input order, with duplicates kept.
        if (permissions == null || permissions.length == 0) {
            return new ArrayList<Permission>();
        }
        List<Permission> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            permissionList.add(new Permission(permission, isGranted(context, permission), isRevoked(context, permission)));
        }
        return permissionList;

    }

    @Override
    public void checkPermissionAsync(final Context context, final String[] permissions, final IVBOnCheckPermissionResultListener listener) {
        // The executor is checked before the listener, so a missing executor throws even when the
        // listener is null.
        Executor executor = getExecutor();
        if (executor == null) {
            throw new IllegalStateException("executor not init ");
        }
        if (listener == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Checks run on the executor thread, and the finished list is posted back through
                // HandlerUtils.post.
                final List<Permission> permissionList = checkPermissionSync(context, permissions);
                HandlerUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCheckPermissionResult(permissionList);
                    }
                });

            }
        });
    }

    @Override
    public void showSystemPermissionPage(Activity activity) {
        if (activity == null) {
            return;
        }
        // Delegates to the PermissionPageChain singleton; a null activity is ignored.
        PermissionPageChain.getSingleton().showPermissionPage(activity);
    }

    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
