/*
 * Initializes the share panel with a context and routes the panel's toasts to
 * ToastHelper.showToast.
 */
package com.tencent.bbg.raft.share;

import android.content.Context;

import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.utils.common.ToastHelper;
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIInitConfig;
import com.tencent.qqlive.modules.vb.shareui.service.VBShareUIServiceInitTask;

/**
 * 分享面板初始化：日志、线程、分享、JCE 由 RAFT 服务补齐，提示走 ToastHelper
 */
public class ShareUIInitHelper {

    private static final String TAG = "ShareUIInitHelper";

    public static void initShareUi(Context context) {
        Logger.i(TAG, "initShareUi");
        // The method reference adapts ToastHelper.showToast to the toast interface the builder
        // expects.
        VBShareUIServiceInitTask.init(new VBShareUIInitConfig.Builder()
                .setContext(context)
                .setToastImpl(ToastHelper::showToast)
                .build());
    }
}
