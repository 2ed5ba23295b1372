/*
 * Bundle of everything showDialog needs: the context, the dialog config and the optional
 * listeners, assembled through the nested Builder and fixed once built, since no setters exist.
 * build checks only that the context is an Activity. Whether the data listener and the activity it
 * returns are usable is left to VBShareUIManager.showDialog.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;
import android.content.Context;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUICancelReportDataBindListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDataListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDialogClickListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIDialogLifecycleListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIIconReportDataBindListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;

public class VBShareUIParams {
    private IVBShareUIIconReportDataBindListener mIconReportDataBindListener;
    private IVBShareUICancelReportDataBindListener mCancelReportDataBindListener;
    private IVBShareUIDialogClickListener mDialogClickListener;
    private IVBShareUIDialogLifecycleListener mLifeCycleListener;
    private IVBShareUIDataListener mDataListener;
    private IVBShareUIResultListener mResultListener;
    private IVBShareUIDialogDataConfig mDialogConfig;
    private Context mContext;
    private IVBShareUIDismissConfigListener mDismissConfigListener;

    /**
     * Copies every builder field, then rejects a context that is not an Activity. A null context
     * fails the same check because instanceof is false for null, so every built object holds an
     * Activity.
     */
    private VBShareUIParams(Builder builder) {
        mIconReportDataBindListener = builder.mIconReportDataBindListener;
        mCancelReportDataBindListener = builder.mCancelReportDataBindListener;
        mDialogClickListener = builder.mDialogClickListener;
        mLifeCycleListener = builder.mLifeCycleListener;
        mDialogConfig = builder.mDialogConfig;
        mDataListener = builder.mDataListener;
        mResultListener = builder.mResultListener;
        mDismissConfigListener = builder.mDismissConfigListener;

        if (!(builder.mContext instanceof Activity)) {
            throw new IllegalArgumentException("context is not an activity context");
        }
        mContext = builder.mContext;

    }

    /**
     * Not checked for null here, yet showDialog reads the title view from it straight away, so a
     * dialog config must be set on the builder.
     */
    public IVBShareUIDialogDataConfig getDialogConfig() {
        return mDialogConfig;
    }

    /**
     * Always an Activity, as the constructor enforces, though typed as Context.
     */
    public Context getContext() {
        return mContext;
    }

    public IVBShareUIDialogClickListener getDialogClickListener() {
        return mDialogClickListener;
    }

    public IVBShareUIIconReportDataBindListener getIconReportDataBindListener() {
        return mIconReportDataBindListener;
    }

    // 获取【取消】icon上报数据接口
    public IVBShareUICancelReportDataBindListener getCancelReportDataBindListener() {
        return mCancelReportDataBindListener;
    }

    /**
     * Optional; showDialog calls its onCreate right after building the dialog.
     */
    public IVBShareUIDialogLifecycleListener getLifeCycleListener() {
        return mLifeCycleListener;
    }

    /**
     * May be null; showDialog then reports an invalid-parameter failure to the result listener
     * instead of showing the panel.
     */
    public IVBShareUIDataListener getDataListener() {
        return mDataListener;
    }

    /**
     * May be null; showDialog's failure paths then only log.
     */
    public IVBShareUIResultListener getResultListener() {
        return mResultListener;
    }

    /**
     * Optional; when present, showDialog asks it whether to delay setting the dismiss listener and
     * for how long.
     */
    public IVBShareUIDismissConfigListener getDismissConfigListener() {
        return mDismissConfigListener;
    }

    /**
     * Mutable builder: each setter stores its argument, null included, and returns the same
     * builder for chaining. Setters may be called in any order and more than once, with the last
     * value winning. build can be called repeatedly, and each call makes a new object from the
     * current values.
     */
    public static class Builder {
        private IVBShareUIIconReportDataBindListener mIconReportDataBindListener;
        private IVBShareUICancelReportDataBindListener mCancelReportDataBindListener;
        private IVBShareUIDialogClickListener mDialogClickListener;
        private IVBShareUIDialogLifecycleListener mLifeCycleListener;
        private IVBShareUIDialogDataConfig mDialogConfig;
        private IVBShareUIDataListener mDataListener;
        private IVBShareUIResultListener mResultListener;
        private IVBShareUIDismissConfigListener mDismissConfigListener;
        private Context mContext;

        public Builder setDataListener(IVBShareUIDataListener dataListener) {
            mDataListener = dataListener;
            return this;
        }

        public Builder setResultListener(IVBShareUIResultListener resultListener) {
            mResultListener = resultListener;
            return this;
        }

        public Builder setDialogLifeCycleListener(IVBShareUIDialogLifecycleListener lifeCycleListener) {
            mLifeCycleListener = lifeCycleListener;
            return this;
        }

        public Builder setShareIconReportDataBindListener(IVBShareUIIconReportDataBindListener iconReportDataBindListener) {
            mIconReportDataBindListener = iconReportDataBindListener;
            return this;
        }

        // 设置取消icon上报数据 listener
        public Builder setCancelReportDataBindListener(IVBShareUICancelReportDataBindListener cancelReportDataBindListener) {
            mCancelReportDataBindListener = cancelReportDataBindListener;
            return this;
        }

        public Builder setDialogClickListener(IVBShareUIDialogClickListener dialogClickListener) {
            mDialogClickListener = dialogClickListener;
            return this;
        }

        public Builder setDialogConfig(IVBShareUIDialogDataConfig dialogConfig) {
            mDialogConfig = dialogConfig;
            return this;
        }

        public Builder setDismissConfigListener(IVBShareUIDismissConfigListener dismissConfigListener) {
            mDismissConfigListener = dismissConfigListener;
            return this;
        }

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        /**
         * Throws IllegalArgumentException when the context is missing or is not an Activity.
         */
        public VBShareUIParams build() {
            return new VBShareUIParams(this);
        }
    }
}
