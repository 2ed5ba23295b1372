/*
 * Implements the permission service by forwarding every call to a single VBPermissionManager
 * created in the constructor. All calls on one service instance therefore share that manager's
 * lock and fragment field.
 */
package com.tencent.qqlive.modules.vb.permission.service;

import android.app.Activity;
import android.content.Context;

import com.tencent.qqlive.modules.vb.permission.export.IVBOnCheckPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener;
import com.tencent.qqlive.modules.vb.permission.export.Permission;
import com.tencent.qqlive.modules.vb.permission.impl.VBPermissionManager;

import java.util.List;

public class VBPermissionService implements IVBPermissionService {
    /**
     * Created once per service and never replaced, so all requests through this instance are
     * serialized on it.
     */
    private VBPermissionManager mVBPermissionManager;

    public VBPermissionService() {
        mVBPermissionManager = new VBPermissionManager();
    }

    @Override
    public void requestPermissionSync(Activity activity, String[] permissions, IVBOnRequestPermissionResultListener listener) {
        mVBPermissionManager.requestPermissionSync(activity, permissions, listener);
    }

    @Override
    public void requestPermission(Activity activity, String[] permissions, boolean isAsync, IVBOnRequestPermissionResultListener listener) {
        mVBPermissionManager.requestPermission(activity, permissions, isAsync, listener);
    }

    @Override
    public List<Permission> checkPermissionsSync(Context context, String[] permissions) {
        // The plural service method maps onto the manager's array overload of checkPermissionSync.
        return mVBPermissionManager.checkPermissionSync(context, permissions);
    }

    @Override
    public boolean checkPermissionSync(Context context, String permission) {
        // Reduces the manager's Permission to its granted flag; the revoked flag is dropped.
        return mVBPermissionManager.checkPermissionSync(context, permission).granted;
    }

    @Override
    public void checkPermissionAsync(Context context, String[] permissions, IVBOnCheckPermissionResultListener listener) {
        mVBPermissionManager.checkPermissionAsync(context, permissions, listener);
    }

    @Override
    public void showSystemPermissionPage(Activity activity) {
        mVBPermissionManager.showSystemPermissionPage(activity);
    }
}
