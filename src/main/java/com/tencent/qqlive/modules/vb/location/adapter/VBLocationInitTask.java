/*
 * Prepares the location adapter in one call by storing the application context and main-process
 * flag on the manager, then installing the log implementation.
 */
package com.tencent.qqlive.modules.vb.location.adapter;

import android.content.Context;

public class VBLocationInitTask {
    /**
     * 初始化
     * @param context
     * @param service
     */
    public static void init(Context context, IVBLocationLog service, boolean isMainProcess) {
        VBLocationManager.getInstance().setContext(context);
        VBLocationManager.getInstance().setMainProcess(isMainProcess);
        VBLocationLog.setLogImpl(service);
    }
}
