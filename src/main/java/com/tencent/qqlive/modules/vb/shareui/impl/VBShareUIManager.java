/*
 * Singleton that opens the share panel: showDialog checks the VBShareUIParams, builds a
 * VBShareUIDialog, wires the caller's listeners into it and shows it. dismissDialog and
 * releaseDialog act on the last dialog it created. Failed checks are reported through the result
 * listener by shareFailedWithInvalidParams, and handleShareIconClick routes an icon click to a new
 * VBShareIconClickEventHandler. The style config is read from the static state set by
 * VBShareUIInitTask.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tencent.qqlive.modules.vb.share.export.VBShareError;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUICancelReportDataBindListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDataListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDialogClickListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDialogLifecycleListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIIconReportDataBindListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIContent;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon;

import java.lang.ref.WeakReference;
import java.util.List;

public class VBShareUIManager {
    /**
     * Holder idiom: INSTANCE is created when the holder class is first initialized, which happens
     * on the first getInstance call, and JVM class initialization makes that creation happen once
     * across threads.
     */
    public static class VBShareUIManagerHolder{
        private static final VBShareUIManager INSTANCE = new VBShareUIManager();

        private VBShareUIManagerHolder() {
        }
    }

    public static VBShareUIManager getInstance(){
        return VBShareUIManagerHolder.INSTANCE;
    }

    /**
     * Only the most recent dialog is kept; each showDialog call overwrites it, including calls
     * that return early without showing.
     */
    private VBShareUIDialog mDialog;
    /**
     * Returns the dialog in every case, but it is shown only when all checks pass, so the return
     * value does not tell the caller whether it appeared. Requires params with a non-null dialog
     * config, because getTitleView is called on it before any check.
     */
    public VBShareUIDialog showDialog(VBShareUIParams params) {
        IVBShareUIDialogDataConfig dialogDataConfig = params.getDialogConfig();
        final View title = dialogDataConfig.getTitleView();

        Context context = params.getContext();
        mDialog = new VBShareUIDialog(context, title);

        IVBShareUIDialogLifecycleListener lifeCycleListener = params.getLifeCycleListener();
        VBShareUILog.i(VBShareUILog.MANAGER, "lifeCycleListener is null: " + (lifeCycleListener == null));
        if (lifeCycleListener != null) {
            // onCreate fires before the data listener and activity checks, so a lifecycle listener
            // can receive a dialog that is never shown.
            lifeCycleListener.onCreate(mDialog);
        }

        IVBShareUIDataListener dataListener = params.getDataListener();
        IVBShareUIResultListener resultListener = params.getResultListener();
        if (dataListener == null) {
            VBShareUILog.i(VBShareUILog.MANAGER, "dataListener is null");
            shareFailedWithInvalidParams(resultListener);
            return mDialog;
        }

        Activity activity = dataListener.getActivity();
        if (activity == null || activity.isFinishing()) {
            VBShareUILog.i(VBShareUILog.MANAGER, "activity is null: " + (activity == null));
            shareFailedWithInvalidParams(resultListener);
            return mDialog;
        }
        List<VBShareUIIcon> shareList = dialogDataConfig.getShareIconList();
        List<VBShareUIIcon> actionList = dialogDataConfig.getActionIconList();
        boolean forceHorizontal = dialogDataConfig.isShareIconListForceHorizontal();

        // When the action list is empty and the business check fails, the method returns without
        // showing anything and without calling the result listener, unlike the invalid-parameter
        // paths above.
        if(VBShareUIAssist.isEmpty(actionList) && !VBShareUIBusinessListener.isBusinessAllowed(true)) {
            //actionList 为空，且业务不允许展示，则直接返回
            VBShareUILog.i(VBShareUILog.MANAGER, "business is not allowed, and  action list is empty");
            return mDialog;
        }
        if (!VBShareUIBusinessListener.isBusinessAllowed(false)) {
            //业务不允许分享，则只展示actionList中的内容
            VBShareUILog.i(VBShareUILog.MANAGER, "business is not allowed");
            mDialog.configShareList(null, actionList, forceHorizontal);
        } else {
            mDialog.configShareList(shareList, actionList, forceHorizontal);
        }
        IVBShareUIDismissConfigListener dismissConfigListener = params.getDismissConfigListener();
        if (dismissConfigListener != null) {
            //查询外部是否有加载延时需求，若有则在此处进行配置
           mDialog.configSetDismissDelay(dismissConfigListener.needDelaySetOnDismissListener(), dismissConfigListener.getDelaySetOnDismissListenerTime());
        }

        //设置dialog监听
        mDialog.setDataListener(dataListener);

        //设置结果监听
        mDialog.setResultListener(resultListener);

        //设置生命周期监听
        mDialog.setLifeCycleListener(lifeCycleListener);

        //设置点击监听
        IVBShareUIDialogClickListener dialogClickListener = params.getDialogClickListener();
        mDialog.setShareIconListener(dialogClickListener);

        //设置分享面板icon上报数据
        IVBShareUIIconReportDataBindListener iconReportDataBindListener = params.getIconReportDataBindListener();
        mDialog.setIconReportDataBinderListener(iconReportDataBindListener);

        // 获取外部需要上报的「取消」icon上报数据
        IVBShareUICancelReportDataBindListener cancelReportDataBindListener = params.getCancelReportDataBindListener();
        mDialog.setCancelReportDataBinderListener(cancelReportDataBindListener);

        //展示分享面板
        mDialog.show();
        return mDialog;
    }

    /**
     * Reports an invalid-parameter failure as onFailed with -1, an error carrying code -1000 and
     * null as the third argument; with no listener it only logs.
     */
    public void shareFailedWithInvalidParams(IVBShareUIResultListener listener) {
        if (listener == null) {
            VBShareUILog.i(VBShareUILog.MANAGER, "share failed, but  resultListener is null");
            return ;
        }
        VBShareError errInfo = new VBShareError();
        errInfo.setErrCode(-1000);
        listener.onFailed(-1, errInfo, null);
    }

    // 业务主动调用消失分享面板
    public void dismissDialog() {
        // Returns without dismissing when nothing is held or showing, so a second call, or a call
        // after releaseDialog, only logs.
        if (mDialog == null) {
            VBShareUILog.i(VBShareUILog.MANAGER, "dismissDialog: mDialog is null");
            return;
        }

        if (!mDialog.isShowing()) {
            VBShareUILog.i(VBShareUILog.MANAGER, "dismissDialog: mDialog is not showing");
            return;
        }

        mDialog.dismiss();
    }

    //释放dialog
    public void releaseDialog() {
        // Only drops the reference; a dialog still on screen is not dismissed by this.
        mDialog = null;
    }

    //获得dialog样式配置
    public VBShareUIStyleConfig getDialogStyleConfig() {
        return VBShareUIInitTask.sDialogStyleConfig;
    }

    private VBShareIconClickEventHandler mShareIconClickEventHandler;

    /**
     * Creates a new handler on every click and keeps only the latest one in a field. The result
     * listener reaches the handler through a WeakReference, which does not by itself keep the
     * listener reachable.
     */
    public void handleShareIconClick(Activity activity, int shareId, VBShareUIContent shareData, IVBShareUIResultListener listener) {
        mShareIconClickEventHandler = new VBShareIconClickEventHandler(activity);
        mShareIconClickEventHandler.setResultListener(new WeakReference<IVBShareUIResultListener>(listener));
        mShareIconClickEventHandler.handle(shareId, shareData);
    }
}
