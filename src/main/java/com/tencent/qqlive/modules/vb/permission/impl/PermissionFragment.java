/*
 * Fragment that issues runtime permission requests with a fixed request code and sends the results
 * to listeners registered per permission name. Callers register IPermissionResultListener objects
 * before requesting. When the system calls back, each permission's grant flag and
 * shouldShowRequestPermissionRationale value are wrapped in a Permission and delivered to that
 * permission's listeners. The listener list is then cleared, so each registration fires only once.
 * Register, dispatch and unregister are synchronized on the fragment, and the listener lists are
 * copy-on-write.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.module.videoreport.inject.fragment.ReportFragment;
import com.tencent.qqlive.modules.vb.permission.export.Permission;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 负责发起权限请求，并接收回调
 * 依赖框架内部数据结构
  */
public class PermissionFragment extends ReportFragment {

    /**
     * onRequestPermissionsResult ignores any result that carries a different request code.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 42;


    /**
     * Maps a permission name to its pending listeners. An emptied list stays in the map and is
     * reused by the next registration for that name.
     */
    private Map<String, List<IPermissionResultListener>> mPermissionListenerMap;

    public PermissionFragment(){
        mPermissionListenerMap = new ConcurrentHashMap<>();
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
            if(permissions == null || permissions.length == 0){
                return;
            }
            // The rationale flag is sampled per permission as soon as the result arrives. It is
            // passed on as the third array, index-aligned with permissions.
            boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            onRequestPermissionsResult(permissions, grantResults, shouldShowRequestPermissionRationale);
            break;
        }
    }

    /**
     *
     * @param permissions 请求的权限
     * @param permissionIsGranted 每个权限的授权结果
     * @param permissionIsGrantedPermanently 每个权限 shouldShowRequestPermissionRationale() 的返回值
     * */
    public void onRequestPermissionsResult(String[] permissions, int[] permissionIsGranted, boolean[] permissionIsGrantedPermanently) {
        if(permissions == null || permissions.length == 0){
            return;
        }
        for(int i = 0; i < permissions.length; i++){
            // A permission with no matching entry in either array counts as not granted with a
            // false flag. For example, two permissions with a grantResults of length 1 give the
            // second permission granted=false. The third argument carries the rationale value read
            // above.
            dispatchPermissionResult(permissions[i],
                    permissionIsGranted != null && i < permissionIsGranted.length && permissionIsGranted[i] == PackageManager.PERMISSION_GRANTED,
                    permissionIsGrantedPermanently != null && i < permissionIsGrantedPermanently.length ? permissionIsGrantedPermanently[i] : false);
        }
    }

    /**
     * 以固定请求码发起权限请求
     * @param permissions
     */
    @TargetApi(23)
    public void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    private synchronized void dispatchPermissionResult(String permission, boolean isGranted, boolean isGrantedPermanently) {
        if(TextUtils.isEmpty(permission)){
            return ;
        }
        List<IPermissionResultListener> listeners = mPermissionListenerMap.get(permission);
        if(listeners == null){
            return;
        }
        for(IPermissionResultListener listener : listeners){
            if(listener != null){
                // Each listener receives its own new Permission instance.
                listener.onResult(new Permission(permission, isGranted, isGrantedPermanently));
            }
        }
        //分发完成，注销掉该权限
        unregisterAllListenerForPermission(permission);
    }

    /**
     * 注册权限监听器
     * @param permission
     * @param listener
     */
    public synchronized void registerListenerForPermission(@NonNull String permission, @NonNull IPermissionResultListener listener) {
        // @NonNull is only an annotation, so a null listener or an empty permission is still
        // rejected here.
        if(listener == null || TextUtils.isEmpty(permission)){
            return;
        }
        List<IPermissionResultListener> listeners = mPermissionListenerMap.get(permission);
        if(listeners == null){
            listeners = new CopyOnWriteArrayList<>();
            mPermissionListenerMap.put(permission, listeners);
        }
        // The same listener object is registered at most once per permission.
        if(listeners.contains(listener)){
            return;
        }
        listeners.add(listener);
    }

    /**
     * 注销掉某个权限请求对应的全部监听器，一般该功能由Fragment内部发起，业务方可选择调
     * @param permission
     */
    public synchronized void unregisterAllListenerForPermission(@NonNull String permission) {
        if(TextUtils.isEmpty(permission)){
            return ;
        }
        List<IPermissionResultListener> listeners = mPermissionListenerMap.get(permission);
        if(listeners == null){
            return;
        }
        // The list is cleared in place rather than its key removed, so a later registration
        // appends to the same list object.
        listeners.clear();
        return;
    }

}
