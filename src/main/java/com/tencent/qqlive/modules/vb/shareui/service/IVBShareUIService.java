package com.tencent.qqlive.modules.vb.shareui.service;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIContent;
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIParams;
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIStyleConfig;

/**
 * Service entry point for the share dialog. The only implementation shown forwards every call to
 * the VBShareUIManager singleton, so all callers share one dialog state.
 */
public interface IVBShareUIService {

    /**
     * 显示分享弹窗
     *
     * @param params 分享弹窗参数
     * @return 分享弹窗
     */
    Dialog showDialog(VBShareUIParams params);

    /**
     * 隐藏分享弹窗
     */
    void dismissDialog();

    /**
     * 释放分享弹窗
     */
    void releaseDialog();

    /**
     * 获取当前弹窗样式
     *
     * @return 当前样式
     */
    VBShareUIStyleConfig getDialogStyleConfig();

    /**
     * 处理分享图标点击
     *
     * @param activity 当前页面
     * @param iconType 分享渠道
     * @param content  分享内容
     * @param listener 分享结果监听
     */
    void handleShareIconClick(Activity activity, int iconType, VBShareUIContent content, IVBShareUIResultListener listener);

}
