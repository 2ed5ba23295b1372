/*
 * Carries the package sizes and button flags an update dialog needs, as public mutable fields
 * filled through one of two constructors.
 */
package com.tencent.qqlive.modules.vb.appupgrade.export;

/**
 * 更新Dialog区分是老版本更新进度实现还是AppUpdate库更新进度实现
 */
public class VBDialogInfo {
    /**
     * 増量包更新大小
     */
    public long mPatchSize = 0;
    /**
     * 全量包更新大小
     */
    public long mTotalSize = 0;
    /**
     * True:展示应用宝新弾框,False:展示之前弾框样式
     */
    public boolean mShowYYBButton;
    /**
     * True:展示之前弾框样式的两个按钮
     */
    public boolean mShowNormalButton;
    /**
     * True:展示应用宝新弾框刷新成功
     */
    public boolean mHasYYB;
    /**
     * True:explore指定更新已下载于该应用的fileProvider目录
     */
    public boolean mHasYYBApk;

    /**
     * Leaves all four boolean flags false, which according to the field comments selects the
     * earlier dialog style without the YYB buttons.
     */
    public VBDialogInfo(long patchSize, long totalSize) {
        this.mPatchSize = patchSize;
        this.mTotalSize = totalSize;
    }

    public VBDialogInfo(long patchSize, long totalSize, boolean showYYBButton,
                                  boolean showNormalButton, boolean hasYYB, boolean hasYYBApk) {
        this.mPatchSize = patchSize;
        this.mTotalSize = totalSize;
        this.mShowYYBButton = showYYBButton;
        this.mShowNormalButton = showNormalButton;
        this.mHasYYB = hasYYB;
        this.mHasYYBApk = hasYYBApk;
    }
}
