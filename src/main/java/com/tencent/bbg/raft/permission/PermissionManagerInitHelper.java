/*
 * Initializes the permission module with a freshly created thread manager, so the module's
 * background work runs on that manager's IO queue.
 */
package com.tencent.bbg.raft.permission;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.permission.impl.VBPermissionInitTask;
import com.tencent.qqlive.modules.vb.threadservice.impl.VBThreadManager;
import com.tencent.qqlive.modules.vb.threadservice.impl.VBThreadManagerFactory;

public class PermissionManagerInitHelper {
    public static void initPermissionManager(@NonNull Context context){
        //权限管理工具初始化
        VBThreadManager executor = VBThreadManagerFactory.create();
        // The report lambda ignores every event and its params, so nothing is reported; each task
        // the module hands over is passed to execIOTask.
        VBPermissionInitTask.init(
                new VBPermissionInitTask.Config.Builder()
                        .report((event, params) -> { })
                        .executor(executor::execIOTask)
                        .build());
    }
}
